/*
 * Shows a profile screen. It inflates its layout, fills the name and round avatar from the locally
 * stored user, loads contact, traveler and invoice counts and a payment-binding flag from the
 * server, and opens a different activity for each tapped view. onCreateView binds views, registers
 * with EventBus and starts both requests; onDestroyView undoes the registration and the binding,
 * so the two must stay paired. EventBus handlers refresh the avatar and the counts when other
 * screens post success events, and the count callback checks that the view still exists before
 * touching it.
 */
package com.ralnodor.tmc.ui.me.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.blankj.utilcode.util.SPUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.ralnodor.tmc.R;
import com.ralnodor.tmc.base.LazyLoadFragment;
import com.ralnodor.tmc.bean.IfBindAliBean;
import com.ralnodor.tmc.bean.LoginBean;
import com.ralnodor.tmc.bean.OrderNumberBean;
import com.ralnodor.tmc.constant.Constant;
import com.ralnodor.tmc.event.AddSuccessEvent;
import com.ralnodor.tmc.event.ModifyAvatarEvent;
import com.ralnodor.tmc.network.config.Transformer;
import com.ralnodor.tmc.network.http.RetrofitUtils;
import com.ralnodor.tmc.ui.me.activity.CommonProblemActivity;
import com.ralnodor.tmc.ui.me.activity.FeedBackActivity;
import com.ralnodor.tmc.ui.me.activity.GeneralInformationActivity;
import com.ralnodor.tmc.ui.me.activity.LoginPasswordActivity;
import com.ralnodor.tmc.ui.me.activity.MyFeedBackActivity;
import com.ralnodor.tmc.ui.me.activity.PersonInfoActivity;
import com.ralnodor.tmc.ui.me.activity.SettingActivity;
import com.ralnodor.tmc.ui.me.activity.jd.JdOrderActivity;
import com.ralnodor.tmc.ui.me.activity.recommend.RecommendOrderActivity;
import com.ralnodor.tmc.utils.LocalUtils;
import com.gyf.barlibrary.ImmersionBar;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * A simple {@link LazyLoadFragment} subclass.
 * Use the {@link MePrivateFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class MePrivateFragment extends LazyLoadFragment {
    /**
     * Keys for the two optional strings that newInstance puts in the arguments bundle; onCreate
     * reads them back with the same keys.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    ImageView ivMeBg;
    ImageView ivSet;
    ImageView ivMsg;
    Toolbar toolbar;
    ImageView ivHead;
    TextView tvName;
    TextView tvCommonContact;
    TextView tvContactNumber;
    TextView tvTraver;
    TextView tvTraverNum;
    TextView tvLoginPwd;
    TextView tvRecOrder;
    TextView tvJd;
    TextView tv_info;
    TextView tv_invoice_num;
    /**
     * Returned by ButterKnife.bind in onCreateView and released in onDestroyView; it is null
     * before the first onCreateView.
     */
    Unbinder unbinder;
    private String mParam1;
    private String mParam2;

    public MePrivateFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment MePrivateFragment.
     */
    public static MePrivateFragment newInstance(String param1, String param2) {
        // Values go through setArguments rather than plain fields so the framework restores them
        // when it recreates the fragment; onCreate then copies them into mParam1 and mParam2.
        MePrivateFragment fragment = new MePrivateFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are null when the fragment was built with the empty constructor instead of
        // newInstance, and then both params stay null.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_me_private, container, false);
       // Binding must come first, because the lines below read toolbar, tvName and ivHead.
       unbinder = ButterKnife.bind(this, view);
        ImmersionBar.setTitleBar(getActivity(), toolbar);
        // Registering here keeps it paired with the unregister in onDestroyView. Each view
        // creation registers once and each teardown unregisters once, and EventBus throws if an
        // object registers while it is already registered.
        EventBus.getDefault().register(this);
        LoginBean.DataBean.UserBean userBean = LocalUtils.getUserInfo();
        // Without a stored user, the name and avatar keep the layout's defaults.
        if (userBean != null) {
            String name = userBean.getUser_name();
            tvName.setText(name);

            String imgUrl = userBean.getAvatar();
            // The avatar is circle-cropped, with ic_head shown while it loads and when the URL is
            // null or the load fails.
            RequestOptions options = RequestOptions.circleCropTransform()
                    .placeholder(R.mipmap.ic_head)
                    .error(R.mipmap.ic_head);
            Glide.with(getActivity())
                    .load(imgUrl)
                    .apply(options)
                    .into(ivHead);
        }
        // Both requests run on every view creation, so returning from the back stack refreshes the
        // counts and the binding flag.
        getOrderNumber();
        getIsBindAliPay();
        return view;
    }

    @Override
    protected void loadData() {

    }

    @Override
    public void onDestroyView() {
        // Unregistering stops the two event handlers from touching views that unbind is about to
        // release.
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
        unbinder.unbind();
    }

    @Override
    protected int initLayoutRes() {
        return 0;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {

    }

    /**
     * Click handler shared by the views. It dispatches on the view id, and an id with no case does
     * nothing. Several pairs share a target, and three of them reuse GeneralInformationActivity
     * with an index extra: travelers give 0, contacts 1 and invoices 2. Tapping tv_contact_number
     * therefore opens it with index 1, while tv_info opens it with no index extra.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_set:
                startActivity(new Intent(getActivity(), SettingActivity.class));
                break;
            case R.id.iv_msg:
                // Passes a fixed string to LocalUtils.call rather than opening a screen.
                LocalUtils.call("0000-0000000");
                break;

            case R.id.iv_head:
            case R.id.tv_name:
                startActivity(new Intent(getActivity(), PersonInfoActivity.class));
                break;
            case R.id.tv_traver:
            case R.id.tv_traver_num:
                Intent intent3 = new Intent(getActivity(), GeneralInformationActivity.class);
                intent3.putExtra("index", 0);
                startActivity(intent3);
                break;
            case R.id.tv_common_contact:
            case R.id.tv_contact_number:
                Intent intent = new Intent(getActivity(), GeneralInformationActivity.class);
                intent.putExtra("index", 1);
                startActivity(intent);
                break;

            case R.id.tv_invoice:
            case R.id.tv_invoice_num:
                Intent intent2 = new Intent(getActivity(), GeneralInformationActivity.class);
                intent2.putExtra("index", 2);
                startActivity(intent2);
                break;

            case R.id.feedback:
                startActivity(new Intent(getContext(), FeedBackActivity.class));
                break;

            case R.id.tv_my_feedback:
                startActivity(new Intent(getContext(), MyFeedBackActivity.class));
                break;

            case R.id.tv_common_problem:
                startActivity(new Intent(getContext(), CommonProblemActivity.class));
                break;

            case R.id.tv_info:
                startActivity(new Intent(getContext(), GeneralInformationActivity.class));
                break;
            case R.id.tv_login_pwd:
                startActivity(new Intent(getActivity(), LoginPasswordActivity.class));
                break;

            case R.id.tv_rec_order:
                //推荐人
                startActivity(new Intent(getActivity(), RecommendOrderActivity.class));
                break;
            case R.id.tv_jd:
                startActivity(new Intent(getContext(), JdOrderActivity.class));
                break;
        }
    }

    /**
     * Runs on the main thread because it loads into ivHead. The avatar URL is read again from the
     * stored user, so the stored profile must already hold the new URL when the event is posted.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onModifyAvatarEvent(ModifyAvatarEvent event) {
        if (event.isSuccess()) {
            String imgUrl = LocalUtils.getUserInfo().getAvatar();
            RequestOptions options = RequestOptions.circleCropTransform()
                    .placeholder(R.mipmap.ic_head)
                    .error(R.mipmap.ic_head);
            Glide.with(getActivity())
                    .load(imgUrl)
                    .apply(options)
                    .into(ivHead);
        }
    }

    /**
     * Another screen reports a successful add, so the counts are fetched again; an unsuccessful
     * event changes nothing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAddSuccessEvent(AddSuccessEvent event) {
        if (event.isSuccess()) {
            getOrderNumber();
        }
    }

    /**
     * Fetches contact, traveler and invoice counts and writes them into three text views.
     * AutoDispose ties the subscription to the fragment's own lifecycle, not the view's, so a
     * response can still arrive after onDestroyView; that is why onNext checks getView first. A
     * failed request leaves the shown counts unchanged.
     */
    private void getOrderNumber() {
        RetrofitUtils.getInstance().getApiService()
                .getOrderNumber()
                .compose(Transformer.switchSchedulers())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new Observer<OrderNumberBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(OrderNumberBean orderNumberBean) {
                        // A null view means onDestroyView has run, and the text fields may no
                        // longer be usable.
                        if (getView() == null) {
                            return;
                        }
                        // Only a success code with non-null data updates the text; any other
                        // response is ignored.
                        if (orderNumberBean.getCode() == Constant.STATE_SUCCESS) {
                            OrderNumberBean.DataBean bean = orderNumberBean.getData();
                            if (bean != null) {
                                int contactCount = bean.getContact_number();
                                int traveler_number = bean.getPassenger_number();

                                // Counts are turned into strings first, because setText with an
                                // int looks up a string resource; a count of 3 becomes "3".
                                tvContactNumber.setText("" + contactCount);
                                tvTraverNum.setText("" + traveler_number);
                                tv_invoice_num.setText("" + bean.getInvoice_number());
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

    /**
     * 是否绑定支付宝
     */
    private void getIsBindAliPay(){
        // Stores a boolean under "isBindAli" in the default SPUtils preferences for later reads.
        // An isBind of 1 stores true, and any other value, such as 0, stores false. No view check
        // is needed because no view is touched. On a failed request or a non-success code, the
        // previously stored value stays.
        RetrofitUtils.getInstance().getApiService()
                .getALiPayBind()
                .compose(Transformer.switchSchedulers())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new Observer<IfBindAliBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(IfBindAliBean ifBindAliBean) {
                        if (ifBindAliBean.getCode() == Constant.STATE_SUCCESS) {
                            int isbind = ifBindAliBean.getData().getIsBind();
                            SPUtils.getInstance().put("isBindAli",isbind == 1);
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
