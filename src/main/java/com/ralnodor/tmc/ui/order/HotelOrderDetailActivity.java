/*
 * Displays one hotel order's details and lets the user pay, cancel or request a refund. The order
 * id arrives in the intent extras. getOrdreDetail fetches the detail, and setData copies it into
 * the views and into fields such as productId, orderId and orderTotalPrice, which the click
 * handlers and dialogs read later. Reloads happen on pull-to-refresh, in onResume, after a
 * successful PaySuccessEvent, and after a successful cancel or refund. Cancel and refund first ask
 * for a reason through ReasonDialog and send it with the first rider's order id. The EventBus
 * registration made in onCreate is undone in onDestroy.
 */
package com.ralnodor.tmc.ui.order;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ralnodor.tmc.R;
import com.ralnodor.tmc.adapter.RiderListAdapter;
import com.ralnodor.tmc.base.BaseActivity;
import com.ralnodor.tmc.bean.CommonBean;
import com.ralnodor.tmc.bean.OrderDetailBean;
import com.ralnodor.tmc.constant.Constant;
import com.ralnodor.tmc.event.PaySuccessEvent;
import com.ralnodor.tmc.network.config.Transformer;
import com.ralnodor.tmc.network.http.RetrofitUtils;
import com.ralnodor.tmc.ui.me.activity.pay.PayActivity;
import com.ralnodor.tmc.widget.CustomProgressDialog;
import com.ralnodor.tmc.widget.HotelPriceDetailDialog;
import com.ralnodor.tmc.widget.ReasonDialog;
import com.gyf.barlibrary.ImmersionBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HotelOrderDetailActivity extends BaseActivity {

    ImageView ivBack;
    TextView toolbarTitle;
    ImageView tvSecondTitle;
    Toolbar toolbar;
    SmartRefreshLayout smartOrderDetail;
    TextView tvTipsOne;
    TextView tvTipsTwo;
    TextView tvOverview;
    View lineOne;
    TextView tvMoney;
    ImageView tvMoneyTips;
    TextView tvMoneyTitle;
    View lineTwo;
    View lineMid;
    TextView tvOrderNumber;
    TextView tvTripReasonTips;
    TextView tvTripReason;
    TextView tvCreator;
    TextView tvCreateTips;
    TextView tvBookTips;
    TextView tvBookUser;
    TextView tvBranchTips;
    TextView tvBranch;
    TextView tvCreateTimeTips;
    TextView tvCreateTime;
    TextView tvHotelName;
    TextView tvRoomDetail;
    TextView tvIn;
    TextView tvTotalTime;
    TextView tvOut;
    TextView tvInTime;
    TextView tvOutTime;
    View lineThree;
    TextView tvPersonTitle;
    RecyclerView recyclerPerson;
    TextView tvContact;
    TextView tvPhoneTips;
    TextView tvContactInfo;
    TextView tvPhone;
    View lineFour;
    TextView tvContactTips;
    View lineFive;
    TextView tvPayInfo;
    TextView tvPayTypeTips;
    TextView tvPayType;
    TextView tvPayTimeTips;
    TextView tvPayTime;
    TextView tvCancel;
    TextView tvPay;
    TextView tvRefund;
    /**
     * The fields from here to payDeadline are filled by setData and read by the price dialog, the
     * pay button and the cancel and refund requests; before the first successful load they hold
     * Java defaults, null or 0.
     */
    private String roomTypeName;
    private String roomNumbers;
    private int productId;
    private String orderTotalPrice;
    private int favouredMoney;
    private int arrivalDays;
    private String price;
    private String userOrderid;
    /**
     * Order id of the first rider in the detail, not userOrderid; cancelOrder and refundOrder send
     * this id.
     */
    private int orderId;
    private int number;
    private Dialog loadingDialog;
    /**
     * Copied as is from the response and converted to milliseconds only when passed to
     * PayActivity.
     */
    private int payDeadline;
    //是否因私：true：是，false：否
    private boolean isPrivate;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_detail);
        ButterKnife.bind(this);
        ImmersionBar.setTitleBar(this, toolbar);
        // Only pull-to-refresh is used, because the detail is a single page with nothing more to
        // load.
        smartOrderDetail.setEnableLoadMore(false);
        toolbarTitle.setText("订单详情");
        // Registered before the first load so a PaySuccessEvent reaches onPaySuccessEvent; it must
        // be paired with the unregister in onDestroy, or EventBus keeps a reference to the
        // finished activity.
        EventBus.getDefault().register(this);

        // Created once and passed to switchSchedulers on every detail request.
        loadingDialog = CustomProgressDialog.createLoadingDialog(this, "");
        Bundle bundle = getIntent().getExtras();
        // Without extras no request is made and userOrderid stays null, which also stops onResume
        // from loading.
        if (bundle != null) {
            userOrderid = bundle.getString("userOrderid");
            getOrdreDetail(userOrderid);
        }

        // A refresh queries the same id again; getOrdreDetail ends the refresh animation on both
        // completion and error.
        smartOrderDetail.setOnRefreshListener(refreshLayout -> getOrdreDetail(userOrderid));
    }

    /**
     * Delivered on the main thread, so the reload may update views directly; an event that reports
     * no success changes nothing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPaySuccessEvent(PaySuccessEvent event) {
        if (event.isSuccess()) {
            getOrdreDetail(userOrderid);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Dispatches taps by view id.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                onBackPressed();
                break;
            case R.id.tv_money_tips:
                // The dialog receives the values cached by the last setData, with favouredMoney
                // turned into its decimal string; for example, 20 becomes "20".
                HotelPriceDetailDialog.newInstance(orderTotalPrice, roomTypeName, price, roomNumbers, String.valueOf(favouredMoney), arrivalDays).show(getSupportFragmentManager());
                break;
            case R.id.tv_cancel:
                // true makes the reason dialog send a cancel request.
                showDialog(true);
                break;
            case R.id.tv_pay:
                Intent intent = new Intent(this, PayActivity.class);
                Bundle bundle = new Bundle();
                bundle.putInt("TripType", productId);
                bundle.putString("OrderId", userOrderid);
                // Multiplying by 1000L makes the product long arithmetic; for example, 3,000,000 *
                // 1000L gives 3,000,000,000, which an int multiplication would overflow.
                bundle.putLong("OrderDeadline", payDeadline * 1000L);
                // orderTotalPrice must hold a numeric string from the last load; Double.valueOf
                // throws NumberFormatException for other text and NullPointerException when
                // nothing has been loaded.
                bundle.putDouble("OrderPrice", Double.valueOf(orderTotalPrice));
                intent.putExtras(bundle);
                startActivity(intent);
                break;
            case R.id.tv_refund:
                // false makes the reason dialog send a refund request.
                showDialog(false);
                break;
            default:
                break;
        }
    }

    /**
     * Fetches the detail for one order id and passes its data to setData only when the response
     * code equals Constant.STATE_SUCCESS; any other code leaves the screen unchanged.
     */
    private void getOrdreDetail(String userOrderid) {
        // AutoDispose ties the subscription to this activity's lifecycle, so a response that
        // arrives after the activity is gone is dropped instead of touching destroyed views.
        RetrofitUtils.getInstance().getApiService()
                .getOrderDetail(userOrderid)
                .compose(Transformer.switchSchedulers(loadingDialog))
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new Observer<OrderDetailBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(OrderDetailBean bean) {
                        if (bean.getCode() == Constant.STATE_SUCCESS) {
                            OrderDetailBean.DataBean data = bean.getData();
                            setData(data);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Stops the pull-to-refresh spinner on failure too, so it does not keep
                        // spinning.
                        smartOrderDetail.finishRefresh();
                    }

                    @Override
                    public void onComplete() {
                        smartOrderDetail.finishRefresh();
                    }
                });
    }

    /**
     * Copies each section of the detail into views and cached fields. A null section is skipped
     * and leaves that part of the screen unchanged, except pay info, which shows the unpaid text
     * instead.
     */
    private void setData(OrderDetailBean.DataBean data) {
        //订单总览
        OrderDetailBean.DataBean.SituationBean situation = data.getSituation();
        // Read outside the situation check, so the pay button and the refund request get these
        // values even when situation is null.
        productId = data.getProduct_id();
        payDeadline = data.getPay_deadline();
        if (situation != null) {
            String status_text = situation.getStatus_text();
            tvTipsOne.setText(status_text);

            orderTotalPrice = situation.getOrder_total_price();
            // A null total shows as zero; otherwise the total gets the yuan sign in front, so
            // "350.00" shows as ¥350.00.
            tvMoney.setText(orderTotalPrice == null ? "￥0.00" : "¥" + orderTotalPrice);

            price = situation.getPrice();
            favouredMoney = situation.getFavouredMoney();
            String user_orderid = situation.getUser_orderid();
            String type_name = situation.getType_name();
            // isPrivate is only ever set to true here, and it is passed to TravelInfoActivity with
            // each rider.
            if (type_name != null && type_name.contains("因私")) {
                isPrivate = true;
            }
            // Joins the order number and type name; for example, "H123" and "因私" give "订单号
            // H123(因私)", and nulls become empty strings.
            tvOrderNumber.setText(String.format("订单号  %s" + "(%s)", user_orderid == null ? "" : user_orderid, type_name == null ? "" : type_name));

            String business_reason = data.getBusiness_reason();
            tvTripReason.setText(business_reason);

            String create_user_name = situation.getCreate_user_name();
            tvCreator.setText(create_user_name);

            String book_user_name = situation.getBook_user_name();
            tvBookUser.setText(book_user_name);

            String department_name = situation.getDepartment_name();
            tvBranch.setText(department_name);

            String create_time = situation.getCreate_time();
            tvCreateTime.setText(create_time);
        }
        //基础信息
        OrderDetailBean.DataBean.BasicBean basic = data.getBasic();
        if (basic != null) {
            String hotel_name = basic.getHotel_name();
            tvHotelName.setText(hotel_name);

            roomTypeName = basic.getRoom_type_name();
            roomNumbers = basic.getRoom_numbers();
            // For example, room type "Twin" with "2" rooms gives "Twin|2间".
            tvRoomDetail.setText(String.format("%s|%s间", roomTypeName, roomNumbers));

            arrivalDays = basic.getArrival_days();
            // For example, 3 days gives "共3天".
            tvTotalTime.setText(String.format("共%d天", arrivalDays));

            String time = basic.getTime();
            // The time text is split on '-': the first part is shown as check-in and the second as
            // check-out.
            String[] times = time.split("-");
            tvInTime.setText(times[0]);
            tvOutTime.setText(times[1]);

        }
        //入住人列表
        OrderDetailBean.DataBean.RiderBean rider = data.getRider();
        OrderDetailBean.DataBean.PolicyBean policy = data.getPolicy();
        if (rider != null) {
            number = rider.getNumber();
            recyclerPerson.setLayoutManager(new LinearLayoutManager(getActivity()));
            final List<OrderDetailBean.DataBean.RiderBean.RiderListBean> riderList = rider.getRider_list();
            // Only the first rider supplies orderId, which cancel and refund use for the whole
            // order; an empty list leaves the previous value in place.
            if (riderList.size() != 0) {
                OrderDetailBean.DataBean.RiderBean.RiderListBean riderListBean = riderList.get(0);
                if (riderListBean != null) {
                    orderId = riderListBean.getOrder_id();
                }
            }

            recyclerPerson.setLayoutManager(new LinearLayoutManager(getActivity()));
            // A new adapter is attached on each load, so a refresh replaces the whole list.
            RiderListAdapter adapter = new RiderListAdapter(R.layout.item_rider_list, riderList, policy);
            recyclerPerson.setAdapter(adapter);
            // riderList and data are captured here, so a tap opens the rider at that position from
            // the load that built this adapter.
            adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                    OrderDetailBean.DataBean.RiderBean.RiderListBean riderListBean = riderList.get(i);
                    Intent intent = new Intent(getActivity(), TravelInfoActivity.class);
                    // Passes the examine value, the product id as orderType, the tapped rider, the
                    // policy and isPrivate.
                    intent.putExtra("examine", data.getExamine());
                    intent.putExtra("orderType", productId);
                    intent.putExtra("rider", riderListBean);
                    intent.putExtra("policy", policy);
                    intent.putExtra("isPrivate", isPrivate);
                    startActivity(intent);
                }
            });

        }
        //联系人
        OrderDetailBean.DataBean.LinkmanBean linkman = data.getLinkman();
        if (linkman != null) {
            String consignee = linkman.getConsignee();
            String consignee_mobile = linkman.getConsignee_mobile();
            tvContact.setText(consignee == null ? "" : consignee);
            tvPhone.setText(consignee_mobile == null ? "" : consignee_mobile);
        }
        //支付信息
        OrderDetailBean.DataBean.PayInfoBean payInfo = data.getPay_info();
        if (payInfo != null) {
            String pay_name = payInfo.getPay_name();
            tvPayType.setText(pay_name == null ? "" : pay_name);
            String pay_create_time = payInfo.getPay_create_time();
            tvPayTime.setText(pay_create_time == null ? "" : pay_create_time);
        } else {
            // Without pay info only the pay type text changes; tvPayTime keeps whatever it showed
            // before.
            tvPayType.setText("未支付");
        }
        //按钮权限
        OrderDetailBean.DataBean.IsButtonBean is_button = data.getIs_button();
        // Without button flags, the three action buttons keep their previous visibility.
        if (is_button == null) {
            return;
        }
        int is_pay = is_button.getIs_pay();
        int is_cancel = is_button.getIs_cancel();
        int is_refund = is_button.getIs_refund();
        // Each button shows only when its flag is exactly 1; any other value hides it.
        tvCancel.setVisibility(is_cancel == 1 ? View.VISIBLE : View.GONE);
        tvPay.setVisibility(is_pay == 1 ? View.VISIBLE : View.GONE);
        tvRefund.setVisibility(is_refund == 1 ? View.VISIBLE : View.GONE);
    }

    /**
     * Opens the reason dialog and, on confirm, sends either a cancel or a refund using the orderId
     * and productId cached by the last setData.
     */
    private void showDialog(boolean isCancel) {
        ReasonDialog reasonDialog = ReasonDialog.newInstance();
        reasonDialog.show(getSupportFragmentManager());
        reasonDialog.setOnConfirmListener(reason -> {
            if (isCancel) {
                cancelOrder(orderId, reason);
            } else {
                refundOrder(orderId, productId, reason);
            }
        });
    }

    /**
     * 申请退订
     */
    private void refundOrder(int orderId, int productId, String consult_reason) {
        // Sends the refund request without the loading dialog. A success code reloads the detail
        // so the status and buttons update; any other code is ignored.
        RetrofitUtils.getInstance().getApiService()
                .refundOrder(orderId, productId, consult_reason)
                .compose(Transformer.switchSchedulers())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new Observer<CommonBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(CommonBean bean) {
                        int code = bean.getCode();
                        String msg = bean.getMsg();
                        if (code == Constant.STATE_SUCCESS) {
                            getOrdreDetail(userOrderid);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        // Only transport or parsing failures reach here; a failure code from the
                        // server arrives in onNext instead.
                        ToastUtils.showLong("服务器错误");
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 取消出行
     */
    private void cancelOrder(int orderId, String consult_reason) {
        // Follows the same flow as refundOrder, except that errors produce no message.
        RetrofitUtils.getInstance().getApiService()
                .cancelOrder(orderId, consult_reason)
                .compose(Transformer.switchSchedulers())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new Observer<CommonBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(CommonBean bean) {
                        int code = bean.getCode();
                        String msg = bean.getMsg();
                        if (code == Constant.STATE_SUCCESS) {
                            getOrdreDetail(userOrderid);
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
    protected void onResume() {
        super.onResume();
        // Reloads each time the activity returns to the foreground, for example after PayActivity
        // or TravelInfoActivity closes, so the status and buttons reflect any change made there.
        if (userOrderid != null && !userOrderid.equals("")) {
            getOrdreDetail(userOrderid);
        }

    }
}
