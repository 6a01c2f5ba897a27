/*
 * Builds and submits a train ticket booking from a TrainOrderPostBean read from Hawk storage,
 * after the user fills in the order's remaining choices. onCreate fills the route header, price
 * summary, seat picker and violation notice from the bean, and presets the booker and consignee
 * from the logged-in user. Click handlers open pickers and dialogs, and their results are written
 * back into the bean's trip order, trip policy and passenger list. The commit button then checks
 * the choices in a fixed order and sends four JSON-serialized parts of the bean to the server. The
 * order cost center can only be picked after every passenger has one, and picking it starts the
 * approval lookup.
 */
package com.ralnodor.tmc.ui.home.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ralnodor.tmc.R;
import com.ralnodor.tmc.adapter.TrainPassengerListAdapter;
import com.ralnodor.tmc.base.BaseActivity;
import com.ralnodor.tmc.bean.ApproveBean;
import com.ralnodor.tmc.bean.ContactHeadBean;
import com.ralnodor.tmc.bean.ContactsListBean;
import com.ralnodor.tmc.bean.CostCoreListBean;
import com.ralnodor.tmc.bean.LoginBean;
import com.ralnodor.tmc.bean.PlaneOrderResultBean;
import com.ralnodor.tmc.bean.TrainOrderPostBean;
import com.ralnodor.tmc.bean.ViolationResultBean;
import com.ralnodor.tmc.constant.Constant;
import com.ralnodor.tmc.event.AddSuccessEvent;
import com.ralnodor.tmc.event.OrderCommitEvent;
import com.ralnodor.tmc.network.config.Transformer;
import com.ralnodor.tmc.network.http.RetrofitUtils;
import com.ralnodor.tmc.options.main.NextActivity;
import com.ralnodor.tmc.service.NextActivityPosition;
import com.ralnodor.tmc.ui.me.activity.CommonContactsActivity;
import com.ralnodor.tmc.utils.ClickUtils;
import com.ralnodor.tmc.utils.LocalUtils;
import com.ralnodor.tmc.widget.CustomProgressDialog;
import com.ralnodor.tmc.widget.TrainPriceDialog;
import com.ralnodor.tmc.widget.TripReasonDialog;
import com.ralnodor.tmc.widget.ViolationResulDialog;
import com.ralnodor.tmc.widget.train.TrainChooseSeatPositionWidget;
import com.gyf.barlibrary.ImmersionBar;
import com.orhanobut.hawk.Hawk;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * Keeps the booking bean and the user's choices in fields, so onCreate must run before any click
 * or picker result touches tripOrder, trip_policy or tripUsers.
 */
