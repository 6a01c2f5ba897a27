/*
 * Fragment for the signed-in user's "me" page: it fills a header from locally stored user info,
 * loads three sets of server data and sends taps on its rows to other screens. onCreateView binds
 * the views, registers with EventBus, draws the header, then starts three independent requests.
 * One fills the order, contact, traveller and invoice counts, one caches the travel policy for the
 * policy dialog and other screens, and one records whether the payment account is bound. EventBus
 * events later reload the avatar or re-fetch the counts. Registration and view binding made in
 * onCreateView are both released in onDestroyView, so each created view holds exactly one
 * registration.
 */
package com.ralnodor.tmc.ui.me.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.blankj.utilcode.util.SPUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.ralnodor.tmc.R;
import com.ralnodor.tmc.base.LazyLoadFragment;
import com.ralnodor.tmc.bean.IfBindAliBean;
import com.ralnodor.tmc.bean.LoginBean;
import com.ralnodor.tmc.bean.OrderNumberBean;
import com.ralnodor.tmc.bean.TravelPolicyBean;
import com.ralnodor.tmc.constant.Constant;
import com.ralnodor.tmc.event.AddSuccessEvent;
import com.ralnodor.tmc.event.ModifyAvatarEvent;
import com.ralnodor.tmc.network.config.Transformer;
import com.ralnodor.tmc.network.http.RetrofitUtils;
import com.ralnodor.tmc.service.TaskID;
import com.ralnodor.tmc.ui.me.activity.CommonProblemActivity;
import com.ralnodor.tmc.ui.me.activity.FeedBackActivity;
import com.ralnodor.tmc.ui.me.activity.GeneralInformationActivity;
import com.ralnodor.tmc.ui.me.activity.LoginPasswordActivity;
import com.ralnodor.tmc.ui.me.activity.MyFeedBackActivity;
import com.ralnodor.tmc.ui.me.activity.OrderListActivity;
import com.ralnodor.tmc.ui.me.activity.PayPasswordActivity;
import com.ralnodor.tmc.ui.me.activity.PersonInfoActivity;
import com.ralnodor.tmc.ui.me.activity.SettingActivity;
import com.ralnodor.tmc.ui.me.activity.jd.JdOrderActivity;
import com.ralnodor.tmc.ui.me.activity.recommend.RecommendOrderActivity;
import com.ralnodor.tmc.ui.me.activity.report.ManagerReportActivity;
import com.ralnodor.tmc.utils.LocalUtils;
import com.ralnodor.tmc.widget.CustomProgressDialog;
import com.ralnodor.tmc.widget.PolicyDialog;
import com.gyf.barlibrary.ImmersionBar;
import com.orhanobut.hawk.Hawk;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Extends LazyLoadFragment but builds its own view in onCreateView, so the base class hooks below
 * are left empty.
 */
public class MeFragment extends LazyLoadFragment {
    /**
     * Bundle keys written by newInstance and read back in onCreate; both sides must use the same
     * constant.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    /**
     * Filled from the arguments bundle in onCreate; null when the fragment was built without
     * arguments or the value was null.
     */
    private String mParam1;
    private String mParam2;

