/*
 * Builds the hotel order confirmation screen and submits the order. initialized reads a
 * HotelQueryParam from the fragment's bundle, fills the header, price and policy views, and copies
 * hotel, room, date, traveller and contact data into one HotelConfirmRequestParam that lasts as
 * long as the screen. threadTask asks the presenter for the traveller list, and the answer comes
 * back through notifyDataSetChanged into passengerData, the same list the adapter shows and the
 * request carries as its user list. Dialogs and child activities opened from the list-item widgets
 * write their results into both the widgets and requestParam, through listeners or
 * onActivityResult. onSubmitClick validates requestParam, serializes it with Gson and submits it,
 * and a submit response opens the payment confirmation screen.
 */
package com.ralnodor.tmc.options.hotel;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.framework.mvp.factory.MvpPresenter;
import com.android.framework.mvp.view.BaseMvpView;
import com.blankj.utilcode.util.StringUtils;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.ralnodor.tmc.GlideApp;
import com.ralnodor.tmc.R;
import com.ralnodor.tmc.bean.ContactHeadBean;
import com.ralnodor.tmc.bean.CostCoreListBean;
import com.ralnodor.tmc.bean.LoginBean;
import com.ralnodor.tmc.bean.ViolationResultBean;
import com.ralnodor.tmc.bean.general.Constant.Hotel;
import com.ralnodor.tmc.bean.general.passenger.Passenger;
import com.ralnodor.tmc.bean.hotel.HotelOrderProcessType;
import com.ralnodor.tmc.bean.hotel.HotelOrderSubmitRes;
import com.ralnodor.tmc.bean.hotel.HotelQueryParam;
import com.ralnodor.tmc.bean.hotel.HotelRoomPlan;
import com.ralnodor.tmc.bean.hotel.request.HotelConfirmRequestParam;
import com.ralnodor.tmc.bean.policy.PolicyInfo;
import com.ralnodor.tmc.constant.Constant;
import com.ralnodor.tmc.network.config.Transformer;
import com.ralnodor.tmc.network.http.RetrofitUtils;
import com.ralnodor.tmc.options.hotel.adapter.HotelOrderSubmitPassengerListAdapter;
import com.ralnodor.tmc.options.hotel.mvp.HotelPresenter;
import com.ralnodor.tmc.options.main.NextActivity;
import com.ralnodor.tmc.service.AbstractParentFragment;
import com.ralnodor.tmc.service.NextActivityPosition;
import com.ralnodor.tmc.service.TaskID;
import com.ralnodor.tmc.service.mvp.GeneralView;
import com.ralnodor.tmc.ui.home.activity.OtherReasonActivity;
import com.ralnodor.tmc.ui.home.activity.PersonalInfoActivity;
import com.ralnodor.tmc.ui.home.activity.SelectCostCoreActivity;
import com.ralnodor.tmc.ui.me.activity.CommonContactsActivity;
import com.ralnodor.tmc.utils.LocalUtils;
import com.ralnodor.tmc.widget.TripReasonDialog;
import com.ralnodor.tmc.widget.ViolationResulDialog;
import com.ralnodor.tmc.widget.general.OrderSubmitBarWidget;
import com.ralnodor.tmc.widget.hotel.HotelKeepTimeDialog;
import com.ralnodor.tmc.widget.hotel.HotelPriceInfoWidget;
import com.ralnodor.tmc.widget.hotel.HotelRoomCountDialog;
import com.gyf.barlibrary.ImmersionBar;
import com.library.base.OnRecyclerViewItemClickListener;
import com.library.base.utils.ToastHelper;
import com.library.base.utils.date.DateStyle;
import com.library.base.utils.date.DateUtil;
import com.library.base.view.GeneralListItemWidget;
import com.library.base.view.recyclerview.RecyclerViewListDivider;
import com.orhanobut.hawk.Hawk;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

/**
 * Binds HotelPresenter as this screen's presenter. The fragment receives every presenter result
 * through notifyDataSetChanged and handles the submit bar's info and submit buttons.
 */