public class TrainOrderSubmitActivity extends BaseActivity {


    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_commit_order)
    TextView tvCommitOrder;
    @BindView(R.id.line_one)
    View lineOne;
    @BindView(R.id.line_two)
    View lineTwo;
    @BindView(R.id.tv_trip_for_tip)
    TextView tvTripForTip;
    @BindView(R.id.tv_trip_for_select)
    TextView tvTripForSelect;
    @BindView(R.id.line_three)
    View lineThree;
    @BindView(R.id.tv_reason_tip)
    TextView tvReasonTip;
    @BindView(R.id.tv_reason_select)
    TextView tvReasonSelect;
    @BindView(R.id.line_c)
    View lineC;
    @BindView(R.id.tv_mark_tip)
    TextView tvMarkTip;
    @BindView(R.id.tv_mark)
    TextView tvMark;
    @BindView(R.id.view_line)
    View viewLine;
    @BindView(R.id.tv_contact_tip)
    TextView tvContactTip;
    @BindView(R.id.tv_contact_select)
    TextView tv_contact_select;
    @BindView(R.id.tv_cost_center_tip)
    TextView tvCostCenterTip;
    @BindView(R.id.tv_cost_center)
    TextView tvCostCenter;
    @BindView(R.id.tv_price_tip)
    TextView tvPriceTip;
    @BindView(R.id.tv_price_detail)
    TextView tvPriceDetail;
    @BindView(R.id.tv_total_price)
    TextView tvTotalPrice;
    @BindView(R.id.tv_policy_title)
    TextView tvPolicyTitle;
    @BindView(R.id.tv_policy_detail)
    TextView tvPolicyDetail;
    @BindView(R.id.layout_policy)
    ConstraintLayout layoutPolicy;
    @BindView(R.id.line_mid)
    View lineMid;
    @BindView(R.id.recycler_passenger)
    RecyclerView recyclerPassenger;
    @BindView(R.id.layout_bottom)
    ConstraintLayout layoutBottom;
    @BindView(R.id.tv_check)
    TextView tvCheck;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.title_time)
    TextView tvTitleTime;
    @BindView(R.id.title_from)
    TextView titleFrom;
    @BindView(R.id.title_to)
    TextView titleTo;
    @BindView(R.id.tv_start_time)
    TextView tvStartTime;
    @BindView(R.id.tv_end_time)
    TextView tvEndTime;
    @BindView(R.id.tv_last_number)
    TextView tvLastNumber;
    @BindView(R.id.tv_from_place)
    TextView tvFromPlace;
    @BindView(R.id.tv_end_place)
    TextView tvEndPlace;
    @BindView(R.id.tv_train_code)
    TextView tvTrainCode;
    @BindView(R.id.tv_train_type)
    TextView tvTrainType;

    @BindView(R.id.tv_select_seat)
    TextView tvSelectSeat;
    @BindView(R.id.tran_seatPosition)
    TrainChooseSeatPositionWidget tranSeatPosition;


    /**
     * Holds every part of the pending order; pickers and dialogs change its sub-objects, and the
     * commit step serializes them.
     */
    private TrainOrderPostBean trainOrderPostBean;
    private TrainPassengerListAdapter passengerListAdapter;
    /**
     * Backs the passenger list adapter, so a row position from a click or picker result indexes
     * straight into this list.
     */
    private List<TrainOrderPostBean.TripUsersBean> tripUsers;
    /**
     * Request codes for startActivityForResult; onActivityResult tells the four pickers apart by
     * them, so they must stay distinct.
     */
    private final int REQUEST_CODE = 10001;
    private Dialog loadingDialog;
    /**
     * True only while the chosen trip cause is "其他", which makes the remark field mandatory at
     * commit.
     */
    private boolean isOther;
    private final int EDIT_REASON = 10002;
    private final int CONTACT_SELECT = 10003;
    private final int COST_SELECT = 10004;
    private int companyId;
    /**
     * Set once in onCreate from the trip policy; it makes a violation reason mandatory and decides
     * whether approval is shown as needed.
     */
    private boolean isViolations;
    /**
     * The logged-in user's id; it is written into the trip order and compared against the approver
     * ids of the chosen cost center.
     */
    private int bookUserId;
    /**
     * Unit ticket price times passenger count; it is shown on screen, passed to the price dialog
     * and handed to the payment screen after a successful commit.
     */
    private double totalPrice;
    /**
     * Passenger count from onCreate; the commit handler declares a local of the same name, so the
     * price dialog reads this one as this.size.
     */
    private int size;
    private String train_ticket_price;
    /**
     * True only when the seat widget is shown, and then commit requires one selected seat per
     * passenger.
     */
    private boolean isG = false;
    /**
     * Taken from the bean in onCreate; the order cost center picker writes the chosen id into it,
     * and tripOrder collects booker, consignee, cause, reason, seats and remark.
     */
    private TrainOrderPostBean.TripPolicyBean trip_policy;
    private TrainOrderPostBean.TripOrderBean tripOrder;

    /**
     * Fills the screen from the stored bean before any user input; each later handler relies on
     * the fields set here.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_train_order_submit);
        ButterKnife.bind(this);
        ImmersionBar.setTitleBar(this, toolbar);
        // The bean must have been stored under this key before this screen starts; every later
        // step dereferences it and its parts.
        trainOrderPostBean = Hawk.get("trainOrderPostBean");
        loadingDialog = CustomProgressDialog.createLoadingDialog(this, "");
        //显示航程信息
        TrainOrderPostBean.TripDetailsBean trip_details = trainOrderPostBean.getTrip_details();
        List<TrainOrderPostBean.TripUsersBean> trip_users = trainOrderPostBean.getTrip_users();
        String train_type = trip_details.getTrain_type();
        String train_seat_type = trip_details.getTrain_seat_type();
        // Seat letters are offered only for train types "G" and "D", and for every other type isG
        // stays false and seat choice is skipped.
        if (train_type.equals("G")||train_type.equals("D")){
            // Sleeper berths on D trains have no seat letter to choose, so the hint and the widget
            // stay hidden and no seat choice is required.
            if (!train_seat_type.equals("动卧")) {
                tvSelectSeat.setVisibility(View.VISIBLE);
                tranSeatPosition.setVisibility(View.VISIBLE);
                isG = true;
            }
            // Only first class and business class switch the widget's seat layout; other seat
            // types keep the widget's own default layout.
            if (train_seat_type.equals("一等座")) {
                tranSeatPosition.setSeatInfo("firstseat");
            } else if (train_seat_type.equals("商务座")) {
                tranSeatPosition.setSeatInfo("businessseat");
            }
        }
        size = trip_users.size();

        String from_station_name = trip_details.getFrom_station_name();
        String to_station_name = trip_details.getTo_station_name();
        String train_code = trip_details.getTrain_code();
        String runTime = trip_details.getRunTime();
        String start_time = trip_details.getStart_time();
        String end_time = trip_details.getEnd_time();
        String train_start_time = trip_details.getTrain_start_time();
        // train_start_time must begin with eight digits in year, month, day order; they are shown
        // with dashes, so "yyyyMMdd…" becomes "yyyy-MM-dd".
        String year = train_start_time.substring(0, 4);
        String month = train_start_time.substring(4, 6);
        String day = train_start_time.substring(6, 8);
        tvTitleTime.setText(year + "-" + month + "-" + day);
        train_ticket_price = trip_details.getTrain_ticket_price();
        tvEndTime.setText(end_time);
        tvStartTime.setText(start_time);
        titleFrom.setText(from_station_name);
        titleTo.setText(to_station_name);
        tvTrainCode.setText(train_code);
        tvLastNumber.setText(runTime);
        tvFromPlace.setText(from_station_name);
        tvEndPlace.setText(to_station_name);
        int orangeColor = ColorUtils.getColor(R.color.text_orange);
        int grayColor = ColorUtils.getColor(R.color.text_orange_two);
        int colorFour = ColorUtils.getColor(R.color.text_gray);
        // The ticket price text must parse as a decimal; for example "250.5" with 3 passengers
        // gives 751.5, shown as "¥751.5".
        totalPrice = Double.valueOf(train_ticket_price) * size;
        tvTotalPrice.setText("¥" + String.valueOf(totalPrice));
        SpanUtils.with(tvTrainType)
                .append(train_seat_type)
                .setForegroundColor(orangeColor)
                .append("      票价：")
                .setForegroundColor(colorFour)
                .append("¥" + train_ticket_price)
                .setForegroundColor(grayColor)
                .append("     人数：")
                .setForegroundColor(colorFour)
                .append(String.valueOf(size))
                .setForegroundColor(grayColor)
                .append("     订单总额：")
                .setForegroundColor(colorFour)
                .append("¥" + String.valueOf(totalPrice))
                .setForegroundColor(grayColor)
                .create();
        // Tells the seat widget how many passengers it is choosing seats for.
        tranSeatPosition.setSeatCount(size);
        trip_policy = trainOrderPostBean.getTrip_policy();
        // Boolean.parseBoolean yields true only for "true" in any letter case, so null or any
        // other value hides the policy notice and clears isViolations.
        if (Boolean.parseBoolean(trip_policy.getIs_violation())) {
            layoutPolicy.setVisibility(View.VISIBLE);
            String checkMsg = trip_policy.getCheckMsg();
            tvPolicyDetail.setText(checkMsg);
            isViolations = true;
        } else {
            layoutPolicy.setVisibility(View.GONE);
            isViolations = false;
        }
        //显示乘客
        recyclerPassenger.setLayoutManager(new LinearLayoutManager(this));
        // These changes go into the trip order held by the bean, which is serialized again at
        // commit.
        tripOrder = trainOrderPostBean.getTrip_order();
        LoginBean.DataBean.UserBean userInfo = LocalUtils.getUserInfo();
        companyId = userInfo.getCompany_id();
        bookUserId = userInfo.getUser_id();
        tripOrder.setBook_user_id(bookUserId);
        String mobile = userInfo.getMobile();
        String user_name = userInfo.getUser_name();
        String contact_id = userInfo.getContact_id();
        // The logged-in user becomes the default consignee; contact_id must be a decimal integer
        // string, or Integer.valueOf throws.
        tripOrder.setConsignee_id(Integer.valueOf(contact_id));
        tv_contact_select.setText(user_name + "  " + mobile);
        tripUsers = trainOrderPostBean.getTrip_users();
        StringBuilder builder = new StringBuilder();
        StringBuilder stringBuilder = new StringBuilder();
        // Builds comma-separated passenger names and ids in list order; for names A and B with ids
        // 3 and 7 this gives "A,B," and "3,7,".
        for (TrainOrderPostBean.TripUsersBean tripUsersBean : tripUsers) {
            String travel_user_name = tripUsersBean.getTravel_user_name();
            builder.append(travel_user_name);
            builder.append(",");
            int travel_user_id = tripUsersBean.getTravel_user_id();
            stringBuilder.append(travel_user_id);
            stringBuilder.append(",");
        }
        String trip_users1 = builder.toString();
        // Only the name string loses its trailing comma ("A,B"), while the id string keeps it
        // ("3,7,").
        if (trip_users1.endsWith(",")) {
            trip_users1 = trip_users1.substring(0, trip_users1.length() - 1);
        }
        tripOrder.setTrip_users(trip_users1);
        tripOrder.setTrip_users_ids(stringBuilder.toString());
        passengerListAdapter = new TrainPassengerListAdapter(R.layout.item_passenger_info, tripUsers);
        recyclerPassenger.setAdapter(passengerListAdapter);

        // Row clicks either open the per-passenger cost center picker or show that passenger's
        // profile, and both pass the traveller's id.
        passengerListAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                int id = view.getId();
                // The id is read before the switch, so every child click indexes tripUsers at the
                // adapter position, including clicks that fall through to default.
                int travel_user_id = tripUsers.get(position).getTravel_user_id();
                switch (id) {
                    case R.id.tv_center_name:
                    case R.id.tv_cost_center:
                        Intent intent = new Intent(TrainOrderSubmitActivity.this, SelectCostCoreActivity.class);
                        intent.putExtra("position", position);
                        intent.putExtra("usersId", travel_user_id);
                        // The position extra comes back in the result so onActivityResult can
                        // update the right passenger row.
                        startActivityForResult(intent, REQUEST_CODE);
                        break;
                    case R.id.layout_info:
                        Intent in = new Intent(TrainOrderSubmitActivity.this, PersonalInfoActivity.class);
                        in.putExtra("staff", false);
                        in.putExtra("tripUsersBean", travel_user_id);
                        startActivity(in);
                        break;
                    default:
                        break;
                }
            }
        });
    }


    /**
     * Fetches the approvers of a cost center and shows on tvCheck whether this order needs
     * approval; it runs after the order cost center is picked.
     */
    private void getCostInfo(final int costId) {
        RetrofitUtils.getInstance().getApiService().getApprove(costId)
                .compose(Transformer.switchSchedulers())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new Observer<ApproveBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ApproveBean approveBean) {
                        int code = approveBean.getCode();
                        if (code == Constant.STATE_SUCCESS) {
                            List<ApproveBean.DataBean> dataBeans = approveBean.getData();
                            if (dataBeans != null) {
                                // A successful reply with no approvers returns early, leaving
                                // tvCheck unchanged and hidden if it was never shown.
                                if (dataBeans.size() == 0) {
                                    return;
                                }
                                ApproveBean.DataBean dataBean = dataBeans.get(0);
                                tvCheck.setVisibility(View.VISIBLE);
                                StringBuilder stringBuilderT = new StringBuilder();
                                List<Integer> costList = new ArrayList<>();
                                // Collects approver names for display and their user ids for the
                                // booker check, both in server order.
                                for (ApproveBean.DataBean dataBean1 : dataBeans) {
                                    String user_name = dataBean1.getUser_name();
                                    stringBuilderT.append(user_name);
                                    stringBuilderT.append(",");
                                    costList.add(dataBean1.getUser_id());
                                }
                                // With approvers A (id 5) and B (id 9) the names become "A,B"; in
                                // a violating order a booker with id 9 sees "不需要审批", and anyone
                                // else sees the approver list.
                                String approveNames = stringBuilderT.toString();
                                if (approveNames.endsWith(",")) {
                                    approveNames = approveNames.substring(0, approveNames.length() - 1);
                                } else {
                                    approveNames = "";
                                }
                                String user_name = dataBean.getUser_name();
                                // Approval is shown as needed only when the order breaks policy
                                // and the booker is not one of the cost center's approvers.
                                if (isViolations) {
                                    if (costList.contains(bookUserId)) {
                                        tvCheck.setText("不需要审批");
                                    } else {
                                        tvCheck.setText("需要审批；审批人：" + approveNames);
                                    }
                                } else {
                                    tvCheck.setText("不需要审批");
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

    /**
     * Routes picker results by request code; cancelled or failed pickers are ignored because only
     * RESULT_OK is handled.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The result intent is dereferenced for its extras on every successful result, so each
        // picker must return one.
        if (resultCode == Activity.RESULT_OK) {
            Bundle extras = data.getExtras();
            switch (requestCode) {
                // The per-passenger cost center picker returns here with the row position it was
                // opened for.
                case REQUEST_CODE:
                    String cost_name = extras.getString("cost_name");
                    int position = extras.getInt("position");
                    int cost_center_id = extras.getInt("cost_id");
                    // The returned position must be a valid row in tripUsers, which is the list
                    // the adapter shows.
                    TrainOrderPostBean.TripUsersBean bean = tripUsers.get(position);
                    bean.setCostCoreName(cost_name);
                    bean.setCost_center_id(cost_center_id);
                    passengerListAdapter.notifyItemChanged(position);
                    // Clearing the order cost center after any passenger change makes commit fail
                    // its cost center check until the order cost center is picked again from the
                    // updated passenger choices.
                    tvCostCenter.setText("");
                    break;
                case EDIT_REASON:
                    String mark = extras.getString("reason");
                    tvMark.setText(mark);
                    break;
                // Only the consignee id is updated, and the displayed contact text keeps the
                // logged-in user.
                case CONTACT_SELECT:
                    ContactHeadBean contact = (ContactHeadBean) extras.getSerializable("contact");
                    if (contact != null) {
                        ContactsListBean.DataBean dataBean = contact.t;
                        int id = dataBean.getId();
                        tripOrder.setConsignee_id(id);
                        // Saves the modified bean back under the same key it was read from in
                        // onCreate.
                        Hawk.put("trainOrderPostBean", trainOrderPostBean);
                    }
                    break;
                // Choosing the order cost center also triggers the approval lookup for it.
                case COST_SELECT:
                    String cost_name1 = extras.getString("cost_name");
                    int cost_center_id1 = extras.getInt("cost_id");
                    tvCostCenter.setText(cost_name1);
                    trip_policy.setCost_center_id(cost_center_id1);
                    getCostInfo(cost_center_id1);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Handles the header, commit and field clicks; the commit branch validates and serializes, and
     * the others open dialogs, pickers or remote lookups.
     */
    @OnClick({R.id.iv_back,
            R.id.tv_commit_order,
            R.id.tv_price_detail,
            R.id.tv_reason_tip,
            R.id.tv_trip_for_select,
            R.id.tv_reason_select,
            R.id.tv_trip_for_tip,
            R.id.tv_mark,
            R.id.tv_mark_tip,
            R.id.tv_contact_tip,
            R.id.tv_contact_select,
            R.id.tv_cost_center_tip,
            R.id.tv_cost_center})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                onBackPressed();
                break;
            case R.id.tv_commit_order:
                // Repeated taps within ClickUtils' interval are dropped, so one tap sends at most
                // one order.
                if (ClickUtils.isFastClick()) return;
                // Counts the seats marked true in the widget's map; for example 3 passengers with
                // 2 marked seats on a G or D train stops with a toast.
                Map<String, Boolean> selectedSeat = tranSeatPosition.getSelectedSeat();
                int size = 0;
                for (Boolean selected : selectedSeat.values()) {
                    if (Boolean.TRUE.equals(selected)) size++;
                }
                List<TrainOrderPostBean.TripUsersBean> trip_users = trainOrderPostBean.getTrip_users();
                // On trains without seat choice a short count is accepted, because isG is false
                // there.
                if (size < trip_users.size()) {
                     if (isG){
                         ToastUtils.showLong("请为所有出行人选择座位");
                         return;
                     }
                }
                // Joins the selected seat keys in the map's own iteration order, with a trailing
                // comma that is removed below.
                StringBuilder builder = new StringBuilder();
                for (String s : selectedSeat.keySet()) {
                    Boolean selected = selectedSeat.get(s);
                    if (selected == true) {
                        builder.append(s);
                        builder.append(",");
                    }
                }
                // The checks run in order seats, violation reason, trip info for "其他", contact and
                // cost center, and the first failure shows its toast and stops the commit.
                if (isViolations) {
                    String trim = tvReasonSelect.getText().toString().trim();
                    boolean isSelect = StringUtils.isEmpty(trim);
                    if (isSelect) {
                        ToastUtils.showLong("请选择违规原因");
                        return;
                    }
                }
                String markStr = tvMark.getText().toString();
                LogUtils.e(GsonUtils.toJson(trainOrderPostBean));
                // isOther is set by the trip cause dialog, so the remark check follows the last
                // cause picked.
                if (isOther) {
                    boolean remarkEmpty = StringUtils.isEmpty(markStr);
                    if (remarkEmpty) {
                        ToastUtils.showLong("请输入出行信息");
                        return;
                    }
                }
                // Contact is checked by its displayed text, which onCreate already sets from the
                // logged-in user.
                String trim = tv_contact_select.getText().toString();
                boolean isContact = StringUtils.isEmpty(trim);
                if (isContact) {
                    ToastUtils.showLong("请选择联系人");
                    return;
                }
                // This text is filled only by the order cost center picker and cleared by any
                // per-passenger change, so it proves an order cost center was chosen after the
                // last passenger edit.
                String trim1 = tvCostCenter.getText().toString();
                boolean isCostCenter = StringUtils.isEmpty(trim1);
                if (isCostCenter) {
                    ToastUtils.showLong("请选择成本中心");
                    return;
                }
                TrainOrderPostBean.TripDetailsBean trip_details = trainOrderPostBean.getTrip_details();
                TrainOrderPostBean.TripOrderBean trip_order = trainOrderPostBean.getTrip_order();
                TrainOrderPostBean.TripPolicyBean trip_policy = trainOrderPostBean.getTrip_policy();
                String query_key = trainOrderPostBean.getQueryKey();
                String trainNo = trainOrderPostBean.getTrainNo();
                int isChanged = trainOrderPostBean.getIsChanged();
                // For selected keys "1A" and "1C" the string "1A,1C," becomes "1A,1C".
                String chooseSeat = builder.toString();
                if (chooseSeat.endsWith(",")) {
                    chooseSeat = chooseSeat.substring(0, chooseSeat.length() - 1);
                }
                // The seat string is stored both in the trip order and in the trip details, and
                // both are serialized below.
                tripOrder.setChoose_seats(chooseSeat);
                trip_details.setSelected_seat(chooseSeat);
                tripOrder.setMemo1(markStr);
                String s_user_orderid = trainOrderPostBean.getS_user_orderid();
                // A missing s_user_orderid is sent as an empty string.
                if (s_user_orderid == null) {
                    s_user_orderid = "";
                }
                // The four bean parts go as separate JSON strings, with query key, train number,
                // change flag and s_user_orderid as plain values.
                commitOrder(GsonUtils.toJson(trip_details),
                        GsonUtils.toJson(trip_users),
                        GsonUtils.toJson(trip_order),
                        GsonUtils.toJson(trip_policy),
                        query_key,
                        trainNo,
                        isChanged,
                        s_user_orderid
                );
                break;
            case R.id.tv_price_detail:
                // this.size is the passenger count field; inside this method the plain name refers
                // to the local seat counter.
                TrainPriceDialog.newInstance(String.valueOf(totalPrice), train_ticket_price, this.size).show(getSupportFragmentManager());
                break;
            case R.id.tv_reason_tip:
            case R.id.tv_reason_select:
                getReason(companyId);
                break;
            case R.id.tv_trip_for_tip:
            case R.id.tv_trip_for_select:
                // The dialog's selection sets both the displayed trip cause and the trip order's
                // trip_cause.
                TripReasonDialog tripReasonDialog = TripReasonDialog.newInstance();
                tripReasonDialog.show(getSupportFragmentManager());
                tripReasonDialog.setOnItemSelectListener(new TripReasonDialog.OnItemSelectListener() {
                    @Override
                    public void onItemSelectListener(String item) {
                        tvTripForSelect.setText(item);
                        tripOrder.setTrip_cause(item);
                        // Only the exact text "其他" makes the remark mandatory, and picking any
                        // other cause turns that requirement off again.
                        if (item.equals("其他")) {
                            isOther = true;
                        } else {
                            isOther = false;
                        }
                    }
                });
                break;
            case R.id.tv_mark:
            case R.id.tv_mark_tip:
                // The remark editor returns its text under "reason", which onActivityResult puts
                // into tvMark.
                Intent edit = new Intent(this, OtherReasonActivity.class);
                startActivityForResult(edit, EDIT_REASON);
                break;
            case R.id.tv_contact_tip:
            case R.id.tv_contact_select:
                // The select extra opens the contacts screen for picking; the chosen contact comes
                // back under the "contact" extra.
                Intent contact = new Intent(this, CommonContactsActivity.class);
                contact.putExtra("select", true);
                startActivityForResult(contact, CONTACT_SELECT);
                break;
            case R.id.tv_cost_center:
            case R.id.tv_cost_center_tip:
                // The order cost center picker opens only after every passenger has a cost center,
                // which getCostCoreList checks.
                getCostCoreList();
                break;
            default:
                break;

        }
    }

    /**
     * Sends the four parts as JSON strings; on success it opens the result screen, notifies
     * listeners and closes this screen, while a non-success code shows the server message.
     */
    private void commitOrder(String trip_details, String trip_users, String trip_order,
                             String trip_policy, String query_key, String trainNo, int isChanged, String s_user_orderid) {
        RetrofitUtils.getInstance().getApiService().commitTrainOrder(trip_details,
                trip_users,
                trip_order,
                trip_policy,
                query_key, trainNo, isChanged, s_user_orderid)
                .compose(Transformer.switchSchedulers(loadingDialog))
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new Observer<PlaneOrderResultBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(PlaneOrderResultBean planeOrderResultBean) {
                        int code = planeOrderResultBean.getCode();
                        String msg = planeOrderResultBean.getMsg();
                        if (code == Constant.STATE_SUCCESS) {
                            PlaneOrderResultBean.DataBean data = planeOrderResultBean.getData();
                            // The order id is only logged here; the next screen receives the price
                            // and a screen position.
                            LogUtils.e("id", data.getUser_orderid());
                            Bundle bundle = new Bundle();
                            // NextActivity opens the payment confirmation screen from this
                            // position, with the local totalPrice as the order price.
                            bundle.putInt(NextActivityPosition.POSITION, NextActivityPosition.PAYMENT_ORDER_CONFIRM);
                            bundle.putDouble("OrderPrice", totalPrice);
                            Intent order = new Intent(TrainOrderSubmitActivity.this, NextActivity.class);
                            order.putExtras(bundle);
                            TrainOrderSubmitActivity.this.startActivity(order);
                            // Both events are posted before finishing so other screens can refresh
                            // their order lists.
                            EventBus.getDefault().post(new OrderCommitEvent(true));
                            EventBus.getDefault().post(new AddSuccessEvent(true));
                            TrainOrderSubmitActivity.this.finish();
                        } else {
                            ToastUtils.showLong(msg);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Network or parsing failures are logged and shown as a general server
                        // error, and the screen stays open for another try.
                        LogUtils.e(e.getMessage());
                        ToastUtils.showLong("服务器错误");
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Loads the company's violation reasons and offers them in a dialog; the chosen one fills
     * tvReasonSelect, which the commit check reads.
     */
    private void getReason(int companyId) {
        // The second argument is a fixed 1 passed along with the company id.
        RetrofitUtils.getInstance().getApiService().getTrainViolationResult(companyId, 1)
                .compose(Transformer.switchSchedulers(loadingDialog))
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new Observer<ViolationResultBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ViolationResultBean violationResultBean) {
                        int code = violationResultBean.getCode();
                        if (code == Constant.STATE_SUCCESS) {
                            List<ViolationResultBean.DataBean> data = violationResultBean.getData();
                            if (data != null) {
                                ViolationResulDialog dialog = ViolationResulDialog.newInstance(data);
                                dialog.show(getSupportFragmentManager());
                                // A selection updates the displayed reason and the trip order's
                                // violation_reason together, keeping commit and display in step.
                                dialog.setOnItemSelectListener(new ViolationResulDialog.OnItemSelectListener() {
                                    @Override
                                    public void onItemSelectListener(String item) {
                                        tvReasonSelect.setText(item);
                                        tripOrder.setViolation_reason(item);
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
     * Collects the distinct cost centers chosen for the passengers, stores them for the picker and
     * opens it for the order-level choice.
     */
    private void getCostCoreList() {

        List<CostCoreListBean.DataBean.CostListBean> CostCoreList = new ArrayList<>();

        List<TrainOrderPostBean.TripUsersBean> trip_users = trainOrderPostBean.getTrip_users();
        for (TrainOrderPostBean.TripUsersBean tripUsersBean : trip_users) {
            String costCoreName = tripUsersBean.getCostCoreName();
            int cost_center_id = tripUsersBean.getCost_center_id();
            // A passenger without a cost center name stops the whole method with a toast, so the
            // picker opens only when all passengers have one.
            if (costCoreName != null && !StringUtils.isEmpty(costCoreName)) {
                CostCoreListBean.DataBean.CostListBean bean = new CostCoreListBean.DataBean.CostListBean();
                bean.setCost_name(costCoreName);
                bean.setCost_center_id(cost_center_id);
                // contains uses the bean's equals to skip repeats, so with cost centers X, X and Y
                // the list keeps one X and one Y.
                if (!CostCoreList.contains(bean))
                    CostCoreList.add(bean);
            } else {
                ToastUtils.showLong("请选择每位出行人的成本中心");
                return;
            }
        }
        // The list is stored in Hawk under "costList" before the picker starts.
        Hawk.put("costList", CostCoreList);
        Intent intent = new Intent(this, SelectCostCoreActivity.class);
        // Position -1 matches no passenger row, and the result comes back under COST_SELECT rather
        // than REQUEST_CODE.
        intent.putExtra("position", -1);
        startActivityForResult(intent, COST_SELECT);
        LogUtils.e(CostCoreList);

    }
}
