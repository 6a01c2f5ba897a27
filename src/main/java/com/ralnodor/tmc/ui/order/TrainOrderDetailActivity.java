/*
 * Shows one train-ticket order fetched from the server by its user order id, and lets the user
 * pay, cancel, change or refund it. onCreate reads the id from the launching Intent and calls
 * getOrderDetail, which hands a successful response to setData. setData fills the views and stores
 * the ids, prices and route info that the click handlers later pass on. The order is fetched again
 * on pull-to-refresh, on a successful PaySuccessEvent and after a successful cancel or refund
 * call, so the view follows the server's state. Visibility of the action buttons is decided by the
 * server's is_button flags.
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

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ralnodor.tmc.R;
import com.ralnodor.tmc.adapter.RiderListAdapter;
import com.ralnodor.tmc.base.BaseActivity;
import com.ralnodor.tmc.bean.CheckChangeStateBean;
import com.ralnodor.tmc.bean.CommonBean;
import com.ralnodor.tmc.bean.OrderDetailBean;
import com.ralnodor.tmc.constant.Constant;
import com.ralnodor.tmc.event.PaySuccessEvent;
import com.ralnodor.tmc.network.config.Transformer;
import com.ralnodor.tmc.network.http.RetrofitUtils;
import com.ralnodor.tmc.ui.home.activity.RefundTicketActivity;
import com.ralnodor.tmc.ui.home.activity.train.TicketChangesActivity;
import com.ralnodor.tmc.ui.me.activity.pay.PayActivity;
import com.ralnodor.tmc.widget.CustomProgressDialog;
import com.ralnodor.tmc.widget.ReasonDialog;
import com.ralnodor.tmc.widget.TrainPriceDialog;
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

public class TrainOrderDetailActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.smart_order_detail)
    SmartRefreshLayout smartOrderDetail;
    @BindView(R.id.tv_tips_one)
    TextView tvTipsOne;
    @BindView(R.id.tv_refund)
    TextView tvRefund;
    @BindView(R.id.tv_tips_two)
    TextView tvTipsTwo;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.tv_pay)
    TextView tvPay;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.tv_money_title)
    TextView tvMoneyTitle;
    @BindView(R.id.tv_money_tips)
    ImageView tvMoneyTips;
    @BindView(R.id.tv_change)
    TextView tvChange;
    @BindView(R.id.tv_order_number)
    TextView tvOrderNumber;
    @BindView(R.id.tv_overview)
    TextView tvOverview;
    @BindView(R.id.tv_trip_reason_tips)
    TextView tvTripReasonTips;
    @BindView(R.id.tv_trip_reason)
    TextView tvTripReason;
    @BindView(R.id.tv_create_tips)
    TextView tvCreateTips;
    @BindView(R.id.tv_creator)
    TextView tvCreator;
    @BindView(R.id.tv_book_tips)
    TextView tvBookTips;
    @BindView(R.id.tv_book_user)
    TextView tvBookUser;
    @BindView(R.id.tv_branch_tips)
    TextView tvBranchTips;
    @BindView(R.id.tv_branch)
    TextView tvBranch;
    @BindView(R.id.tv_create_time_tips)
    TextView tvCreateTimeTips;
    @BindView(R.id.tv_create_time)
    TextView tvCreateTime;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.tv_from_place)
    TextView tvFromPlace;
    @BindView(R.id.tv_end_place)
    TextView tvEndPlace;
    @BindView(R.id.tv_start_time)
    TextView tvStartTime;
    @BindView(R.id.line_one)
    View lineOne;
    @BindView(R.id.tv_end_time)
    TextView tvEndTime;
    @BindView(R.id.tv_train_number)
    TextView tvTrainNumber;
    @BindView(R.id.tv_last_number)
    TextView tvLastNumber;
    @BindView(R.id.tv_seat_type)
    TextView tvSeatType;
    @BindView(R.id.iv_second_title)
    ImageView tvSecondTitle;
    @BindView(R.id.tv_person_number)
    TextView tvPersonNumber;
    @BindView(R.id.recycler_person)
    RecyclerView recyclerPerson;
    @BindView(R.id.line_mid)
    View lineMid;
    @BindView(R.id.tv_person_title)
    TextView tvPersonTitle;
    @BindView(R.id.tv_contact_tips)
    TextView tvContactTips;
    @BindView(R.id.tv_contact)
    TextView tvContact;
    @BindView(R.id.tv_phone_tips)
    TextView tvPhoneTips;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.line_two)
    View lineTwo;
    @BindView(R.id.tv_contact_info)
    TextView tvContactInfo;
    @BindView(R.id.tv_ticket_price_total)
    TextView tvTicketPriceTotal;
    @BindView(R.id.tv_ticket_price)
    TextView tvTicketPrice;
    @BindView(R.id.line_three)
    View lineThree;
    @BindView(R.id.line_four)
    View lineFour;
    @BindView(R.id.tv_pay_time_tips)
    TextView tvPayTimeTips;
    @BindView(R.id.tv_pay_time)
    TextView tvPayTime;
    @BindView(R.id.tv_pay_type_tips)
    TextView tvPayTypeTips;
    @BindView(R.id.tv_pay_type)
    TextView tvPayType;
    @BindView(R.id.line_five)
    View lineFive;
    @BindView(R.id.tv_pay_info)
    TextView tvPayInfo;

    /**
     * Order id of the first rider in the list. Cancel, refund and change requests send this value,
     * not userOrderid.
     */
    private int orderId;
    /**
     * Product type from the response. It goes to the pay, refund, change and traveller screens,
     * and refundOrder sends it as its type argument.
     */
    private int product_id;
    /**
     * Total price string from the server. It is parsed as a double when Pay is tapped and shown in
     * the price dialog.
     */
    private String orderTotalPrice;
    /**
     * Order id from the launching Intent. Each detail fetch and the change-state check use it.
     */
    private String userOrderid;
    /**
     * Pay deadline as sent by the server. It is multiplied by 1000 before it goes to the pay
     * screen.
     */
    private int pay_deadline;
    private String price;
    /**
     * Route block of the last loaded order. It is passed whole to the change screen, so it is null
     * until a response carrying it arrives.
     */
    private OrderDetailBean.DataBean.BasicBean basic;
    private int number;
    /**
     * Loading dialog, created once in onCreate and given to the scheduler transformer for detail
     * and change-check requests.
     */
    private Dialog loadingDialog;
    private String orderid;
    /**
     * Set to true when the type name contains the private-trip marker. It is forwarded to the
     * traveller detail screen.
     */
    private boolean isPrivate;
    /**
     * Order type from the response. Only the value 1 makes the change button ask the server first.
     */
    private int type;

    /**
     * Binds the views, registers for events, then loads the order if extras were passed. Without
     * extras userOrderid stays null and nothing is fetched at first.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_train_order_detail);
        ButterKnife.bind(this);
        ImmersionBar.setTitleBar(this, toolbar);
        // Only pull-to-refresh is used here; this page has no paging, so load-more is turned off.
        smartOrderDetail.setEnableLoadMore(false);

        toolbarTitle.setText("订单详情");

        // Registering here pairs with the unregister in onDestroy. This activity then gets
        // PaySuccessEvent for as long as it exists, even while PayActivity is on top.
        EventBus.getDefault().register(this);

        loadingDialog = CustomProgressDialog.createLoadingDialog(this, "");

        // The same userOrderid is reused by the refresh listener below, so a later refresh asks
        // for the same order.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            userOrderid = bundle.getString("userOrderid");
            getOrderDetail(userOrderid);
        }

        smartOrderDetail.setOnRefreshListener(refreshLayout -> {
            getOrderDetail(userOrderid);
        });

    }

    /**
     * Delivered on the main thread, so getOrderDetail and the view updates it causes run on the UI
     * thread. Only a successful payment triggers a reload.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPaySuccessEvent(PaySuccessEvent event) {
        if (event.isSuccess()) {
            getOrderDetail(userOrderid);
        }
    }

    /**
     * Unregisters from EventBus so the bus no longer holds a reference to this destroyed activity.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * One handler for every action button. The ids and prices it sends come from the last setData
     * call, so they hold their defaults if no order has loaded yet.
     */
    @OnClick({R.id.iv_back, R.id.tv_refund, R.id.tv_cancel, R.id.tv_pay, R.id.tv_money_tips, R.id.tv_change})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                onBackPressed();
                break;
            case R.id.tv_refund:
                // The refund screen gets both order ids plus the product type under its own key
                // names.
                Intent intent2 = new Intent(this, RefundTicketActivity.class);
                intent2.putExtra("orderUserId", userOrderid);
                intent2.putExtra("productId", product_id);
                intent2.putExtra("orderId", orderId);
                startActivity(intent2);
                break;
            case R.id.tv_cancel:
                // true makes the reason dialog send a cancel request rather than a refund.
                showDialog(true);
                break;
            case R.id.tv_pay:
                Intent intent = new Intent(this, PayActivity.class);
                Bundle bundle = new Bundle();
                bundle.putInt("TripType", product_id);
                bundle.putString("OrderId", userOrderid);
                // The deadline is scaled by 1000, so 1500 becomes 1500000. The 1000L literal makes
                // the product a long, so large values do not overflow an int.
                bundle.putLong("OrderDeadline", pay_deadline * 1000L);
                // Parses the stored total, so "128.50" is sent as 128.5.
                bundle.putDouble("OrderPrice", Double.valueOf(orderTotalPrice));
                intent.putExtras(bundle);
                startActivity(intent);
                break;
            case R.id.tv_money_tips:
                // Opens a price breakdown from the total, the unit price and the rider count
                // stored by setData.
                TrainPriceDialog.newInstance(orderTotalPrice, price, number).show(getSupportFragmentManager());
                break;
            case R.id.tv_change:
                // For type 1 the change screen opens only after checkState gets the server's
                // go-ahead. Other types open it at once with the same extras.
                if (type == 1) {
                    //先向服务端确认能否改签
                    checkState(userOrderid);
                } else {
                    Intent intent3 = new Intent(this, TicketChangesActivity.class);
                    intent3.putExtra("orderUserId", userOrderid);
                    intent3.putExtra("productId", product_id);
                    intent3.putExtra("orderId", orderId);
                    intent3.putExtra("basic", basic);
                    startActivity(intent3);
                }
                break;

        }
    }


    /**
     * Asks the server whether this order can be changed. It opens TicketChangesActivity only when
     * the reply's msgCode is "100". Any other code shows the server's msgInfo as a toast, and a
     * request error shows a generic error toast.
     */
    private void checkState(String userOrderid) {
        // Passes loadingDialog to the scheduler transformer. The subscription is tied to this
        // activity's lifecycle through AutoDispose, so its callbacks stop once the activity is
        // done.
        RetrofitUtils.getInstance().getApiService().checkChangeState(userOrderid)
                .compose(Transformer.switchSchedulers(loadingDialog))
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new Observer<CheckChangeStateBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(CheckChangeStateBean bean) {
                        CheckChangeStateBean.DataBean data = bean.getData();
                        // A reply without a data block does nothing at all: no toast and no
                        // navigation.
                        if (data != null) {
                            String msgCode = data.getMsgCode();
                            String msgInfo = data.getMsgInfo();
                            if (msgCode.equals("100")) {
                                // The extras match the non-type-1 branch of onViewClicked, so both
                                // routes give the change screen the same input.
                                Intent intent3 = new Intent(getContext(), TicketChangesActivity.class);
                                intent3.putExtra("orderUserId", userOrderid);
                                intent3.putExtra("productId", product_id);
                                intent3.putExtra("orderId", orderId);
                                intent3.putExtra("basic", basic);
                                startActivity(intent3);
                            } else {
                                ToastUtils.showLong(msgInfo);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtils.showLong("服务器错误");
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    /**
     * Shows the reason dialog at once. The cancel or refund request goes out only when the user
     * confirms, carrying the entered reason. flag decides which one: true cancels, false refunds.
     */
    private void showDialog(boolean flag) {
        ReasonDialog reasonDialog = ReasonDialog.newInstance();
        reasonDialog.show(getSupportFragmentManager());

        reasonDialog.setOnConfirmListener(reason -> {
            if (flag) {
                //cancelOrder
                cancelOrder(orderId, reason);
            } else {
                //refundOrder
                refundOrder(orderId, product_id, reason);
            }
        });

    }


    /**
     * Fetches the full order and, if the response code equals Constant.STATE_SUCCESS, hands its
     * data to setData. Any other code leaves the screen as it was. onComplete and onError both end
     * the refresh animation, so a pull-to-refresh never stays spinning.
     */
    private void getOrderDetail(String userOrderid) {
        RetrofitUtils.getInstance().getApiService().getOrderDetail(userOrderid)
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
                        ToastUtils.showLong("服务器错误");
                        smartOrderDetail.finishRefresh();

                    }

                    @Override
                    public void onComplete() {
                        smartOrderDetail.finishRefresh();
                    }

                });
    }

    /**
     * Copies the response into the views and into the fields the click handlers read later. Each
     * block (situation, basic, rider, linkman, pay info, buttons) runs only when present, so a
     * missing block keeps the values from the previous load. It runs again on every reload.
     */
    private void setData(OrderDetailBean.DataBean data) {
        //产品类型
        product_id = data.getProduct_id();
        //支付期限
        pay_deadline = data.getPay_deadline();

        type = data.getType();

        OrderDetailBean.DataBean.SituationBean situation = data.getSituation();
        if (situation != null) {
            //单价
            price = situation.getPrice();

            //订单状态
            String statusText = situation.getStatus_text();
            // Null text fields are shown as empty strings so no "null" appears in the layout.
            tvTipsOne.setText(statusText == null ? "" : statusText);

            //订单总额
            orderTotalPrice = situation.getOrder_total_price();
            // A missing total shows a zero amount. Otherwise the server string follows the yen
            // sign, so "128.50" shows as "¥128.50".
            tvMoney.setText(orderTotalPrice == null ? "￥0.00" : "¥" + orderTotalPrice);

            //订单总额
            tvTicketPriceTotal.setText("订单总额：" + orderTotalPrice);

            //订单号
            orderid = situation.getUser_orderid();
            //因公/因私类型
            String typeName = situation.getType_name();
            // A substring test, so any type name containing the private marker counts as private.
            if (typeName != null && typeName.contains("因私")) {
                isPrivate = true;
            }
            tvOrderNumber.setText(String.format("订单号  %s(%s)",
                    orderid == null ? "" : orderid,
                    typeName == null ? "" : typeName));

            //出差事由
            String businessReason = data.getBusiness_reason();
            tvTripReason.setText(businessReason == null ? "" : businessReason);
            //创建人
            String createUserName = situation.getCreate_user_name();
            tvCreator.setText(createUserName == null ? "" : createUserName);
            //预订人
            String bookUserName = situation.getBook_user_name();
            tvBookUser.setText(bookUserName == null ? "" : bookUserName);
            //所属部门
            String departmentName = situation.getDepartment_name();
            tvBranch.setText(departmentName == null ? "" : departmentName);
            //创建时间
            String createTime = situation.getCreate_time();
            tvCreateTime.setText(createTime == null ? "" : createTime);
        }

        // Kept in a field because the change button sends this block as an extra.
        basic = data.getBasic();
        if (basic != null) {
            String departTime = basic.getTrain_start_time();
            String arriveTime = basic.getTrain_end_time();
            String departStationName = basic.getFrom_station_name();
            String arriveStationName = basic.getTo_station_name();
            String stationTrainCode = basic.getTrain_code();
            String legTime = basic.getRun_time_minute();
            String seatName = basic.getTrain_seat_type();

            tvDate.setText(departTime);
            tvFromPlace.setText(departStationName);
            tvEndPlace.setText(arriveStationName);
            //截取时间中的 HH:mm 部分
            tvStartTime.setText(departTime.substring(11, 16));
            tvEndTime.setText(arriveTime.substring(11, 16));
            tvTrainNumber.setText(stationTrainCode);
            tvLastNumber.setText(legTime);
            tvSeatType.setText(seatName);

        }

        OrderDetailBean.DataBean.RiderBean rider = data.getRider();
        final OrderDetailBean.DataBean.PolicyBean policy = data.getPolicy();
        if (rider != null) {
            //人数
            number = rider.getNumber();
            tvPersonNumber.setText("人数：" + number);
            // A new layout manager and a new adapter are set on every load, so a reload replaces
            // the rider list entirely.
            recyclerPerson.setLayoutManager(new LinearLayoutManager(getActivity()));
            final List<OrderDetailBean.DataBean.RiderBean.RiderListBean> riderList = rider.getRider_list();

            // Only the first rider's order id is kept. An empty list leaves orderId at its
            // previous value, which is 0 on the first load.
            if (riderList.size() != 0) {
                OrderDetailBean.DataBean.RiderBean.RiderListBean riderListBean = riderList.get(0);
                if (riderListBean != null) {
                    orderId = riderListBean.getOrder_id();
                }
            }

            // The adapter gets the policy block along with the riders. The same policy object goes
            // to the detail screen on click.
            RiderListAdapter riderListAdapter = new RiderListAdapter(R.layout.item_rider_list, riderList, policy);
            recyclerPerson.setAdapter(riderListAdapter);
            riderListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // Reads from the list captured at setup, so positions match the adapter built
                    // in this same setData call.
                    OrderDetailBean.DataBean.RiderBean.RiderListBean rider = riderList.get(position);
                    Intent intent = new Intent(getActivity(), TravelInfoActivity.class);
                    // The traveller screen gets the examine value, the product type, the tapped
                    // rider, the policy and the private-trip flag.
                    intent.putExtra("examine",data.getExamine());
                    intent.putExtra("orderType", product_id);
                    intent.putExtra("rider", rider);
                    intent.putExtra("policy", policy);
                    intent.putExtra("isPrivate", isPrivate);
                    startActivity(intent);
                }
            });
        }

        OrderDetailBean.DataBean.LinkmanBean linkman = data.getLinkman();
        if (linkman != null) {
            String name = linkman.getConsignee();
            String phoneNumber = linkman.getConsignee_mobile();

            tvContact.setText(name == null ? "" : name);
            tvPhone.setText(phoneNumber == null ? "" : phoneNumber);
        }

        OrderDetailBean.DataBean.PayInfoBean payInfo = data.getPay_info();
        if (payInfo != null) {
            String payName = payInfo.getPay_name();
            // When a pay info block exists but a field is null, a "no payment info yet" message is
            // shown in its place.
            tvPayType.setText(payName == null ? "暂无支付相关信息" : payName);
            String payTime = payInfo.getPay_create_time();
            tvPayTime.setText(payTime == null ? "暂无支付相关信息" : payTime);
        } else {
            // Without pay info only the pay type shows the unpaid text. The pay time keeps
            // whatever it held before.
            tvPayType.setText("未支付");
        }

        OrderDetailBean.DataBean.IsButtonBean isButtonBean = data.getIs_button();
        // is_button is checked for null, like the other blocks. Button visibility is
        // updated only if the response carries it. A value of 1 shows a button; any other value
        // hides it.
        if (isButtonBean == null) {
            return;
        }
        int is_cancel = isButtonBean.getIs_cancel();
        int is_pay = isButtonBean.getIs_pay();
        int is_refund = isButtonBean.getIs_refund();
        int is_changes = isButtonBean.getIs_changes();

        // Each flag maps to one button, so any mix of pay, cancel, refund and change can be shown
        // together.
        tvPay.setVisibility(is_pay == 1 ? View.VISIBLE : View.GONE);
        tvCancel.setVisibility(is_cancel == 1 ? View.VISIBLE : View.GONE);
        tvRefund.setVisibility(is_refund == 1 ? View.VISIBLE : View.GONE);
        tvChange.setVisibility(is_changes == 1 ? View.VISIBLE : View.GONE);

    }


    /**
     * Sends a refund with the first rider's order id, the product type as the type argument and
     * the user's reason. It uses the transformer overload without the loading dialog. A success
     * code reloads the order so the status and buttons update. Other codes change nothing on
     * screen, and a request error prints the stack trace and shows a generic error toast.
     */
    private void refundOrder(int orderId, int type, String reason) {
        RetrofitUtils.getInstance().getApiService().refundOrder(orderId, type, reason)
                .compose(Transformer.switchSchedulers())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new Observer<CommonBean>() {

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(CommonBean bean) {
                        int code = bean.getCode();
                        bean.getMsg();
                        // Reloading, rather than editing the views here, lets the server decide
                        // the new status text and which buttons remain.
                        if (code == Constant.STATE_SUCCESS) {
                            getOrderDetail(userOrderid);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        ToastUtils.showLong("服务器错误");
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Cancels the order by the first rider's order id with the user's reason. It uses the same
     * no-dialog transformer as refundOrder. On a success code it reloads the detail so the status
     * and button visibility come from the server. A failure code is silent, and a request error
     * shows a generic error toast.
     */
    private void cancelOrder(int orderId, String reason) {
        RetrofitUtils.getInstance().getApiService().cancelOrder(orderId, reason)
                .compose(Transformer.switchSchedulers())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new Observer<CommonBean>() {

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(CommonBean bean) {
                        int code = bean.getCode();
                        bean.getMsg();
                        if (code == Constant.STATE_SUCCESS) {
                            getOrderDetail(userOrderid);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtils.showLong("服务器错误");
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
