/*
 * Shows one flight order's details, loaded from the server by the user order id passed in the
 * Intent extras. onCreate reads that id and calls getOrdreDetail, whose success path hands the
 * data to setData. setData fills the views and caches prices, ids, the deadline and the check-in
 * address in fields that onViewClicked later reads to open the payment, refund, check-in and
 * traveller screens or the fee and reason dialogs. The same order is reloaded on pull-to-refresh,
 * on a successful PaySuccessEvent (EventBus registration spans onCreate to onDestroy) and after a
 * successful cancel or refund request. Action buttons are shown or hidden from the is_button flags
 * of each response.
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

import com.blankj.utilcode.util.StringUtils;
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
import com.ralnodor.tmc.ui.home.activity.RefundPlaneActivity;
import com.ralnodor.tmc.ui.me.activity.pay.PayActivity;
import com.ralnodor.tmc.utils.ToastUtil;
import com.ralnodor.tmc.widget.CallServiceDialog;
import com.ralnodor.tmc.widget.CustomProgressDialog;
import com.ralnodor.tmc.widget.PlanePriceDialog;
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

/**
 * 飞机订单详情
 */
public class PlaneOrdreDetailActivity extends BaseActivity {

    /**
     * Widgets of the order detail layout; setData writes the fetched order into them and onCreate
     * configures the toolbar, title and refresh layout.
     */
    ImageView ivBack;
    Toolbar toolbar;
    TextView toolbarTitle;
    TextView tvTipsOne;
    TextView tvTipsTwo;
    SmartRefreshLayout smartOrderDetail;
    TextView tvOrderNumber;
    TextView tvCreateTips;
    View lineFour;
    TextView tvPayInfo;
    TextView tvMoneyTitle;
    TextView tvMoney;
    ImageView tvMoneyTips;
    View lineFive;
    TextView tvPayType;
    TextView tvPayTypeTips;
    TextView tvPayTime;
    TextView tvPayTimeTips;
    TextView tvPay;
    TextView tvRefund;
    TextView tvContactInfo;
    TextView tvContact;
    TextView tvContactTips;
    View lineOne;
    View lineTwo;
    View lineThree;
    TextView tvPhone;
    TextView tvPhoneTips;
    TextView tvFromPlace;
    TextView tvStartTime;
    TextView tvEndPlace;
    TextView tvEndTime;
    TextView tvTrainNumber;
    View lineT;
    TextView tvLastNumber;
    TextView tvDate;
    TextView tvOverview;
    ImageView tvSecondTitle;
    TextView tvPersonTitle;
    TextView tvPersonNumber;
    RecyclerView recyclerPerson;
    TextView tvTicketPrice;
    TextView tvTicketPriceTotal;
    View lineMid;
    TextView tvTripReasonTips;
    TextView tvTripReason;
    TextView tvBookTips;
    TextView tvBookUser;
    TextView tvCreator;
    TextView tvBranchTips;
    TextView tvBranch;
    TextView tvCreateTimeTips;
    TextView tvCreateTime;
    TextView tvSeatType;
    TextView tvCancel;
    TextView tvChange;
    TextView tvCheckIn;

