/*
 * Drives a home screen. onCreateView inflates and binds the layout, shows the company name, and
 * registers for EventBus events. It then starts requests whose replies fill an image banner, a
 * flipping notice marquee and, when the stored PUBLIC_OR_PRIVATE flag is true, a short approval
 * list. onViewClicked maps each clicked view id to an activity, checking stored feature flags
 * first for some entries. Booleans stored through SPUtils are shared by the click routing, the
 * approval list and the event handlers. Views are valid between binding in onCreateView and
 * unbinding in onDestroyView, and event registration spans the same window.
 */
package com.ralnodor.tmc.ui.home.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.gongwen.marqueen.SimpleMF;
import com.gongwen.marqueen.SimpleMarqueeView;
import com.ralnodor.tmc.R;
import com.ralnodor.tmc.adapter.MyApprovalAdapter;
import com.ralnodor.tmc.base.LazyLoadFragment;
import com.ralnodor.tmc.bean.ApprovalBean;
import com.ralnodor.tmc.bean.BannerBean;
import com.ralnodor.tmc.bean.NoticeBean;
import com.ralnodor.tmc.constant.Constant;
import com.ralnodor.tmc.event.MyApprovalNumEvent;
import com.ralnodor.tmc.event.UpdateSuccessEvent;
import com.ralnodor.tmc.network.config.Transformer;
import com.ralnodor.tmc.network.http.RetrofitUtils;
import com.ralnodor.tmc.options.main.NextActivity;
import com.ralnodor.tmc.options.main.NextActivityNoToolbar;
import com.ralnodor.tmc.service.NextActivityPosition;
import com.ralnodor.tmc.ui.home.activity.BookPlaneTicketActivity;
import com.ralnodor.tmc.ui.home.activity.BookTrainTicketActivity;
import com.ralnodor.tmc.ui.home.activity.VehiclePromptingActivity;
import com.ralnodor.tmc.ui.home.activity.applyorder.MyApplyOrderListActivity;
import com.ralnodor.tmc.ui.home.activity.applyorder.MyAuditApplyOrderLIstActivity;
import com.ralnodor.tmc.ui.home.activity.expense.MyAuditExpenseOrderListActivity;
import com.ralnodor.tmc.ui.home.activity.expense.MyExpenseOrderListActivity;
import com.ralnodor.tmc.ui.home.activity.jd.JDGoodsActivity;
import com.ralnodor.tmc.ui.home.activity.jd.JdDisclaimerActivity;
import com.ralnodor.tmc.ui.home.activity.message.MessageActivity;
import com.ralnodor.tmc.ui.home.activity.physicalexamination.PhysicalExaminationActivity;
import com.ralnodor.tmc.ui.home.activity.travel.TravelActivity;
import com.ralnodor.tmc.ui.home.activity.welfare.WelfareActivity;
import com.ralnodor.tmc.ui.me.activity.ChangeCompanyActivity;
import com.ralnodor.tmc.utils.LocalUtils;
import com.gyf.barlibrary.ImmersionBar;
import com.jiongbull.jlog.JLog;
import com.library.base.utils.ToastHelper;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HomeMainFragment extends LazyLoadFragment {

    /**
     * Argument keys shared by newInstance, which writes the strings, and onCreate, which reads
     * them back.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    /**
     * Filled from the arguments in onCreate; they stay null when the fragment was built without
     * arguments.
     */
    private String mParam1;
    private String mParam2;
    /**
     * View fields from here on are read from onCreateView onward, after binding; unbinder holds
     * the handle that onDestroyView releases.
     */
    BGABanner banner;
    Unbinder unbinder;
    ImageView ivPlane;
    ImageView ivTrain;
    ImageView ivHotel;
    ImageView ivNotice;
    ImageView tvSecondTitle;
    Toolbar toolbar;
    TextView tvMedical;
    TextView tvParty;
    TextView tvMeeting;
    TextView tvValue;
    TextView tvTec;
    TextView tvVisa;

    TextView toolbarTitle;
    TextView tvLocation;
    SimpleMarqueeView marqueeView;
    TextView ivMoreServer;
    RecyclerView recycleview;
    TextView tvTravel;
    RelativeLayout layout_my;

    ImageView ivApply;
    ImageView ivExpense;
    ImageView ivSub;
    /**
     * Notice texts collect in marqueeData and reach the marquee through marqueeFactory. Both are
     * recreated with each new view, so a recreated view starts from an empty list.
     */
    private SimpleMF<String> marqueeFactory;
    private List<String> marqueeData;

    ImageView ivApplyClose;
    ImageView ivExpenseClose;
    ImageView ivSubClose;

    LinearLayout layoutFour;

    TextView tvMore;
    TextView tvWelfare;
    /**
     * Created in onCreateView before getMyApproval runs, because that request's reply fills it.
     */
    private MyApprovalAdapter myApprovalAdapter;
    /**
     * Copies of the APPLY_ORDER and EXPENSE_ORDER flags, taken when an approval reply arrives. The
     * item click listener reads these copies, so a flag changed later applies only after the next
     * successful load.
     */
    private boolean apply;
    private boolean expense;
    /**
     * Read once per view creation. It decides whether the approval section is shown and whether
     * onResume fetches it again.
     */
    private boolean isPublic;
    TextView tvCar;
    TextView tv_spd_num;
    TextView tvJd;

    /**
     * Stores both strings in the arguments bundle, which the framework keeps across fragment
     * recreation, instead of in fields.
     */
    public static HomeMainFragment newInstance(String param1, String param2) {
        HomeMainFragment fragment = new HomeMainFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Restores mParam1 and mParam2 from the arguments. getArguments is null when the fragment was
     * created without newInstance, and the fields then stay null.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    /**
     * Builds the view and starts loading. bind must run before any view field is touched, which is
     * why it comes before the company name is set.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, final Bundle savedInstanceState) {
        // attachToRoot is false because the fragment's container adds the returned view itself.
        final View view = inflater.inflate(R.layout.fragment_home_main, container, false);
        unbinder = ButterKnife.bind(this, view);
        // The company name comes from locally stored user info and is shown in tvLocation, whose
        // click opens ChangeCompanyActivity.
        String name = LocalUtils.getUserInfo().getCompany_name();
        tvLocation.setText(name);
        // Registration happens on every view creation and is paired with unregistering in
        // onDestroyView, so a recreated view registers only once.
        EventBus.getDefault().register(this);
        ImmersionBar.setTitleBar(getActivity(), toolbar);

        // The marquee list and factory must exist before getNotice, since its reply appends to and
        // reads them.
        marqueeData = new ArrayList<>();
        marqueeFactory = new SimpleMF<>(getContext());
        tvSecondTitle.setImageResource(R.mipmap.ic_message);
        // The adapter is attached to the list before any approval request, so a reply always has a
        // target.
        myApprovalAdapter = new MyApprovalAdapter();
        recycleview.setLayoutManager(new LinearLayoutManager(getContext()));
        recycleview.setAdapter(myApprovalAdapter);
        getBanner();
        getNotice();

        // SPUtils returns false for a missing key, so without a stored value the approval section
        // is hidden and never requested.
        isPublic = SPUtils.getInstance().getBoolean(Constant.PUBLIC_OR_PRIVATE);
        if (isPublic) {
            getMyApproval();
            layout_my.setVisibility(View.VISIBLE);
            recycleview.setVisibility(View.VISIBLE);
        } else {
            layout_my.setVisibility(View.GONE);
            recycleview.setVisibility(View.GONE);
        }
        // An empty-page layout is inflated with no parent and its image is hidden, leaving only
        // the text line. It is then handed to the adapter as the view for a list with no items.
        View inflate = LayoutInflater.from(getContext()).inflate(R.layout.layout_empty_page, null);
        inflate.findViewById(R.id.img_empty).setVisibility(View.GONE);
        TextView tvEmpty = inflate.findViewById(R.id.tv_empty);
        tvEmpty.setText("您还没有待审批的单据");
        myApprovalAdapter.setEmptyView(inflate);
        return view;
    }

    /**
     * Runs on the main thread as ThreadMode.MAIN requires, so views can be changed directly.
     * Nothing happens unless the event reports an update.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdateSuccessEvent(UpdateSuccessEvent event) {
        if (event.isUpdate()) {
            // A close marker is shown when its feature flag is false and hidden when it is true.
            // ivSubClose follows EXPENSE_ORDER, the same flag that gates iv_sub clicks in
            // onViewClicked.
            ivApplyClose.setVisibility(SPUtils.getInstance().getBoolean(Constant.APPLY_ORDER) ? View.GONE : View.VISIBLE);
            ivExpenseClose.setVisibility(SPUtils.getInstance().getBoolean(Constant.EXPENSE_ORDER) ? View.GONE : View.VISIBLE);
            ivSubClose.setVisibility(SPUtils.getInstance().getBoolean(Constant.EXPENSE_ORDER) ? View.GONE : View.VISIBLE);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Fetches notice texts once per view creation; AutoDispose ties the subscription to this
     * fragment's lifecycle.
     */
    private void getNotice() {
        RetrofitUtils.getInstance().getApiService().getHomeNotice()
                .compose(Transformer.switchSchedulers())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new Observer<NoticeBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    // Only a success code with non-null data changes the marquee. Other codes,
                    // null data and errors leave it as it was, since onError does nothing.
                    @Override
                    public void onNext(NoticeBean noticeBean) {
                        if (noticeBean.getCode() == Constant.STATE_SUCCESS) {
                            List<NoticeBean.DataBean> data = noticeBean.getData();
                            if (data != null) {
                                // Contents are appended in reply order. For example, three notices
                                // give a three-entry list; the factory then gets the whole list,
                                // is attached, and flipping starts.
                                for (NoticeBean.DataBean listBean : data) {
                                    String content = listBean.getContent();
                                    marqueeData.add(content);
                                }
                                marqueeFactory.setData(marqueeData);
                                marqueeView.setMarqueeFactory(marqueeFactory);
                                marqueeView.startFlipping();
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
     * Fetches the banner image addresses and hands them to the banner together with an
     * image-loading adapter.
     */
    private void getBanner() {
        RetrofitUtils.getInstance().getApiService().getBanner()
                .compose(Transformer.switchSchedulers())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new Observer<BannerBean>() {
            @Override
            public void onSubscribe(Disposable d) {}

            @Override
            public void onNext(BannerBean bannerBean) {
                // Only a success code with non-null data updates the banner. An empty data list
                // passes two empty lists to setData.
                if (bannerBean.getCode() == Constant.STATE_SUCCESS) {
                    List<BannerBean.DataBean> list = bannerBean.getData();
                    // Titles run parallel to the images, one empty string per image, so setData
                    // gets two lists of equal length. For example, four banner entries give four
                    // addresses and four empty titles.
                    List<String> imgList = new ArrayList<>();
                    List<String> tiltes = new ArrayList<>();
                    if (list != null) {
                        for (BannerBean.DataBean bean : list) {
                            imgList.add(bean.getImage());
                            tiltes.add("");
                        }
                        // One placeholder image serves both while a page loads and when a load
                        // fails.
                        final RequestOptions options = new RequestOptions()
                                .placeholder(R.mipmap.ic_place_holder)
                                .error(R.mipmap.ic_place_holder);
                        // The adapter is set before setData, so each page loads its address
                        // through Glide into the page's ImageView with the shared options.
                        banner.setAdapter((BGABanner.Adapter<ImageView, String>) (banner1, itemView, model, position) ->
                                Glide.with(HomeMainFragment.this.getActivity())
                                        .load(model).apply(options).into(itemView));
                        banner.setData(imgList, tiltes);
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

    @Override
    protected void initView() {
    }

    @Override
    protected void initData() {
    }

    @Override
    protected int initLayoutRes() {
        return 0;
    }

    @Override
    protected void loadData() {

    }

    /**
     * Undoes onCreateView in order: unregister first, then unbind so the view fields become null.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the register call in onCreateView, so no event reaches the unbound views.
        EventBus.getDefault().unregister(this);
        unbinder.unbind();

    }

    /**
     * Routes a click to a screen by the clicked view's id. Flags are read from SPUtils at click
     * time, so a changed flag applies on the next click. Ids not listed fall to default and do
     * nothing.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_plane:
                startActivity(new Intent(getActivity(), BookPlaneTicketActivity.class));
                break;
            case R.id.iv_train:
                startActivity(new Intent(getActivity(), BookTrainTicketActivity.class));
                break;
            // The hotel entry opens NextActivityNoToolbar and passes HOTEL_QUERY under the
            // POSITION key for that activity to read.
            case R.id.iv_hotel:
                Bundle bundle_hotel = new Bundle();
                JLog.e("Base-Library", "---酒店---");
                Intent intent_hotel = new Intent(getActivity(), NextActivityNoToolbar.class);
                bundle_hotel.putInt(NextActivityPosition.POSITION, NextActivityPosition.HOTEL_QUERY);
                intent_hotel.putExtras(bundle_hotel);
                startActivity(intent_hotel);
                break;
            case R.id.iv_apply:
                JLog.e("Base-Library", "---申请单---");
                // Gated by APPLY_ORDER: when the stored flag is false or missing, a toast replaces
                // navigation. The expense entry below follows the same pattern with EXPENSE_ORDER.
                if (SPUtils.getInstance().getBoolean(Constant.APPLY_ORDER)) {
                    startActivity(new Intent(getActivity(), MyApplyOrderListActivity.class));
                } else {
                    ToastHelper.getInstance()._toast(R.string.homepage_common_request_close);
                }

                break;
            case R.id.iv_expense:
                JLog.e("Base-Library", "---报销单---");
                if (SPUtils.getInstance().getBoolean(Constant.EXPENSE_ORDER)) {
                    startActivity(new Intent(getActivity(), MyExpenseOrderListActivity.class));
                } else {
                    ToastHelper.getInstance()._toast(R.string.homepage_common_expense_close);
                }

                break;
            case R.id.iv_sub:
                JLog.e("Base-Library", "---补助单---");
                Bundle bundle_sub = new Bundle();
                // The iv_sub entry is gated by EXPENSE_ORDER rather than a flag of its own,
                // matching ivSubClose in onUpdateSuccessEvent.
                if (SPUtils.getInstance().getBoolean(Constant.EXPENSE_ORDER)) {
                    Intent intent_sub = new Intent(getActivity(), NextActivity.class);
                    bundle_sub.putInt(NextActivityPosition.POSITION, NextActivityPosition.SUBSIDY);
                    intent_sub.putExtras(bundle_sub);
                    startActivity(intent_sub);
                } else {
                    ToastHelper.getInstance()._toast(R.string.homepage_common_subsidy_close);
                }

                break;
            case R.id.tv_location:
                startActivity(new Intent(getActivity(), ChangeCompanyActivity.class));
                break;
            case R.id.tv_second_title:
                startActivity(new Intent(getActivity(), MessageActivity.class));
                break;
            case R.id.tv_medical:
                // Here and in the next four entries, the bundle goes both into the intent extras
                // and into the second startActivity argument, which Android reads as start
                // options. The medical bundle carries no keys.
                Intent intent_medical = new Intent(getActivity(), PhysicalExaminationActivity.class);
                Bundle bundle_medical = new Bundle();
                intent_medical.putExtras(bundle_medical);
                startActivity(intent_medical, bundle_medical);
                break;
            case R.id.tv_party:
                Intent intent_party = new Intent(getActivity(), NextActivity.class);
                Bundle bundle_party = new Bundle();
                JLog.e("Base-Library", "---党建团建---");
                bundle_party.putInt(NextActivityPosition.POSITION, NextActivityPosition.PARTY_BUILDING);
                intent_party.putExtras(bundle_party);
                startActivity(intent_party, bundle_party);
                break;
            case R.id.tv_meeting:
                Intent intent_meeting = new Intent(getActivity(), NextActivity.class);
                Bundle bundle_meeting = new Bundle();
                JLog.e("Base-Library", "---会议会展---");
                bundle_meeting.putInt(NextActivityPosition.POSITION, NextActivityPosition.MEETING);
                intent_meeting.putExtras(bundle_meeting);
                startActivity(intent_meeting, bundle_meeting);
                break;
            case R.id.tv_value:
                Intent intent_value = new Intent(getActivity(), NextActivity.class);
                Bundle bundle_value = new Bundle();
                JLog.e("Base-Library", "---增值服务---");
                bundle_value.putInt(NextActivityPosition.POSITION, NextActivityPosition.SERVICE);
                intent_value.putExtras(bundle_value);
                startActivity(intent_value, bundle_value);
                break;
            case R.id.tv_tec:
                Intent intent_tec = new Intent(getActivity(), NextActivity.class);
                Bundle bundle_tec = new Bundle();
                JLog.e("Base-Library", "---技术服务---");
                bundle_tec.putInt(NextActivityPosition.POSITION, NextActivityPosition.TEC);
                intent_tec.putExtras(bundle_tec);
                startActivity(intent_tec, bundle_tec);
                break;
            case R.id.tv_visa:
                Intent intent_visa = new Intent(getActivity(), NextActivity.class);
                Bundle bundle_visa = new Bundle();
                JLog.e("Base-Library", "---签证服务---");
                bundle_visa.putInt(NextActivityPosition.POSITION, NextActivityPosition.VISA);
                intent_visa.putExtras(bundle_visa);
                startActivity(intent_visa, bundle_visa);
                break;
            // The notice screen gets its NOTICE position only through the extras and uses the
            // one-argument startActivity.
            case R.id.tv_more:
                JLog.e("Base-Library", "---公告---");
                Intent intent_more = new Intent(getActivity(), NextActivity.class);
                Bundle bundle_more = new Bundle();
                bundle_more.putInt(NextActivityPosition.POSITION, NextActivityPosition.NOTICE);
                intent_more.putExtras(bundle_more);
                startActivity(intent_more);
                break;
            case R.id.tv_travel:
                startActivity(new Intent(getContext(), TravelActivity.class));
                break;
            case R.id.tv_welfare:
                startActivity(new Intent(getContext(), WelfareActivity.class));
                break;
            case R.id.tv_car:
                startActivity(new Intent(getContext(), VehiclePromptingActivity.class));
                break;
            case R.id.tv_jd:
                // The boolean under the literal key "JD_DISCLAIMNER" decides the screen. True
                // opens JDGoodsActivity; false or missing opens JdDisclaimerActivity first.
                if (SPUtils.getInstance().getBoolean("JD_DISCLAIMNER")) {
                    startActivity(new Intent(getContext(), JDGoodsActivity.class));
                } else {
                    startActivity(new Intent(getContext(), JdDisclaimerActivity.class));
                }

                break;
            default:
                break;
        }
    }

    /**
     * Loads the approvals awaiting action and installs the item click listener. It is called from
     * onCreateView and from onResume, each time only when isPublic is true.
     */
    private void getMyApproval() {
        RetrofitUtils.getInstance().getApiService().myApproval()
                .compose(Transformer.switchSchedulers())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new Observer<ApprovalBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    // A non-success code or null data leaves both the adapter contents and the
                    // click listener as they were.
                    @Override
                    public void onNext(ApprovalBean dataBean) {
                        if (dataBean.getCode() == Constant.STATE_SUCCESS) {
                            if (dataBean.getData() != null) {
                                List<ApprovalBean.MyApproval> data = dataBean.getData();
                                // An empty list clears the adapter's earlier data, so the empty
                                // view appears.
                                if (data != null) {
                                    // Shows at most two items. Five approvals become subList(0,
                                    // 2), the first two, while two or fewer are shown as given.
                                    if (data.size() > 2) {
                                        myApprovalAdapter.setNewData(data.subList(0, 2));
                                    } else {
                                        myApprovalAdapter.setNewData(data);
                                    }
                                }

                                // The flag copies are refreshed on each successful load, before
                                // the listener that reads them is set.
                                apply = SPUtils.getInstance().getBoolean(Constant.APPLY_ORDER);
                                expense = SPUtils.getInstance().getBoolean(Constant.EXPENSE_ORDER);
                                // Each successful load replaces the listener. position indexes the
                                // adapter's current data, which holds at most two items.
                                myApprovalAdapter.setOnItemClickListener((adapter, view, position) -> {
                                    ApprovalBean.MyApproval approval = myApprovalAdapter.getData().get(position);
                                    // The type string picks the screen. "apply" is gated by the
                                    // apply copy, while "expense" and "allowance" are both gated
                                    // by the expense copy. A disabled type shows a long toast
                                    // instead of opening anything.
                                    if (approval.getType().equals("apply")) {
                                        if (apply) {
                                            startActivity(new Intent(getContext(), MyAuditApplyOrderLIstActivity.class));
                                        } else {
                                            ToastUtils.showLong("未开启");
                                        }
                                    } else if (approval.getType().equals("expense")) {
                                        if (expense) {
                                            startActivity(new Intent(getContext(), MyAuditExpenseOrderListActivity.class));
                                        } else {
                                            ToastUtils.showLong("未开启");
                                        }
                                    } else if (approval.getType().equals("allowance")) {
                                        if (expense) {
                                            Intent intent_sub = new Intent(getContext(), NextActivity.class);
                                            Bundle bundle_sub = new Bundle();
                                            bundle_sub.putInt(NextActivityPosition.POSITION, NextActivityPosition.SUBSIDY_AUDIT);
                                            intent_sub.putExtras(bundle_sub);
                                            startActivity(intent_sub);
                                        } else {
                                            ToastUtils.showLong("未开启");
                                        }
                                    } else {
                                        Intent intent_medical_ = new Intent(getContext(), NextActivity.class);
                                        Bundle bundle_medical_ = new Bundle();
                                        bundle_medical_.putInt(NextActivityPosition.POSITION, NextActivityPosition.EXCEEDING_STANDARD);
                                        intent_medical_.putExtras(bundle_medical_);
                                        startActivity(intent_medical_);
                                    }
                                });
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
     * Runs on the main thread. A positive count is shown as text, so 7 becomes "7". Zero or a
     * negative count hides the badge as INVISIBLE, which keeps its layout space.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void MyApprovalNumEvent(MyApprovalNumEvent event) {
        if (event.getNum() > 0) {
            tv_spd_num.setText(event.getNum() + "");
            tv_spd_num.setVisibility(View.VISIBLE);
        } else {
            tv_spd_num.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Fetches approvals again on every resume, such as after returning from an audit screen, using
     * isPublic from the last view creation. The first resume comes right after the fetch started
     * in onCreateView, so the list also refreshes then.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (isPublic) {
            getMyApproval();
        }
    }
}
