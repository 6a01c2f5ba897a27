/*
 * Shows a flight booking's details for confirmation, collects the choices the order still needs
 * and submits it. onCreate reads a PlaneOrderPostBean from Hawk storage, fills the flight, price
 * and passenger views from it, and writes the passenger names and ids, the booker and the default
 * contact into its trip order. When the PUBLIC_OR_PRIVATE preference is true it also loads
 * insurance options. Choices made in child screens and dialogs (cost centers, memo, contact, trip
 * reason, violation reason) come back through onActivityResult or dialog listeners and update both
 * the views and the bean. The submit click checks those views, turns the bean's four parts into
 * JSON, posts them, and on success opens the payment confirmation and finishes.
 */
package com.ralnodor.tmc.ui.home.activity;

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

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ralnodor.tmc.R;
import com.ralnodor.tmc.adapter.InsuranceAdapter;
import com.ralnodor.tmc.adapter.PassengerListAdapter;
import com.ralnodor.tmc.base.BaseActivity;
import com.ralnodor.tmc.bean.ApproveBean;
import com.ralnodor.tmc.bean.CostCoreListBean;
import com.ralnodor.tmc.bean.InSuranceInfoBean;
import com.ralnodor.tmc.bean.LoginBean;
import com.ralnodor.tmc.bean.PlaneOrderPostBean;
import com.ralnodor.tmc.bean.PlaneOrderResultBean;
import com.ralnodor.tmc.bean.ViolationResultBean;
import com.ralnodor.tmc.constant.Constant;
import com.ralnodor.tmc.event.AddSuccessEvent;
import com.ralnodor.tmc.event.OrderCommitEvent;
import com.ralnodor.tmc.network.config.Transformer;
import com.ralnodor.tmc.network.http.RetrofitUtils;
import com.ralnodor.tmc.options.main.NextActivity;
import com.ralnodor.tmc.service.NextActivityPosition;
import com.ralnodor.tmc.ui.me.activity.GeneralInformationActivity;
import com.ralnodor.tmc.utils.ClickUtils;
import com.ralnodor.tmc.utils.LocalUtils;
import com.ralnodor.tmc.widget.CustomProgressDialog;
import com.ralnodor.tmc.widget.PlanePriceDialog;
import com.ralnodor.tmc.widget.TripReasonDialog;
import com.ralnodor.tmc.widget.ViolationResulDialog;
import com.gyf.barlibrary.ImmersionBar;
import com.orhanobut.hawk.Hawk;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class OrderSubmitActivity extends BaseActivity {
    /**
     * Request codes for startActivityForResult. Each one selects one branch of onActivityResult: a
     * cost center for a single passenger, the memo text, the contact person, and the cost center
     * for the whole order, in that order.
     */
    private final int REQUEST_CODE = 10001;
    private final int EDIT_REASON = 10002;
    private final int CONTACT_SELECT = 10003;
    private final int COST_SELECT = 10004;


    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_commit_order)
    TextView tvCommitOrder;
    @BindView(R.id.title_from)
    TextView titleFrom;
    @BindView(R.id.title_to)
    TextView titleTo;
    @BindView(R.id.tv_title_time)
    TextView tvTitleTime;
    @BindView(R.id.tv_start_time)
    TextView tvStartTime;
    @BindView(R.id.tv_from_place)
    TextView tvFromPlace;
    @BindView(R.id.line_one)
    View lineOne;
    @BindView(R.id.tv_last_number)
    TextView tvLastNumber;
    @BindView(R.id.tv_end_time)
    TextView tvEndTime;
    @BindView(R.id.tv_end_place)
    TextView tvEndPlace;
    @BindView(R.id.tv_plane_type)
    TextView tvPlaneType;
    @BindView(R.id.tv_ticket_price_info)
    TextView tvTicketPriceInfo;
    @BindView(R.id.layout_policy)
    ConstraintLayout layoutPolicy;
    @BindView(R.id.tv_policy_title)
    TextView tvPolicyTitle;
    @BindView(R.id.tv_policy_detail)
    TextView tvPolicyDetail;
    @BindView(R.id.layout_bottom)
    ConstraintLayout layoutBottom;
    @BindView(R.id.tv_trip_for_tip)
    TextView tvTripForTip;
    @BindView(R.id.tv_trip_for_select)
    TextView tvTripForSelect;
    @BindView(R.id.tv_reason_tip)
    TextView tvReasonTip;
    @BindView(R.id.tv_reason_select)
    TextView tvReasonSelect;
    @BindView(R.id.viewLine)
    View viewLine;
    @BindView(R.id.tv_contact_tip)
    TextView tvContactTip;
    @BindView(R.id.tv_contact_select)
    TextView tvContactSelect;
    @BindView(R.id.tv_mark_tip)
    TextView tvMarkTip;
    @BindView(R.id.tv_mark)
    TextView tvMark;
    @BindView(R.id.line_mid)
    View lineMid;
    @BindView(R.id.layout_ins)
    ConstraintLayout layoutIns;
    @BindView(R.id.tv_ins_title)
    TextView tvInsTitle;
    @BindView(R.id.recycler_ins)
    RecyclerView recyclerIns;
    @BindView(R.id.tv_cost_center_tip)
    TextView tvCostCenterTip;
    @BindView(R.id.tv_cost_center)
    TextView tvCostCenter;
    @BindView(R.id.recycler_passenger)
    RecyclerView recyclerPassenger;
    @BindView(R.id.tv_price_detail)
    TextView tvPriceDetail;
    @BindView(R.id.line_three)
    View lineThree;
    @BindView(R.id.tv_total_price)
    TextView tvTotalPrice;

    @BindView(R.id.tv_check)
    TextView tvCheck;

    /**
     * Fare, fuel and airport-construction charges are kept as the strings the bean holds. They are
     * parsed with Double.valueOf wherever arithmetic is needed, so a non-numeric value throws
     * NumberFormatException.
     */
    private String price;
    private String fuelCharge;
    private String coverCharge;
    /**
     * allPrice is the cost for one passenger (fare plus both charges). totalPrice starts as
     * allPrice times the passenger count, and the insurance code adds the chosen premium per
     * passenger to it.
     */
    private double allPrice;
    private double totalPrice;
    /**
     * Sum of the construction and fuel charges for one passenger. It is passed to the price detail
     * dialog as a single figure.
     */
    private Double dialogFuel;

    /**
     * The order being built. Its trip order, policy and passenger list are cached in the next
     * fields as the same objects, so setters called on those fields change what the submit step
     * serializes.
     */
    private PlaneOrderPostBean planeOrderPostBean;
    private PlaneOrderPostBean.TripOrderBean tripOrder;
    private PlaneOrderPostBean.TripPolicyBean tripPolicy;
    private List<PlaneOrderPostBean.TripUsersBean> tripUsers;
    private PassengerListAdapter passengerListAdapter;
    private int companyId;
    private int bookUserId;
    private boolean isPublic;
    private Dialog loadingDialog;
    /**
     * Passenger count, fixed in onCreate. It multiplies both the per-passenger fare and the
     * insurance premium.
     */
    private int size;
    /**
     * isOther is true while the chosen trip reason is "其他"; submit then requires a memo.
     * isViolations mirrors the policy's violation flag; submit then requires a violation reason,
     * and the approval text depends on it.
     */
    private boolean isOther = false;
    private boolean isViolations = false;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_submit);
        ButterKnife.bind(this);
        ImmersionBar.setTitleBar(this, toolbar);
        // Created once here and handed to the submit request's transformer, which can then use it
        // while the order posts.
        loadingDialog = CustomProgressDialog.createLoadingDialog(this, "");
        isPublic = SPUtils.getInstance().getBoolean(Constant.PUBLIC_OR_PRIVATE);
        // The bean must already be stored in Hawk under this key before the activity starts. If it
        // is missing, Hawk returns null and the next line throws.
        planeOrderPostBean = Hawk.get("planeOrderPostBean");
        tripOrder = planeOrderPostBean.getTrip_order();
        String from = planeOrderPostBean.getFrom();
        String to = planeOrderPostBean.getTo();
        titleFrom.setText(from);
        titleTo.setText(to);

        PlaneOrderPostBean.TripDetailsBean trip_details = planeOrderPostBean.getTrip_details();
        String take_off_time = trip_details.getTake_off_time();
        String to_ground_time = trip_details.getTo_ground_time();
        tvStartTime.setText(take_off_time);
        tvEndTime.setText(to_ground_time);
        // The take-off time is also stored as the bean's top-level time, which is later sent as
        // its own request field.
        planeOrderPostBean.setTime(take_off_time);

        String take_off_floor = trip_details.getTake_off_floor();
        String take_off_place = trip_details.getTake_off_place();
        String to_ground_place = trip_details.getTo_ground_place();
        String to_ground_floor = trip_details.getTo_ground_floor();
        tvFromPlace.setText(take_off_place + "" + take_off_floor);
        tvEndPlace.setText(to_ground_place + "" + to_ground_floor);

        int flight_hours = trip_details.getFlight_hours();
        int flight_minute = trip_details.getFlight_minute();
        // Builds the duration text from whole hours and minutes, e.g. 2 and 15 give "约2小时15分钟".
        tvLastNumber.setText("约" + flight_hours + "小时" + flight_minute + "分钟");
        String airline_name = trip_details.getAirline_name();
        String flight_number = trip_details.getFlight_number();
        String alrline_model = trip_details.getAlrline_model();
        tvPlaneType.setText(airline_name + flight_number + "    |  " + alrline_model);
        coverCharge = trip_details.getCover_charge();
        fuelCharge = trip_details.getFuel_charge();
        // Throws if either charge is null or not a number, since Double.valueOf parses them
        // directly.
        dialogFuel = Double.valueOf(coverCharge) + Double.valueOf(fuelCharge);
        String discount = trip_details.getDiscount();
        price = trip_details.getPrice();
        String shipping_space = trip_details.getShipping_space();
        // Worked example: price "1000", cover "50", fuel "0" give allPrice 1050.0 for each
        // passenger.
        allPrice = Double.valueOf(price) + Double.valueOf(coverCharge) + Double.valueOf(fuelCharge);

        int orangeColor = getResources().getColor(R.color.text_orange_two);
        // In SpanUtils each setForegroundColor applies to the span appended just before it, so
        // only the charge values and the final fare are drawn orange. The cabin label falls back
        // to an empty string when null.
        SpanUtils.with(tvTicketPriceInfo)
                .append("机建：").append("" + coverCharge)
                .setForegroundColor(orangeColor)
                .append("     燃油：").append(fuelCharge + "    ")
                .setForegroundColor(orangeColor)
                .append(shipping_space != null ? shipping_space : "")
                .append(":").append(discount + "折")
                .append("     ¥" + price)
                .setForegroundColor(orangeColor)
                .create();

        tripPolicy = planeOrderPostBean.getTrip_policy();
        int order_self = tripPolicy.getOrder_self();
        int policy_id = tripPolicy.getPolicy_id();

        // Boolean.parseBoolean is true only for the text "true" (any case); a null or other value
        // counts as no violation and hides the policy block.
        if (Boolean.parseBoolean(tripPolicy.getIs_violation())) {
            layoutPolicy.setVisibility(View.VISIBLE);
            String checkMsg = tripPolicy.getCheckMsg();
            tvPolicyDetail.setText(checkMsg);
            isViolations = true;
        } else {
            layoutPolicy.setVisibility(View.GONE);
            isViolations = false;
        }

        recyclerPassenger.setLayoutManager(new LinearLayoutManager(this));
        recyclerIns.setLayoutManager(new LinearLayoutManager(this));

        tripUsers = planeOrderPostBean.getTrip_users();
        StringBuilder stringBuilder = new StringBuilder();
        StringBuilder stringBuilder2 = new StringBuilder();
        // Builds comma-separated passenger names and ids for the trip order. Each entry is
        // followed by a comma, so two passengers give "A,B," and "1,2,".
        for (PlaneOrderPostBean.TripUsersBean tripUsersBean : tripUsers) {
            stringBuilder.append(tripUsersBean.getTravel_user_name());
            stringBuilder.append(",");
            stringBuilder2.append(tripUsersBean.getTravel_user_id());
            stringBuilder2.append(",");
        }

        String tripUsersStr = stringBuilder.toString();
        if (tripUsersStr.equals(",")) {
            tripUsersStr = tripUsersStr.substring(0, tripUsersStr.length() - 1);
        }
        tripOrder.setTrip_users(tripUsersStr);
        tripOrder.setTrip_users_ids(stringBuilder2.toString());

        // The logged-in user becomes the booker and the default contact. contactId must be a
        // numeric string, or Integer.valueOf throws.
        LoginBean.DataBean.UserBean userInfo = LocalUtils.getUserInfo();
        String userName = userInfo.getUser_name();
        String mobile = userInfo.getMobile();
        planeOrderPostBean.setConsignee_mobile(mobile);
        companyId = userInfo.getCompany_id();
        bookUserId = userInfo.getUser_id();
        String contactId = userInfo.getContact_id();
        tripOrder.setConsignee_id(Integer.valueOf(contactId));
        tvContactSelect.setText(userName + "   " + mobile);
        tripOrder.setBook_user_id(bookUserId);
        size = tripUsers.size();
        // Example: allPrice 1050 with two passengers gives 2100.0, shown as "¥2100.0" until
        // insurance changes it.
        totalPrice = allPrice * size;
        tvTotalPrice.setText("¥" + totalPrice);
        passengerListAdapter = new PassengerListAdapter(R.layout.item_passenger_info, tripUsers);
        recyclerPassenger.setAdapter(passengerListAdapter);
        // Row clicks identify the passenger by adapter position. The position is passed to the
        // cost center picker so that the REQUEST_CODE result can update the same row in tripUsers.
        passengerListAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                int id = view.getId();
                PlaneOrderPostBean.TripUsersBean tripUsersBean = tripUsers.get(position);
                int userId = tripUsersBean.getTravel_user_id();

                switch (id) {
                    case R.id.tv_center_name:
                    case R.id.tv_cost_center:
                        // Both the center name label and the cost center label of a row open the
                        // same picker.
                        Intent intent = new Intent(OrderSubmitActivity.this, SelectCostCoreActivity.class);
                        intent.putExtra("position", position);
                        intent.putExtra("usersId", userId);
                        startActivityForResult(intent, REQUEST_CODE);
                        break;
                    case R.id.layout_info:
                        Intent intent1 = new Intent(OrderSubmitActivity.this, PersonalInfoActivity.class);
                        intent1.putExtra("tripUsersBean", userId);
                        intent1.putExtra("staff", false);
                        startActivity(intent1);
                        break;
                    default:
                        break;
                }


            }
        });
        if (isPublic) {
            // An order_self of 3 is sent as 2 when asking for insurance; other values pass through
            // unchanged. Only the insurance request uses the changed value.
            if (order_self == 3) {
                order_self = 2;
            }
            getInsInfo(order_self, companyId, policy_id);
        }


    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results other than RESULT_OK, such as a cancelled pick, are ignored. For RESULT_OK the
        // intent is expected to carry extras, since the bundle is read without a null check.
        if (resultCode == RESULT_OK) {
            Bundle bundle = data.getExtras();
            switch (requestCode) {
                case REQUEST_CODE:
                    String costName = bundle.getString("cost_name");
                    int position = bundle.getInt("position");
                    int cost_id = bundle.getInt("cost_id");

                    // Stores the chosen cost center on the passenger at the returned position and
                    // redraws only that row.
                    PlaneOrderPostBean.TripUsersBean tripUsersBean = tripUsers.get(position);
                    tripUsersBean.setCostCoreName(costName);
                    tripUsersBean.setCost_center_id(cost_id);
                    passengerListAdapter.notifyItemChanged(position);


                    // Clearing the order-level cost center makes submit fail until it is chosen
                    // again. The choices offered for it are built from the passengers' cost
                    // centers, which have just changed.
                    tvCostCenter.setText("");
                    break;
                case EDIT_REASON:
                    String reason = bundle.getString("reason");
                    tvMark.setText(reason);
                    break;
                case CONTACT_SELECT:
                    int contactId = bundle.getInt("id");
                    String contactName = bundle.getString("name");
                    String contactPhone = bundle.getString("phone");
                    // Updates the contact's phone and id in the bean and writes the whole bean
                    // back to Hawk, so the stored copy reflects the new contact.
                    planeOrderPostBean.setConsignee_mobile(contactPhone + "");
                    tvContactSelect.setText(contactName + "   " + contactPhone);
                    tripOrder.setConsignee_id(contactId);
                    Hawk.put("planeOrderPostBean", planeOrderPostBean);
                    break;
                case COST_SELECT:
                    String cost_name = bundle.getString("cost_name");
                    int cost_id_ = bundle.getInt("cost_id");
                    tvCostCenter.setText(cost_name);
                    // The order-level cost center id goes into the trip policy, and its approvers
                    // are then fetched to show whether approval is needed.
                    tripPolicy.setCost_center_id(cost_id_);
                    getCostInfo(cost_id_);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Loads the approvers for a cost center and fills tvCheck. Nothing changes on a failed code,
     * an empty list or a network error, so tvCheck keeps its previous state.
     */
    private void getCostInfo(int cost_id_) {
        RetrofitUtils.getInstance().getApiService()
                .getApprove(cost_id_)
                .compose(Transformer.switchSchedulers())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new Observer<ApproveBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ApproveBean approveBean) {
                        if (approveBean.getCode() == Constant.STATE_SUCCESS) {
                            List<ApproveBean.DataBean> data = approveBean.getData();
                            if (data != null && data.size() != 0) {
                                ApproveBean.DataBean dataBean = data.get(0);
                                tvCheck.setVisibility(View.VISIBLE);
                                // Joins all approver names with commas and collects their user
                                // ids. The trailing comma is then removed, so two approvers A and
                                // B read "A,B".
                                StringBuilder stringBuilder = new StringBuilder();
                                List<Integer> ids = new ArrayList<>();
                                for (ApproveBean.DataBean bean : data) {
                                    stringBuilder.append(bean.getUser_name());
                                    stringBuilder.append(",");
                                    ids.add(bean.getUser_id());
                                }
                                String checkMan = stringBuilder.toString();
                                if (checkMan.endsWith(",")) {
                                    checkMan = checkMan.substring(0, checkMan.length() - 1);
                                }
                                String userName = dataBean.getUser_name();

                                // Approval is only reported as needed when the trip violates
                                // policy and the booker is not among the approvers.
                                if (isViolations) {
                                    // the booker is one of the approvers, so no approval is needed
                                    if (ids.contains(bookUserId)) {
                                        tvCheck.setText("不需要审批");
                                    } else {
                                        tvCheck.setText("需要审批；审批人：" + checkMan);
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
     * One handler for every clickable label. Each tip label and its value label share a case, so
     * tapping either opens the same picker.
     */
    @OnClick({R.id.iv_back, R.id.tv_commit_order, R.id.tv_trip_for_tip, R.id.tv_trip_for_select,
            R.id.tv_contact_select, R.id.tv_mark, R.id.tv_cost_center, R.id.tv_price_detail,
            R.id.tv_cost_center_tip, R.id.tv_reason_select, R.id.tv_reason_tip, R.id.tv_contact_tip,
            R.id.tv_mark_tip})
    public void onViewClicked(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.iv_back:
                onBackPressed();
                break;
            case R.id.tv_commit_order:
                // Repeated taps within ClickUtils' window are dropped, so that a double tap does
                // not submit the order twice.
                if (ClickUtils.isFastClick()) {
                    return;
                }
                // The memo is copied into the trip order before the checks. It is therefore stored
                // even when a later check stops the submit.
                String markText = tvMark.getText().toString();
                tripOrder.setMemo1(markText);
                String reasonText = tvReasonSelect.getText().toString().trim();
                // The checks run in order: violation reason, memo when the trip reason is "其他",
                // contact, and order-level cost center. Each one shows a toast and stops at the
                // first that fails.
                if (isViolations && StringUtils.isEmpty(reasonText)) {
                    ToastUtils.showLong("请选择违规原因");
                    return;
                }

                if (isOther && StringUtils.isEmpty(markText)) {
                    ToastUtils.showLong("请输入附加信息");
                    return;
                }

                String tvContacter = tvContactSelect.getText().toString();
                if (StringUtils.isEmpty(tvContacter)) {
                    ToastUtils.showLong("请选择联系人");
                    return;
                }

                String center = tvCostCenter.getText().toString();
                if (StringUtils.isEmpty(center)) {
                    ToastUtils.showLong("请选择成本中心");
                    return;
                }



                LogUtils.e(planeOrderPostBean);
                // These are the same objects that the cached fields changed, so the trip cause,
                // violation reason, contact, cost center and insurance choices made on this screen
                // are included.
                PlaneOrderPostBean.TripDetailsBean tripDetails1 = planeOrderPostBean.getTrip_details();
                PlaneOrderPostBean.TripOrderBean tripOrder1 = planeOrderPostBean.getTrip_order();
                PlaneOrderPostBean.TripPolicyBean tripPolicy1 = planeOrderPostBean.getTrip_policy();
                List<PlaneOrderPostBean.TripUsersBean> tripUsers1 = planeOrderPostBean.getTrip_users();
                // Every submitted order is tagged with the create module "company" before its trip
                // order is serialized.
                tripOrder1.setCreate_module("company");
                String boardPoint = planeOrderPostBean.getBoardPoint();
                String carrier = planeOrderPostBean.getCarrier();
                String code = planeOrderPostBean.getCode();
                String consignee_mobile = planeOrderPostBean.getConsignee_mobile();
                String date = planeOrderPostBean.getDate();
                String flightNo = planeOrderPostBean.getFlightNo();
                String office = planeOrderPostBean.getOffice();
                String offPoint = planeOrderPostBean.getOffPoint();
                String time = planeOrderPostBean.getTime();

                // The four nested parts are sent as separate JSON strings, and the flat flight
                // fields are sent as plain parameters.
                String detailsJson = GsonUtils.toJson(tripDetails1);
                String userJson = GsonUtils.toJson(tripUsers1);
                String orderJson = GsonUtils.toJson(tripOrder1);
                String policyJson = GsonUtils.toJson(tripPolicy1);
                commitOrder(detailsJson, userJson, orderJson, policyJson,
                        office, date, time, carrier, consignee_mobile,
                        flightNo, code, boardPoint, offPoint, 0);
                break;
            case R.id.tv_cost_center_tip:
            case R.id.tv_cost_center:

                getCostCoreList();

                break;
            case R.id.tv_price_detail:
                // The dialog gets the current total, the fare for one ticket, the passenger count
                // and the combined charges. The insurance price is "0" while no insurance has been
                // loaded.
                String allPriceStr = String.valueOf(totalPrice);
                String ticketPriceStr = String.valueOf(price);
                int size = this.size;

                String cover = String.valueOf(dialogFuel);
                String insPriceStr = insPrice;
                if (insPriceStr == null) {
                    insPriceStr = "0";
                }
                PlanePriceDialog.newInstance(allPriceStr, ticketPriceStr, size, cover, insPriceStr)
                        .show(getSupportFragmentManager());
                break;
            case R.id.tv_trip_for_tip:
            case R.id.tv_trip_for_select:
                // The listener is set after show(). A choice updates the label and the trip cause,
                // and sets isOther, which decides whether submit requires a memo.
                TripReasonDialog dialog = TripReasonDialog.newInstance();
                dialog.show(getSupportFragmentManager());
                dialog.setOnItemSelectListener(new TripReasonDialog.OnItemSelectListener() {
                    @Override
                    public void onItemSelectListener(String reason) {
                        tvTripForSelect.setText(reason);
                        tripOrder.setTrip_cause(reason);
                        if (reason.equals("其他")) {
                            isOther = true;
                        } else {
                            isOther = false;
                        }

                    }
                });
                break;
            case R.id.tv_reason_tip:
            case R.id.tv_reason_select:
                // The violation reasons are fetched from the server on every tap, not cached.
                getReason(companyId);
                break;
            case R.id.tv_mark_tip:
            case R.id.tv_mark:
                intent = new Intent(this, OtherReasonActivity.class);
                startActivityForResult(intent, EDIT_REASON);
                break;
            case R.id.tv_contact_tip:
            case R.id.tv_contact_select:
                // Opens the general information screen on index 1 in selection mode. Its result
                // arrives as CONTACT_SELECT.
                intent = new Intent(getActivity(), GeneralInformationActivity.class);
                intent.putExtra("index", 1);
                intent.putExtra("select", true);
                startActivityForResult(intent, CONTACT_SELECT);
                break;
            default:
                break;
        }
    }

    /**
     * Posts the order. On a success code it opens NextActivity at the payment confirmation
     * position with totalPrice, posts OrderCommitEvent and AddSuccessEvent, and finishes. Any
     * other code shows the server's message, and a transport error shows a generic toast.
     */
    private void commitOrder(String detailsJson, String userJson, String orderJson, String policyJson,
                             String office, String date, String time, String carrier, String consignee_mobile,
                             String flightNo, String code, String boardPoint, String offPoint, int order_self) {
        // AutoDispose ties each request to this activity's lifecycle, so a callback is not
        // delivered after the screen is gone.
        RetrofitUtils.getInstance().getApiService()
                .commitPlaneOrder(detailsJson, userJson, orderJson, policyJson,
                        office, date, time, carrier, consignee_mobile,
                        flightNo, code, boardPoint, offPoint, order_self)
                .compose(Transformer.switchSchedulers(loadingDialog))
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new Observer<PlaneOrderResultBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(PlaneOrderResultBean orderResultBean) {
                        int code = orderResultBean.getCode();
                        String msg = orderResultBean.getMsg();
                        if (code == Constant.STATE_SUCCESS) {
                            PlaneOrderResultBean.DataBean data = orderResultBean.getData();
                            LogUtils.e(data.getUser_orderid());
                            Bundle bundle = new Bundle();
                            bundle.putInt(NextActivityPosition.POSITION, NextActivityPosition.PAYMENT_ORDER_CONFIRM);
                            bundle.putDouble("OrderPrice", totalPrice);
                            Intent intent = new Intent(OrderSubmitActivity.this, NextActivity.class);
                            intent.putExtras(bundle);
                            startActivity(intent);
                            EventBus.getDefault().post(new OrderCommitEvent(true));
                            EventBus.getDefault().post(new AddSuccessEvent(true));
                            finish();
                        } else {
                            ToastUtils.showLong(msg);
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
     * Sale price of the insurance most recently preselected or chosen. It stays null when no
     * insurance list was loaded.
     */
    private String insPrice;

    /**
     * Loads insurance options for the order type, company and policy. On success it shows the
     * insurance block, preselects the first option and adds its premium to the total. An empty
     * list hides the block again, and a network error leaves it unchanged.
     */
    private void getInsInfo(int type, int companyId, int id) {
        RetrofitUtils.getInstance().getApiService()
                .getInsuranceInfo(type, companyId, id)
                .compose(Transformer.switchSchedulers())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new Observer<InSuranceInfoBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(InSuranceInfoBean insuranceInfoBean) {
                        int code = insuranceInfoBean.getCode();
                        if (code == Constant.STATE_SUCCESS) {

                            layoutIns.setVisibility(View.VISIBLE);
                            List<InSuranceInfoBean.DataBean> data = insuranceInfoBean.getData();

                            PlaneOrderPostBean.TripDetailsBean tripDetails = planeOrderPostBean.getTrip_details();

                            // the first insurance is selected by default
                            if (data != null && data.size() != 0) {
                                InSuranceInfoBean.DataBean dataBean = data.get(0);
                                dataBean.setSelect(true);
                                String instype_code = dataBean.getInstype_code();
                                // The chosen type code and price are written into the trip
                                // details, which are serialized when the order is submitted.
                                insPrice = dataBean.getSale_price();

                                tripDetails.setIns_type_code(instype_code);
                                tripDetails.setIns_price(insPrice);
                                // Example: a sale price of "30" for two passengers adds 60.0,
                                // turning 2100.0 into 2160.0.
                                double v = Double.valueOf(insPrice) * size;
                                totalPrice = totalPrice + v;
                                tvTotalPrice.setText(String.valueOf(totalPrice));
                            }

                            if (data != null && data.size() != 0) {
                                InsuranceAdapter insuranceAdapter = new InsuranceAdapter(R.layout.item_ins_list, data);
                                recyclerIns.setAdapter(insuranceAdapter);
                                // Tapping an option toggles it. Selecting one deselects every
                                // other option by id; tapping the selected one removes insurance
                                // from the trip details.
                                insuranceAdapter.setOnItemChildClickListener((adapter, view, position) -> {
                                    InSuranceInfoBean.DataBean dataBean = data.get(position);
                                    // The total is first reset to the fare for all passengers, and
                                    // the new premium is then added to that base. This keeps
                                    // premiums from adding up over repeated taps: with two
                                    // passengers, choosing a price of 20 after one of 30 gives
                                    // 2140.0, not 2200.0.
                                    totalPrice = allPrice * size;
                                    int select_id = dataBean.getId();
                                    if (!dataBean.isSelect()) {
                                        dataBean.setSelect(true);
                                        for (InSuranceInfoBean.DataBean dataBean_ : data) {
                                            int id_ = dataBean_.getId();
                                            if (id_ != select_id) {
                                                dataBean_.setSelect(false);
                                            }
                                        }

                                        String instype_code = dataBean.getInstype_code();
                                        insPrice = dataBean.getSale_price();
                                        tripDetails.setIns_type_code(instype_code);
                                        tripDetails.setIns_price(insPrice);
                                        double v = Double.valueOf(insPrice) * size;
                                        totalPrice = totalPrice + v;
                                        tvTotalPrice.setText(String.valueOf(totalPrice));
                                    } else {
                                        dataBean.setSelect(false);
                                        tripDetails.setIns_type_code("");
                                        tripDetails.setIns_price("");
                                        tvTotalPrice.setText(String.valueOf(totalPrice));
                                    }

                                    // The whole list is redrawn because selecting one option can
                                    // clear the checkmark on any other row.
                                    adapter.notifyDataSetChanged();
                                    planeOrderPostBean.setTrip_details(tripDetails);


                                });
                            } else {
                                layoutIns.setVisibility(View.GONE);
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
     * Fetches the company's violation reasons (the second argument is sent as 1) and shows them in
     * a dialog. The chosen reason goes to the label and the trip order, which is what submit
     * checks when the trip violates policy.
     */
    private void getReason(int companyId) {
        RetrofitUtils.getInstance().getApiService()
                .getViolationResult(companyId, 1)
                .compose(Transformer.switchSchedulers())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new Observer<ViolationResultBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ViolationResultBean resultBean) {
                        int code = resultBean.getCode();
                        if (code == Constant.STATE_SUCCESS) {
                            List<ViolationResultBean.DataBean> data = resultBean.getData();
                            // A null list shows no dialog. A failed code or a network error does
                            // the same, silently.
                            if (data != null) {
                                ViolationResulDialog violationResulDialog = ViolationResulDialog.newInstance(data);
                                violationResulDialog.show(getSupportFragmentManager());
                                violationResulDialog.setOnItemSelectListener(new ViolationResulDialog.OnItemSelectListener() {
                                    @Override
                                    public void onItemSelectListener(String reason) {
                                        tvReasonSelect.setText(reason);
                                        tripOrder.setViolation_reason(reason);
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

    // collects the distinct cost centers of all passengers; every passenger must have one
    private void getCostCoreList() {
        // A passenger without a cost center name stops the method with a toast before anything is
        // stored. Whether a repeated center is skipped depends on how CostListBean defines
        // equality for contains.
        List<CostCoreListBean.DataBean.CostListBean> costList = new ArrayList<>();
        for (int i = 0; i < planeOrderPostBean.getTrip_users().size(); i++) {
            PlaneOrderPostBean.TripUsersBean tripUsersBean = planeOrderPostBean.getTrip_users().get(i);
            String costCoreName = tripUsersBean.getCostCoreName();
            int cost_center_id = tripUsersBean.getCost_center_id();
            if (costCoreName != null && !StringUtils.isEmpty(costCoreName)) {
                CostCoreListBean.DataBean.CostListBean costListBean = new CostCoreListBean.DataBean.CostListBean();
                costListBean.setCost_name(costCoreName);
                costListBean.setCost_center_id(cost_center_id);
                if (!costList.contains(costListBean)) {
                    costList.add(costListBean);
                }
            } else {
                ToastUtils.showLong("请选择每位出行人的成本中心");
                return;
            }
        }
        // The list is handed over through Hawk under "costList". A position of -1, instead of a
        // passenger index, is sent to the same picker, and its result returns as COST_SELECT.
        Hawk.put("costList", costList);
        Intent intent12 = new Intent(this, SelectCostCoreActivity.class);
        intent12.putExtra("position", -1);
        startActivityForResult(intent12, COST_SELECT);
        LogUtils.e(costList);

    }


}