    /**
     * Server id of the order, read from the "userOrderid" extra. Every reload and the pay and
     * refund screens use it, and it stays null when the Intent has no extras.
     */
    private String userOrderid;
    /**
     * Order number taken from the situation block, used only in the order number line.
     */
    private String orderid;
    /**
     * Product type of the order, forwarded as the trip type to the payment, refund and traveller
     * screens.
     */
    private int product_id;
    /**
     * Check-in page address from the response; the check-in button opens nothing while it is null
     * or empty.
     */
    private String url;
    /**
     * Price strings cached by setData for the fee breakdown dialog and the payment screen; they
     * keep the values of the last successful load.
     */
    private String singlePrice;
    private String coverCharge;
    private String fuelCharge;
    private String insPrice;
    private String orderTotalPrice;
    /**
     * Number of riders in the last loaded order, passed to the fee breakdown dialog.
     */
    private int personNumber;
    /**
     * Created once in onCreate and handed to the scheduler transformer of each detail request.
     */
    private Dialog loadingDialog;
    /**
     * Order id of the first rider in the list, used by cancel and refund requests and the refund
     * screen. It stays 0 until a load returns a non-empty rider list.
     */
    private int orderId;
    /**
     * Payment deadline as returned; it is multiplied by 1000L before it goes to the payment
     * screen, so the product is computed as a long, e.g. 1600000000 becomes 1600000000000.
     */
    private int pay_deadline;
    /**
     * Becomes true when the travel type name contains the private-travel marker, and is passed to
     * the traveller detail screen.
     */
    private boolean isPrivate;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_plane_ordre_detail);
        ButterKnife.bind(this);

        // Pads the toolbar so it sits below the status bar handled by the immersion bar library.
        ImmersionBar.setTitleBar(this, toolbar);
        // The page shows a single record, so only pull-to-refresh is enabled.
        smartOrderDetail.setEnableLoadMore(false);
        // Paired with unregister in onDestroy; without this registration onPaySuccessEvent is
        // never delivered.
        EventBus.getDefault().register(this);

        toolbarTitle.setText("订单详情");
        loadingDialog = CustomProgressDialog.createLoadingDialog(this, "");
        // With no extras no request is made and the page stays empty.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            userOrderid = bundle.getString("userOrderid");
            getOrdreDetail(userOrderid);
        }

        // Pull-to-refresh reloads the same order; the request callbacks call finishRefresh to end
        // the spinner.
        smartOrderDetail.setOnRefreshListener(refreshLayout -> {
            getOrdreDetail(userOrderid);
        });
    }

    /**
     * 支付成功刷新订单详情
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPaySuccessEvent(PaySuccessEvent event) {
        // Only a successful payment triggers a reload, so the page picks up the new status and
        // button flags.
        if (event.isSuccess()) {
            getOrdreDetail(userOrderid);
        }
    }

    /**
     * 获取订单详情
     *
     * @param userOrderid
     */
    private void getOrdreDetail(String userOrderid) {

        // The request goes through the shared scheduler transformer with the loading dialog and is
        // tied to this activity's lifecycle, so callbacks stop once the activity is destroyed.
        RetrofitUtils.getInstance().getApiService().getOrderDetail(userOrderid)
                .compose(Transformer.switchSchedulers(loadingDialog))
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new Observer<OrderDetailBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(OrderDetailBean orderDetailBean) {
                        int code = orderDetailBean.getCode();

                        //结果正确
                        if (code == Constant.STATE_SUCCESS) {
                            // Any code other than success is ignored, leaving the views with their
                            // previous values.
                            OrderDetailBean.DataBean data = orderDetailBean.getData();
                            setData(data);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Both outcomes end the refresh indicator; an error changes nothing else
                        // on the page.
                        smartOrderDetail.finishRefresh();
                    }

                    @Override
                    public void onComplete() {
                        smartOrderDetail.finishRefresh();
                    }
                });
    }

    /**
     * 设置数据
     *
     * @param data
     */
    private void setData(OrderDetailBean.DataBean data) {
        //订单状态
        OrderDetailBean.DataBean.SituationBean situation = data.getSituation();
        // These three fields are set before the null checks, so they update even when the
        // situation block is missing.
        product_id = data.getProduct_id();
        pay_deadline = data.getPay_deadline();
        url = data.getUrl();
        if (situation != null) {
            //订单状态
            String status_text = situation.getStatus_text();
            tvTipsOne.setText(status_text);
            singlePrice = situation.getPrice();
            orderTotalPrice = situation.getOrder_total_price();
            // Falls back to a zero amount when the total is absent; otherwise a total of "1280.00"
            // is shown as ¥1280.00.
            String money = "￥0.00";

            if (orderTotalPrice != null) {
                money = "¥".concat(orderTotalPrice);
            }
            tvMoney.setText(money);


            //服务费
            coverCharge = situation.getCover_charge();
            //燃油费
            fuelCharge = situation.getFuel_charge();
            //保险费
            insPrice = situation.getIns_price();
            //订单编号
            orderid = situation.getUser_orderid();
            //差旅类型
            String type_name = situation.getType_name();
            // contains matches the marker anywhere in the type name.
            if (type_name != null && type_name.contains("因私")) {
                isPrivate = true;
            }

            // Null parts print as empty, e.g. orderid "A1" with no type name gives "订单号  A1()".
            tvOrderNumber.setText(String.format("订单号  %s(%s)", orderid == null ? "" : orderid, type_name == null ? "" : type_name));


            //出差事由
            String business_reason = data.getBusiness_reason();
            tvTripReason.setText(business_reason);
            //创建人
            String create_user_name = situation.getCreate_user_name();
            tvCreator.setText(create_user_name);
            //预订人
            String book_user_name = situation.getBook_user_name();
            tvBookUser.setText(book_user_name);
            //所属部门
            String department_name = situation.getDepartment_name();
            tvBranch.setText(department_name);
            //创建时间
            String create_time = situation.getCreate_time();
            tvCreateTime.setText(create_time);

        }

        OrderDetailBean.DataBean.BasicBean basic = data.getBasic();
        if (basic != null) {
            //班次
            String flight_number = basic.getFlight_number();
            String flight_duration = basic.getFlight_duration();
            String shipping_space = basic.getShipping_space();
            String take_off_place = basic.getTake_off_place();
            String to_ground_place = basic.getTo_ground_place();
            String take_off_time = basic.getTake_off_time();
            String to_ground_time = basic.getTo_ground_time();

            tvDate.setText(take_off_time);
            tvFromPlace.setText(take_off_place);
            tvEndPlace.setText(to_ground_place);
            // Keeps characters 11 through 15 of each time string; for a value shaped yyyy-MM-dd
            // HH:mm:ss that is the HH:mm part, while the date view gets the full take-off string.
            tvStartTime.setText(take_off_time.substring(11,16));
            tvEndTime.setText(to_ground_time.substring(11,16));
            tvTrainNumber.setText(flight_number);
            tvLastNumber.setText(flight_duration);
            tvSeatType.setText(shipping_space);
        }

        OrderDetailBean.DataBean.RiderBean rider = data.getRider();
        OrderDetailBean.DataBean.PolicyBean policy = data.getPolicy();
        if (rider != null) {
            // A new layout manager and adapter are set on every load, replacing the previous list.
            recyclerPerson.setLayoutManager(new LinearLayoutManager(getActivity()));
            List<OrderDetailBean.DataBean.RiderBean.RiderListBean> riderList = rider.getRider_list();
            personNumber = riderList.size();
            OrderDetailBean.DataBean.RiderBean.RiderListBean bean = null;
            // The first rider's order id becomes the order id for cancel and refund; an empty list
            // or a null first entry leaves the previous value in place.
            if (personNumber != 0) {
                bean = riderList.get(0);
                if (bean != null) {
                    orderId = bean.getOrder_id();
                }
            }
            // The adapter receives the policy block, the same one later sent to the traveller
            // screen.
            RiderListAdapter adapter = new RiderListAdapter(R.layout.item_rider_list, riderList, policy);
            recyclerPerson.setAdapter(adapter);

            adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // Tapping a rider opens the traveller detail screen with that rider, the
                    // policy, the approval data, the product type and the private flag.
                    OrderDetailBean.DataBean.RiderBean.RiderListBean bean = riderList.get(position);
                    Intent intent = new Intent(getActivity(), TravelInfoActivity.class);
                    intent.putExtra("examine", data.getExamine());
                    intent.putExtra("orderType", product_id);
                    intent.putExtra("rider", bean);
                    intent.putExtra("policy", policy);
                    intent.putExtra("isPrivate", isPrivate);
                    startActivity(intent);
                }
            });
        }

        //联系人
        OrderDetailBean.DataBean.LinkmanBean linkman = data.getLinkman();
        // Contact name and phone keep their old text when the linkman block is absent.
        if (linkman != null) {
            String consignee = linkman.getConsignee();
            String phone = linkman.getConsignee_mobile();
            tvContact.setText(consignee);
            tvPhone.setText(phone);
        }

        //支付方式和支付时间
        OrderDetailBean.DataBean.PayInfoBean pay_info = data.getPay_info();
        // A missing pay info block labels the order unpaid and leaves the payment time text as it
        // was.
        if (pay_info != null) {

            String pay_name = pay_info.getPay_name();
            tvPayType.setText(pay_name == null ? "" : pay_name);
            //支付时间
            String pay_create_time = pay_info.getPay_create_time();
            tvPayTime.setText(pay_create_time == null ? "" : pay_create_time);
        } else {
            tvPayType.setText("未支付");
        }


        // Button visibility is updated only if the response carries is_button. Each flag shows
        // its button only when it equals 1; any other value hides it.
        OrderDetailBean.DataBean.IsButtonBean is_button = data.getIs_button();
        if (is_button == null) {
            return;
        }
        int is_cancel = is_button.getIs_cancel();   //是否可以取消订单  1：可以  0：不可以
        int is_pay = is_button.getIs_pay();         //是否可以支付      1:可以   0:不可以
        int is_refund = is_button.getIs_refund();   // 是否是退票        1:可以   0:不可以
        int is_counter = is_button.getIs_counter(); //订单是否值机      1:可以   0:不可以
        int is_changes = is_button.getIs_changes(); // 订单是否已改签    1:是     0:不是

        tvPay.setVisibility(is_pay == 1 ? View.VISIBLE : View.GONE);
        tvCancel.setVisibility(is_cancel == 1 ? View.VISIBLE : View.GONE);
        tvRefund.setVisibility(is_refund == 1 ? View.VISIBLE : View.GONE);
        tvChange.setVisibility(is_changes == 1 ? View.VISIBLE : View.GONE);
        tvCheckIn.setVisibility(is_counter == 1 ? View.VISIBLE : View.GONE);
    }

    /**
     * Dispatches on the clicked view's id; the pay, fee, check-in and refund branches rely on
     * fields filled by the last successful setData.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {

            case R.id.iv_back:
                onBackPressed();
                break;
            case R.id.tv_pay:
                //跳转支付
                Intent payIntent = new Intent(this, PayActivity.class);
                Bundle bundle = new Bundle();
                bundle.putInt("TripType", product_id);
                bundle.putString("OrderId", userOrderid);
                bundle.putLong("OrderDeadline", pay_deadline * 1000L);
                // The total price string is parsed into a double for the payment screen, e.g.
                // "1280.00" becomes 1280.0.
                bundle.putDouble("OrderPrice", Double.valueOf(orderTotalPrice));
                payIntent.putExtras(bundle);
                startActivity(payIntent);
                break;
            case R.id.tv_cancel:
                //取消订单
                showDialog(true);
                break;
            case R.id.tv_money_tips:
                //显示费用明细
                if (coverCharge == null || fuelCharge == null) {
                    break;
                }
                Double coverFee = Double.valueOf(coverCharge);
                Double fuelFee = Double.valueOf(fuelCharge);
                // Service and fuel fees are summed into one figure, e.g. "50" and "30" give 80.0,
                // passed as the string "80.0"; a missing insurance price is sent as "0".
                double total = coverFee + fuelFee;
                PlanePriceDialog.newInstance(orderTotalPrice, singlePrice, personNumber, String.valueOf(total), insPrice == null ? "0" : insPrice).show
                        (getSupportFragmentManager());
                break;
            case R.id.tv_check_in:
                //值机
                if (url == null || StringUtils.isEmpty(url)) {
                    return;
                }
                Intent intent = new Intent(this, CheckInActivity.class);
                intent.putExtra("url", url);
                startActivity(intent);
                break;
            case R.id.tv_refund:
                //退票
                Intent intent1 = new Intent(this, RefundPlaneActivity.class);
                // The refund screen gets the user order id, the product type and the first rider's
                // order id.
                intent1.putExtra("orderUserId", userOrderid);
                intent1.putExtra("productId", product_id);
                intent1.putExtra("orderId", orderId);
                startActivity(intent1);
                break;
            case R.id.tv_change:
                //改签
                String phoneNumber = "000-0000000";
                CallServiceDialog.newInstance(phoneNumber)
                        .show(getSupportFragmentManager());
                break;

        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes the subscriber registered in onCreate so the bus keeps no reference to the
        // destroyed activity.
        EventBus.getDefault().unregister(this);
    }

    /**
     * 确定是否要取消订单，选择取消理由
     *
     * @param isCancel
     */
    private void showDialog(boolean isCancel) {
        // The listener is set after show; the confirmed reason goes to cancelOrder when isCancel
        // is true and to refundOrder otherwise, both with the first rider's order id.
        ReasonDialog reasonDialog = ReasonDialog.newInstance();
        reasonDialog.show(getSupportFragmentManager());
        reasonDialog.setOnConfirmListener(reason -> {
            if (isCancel) {
                cancelOrder(orderId, reason);
            } else {
                refundOrder(orderId, product_id, reason);
            }

        });
    }

    //退票
    private void refundOrder(int orderId, int productId, String reason) {
        // No loading dialog is shown here; a success code reloads the detail, while other codes
        // and request errors leave the page unchanged.
        RetrofitUtils.getInstance().getApiService().refundOrder(orderId, productId, reason)
                .compose(Transformer.switchSchedulers())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new Observer<CommonBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(CommonBean commonBean) {
                        int code = commonBean.getCode();
                        commonBean.getMsg();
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

    //取消订单
    private void cancelOrder(int orderId, String reason) {
        // A success code reloads the detail to show the new status; another code shows the server
        // message, and a request failure shows a generic error toast.
        RetrofitUtils.getInstance().getApiService().cancelOrder(orderId, reason)
                .compose(Transformer.switchSchedulers())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new Observer<CommonBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(CommonBean commonBean) {
                        int code = commonBean.getCode();
                        String msg = commonBean.getMsg();
                        if (code == Constant.STATE_SUCCESS) {
                            //刷新数据
                            getOrdreDetail(userOrderid);
                        } else {
                            ToastUtils.showLong(msg);
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtil.showLong("接口报错");
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

}