@MvpPresenter(HotelPresenter.class)
public class HotelOrderSubmitFragment extends AbstractParentFragment<BaseMvpView, HotelPresenter>
        implements BaseMvpView.NotifyDataSetChangedCallBack, OrderSubmitBarWidget.OnOrderSubmitBarWidgetClickListener {

    private ImageView imageView; // 宾馆图片

    private TextView titleTextView; // 宾馆名称

    private TextView dateTextView; // 宾馆预定日期

    private TextView priceTitleTextView; // 房间名称

    private TextView priceTextView; // 房间价格

    private TextView infoTextView; // 房间说明

    private ConstraintLayout policyConstraintLayout; // 超标原因布局

    private TextView policyTextView; // 超标原因

    private GeneralListItemWidget reasonWidget; // 超标原因布局

    private RecyclerView recyclerView; // 差旅人

    private GeneralListItemWidget timeWidget; // 最晚预定时间

    private GeneralListItemWidget countWidget; // 预定间数

    private GeneralListItemWidget totalWidget; // 总价

    private GeneralListItemWidget contactWidget; // 联系人

    private GeneralListItemWidget costWidget; // 成本中心

    private TextView approverTextView; // 成本审批人

    private GeneralListItemWidget purposeWidget; // 出差事由

    private GeneralListItemWidget remarkWidget; // 备注

    private OrderSubmitBarWidget submitBarWidget; // 提交订单

    /**
     * Price breakdown panel. It is shown or hidden from the submit bar's info checkbox through
     * onInfoClick, and it is refreshed with the room count whenever that count changes.
     */
    private HotelPriceInfoWidget infoWidget;

    /**
     * Read from the fragment bundle in initialized. Only the first block there is null-guarded;
     * the adapter setup, infoWidget.setInfo, threadTask and every click handler dereference it
     * directly, so the screen requires it to be present.
     */
    private HotelQueryParam queryParam; // 宾馆参数

    /**
     * Taken from queryParam. It drives every displayed price and the submitted total, and in the
     * non-Ti flow it also supplies the request's prices and ids.
     */
    private HotelRoomPlan roomPlan; // 房间价格信息

    /**
     * Starts empty and is filled only by the TASK_PASSENGER_LIST response. The adapter and
     * requestParam.setUserList hold this same instance, so appending to it updates both without
     * reassigning anything.
     */
    private List<Passenger> passengerData;

    private HotelOrderSubmitPassengerListAdapter passengerListAdapter;

    /**
     * Starts at 1 and changes only through the room-count dialog. It multiplies the nightly price
     * in the info widget, in both totals shown after a selection, and in the OrderPrice passed on
     * after submit.
     */
    private int roomCount = 1; // 预定数量
    /**
     * Logged-in user's id, read once in initialized. It is compared against the approver ids so
     * the current user is not shown as their own approver.
     */
    private int userId;

    // 入住类型
    private int item = 0;

    /**
     * Single request object built up across the whole screen. Every dialog, activity result and
     * initialization step writes into its order or policy part before submit.
     */
    private HotelConfirmRequestParam requestParam;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_hotel_order_submit;
    }

    @Override
    protected void setupViews(View view) {
        imageView = (ImageView) view.findViewById(R.id.hotel_order_submit_ImageView);
        titleTextView = (TextView) view.findViewById(R.id.hotel_order_submit_title_TextView);
        dateTextView = (TextView) view.findViewById(R.id.hotel_order_submit_date_TextView);
        priceTitleTextView = (TextView) view.findViewById(R.id.hotel_order_submit_price_title_TextView);
        priceTextView = (TextView) view.findViewById(R.id.hotel_order_submit_price_TextView);
        infoTextView = (TextView) view.findViewById(R.id.hotel_order_submit_info_TextView);
        policyConstraintLayout = (ConstraintLayout) view.findViewById(R.id.hotel_order_submit_policy_ConstraintLayout);
        policyTextView = (TextView) view.findViewById(R.id.hotel_order_submit_policy_detail_TextView);
        reasonWidget = (GeneralListItemWidget) view.findViewById(R.id.hotel_order_submit_reason_widget);
        recyclerView = (RecyclerView) view.findViewById(R.id.general_RecyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(view.getContext()));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        int dividerHeight = getResources().getDimensionPixelOffset(R.dimen.general_divider_height_normal);
        recyclerView.addItemDecoration(new RecyclerViewListDivider(activity, 0, dividerHeight,
                ContextCompat.getColor(activity, R.color.general_bg)));
        timeWidget = (GeneralListItemWidget) view.findViewById(R.id.hotel_order_submit_time_widget);
        countWidget = (GeneralListItemWidget) view.findViewById(R.id.hotel_order_submit_count_widget);
        totalWidget = (GeneralListItemWidget) view.findViewById(R.id.hotel_order_submit_total_widget);
        contactWidget = (GeneralListItemWidget) view.findViewById(R.id.hotel_order_submit_contact_widget);
        costWidget = (GeneralListItemWidget) view.findViewById(R.id.hotel_order_submit_cost_widget);
        approverTextView = (TextView) view.findViewById(R.id.hotel_order_submit_cost_approver_TextView);
        purposeWidget = (GeneralListItemWidget) view.findViewById(R.id.hotel_order_submit_purpose_widget);
        remarkWidget = (GeneralListItemWidget) view.findViewById(R.id.hotel_order_submit_remark_widget);
        submitBarWidget = (OrderSubmitBarWidget) view.findViewById(R.id.hotel_order_submit_widget);
        infoWidget = (HotelPriceInfoWidget) view.findViewById(R.id.hotel_price_info_widget);
    }

    @Override
    protected void initialized(final Bundle savedInstanceState) {

        // Captured before anything else so the approver check in notifyDataSetChanged can compare
        // against it later.
        userId = LocalUtils.getUserInfo().getUser_id();

        requestParam = new HotelConfirmRequestParam();

        ImmersionBar.with(this).statusBarDarkFont(false).init();

        // The parcelable is stored under the key "HotelQueryParam". The same bundle object is
        // reused on submit to carry data to the next screen.
        queryParam = bundle.getParcelable("HotelQueryParam");
        if (queryParam != null) {

            GlideApp.with(this).load(queryParam.getHotel().getImageUrl()).into(imageView);

            // From here on, roomPlan and queryParam.getRoomPlan() refer to the same plan. Both are
            // used interchangeably below.
            roomPlan = queryParam.getRoomPlan();

            // 宾馆名称
            titleTextView.setText(queryParam.getHotel().getName());

            // 预定日期
            dateTextView.setText(getString(R.string.hotel_order_date,
                    DateUtil.DateToString(queryParam.getStartDate(), DateStyle.MM_DD_CN),
                    DateUtil.DateToString(queryParam.getEndDate(), DateStyle.MM_DD_CN),
                    DateUtil.getIntervalDays(queryParam.getStartDate(), queryParam.getEndDate())));

            // 房间名称
            priceTitleTextView.setText(roomPlan.getRatePlanName());

            //房间价格
            priceTextView.setText(Html.fromHtml(getString(R.string.payment_password_price, roomPlan.getHotelFavoured())));

            // 房间说明
            infoTextView.setText(roomPlan.getChangeRule());

            // 预定间数,默认一间,无需外部传入
            countWidget.setContentText(getString(R.string.hotel_order_count_content, requestParam.getOrder().getRoom_numbers()));

            // 顶部总价
            totalWidget.setContentText(Html.fromHtml(getString(R.string.payment_password_price, roomPlan.getHotelFavoured() * DateUtil.getIntervalDays(queryParam.getStartDate(), queryParam.getEndDate()))));

            // 总计价格
            submitBarWidget.setPriceText(Html.fromHtml(getString(R.string.order_price, roomPlan.getHotelFavoured() * DateUtil.getIntervalDays(queryParam.getStartDate(), queryParam.getEndDate()))));

            // 校验超标

            // 如果为因私出差，不校验
            if (queryParam.getHotelOrderProcessType() == HotelOrderProcessType.PRIVATE) {

                // Private trips skip the travel-standard check, so the over-standard banner is
                // hidden. The cost-center and purpose widgets are also hidden and never get a
                // click listener.
                policyConstraintLayout.setVisibility(View.GONE);

                // Private orders list both company and common (non-staff) travellers. Business
                // orders, set below, use only getPassengerIdArray.
                requestParam.getOrder().setTrip_users_ids(queryParam.getCompanyAndCommonPassengerIdArray());

                costWidget.setVisibility(View.GONE); // 隐藏成本中心

                purposeWidget.setVisibility(View.GONE); // 隐藏出差事由
            } else {

                // Business flow. The policy id and the violation flag go into the request so the
                // backend knows which standard was applied and whether it was exceeded.
                PolicyInfo policy = queryParam.getPolicy();
                // isBeyondStandard is given requestParam, so the result depends on the order state
                // at this moment, such as the room count still at its initial value. It is
                // evaluated twice so the banner and the submitted flag stay in agreement.
                policyConstraintLayout.setVisibility(queryParam.isBeyondStandard(requestParam) ? View.VISIBLE : View.GONE);
                policyTextView.setText(policy.getPolicyResult().getMsg());
                requestParam.getPolicy().setPolicyId(policy.getId());
                requestParam.getPolicy().setViolation(queryParam.isBeyondStandard(requestParam));
                requestParam.getOrder().setTrip_users_ids(queryParam.getPassengerIdArray());

                // Cost-center and trip-purpose selection is enabled only here. In the private
                // branch these widgets are hidden and have no listener.
                costWidget.setOnGeneralListItemWidgetClickListener(generalListItemWidgetClickListener);

                purposeWidget.setOnGeneralListItemWidgetClickListener(generalListItemWidgetClickListener);
            }

            // Fields shared by both flows: traveller names, stay dates as strings, city and hotel
            // id. The supply code is always set to an empty string.
            requestParam.getOrder().setTrip_users(queryParam.getPassengerNameArray()); // 差旅人
            requestParam.getOrder().setArrival_time(queryParam.getStartDateAsString()); // 入住日期
            requestParam.getOrder().setDeparture_time(queryParam.getEndDateAsString()); // 离店日期
            requestParam.getOrder().setCity(queryParam.getCity()); // 城市
            requestParam.getOrder().setHotelid(queryParam.getHotel().getId()); // 酒店id
            requestParam.getOrder().setSupplyCode("");

            // Ti flow. The supplier code is fixed, and prices, room type id, average rate and
            // guarantee come from the first plan of getHotelRoom().getRoomPlanList(), not from
            // roomPlan. That list must be non-empty, and getRoomId must be integer text, or
            // Integer.parseInt throws NumberFormatException.
            if (queryParam.isTi()) {
                requestParam.getOrder().setSupplier_code("mt_jd"); // 供应商编码
                requestParam.getOrder().setBedType(queryParam.getHotelRoom().getBedType()); // 床型
                requestParam.getOrder().setRate_plan_id(Integer.parseInt(queryParam.getHotelRoom().getRoomId())); // 房型id
                requestParam.getOrder().setMarket_price(queryParam.getHotelRoom().getRoomPlanList().get(0).getHotelFavoured()); // 市场价
                requestParam.getOrder().setRoom_price(queryParam.getHotelRoom().getRoomPlanList().get(0).getHotelFavoured()); // 房间价格
                requestParam.getOrder().setRoom_type_id(queryParam.getHotelRoom().getRoomPlanList().get(0).getRoomTypeId() + ""); // 房型id
                requestParam.getOrder().setSubPrice(queryParam.getHotelRoom().getRoomPlanList().get(0).getAverageRate() + ""); // 均价
                requestParam.getOrder().setGuarantee(queryParam.getHotelRoom().getRoomPlanList().get(0).getGuarantee()); // 担保类型

            } else {

                // Non-Ti flow. The room price is the favoured rate and the market price is the
                // average rate, both from the selected roomPlan. The rate plan and room type ids
                // come from the same plan.
                requestParam.getOrder().setRoom_price(roomPlan.getHotelFavoured()); // 房间价格
                requestParam.getOrder().setMarket_price(roomPlan.getAverageRate()); // 均价
                requestParam.getOrder().setBedType(queryParam.getHotelRoom().getBedType()); // 床型
                requestParam.getOrder().setRate_plan_id(queryParam.getRoomPlan().getRatePlanId()); // 房价计划id
                requestParam.getOrder().setRoom_type_id(queryParam.getRoomPlan().getRoomTypeId()); // 房间id

            }

            // Payment type applies to both flows. The switch below turns the plan's payment-type
            // label into the numeric item code.
            requestParam.getOrder().setPay_ment_type(queryParam.getRoomPlan().getPaymentType()); // 支付方式

            switch (roomPlan.getPaymentTypeResId()) {
                case R.string.hotel_detail_child_reserve_type_self:
                    item = 2;
                    break;
                case R.string.hotel_detail_child_reserve_type_arrive:
                    item = 1;
                    break;
                case R.string.hotel_detail_child_reserve_type_pre:
                    item = 3;
                    break;
            }

            requestParam.getOrder().setItem(item); // 入住类型

            // The OA number is copied only when a travel request form came with the query.
            // Otherwise the order leaves it unset.
            if (queryParam.getRequestForm() != null) {
                requestParam.getOrder().setOa_number(queryParam.getRequestForm().getTravel_application_number()); // oa单号
            }

            // Room type name and room name both take the hotel room's name.
            requestParam.getOrder().setRoom_type_name(queryParam.getHotelRoom().getName()); // 房间类型名
            requestParam.getOrder().setRoom_name(queryParam.getHotelRoom().getName()); // 房间名字

            // The contact defaults to the logged-in user stored in Hawk under USER_KEY. A contact
            // picked later through REQUEST_CODE_HOTEL_CONTACT replaces both the text and
            // consignee_id.
            LoginBean.DataBean.UserBean userBean = Hawk.get(Constant.USER_KEY);
            contactWidget.setContentText(userBean.getUser_name() + "   " + userBean.getMobile());
            requestParam.getOrder().setConsignee_id(Integer.valueOf(userBean.getContact_id()));

        }

        passengerData = new ArrayList<>();

        // The adapter's flag is true for every non-private process type. It is used together with
        // the per-traveller cost-center selection handled in passengerItemClickListener.
        passengerListAdapter = new HotelOrderSubmitPassengerListAdapter(passengerData, queryParam.getHotelOrderProcessType() != HotelOrderProcessType.PRIVATE);

        passengerListAdapter.setOnRecyclerViewItemClickListener(passengerItemClickListener);

        recyclerView.setAdapter(passengerListAdapter);

        // 设置点击监听
        reasonWidget.setOnGeneralListItemWidgetClickListener(generalListItemWidgetClickListener);

        // Every list-item widget shares one listener that dispatches on the widget id. The cost
        // and purpose widgets were wired earlier only in the business branch.
        timeWidget.setOnGeneralListItemWidgetClickListener(generalListItemWidgetClickListener);

        countWidget.setOnGeneralListItemWidgetClickListener(generalListItemWidgetClickListener);

        contactWidget.setOnGeneralListItemWidgetClickListener(generalListItemWidgetClickListener);

        remarkWidget.setOnGeneralListItemWidgetClickListener(generalListItemWidgetClickListener);

        submitBarWidget.setOnOrderSubmitBarWidgetClickListener(this);

        // Initial breakdown with roomCount still 1, using the nightly price and the number of
        // nights between start and end date.
        infoWidget.setInfo(queryParam.getHotel().getName(), roomPlan.getRatePlanName(), roomPlan.getHotelFavoured(), roomCount, DateUtil.getIntervalDays(queryParam.getStartDate(), queryParam.getEndDate()));

        // Tapping the breakdown panel toggles the submit bar's info checkbox.
        infoWidget.setOnHotelPriceInfoWidgetClickListener(() -> submitBarWidget.getInfoCheckBox().toggle());

        // The request keeps a reference to passengerData, so travellers loaded later, and their
        // cost centers, are part of what onSubmitClick serializes.
        requestParam.setUserList(passengerData);

        // Routes presenter results back into notifyDataSetChanged on this fragment.
        setMvpView(new GeneralView().setNotifyDataSetChangedCallBack(this));
    }

    @Override
    public void threadTask() {

        JsonObject jsonObject = new JsonObject();

        switch (queryParam.getHotelOrderProcessType()) {
            case PRIVATE:
                jsonObject.addProperty("noStaffIds", queryParam.getCommonPassengerIdArray());
                jsonObject.addProperty("staffIds", queryParam.getCompanyPassengerIdArray());

                requestParam.getPolicy().setOrderSelf(1); // 因私

                break;
            case BUSINESS_CLOSE_ONESELF:
                jsonObject.addProperty("staffIds", queryParam.getCompanyPassengerIdArray());

                requestParam.getPolicy().setOrderSelf(2);

                break;
            default:
                jsonObject.addProperty("staffIds", queryParam.getPassengerIdArray());

                requestParam.getPolicy().setOrderSelf(3);

                break;
        }

        // The response arrives in notifyDataSetChanged as TASK_PASSENGER_LIST.
        getMvpPresenter().executeRequest(activity, TaskID.TASK_PASSENGER_LIST, jsonObject);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != Activity.RESULT_OK) return;
        Bundle bundle = data.getExtras();
        if (bundle != null) {
            switch (requestCode) {
                // Per-traveller cost center. The "position" extra is the adapter position sent by
                // passengerItemClickListener and indexes passengerData directly, so that
                // traveller's name and id are updated in place and the row is redrawn.
                case Hotel.REQUEST_CODE_HOTEL_COST_CENTER:
                    String costName = bundle.getString("cost_name");
                    int position = bundle.getInt("position");
                    int costId = bundle.getInt("cost_id");
                    Passenger passenger = passengerData.get(position);
                    passenger.setCostCenterName(costName);
                    passenger.setCostCenterId(costId);
                    passengerListAdapter.notifyItemChanged(position);
                    break;
                case Hotel.REQUEST_CODE_HOTEL_CONTACT:
                    ContactHeadBean contactHeadBean = (ContactHeadBean) bundle.getSerializable("contact");
                    if (contactHeadBean == null) {
                        return;
                    }
                    // The mobile number is a long and is concatenated into the label the same way
                    // as the default contact.
                    long mobile = contactHeadBean.t.getContact_mobile();
                    String name = contactHeadBean.t.getContact_name();
                    int id = contactHeadBean.t.getId();
                    contactWidget.setContentText(name + "   " + mobile);
                    requestParam.getOrder().setConsignee_id(id);
                    break;
                // The remark text is shown and stored as memo1 on the order.
                case Hotel.REQUEST_CODE_HOTEL_REMARK:
                    String reason = bundle.getString("reason");
                    remarkWidget.setContentText(reason);
                    requestParam.getOrder().setMemo1(reason);
                    break;
                // Order-level cost center chosen through getCostCoreList. The approver is looked
                // up only when the order currently violates the standard; otherwise the approver
                // label is reset to its default text.
                case Hotel.REQUEST_CODE_HOTEL_COST_CENTER_FOR_APPROVAL:
                    costName = bundle.getString("cost_name");
                    costWidget.setContentText(costName);
                    int cost_center_id = bundle.getInt("cost_id");
                    requestParam.getPolicy().setCostCenterId(cost_center_id);
                    if (requestParam.getPolicy().isViolation()) {
                        getCostCenterApprover(cost_center_id);
                    } else {
                        approverTextView.setText(R.string.order_cost_center_approver);
                    }
                    break;
            }
        }
    }

    // 获取成本中心approver
    private void getCostCenterApprover(int costId) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("cost_center_id", costId);
        getMvpPresenter().executeRequest(activity, TaskID.TASK_COST_CENTER_APPROVER, jsonObject);
    }

    @Override
    public void notifyDataSetChanged(Object o, Enum e) {
        switch ((TaskID) e) {
            case TASK_PASSENGER_LIST:
                // Appends rather than replaces, so a second response for this task would add its
                // rows after the existing ones.
                passengerData.addAll(((ArrayList<Passenger>) o));
                passengerListAdapter.notifyDataSetChanged();
                break;
            case TASK_COST_CENTER_APPROVER:
                // A null or empty approver list leaves the approver label unchanged. Otherwise the
                // label is made visible and filled below.
                List<Passenger> list = (List<Passenger>) o;
                if (list != null && !list.isEmpty()) {
                    approverTextView.setVisibility(View.VISIBLE);
                    // Collects approver names into a comma-joined string and their ids into a
                    // list. For example, approvers A and B give "A,B," and then "A,B" once the
                    // trailing comma is stripped below.
                    StringBuilder builder = new StringBuilder();
                    List<Integer> arrayList = new ArrayList<>();
                    for (Passenger listBean : list) {
                        String postName = listBean.getApprovalName();
                        builder.append(listBean.getName()).append(",");
                        arrayList.add(listBean.getId());
                    }
                    Passenger passenger = list.get(0);
                    StringBuilder builderId = new StringBuilder();
                    for (Passenger bean : passengerData) {
                        int id = bean.getId();
                        builderId.append(id).append(",");
                    }
                    String name = "";
                    if (builder.toString().endsWith(",")) {
                        name = builder.toString().substring(0, builder.toString().length() - 1);
                    }
                    //当前用户是审批人时不展示
                    if (arrayList.contains(userId)) {
                        // contains(userId) autoboxes the int and compares by value, so one
                        // matching id is enough to show only the default label.
                        approverTextView.setText(R.string.order_cost_center_approver);
                    } else {
                        approverTextView.setText(Html.fromHtml(getString(R.string.order_cost_center_approver_need, name)));
                    }
                }
                break;
            case TASK_HOTEL_ORDER_SUBMIT:
            case TASK_HOTEL_TI_ORDER_SUBMIT:
                // Both submit tasks share this path. The server message is shown as a toast, and
                // NextActivity opens at the payment confirmation position.
                HotelOrderSubmitRes res = (HotelOrderSubmitRes) o;
                ToastHelper.getInstance()._toast(res.getMsg());
                // Writes into the same fragment bundle that carried HotelQueryParam, so that
                // parcelable travels on with the new entries.
                bundle.putInt(NextActivityPosition.POSITION, NextActivityPosition.PAYMENT_ORDER_CONFIRM);
                // OrderPrice is the nightly price times nights times rooms. For example, 300 for 2
                // nights and 2 rooms gives 1200.
                bundle.putDouble("OrderPrice", roomPlan.getHotelFavoured() * DateUtil.getIntervalDays(queryParam.getStartDate(), queryParam.getEndDate()) * roomCount);
                startActivity(NextActivity.class, bundle);
                break;
        }
    }

    @Override
    public void onInfoClick(boolean isChecked) {
        infoWidget.setVisibility(isChecked ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onSubmitClick() {

        switch (requestParam.check()) {
            case REASON:
                ToastHelper.getInstance()._toast(R.string.hotel_order_reason_hint);
                break;
            case EARLY_TIME:
                ToastHelper.getInstance()._toast(R.string.hotel_order_time_hint);
                break;
            case CONTACT:
                ToastHelper.getInstance()._toast(R.string.order_contact_hint);
                break;
            case COST:
                ToastHelper.getInstance()._toast(R.string.order_cost_hint);
                break;
            case REMARK:
                ToastHelper.getInstance()._toast(R.string.order_remark_hint);
                break;
            case COMPLETE:
                if (queryParam.isTi()) {

                    Gson gson = new Gson();
                    // The round trip through a JSON string turns the request bean into a
                    // JsonObject. The field names are those Gson derives from the bean, and only
                    // the task id differs between Ti and non-Ti.
                    JsonObject jsonObject = gson.fromJson(gson.toJson(requestParam), JsonObject.class);
                    getMvpPresenter().executeRequest(activity, TaskID.TASK_HOTEL_TI_ORDER_SUBMIT, jsonObject);

                } else {

                    Gson gson = new Gson();
                    JsonObject jsonObject = gson.fromJson(gson.toJson(requestParam), JsonObject.class);
                    getMvpPresenter().executeRequest(activity, TaskID.TASK_HOTEL_ORDER_SUBMIT, jsonObject);

                }
                break;

            default:
                break;
        }
    }

    // 获取超标原因
    private void getReason(int companyId) {
        Observable<ViolationResultBean> observable = RetrofitUtils.getInstance().getApiService().getViolationResult(companyId, 3);
        observable.compose(Transformer.switchSchedulers())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new Observer<ViolationResultBean>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                    }

                    @Override
                    public void onNext(@NonNull ViolationResultBean violationResultBean) {
                        // The dialog opens only for a success code and a non-null list. Other
                        // responses and errors show nothing.
                        if (violationResultBean.getCode() == Constant.STATE_SUCCESS) {
                            List<ViolationResultBean.DataBean> list = violationResultBean.getData();
                            if (list != null) {
                                ViolationResulDialog violationResulDialog = ViolationResulDialog.newInstance(list);
                                violationResulDialog.show(getChildFragmentManager());
                                violationResulDialog.setOnItemSelectListener(result -> {
                                    reasonWidget.setContentText(result);
                                    requestParam.getOrder().setViolation_reason(result);
                                });
                            }
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    // 获取成本中心列表
    private void getCostCoreList() {
        String costName;
        int costId;
        List<CostCoreListBean.DataBean.CostListBean> list = new ArrayList<>();
        for (Passenger bean : passengerData) {
            costName = bean.getCostCenterName();
            costId = bean.getCostCenterId();
            // Null and empty names are both rejected, so an empty passengerData skips the loop and
            // opens the chooser with an empty list.
            if (costName == null || StringUtils.isEmpty(costName)) {
                ToastHelper.getInstance()._toast(R.string.order_cost_personal_hint);
                return;
            }
            CostCoreListBean.DataBean.CostListBean costCenter = new CostCoreListBean.DataBean.CostListBean();
            costCenter.setCost_name(costName);
            costCenter.setCost_center_id(costId);
            // Duplicates are dropped with List.contains, which compares through CostListBean's
            // equals.
            if (!list.contains(costCenter)) {
                list.add(costCenter);
            }
        }

        // The choices go to SelectCostCoreActivity through Hawk under "costList". Position -1
        // marks an order-level pick, and its result arrives as
        // REQUEST_CODE_HOTEL_COST_CENTER_FOR_APPROVAL.
        Hawk.put("costList", list);
        Intent intent = new Intent(activity, SelectCostCoreActivity.class);
        intent.putExtra("position", -1);
        startActivityForResult(intent,Hotel.REQUEST_CODE_HOTEL_COST_CENTER_FOR_APPROVAL);
    }

    /**
     * Row clicks from the traveller list. The content text opens the cost-center chooser for that
     * row, passing its position and user id, and the result returns through
     * REQUEST_CODE_HOTEL_COST_CENTER. The info area opens the person's details.
     */
    private OnRecyclerViewItemClickListener<Passenger> passengerItemClickListener = (parent, view, position, obj) -> {
        switch (view.getId()) {
            case R.id.general_list_item_content_TextView:
                Intent intent = new Intent(activity, SelectCostCoreActivity.class);
                intent.putExtra("position", position);
                intent.putExtra("usersId", obj[0].getId());
                startActivityForResult(intent, Hotel.REQUEST_CODE_HOTEL_COST_CENTER);
                break;
            case R.id.order_people_item_info_ConstraintLayout:

                Intent intent1 = new Intent(activity, PersonalInfoActivity.class);
                // Travellers of type 2 are flagged as staff and identified by getTravelsId. All
                // others are identified by getId.
                intent1.putExtra("staff", obj[0].getType() == 2);
                intent1.putExtra("tripUsersBean", obj[0].getType() == 2 ? obj[0].getTravelsId() : obj[0].getId());
                startActivity(intent1);

                break;
        }
    };

    private GeneralListItemWidget.OnGeneralListItemWidgetClickListener generalListItemWidgetClickListener = (widget, view) -> {

        switch (widget.getId()) {

            case R.id.hotel_order_submit_count_widget:

                // The dialog is created with the number of loaded travellers. The selection
                // arrives in count[0].
                HotelRoomCountDialog hotelRoomCountDialog = HotelRoomCountDialog.newInstance(passengerData.size());

                hotelRoomCountDialog.show(getChildFragmentManager());

                hotelRoomCountDialog.setOnRecyclerViewItemClickListener((parent, v, position, count) -> {

                    // Updates roomCount before the totals are recomputed. Both totals become price
                    // times rooms times nights, for example 300 × 2 × 3 = 1800.
                    roomCount = count[0];

                    // 顶部总价
                    totalWidget.setContentText(Html.fromHtml(getString(R.string.payment_password_price, roomPlan.getHotelFavoured() * roomCount * DateUtil.getIntervalDays(queryParam.getStartDate(), queryParam.getEndDate()))));

                    // 总计价格
                    submitBarWidget.setPriceText(Html.fromHtml(getString(R.string.order_price, roomPlan.getHotelFavoured() * count[0] * DateUtil.getIntervalDays(queryParam.getStartDate(), queryParam.getEndDate()))));

                    // 预定间数
                    requestParam.getOrder().setRoom_numbers(count[0]);

                    // Keeps the count label, the breakdown panel and the request's room_numbers on
                    // the same value.
                    countWidget.setContentText(getString(R.string.hotel_order_count_content, roomCount));

                    infoWidget.setInfo(queryParam.getHotel().getName(), roomPlan.getRatePlanName(), roomPlan.getHotelFavoured(), roomCount, DateUtil.getIntervalDays(queryParam.getStartDate(), queryParam.getEndDate()));

                    // 校验超标
                    policyConstraintLayout.setVisibility(queryParam.isBeyondStandard(requestParam) ? View.VISIBLE : View.GONE);

                    // The banner and the violation flag are re-evaluated after setRoom_numbers, so
                    // isBeyondStandard sees the new room count.
                    requestParam.getPolicy().setViolation(queryParam.isBeyondStandard(requestParam));
                });
                break;

            case R.id.hotel_order_submit_time_widget:

                // The chosen keep-time entry's content is both displayed and sent as the earliest
                // arrival time.
                HotelKeepTimeDialog hotelKeepTimeDialog = new HotelKeepTimeDialog();

                hotelKeepTimeDialog.show(getChildFragmentManager());

                hotelKeepTimeDialog.setOnRecyclerViewItemClickListener((parent, v, position, time) -> {

                    timeWidget.setContentText(time[0].getContent());

                    requestParam.getOrder().setEarlies_arrival_time(time[0].getContent());

                });

                break;

            case R.id.hotel_order_submit_contact_widget:
                // Opens the contact list in select mode. The pick returns through
                // REQUEST_CODE_HOTEL_CONTACT.
                Intent intent3 = new Intent(activity, CommonContactsActivity.class);
                intent3.putExtra("select", true);
                startActivityForResult(intent3, Hotel.REQUEST_CODE_HOTEL_CONTACT);
                break;

            case R.id.hotel_order_submit_remark_widget:
                // The remark text returns through REQUEST_CODE_HOTEL_REMARK and is stored as
                // memo1.
                Intent intent2 = new Intent(activity, OtherReasonActivity.class);
                startActivityForResult(intent2, Hotel.REQUEST_CODE_HOTEL_REMARK);
                break;

            case R.id.hotel_order_submit_cost_widget:

                // Validates traveller cost centers first and opens the order-level chooser only
                // when every traveller has one.
                getCostCoreList();

                break;

            case R.id.hotel_order_submit_purpose_widget:

                // The selected trip purpose is shown and stored as trip_cause.
                TripReasonDialog tripReasonDialog = TripReasonDialog.newInstance();

                tripReasonDialog.show(getChildFragmentManager());

                tripReasonDialog.setOnItemSelectListener(new TripReasonDialog.OnItemSelectListener() {
                    @Override
                    public void onItemSelectListener(String content) {
                        purposeWidget.setContentText(content);

                        requestParam.getOrder().setTrip_cause(content);
                    }
                });

                break;

            case R.id.hotel_order_submit_reason_widget:
                // Reasons are looked up for the logged-in user's company.
                getReason(LocalUtils.getUserInfo().getCompany_id());
                break;
        }

    };
}