    /**
     * Entry to the report screen, shown only when the user's consume_report_auth is 0.
     */
    @BindView(R.id.tv_data_manager)
    TextView tvDataManager;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_company)
    TextView tvCompany;
    @BindView(R.id.iv_msg)
    ImageView ivMsg;
    @BindView(R.id.iv_set)
    ImageView ivSet;
    @BindView(R.id.tv_order)
    TextView tvOrder;
    @BindView(R.id.tv_order_number)
    TextView tvOrderNumber;
    @BindView(R.id.tv_rec_order)
    TextView tvRecOrder;
    @BindView(R.id.tv_common_contact)
    TextView tvCommonContact;
    @BindView(R.id.tv_contact_number)
    TextView tvContactNumber;
    @BindView(R.id.tv_traver)
    TextView tvTraver;
    @BindView(R.id.tv_traver_num)
    TextView tvTraverNum;
    @BindView(R.id.ivHead)
    ImageView ivHead;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.ivMeBg)
    ImageView ivMeBg;

    @BindView(R.id.tv_info)
    TextView tv_info;

    @BindView(R.id.tv_invoice_num)
    TextView tv_invoice_num;

    @BindView(R.id.tv_login_pwd)
    TextView tvLoginPwd;

    @BindView(R.id.tv_pay_pwd)
    TextView tvPayPwd;

    @BindView(R.id.tv_polity)
    TextView tvPolity;

    @BindView(R.id.tv_jd)
    TextView tvJd;

    /**
     * Loading dialog created in onCreateView with an empty message.
     */
    private Dialog dialog;

    Unbinder unbinder;

    public MeFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment MeFragment.
     */
    public static MeFragment newInstance(String param1, String param2) {
        // Values go through setArguments so the system can restore them when it recreates the
        // fragment with the empty constructor.
        MeFragment fragment = new MeFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are null when the fragment was created with the constructor rather than
        // newInstance.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_me, container, false);
        // Binding must come first, since every bound field used below is null until it runs.
        unbinder = ButterKnife.bind(this, view);
        ImmersionBar.setTitleBar(getActivity(), toolbar);
        // Paired with unregister in onDestroyView; EventBus rejects registering the same
        // subscriber twice, so a view created again after onDestroyView still holds only one
        // registration.
        EventBus.getDefault().register(this);
        dialog = CustomProgressDialog.createLoadingDialog(getActivity(), "");
        // With no stored user the header keeps its layout defaults, but the three requests below
        // are still sent.
        LoginBean.DataBean.UserBean userInfo = LocalUtils.getUserInfo();
        if (userInfo != null) {
            int consume_report_auth = userInfo.getConsume_report_auth();
            // For example, consume_report_auth 0 shows the entry, while 1 or any other value
            // removes it from the layout.
            tvDataManager.setVisibility(consume_report_auth == 0 ? View.VISIBLE : View.GONE);
            String user_name = userInfo.getUser_name();
            tvName.setText(user_name);
            String company_name = userInfo.getCompany_name();
            tvCompany.setText(company_name);
            String avatar = userInfo.getAvatar();
            // circleCropTransform gives a round avatar; ic_head is shown while loading and again
            // if the load fails.
            RequestOptions options = RequestOptions
                    .circleCropTransform().placeholder(R.mipmap.ic_head).error(R.mipmap.ic_head);
            Glide.with(getActivity()).load(avatar).apply(options).into(ivHead);
        }
        // The three calls start together and finish in any order; none depends on another's
        // result.
        getOrderNumber();
        getPolicy();
        getIsBindAliPay();
        return view;
    }

    @Override
    protected int initLayoutRes() {
        // The layout is inflated directly in onCreateView, so no resource id is handed to the base
        // class.
        return 0;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {

    }

    @Override
    protected void loadData() {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregistering before unbinding stops events from reaching a handler that would then draw
        // into views that are no longer bound.
        EventBus.getDefault().unregister(this);
        // After this the callbacks of any request still running see null views, which is why the
        // order-count handler checks tvOrderNumber.
        unbinder.unbind();
    }

    /**
     * One handler serves every listed id; each id must exist in fragment_me, because ButterKnife
     * fails at bind time when a non-optional click target is missing.
     */
    @OnClick({R.id.iv_msg, R.id.iv_set ,R.id.iv_head, R.id.tv_company, R.id.tv_name, R.id.tv_order, R.id.tv_my_feedback,
            R.id.tv_order_number, R.id.tv_rec_order, R.id.tv_common_contact, R.id.tv_contact_number,
            R.id.tv_traver, R.id.tv_traver_num, R.id.tv_data_manager,
            R.id.tv_info, R.id.tv_invoice_num, R.id.tv_invoice,
            R.id.tv_login_pwd, R.id.tv_pay_pwd, R.id.tv_polity,
            R.id.tv_jd, R.id.feedback, R.id.tv_common_problem
    })
    public void onViewClicked(View view) {
        // Several ids share a branch, so a row's label and the count beside it open the same
        // screen.
        switch (view.getId()) {
            case R.id.iv_msg:
                //联系我们
                LocalUtils.call("000-00000000");
                break;
            case R.id.tv_common_problem:
                //常用问题
                startActivity(new Intent(getContext(), CommonProblemActivity.class));
                break;
            case R.id.feedback:
                //意见反馈
                startActivity(new Intent(getContext(), FeedBackActivity.class));
                break;
            case R.id.tv_my_feedback:
                //我的反馈
                startActivity(new Intent(getContext(), MyFeedBackActivity.class));
                break;
            // Opened without an "index" extra, unlike the contact, traveller and invoice rows
            // below, which open the same activity with one.
            case R.id.tv_info:
                //日常报销
                startActivity(new Intent(getContext(), GeneralInformationActivity.class));
                break;
            // The avatar, the company name and the user name all open the same personal info screen.
            case R.id.iv_head:
            case R.id.tv_company:
            case R.id.tv_name:
                //个人信息
                startActivity(new Intent(getActivity(), PersonInfoActivity.class));
                break;
            case R.id.iv_set:
                //设置
                startActivity(new Intent(getActivity(), SettingActivity.class));
                break;
            case R.id.tv_order://我的订单
            case R.id.tv_order_number:
                startActivity(new Intent(getActivity(), OrderListActivity.class));
                break;
            case R.id.tv_rec_order://推荐订单
                startActivity(new Intent(getActivity(), RecommendOrderActivity.class));
                break;
            case R.id.tv_common_contact://联系人信息
            case R.id.tv_contact_number:
            {
                Intent intent = new Intent(getActivity(), GeneralInformationActivity.class);
                // GeneralInformationActivity receives index 1 for contacts, 0 for travellers and 2
                // for invoice details.
                intent.putExtra("index", 1);
                startActivity(intent);
            }
                break;
            case R.id.tv_traver://出行人信息
            case R.id.tv_traver_num: {
                Intent intent = new Intent(getActivity(), GeneralInformationActivity.class);
                intent.putExtra("index", 0);
                startActivity(intent);
            }
            break;
            case R.id.tv_data_manager://数据看板
                startActivity(new Intent(getActivity(), ManagerReportActivity.class));
                break;
            case R.id.tv_invoice://个人开票资料
            case R.id.tv_invoice_num:
            {
                Intent intent = new Intent(getActivity(), GeneralInformationActivity.class);
                intent.putExtra("index", 2);
                startActivity(intent);
            }
            break;
            case R.id.tv_login_pwd://登陆密码
                startActivity(new Intent(getActivity(), LoginPasswordActivity.class));
                break;
            case R.id.tv_pay_pwd://支付密码
                startActivity(new Intent(getActivity(), PayPasswordActivity.class));
                break;
            case R.id.tv_polity://出差政策
                // Passes whatever getPolicy last stored, which is still null if that request has
                // not succeeded yet.
                showPolicyDialog(policyData);
                break;
            case R.id.tv_jd://报销订单
                startActivity(new Intent(getContext(), JdOrderActivity.class));
                break;
        }
    }

    /**
     * Set only by a successful getPolicy response and read when the policy row is tapped.
     */
    private TravelPolicyBean.DataBean policyData;

    private void getPolicy() {
        // AutoDispose ties the subscription to this fragment's lifecycle; subscribed in the
        // created state, it is disposed at onDestroy, which can come after onDestroyView.
        RetrofitUtils.getInstance().getApiService().getTravelPolicy()
                .compose(Transformer.switchSchedulers())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new Observer<TravelPolicyBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(TravelPolicyBean travelPolicyBean) {
                        // Any code other than STATE_SUCCESS is ignored, and with onError empty a
                        // failed request leaves earlier values in place.
                        if (travelPolicyBean.getCode() == Constant.STATE_SUCCESS) {
                            policyData = travelPolicyBean.getData();
                            if (policyData != null) {
                                TravelPolicyBean.DataBean.PolicyStrBean policyStr = policyData.getPolicyStr();
                                // The whole policy object is cached before policyStr is checked,
                                // so it is stored even when the per-mode strings are missing.
                                Hawk.put(TaskID.TASK_MY_POLICY.toString(), policyData);
                                if (policyStr != null) {
                                    String flight = policyStr.getFlight();
                                    String hotel = policyStr.getHotel();
                                    String train = policyStr.getTrain();
                                    // The same policy_type pattern formats all three modes; a null
                                    // part is replaced by an empty string, so for a null hotel the
                                    // stored hotelPolicy is the pattern filled with "" rather than
                                    // "null".
                                    String planeFormat = getString(R.string.policy_type);
                                    SPUtils.getInstance().put("planePolicy", String.format(planeFormat, flight == null ? "" : flight));
                                    SPUtils.getInstance().put("hotelPolicy", String.format(planeFormat, hotel == null ? "" : hotel));
                                    SPUtils.getInstance().put("trainPolicy", String.format(planeFormat, train == null ? "" : train));
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    private void showPolicyDialog(TravelPolicyBean.DataBean dataBean) {
        PolicyDialog dia = PolicyDialog.newInstance(dataBean);
        // Shown through the child fragment manager, so the dialog is managed by this fragment
        // rather than by the activity.
        dia.show(getChildFragmentManager());
    }

    /**
     * Delivered on the main thread, so Glide can write into ivHead directly; the avatar URL is
     * read again from stored user info rather than taken from the event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onModifyAvatarEvent(ModifyAvatarEvent event) {
        if (event.isSuccess()) {
            LoginBean.DataBean.UserBean userInfo = LocalUtils.getUserInfo();
            String avatar = userInfo.getAvatar();
            RequestOptions options = RequestOptions.circleCropTransform()
                    .placeholder(R.mipmap.ic_head).error(R.mipmap.ic_head);
            Glide.with(getActivity()).load(avatar).apply(options).into(ivHead);
        }
    }


    /**
     * Re-fetches the counts when another screen reports a successful add, so the numbers on this
     * page stay current.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAddSuccessEvent(AddSuccessEvent event) {
        if (event.isSuccess()) {
            getOrderNumber();
        }
    }

    private void getOrderNumber() {
        RetrofitUtils.getInstance().getApiService().getOrderNumber()
                .compose(Transformer.switchSchedulers())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new Observer<OrderNumberBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(OrderNumberBean orderNumberBean) {
                        // The bound views are null once onDestroyView has unbound them.
                        if (tvOrderNumber == null) {
                            return;
                        }
                        // Only a success code with non-null data updates the counts; otherwise the
                        // views keep their previous text.
                        if (orderNumberBean.getCode() == Constant.STATE_SUCCESS) {
                            OrderNumberBean.DataBean data = orderNumberBean.getData();
                            if (data != null) {
                                int contact_number = data.getContact_number();
                                int order_number = data.getOrder_number();
                                int passenger_number = data.getPassenger_number();
                                // The ints are turned into strings first, because setText with an
                                // int would be read as a string resource id.
                                tvOrderNumber.setText(order_number + "");
                                tvContactNumber.setText(contact_number + "");
                                tvTraverNum.setText(passenger_number + "");
                                tv_invoice_num.setText(data.getInvoice_number() + "");
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    private void getIsBindAliPay() {
        RetrofitUtils.getInstance().getApiService().getALiPayBind()
                .compose(Transformer.switchSchedulers())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new Observer<IfBindAliBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(IfBindAliBean bean) {
                        // The flag is stored as a boolean, so isBind 1 gives true and any other
                        // value, 0 included, gives false.
                        if (bean.getCode() == Constant.STATE_SUCCESS){
                            int isBind = bean.getData().getIsBind();
                            SPUtils.getInstance().put("isBindAli", isBind == 1);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
