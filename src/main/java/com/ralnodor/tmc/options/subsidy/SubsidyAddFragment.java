/*
 * Builds and submits a subsidy application. The user picks a request form or expense orders, and
 * the matching orders fill a list and set the date range and day count. The standard and days
 * inputs drive the price labels, approvers are chosen, and confirm posts the form. All input is
 * gathered into one SubsidyAddRequestParams, whose checkComplete result decides which hint to show
 * or whether to submit. Server and local results come back through notifyDataSetChanged, keyed by
 * TaskID; threadTask starts the request form list and the local policy load, and the policy's
 * values feed the standard field and the day count.
 */
package com.ralnodor.tmc.options.subsidy;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.android.framework.mvp.factory.MvpPresenter;
import com.android.framework.mvp.view.BaseMvpView;
import com.blankj.utilcode.constant.TimeConstants;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.ralnodor.tmc.R;
import com.ralnodor.tmc.bean.TravelPolicyBean;
import com.ralnodor.tmc.bean.general.BaseRes;
import com.ralnodor.tmc.bean.general.Constant.SubsidyForm;
import com.ralnodor.tmc.bean.general.passenger.Passenger;
import com.ralnodor.tmc.bean.order.AirplaneOrder;
import com.ralnodor.tmc.bean.order.HotelOrder;
import com.ralnodor.tmc.bean.order.TrainOrder;
import com.ralnodor.tmc.bean.subsidy.SubsidyAddRequestParams;
import com.ralnodor.tmc.bean.subsidy.SubsidyRequestFormRes;
import com.ralnodor.tmc.bean.subsidy.order.SubsidyOrderInter;
import com.ralnodor.tmc.bean.subsidy.order.SubsidyOrderRes;
import com.ralnodor.tmc.constant.Constant;
import com.ralnodor.tmc.options.general.adapter.ChooseReviewListAdapter;
import com.ralnodor.tmc.options.general.passenger.ChoosePassengerActivity;
import com.ralnodor.tmc.options.subsidy.adapter.SubsidyOrderListAdapter;
import com.ralnodor.tmc.options.subsidy.mvp.SubsidyPresenter;
import com.ralnodor.tmc.service.AbstractParentFragment;
import com.ralnodor.tmc.service.TaskID;
import com.ralnodor.tmc.service.mvp.GeneralView;
import com.ralnodor.tmc.ui.stroke.activity.SelectExpenseOrderActivity;
import com.ralnodor.tmc.utils.LocalUtils;
import com.ralnodor.tmc.widget.general.ChooseRequestFormDialog;
import com.library.base.utils.ToastHelper;
import com.library.base.utils.date.DateUtil;
import com.library.base.view.GeneralListItemWidget;
import com.orhanobut.hawk.Hawk;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

/**
 * function：添加补贴申请
 */
@MvpPresenter(SubsidyPresenter.class)
public class SubsidyAddFragment extends AbstractParentFragment<BaseMvpView, SubsidyPresenter> implements BaseMvpView.NotifyDataSetChangedCallBack, GeneralListItemWidget.OnGeneralListItemWidgetClickListener {

    private GeneralListItemWidget requestFormWidget;
    private ExpandableListView orderExpandableListView;
    private GeneralListItemWidget startDateWidget;
    private GeneralListItemWidget endDateWidget;
    private EditText standardEditText;
    private EditText daysEditText;
    private GeneralListItemWidget subsidyWidget;
    private GeneralListItemWidget saveWidget;
    private GeneralListItemWidget totalWidget;
    private RecyclerView reviewRecyclerView;
    private TextView confirmTextView;

    private ArrayList<Passenger> reviewList;
    private ChooseReviewListAdapter reviewAdapter;

    /**
     * Read from SPUtils under APPLY_ORDER. When true, the user picks a request form in a dialog
     * and orders are queried with type 1; otherwise expense orders are chosen in
     * SelectExpenseOrderActivity and type 2 is sent.
     */
    private boolean isOpen;
    private boolean isHotelPolicyTotalOpen;

    /**
     * The yyyy-MM-dd strings of the earliest and latest order times, set when an order-list result
     * arrives.
     */
    private String startTime;
    private String endTime;
    /**
     * Holds every value the form submits. The price labels read from it, and on confirm the whole
     * object is serialized to JSON.
     */
    private SubsidyAddRequestParams requestParams;

    /**
     * Null until the request form list arrives, so a tap on the request form row does nothing
     * until then.
     */
    private SubsidyRequestFormRes requestFormRes;
    /**
     * Null until a stored policy is loaded; while it is null, day counts add 1 instead of the
     * policy's allowance rule.
     */
    private TravelPolicyBean.DataBean policy;
    private SubsidyOrderRes orderRes;
    /**
     * Backs orderListAdapter and is refilled in place, so the adapter keeps seeing the same list
     * instance.
     */
    private ArrayList<SubsidyOrderInter> orderData;
    private SubsidyOrderListAdapter orderListAdapter;

    /**
     * 标准金额standardEditText，天数daysEditText输入框实时监听
     * 动态更改补贴金额、节省费用金额、合计总额
     */
    private SubsidyAddTextWatcher.TextWatcherListener textWatcherListener = (id, s) -> {
        // The watcher passes its EditText, so the id tells which field changed. Empty text counts
        // as 0, so clearing a field zeroes its part of the price. Standard is parsed as an int and
        // days as a float, so days may hold a value like 2.5 while standard takes whole numbers.
        switch (id.getId()) {
            case R.id.subsidy_add_standard_content_EditText:
                int standardPrice = s.length() == 0 ? 0 :
                        Integer.parseInt(s.toString());
                requestParams.setStandard(standardPrice);

                refreshPrice();

                break;
            case R.id.subsidy_add_days_content_EditText:
                float days = s.length() == 0 ? 0 :
                        Float.parseFloat(s.toString());
                requestParams.setDays(days);

                refreshPrice();

                break;
        }
    };

    @Override
    protected void setupViews(View parentView) {
        requestFormWidget = parentView.findViewById(R.id.subsidy_request_form_widget);
        orderExpandableListView = parentView.findViewById(R.id.subsidy_order_ExpandableListView);
        startDateWidget = parentView.findViewById(R.id.subsidy_start_date_widget);
        endDateWidget = parentView.findViewById(R.id.subsidy_end_date_widget);
        standardEditText = parentView.findViewById(R.id.subsidy_add_standard_content_EditText);
        daysEditText = parentView.findViewById(R.id.subsidy_add_days_content_EditText);
        subsidyWidget = parentView.findViewById(R.id.subsidy_add_price_subsidy_widget);
        saveWidget = parentView.findViewById(R.id.subsidy_add_price_save_widget);
        totalWidget = parentView.findViewById(R.id.subsidy_add_price_total_widget);
        reviewRecyclerView = parentView.findViewById(R.id.subsidy_add_approver_RecyclerView);
        // Four approver cells per row.
        reviewRecyclerView.setLayoutManager(new GridLayoutManager(activity, 4));
        reviewRecyclerView.setItemAnimator(new DefaultItemAnimator());
        reviewRecyclerView.setBackgroundResource(R.color.white);
        confirmTextView = parentView.findViewById(R.id.subsidy_confirm_TextView);
    }

    @Override
    protected void initialized(Bundle savedInstanceState) {
        setToolbarCenterText(R.string.subsidy_add_title);

        isOpen = SPUtils.getInstance().getBoolean(Constant.APPLY_ORDER);
        isHotelPolicyTotalOpen = Hawk.get("HotelPolicyTotalIsOpen");

        requestParams = new SubsidyAddRequestParams();

        requestFormWidget.setTitleText(isOpen ? R.string.subsidy_add_request_form_title1 :
                R.string.subsidy_add_request_form_title2);

        requestFormWidget.setOnGeneralListItemWidgetClickListener(this);
        startDateWidget.setOnGeneralListItemWidgetClickListener(this);
        endDateWidget.setOnGeneralListItemWidgetClickListener(this);
        // Registers this fragment as the callback for request results, so they reach
        // notifyDataSetChanged.
        setMvpView(new GeneralView().setNotifyDataSetChangedCallBack(this));

        /**
         * 订单列表
         */
        orderData = new ArrayList<>();
        // The adapter starts on the empty list and is refreshed once an order-list result fills
        // it.
        orderListAdapter = new SubsidyOrderListAdapter(orderData);
        orderExpandableListView.setAdapter(orderListAdapter);

        /**
         * 计算补贴金额、节省费用、总额输入框
         */
        SubsidyAddTextWatcher standardTextWatcher = new SubsidyAddTextWatcher(standardEditText);
        // Both watchers share one listener, which branches on the EditText id.
        standardEditText.addTextChangedListener(standardTextWatcher.setTextWatcherListener(textWatcherListener));

        SubsidyAddTextWatcher daysTextWatcher = new SubsidyAddTextWatcher(daysEditText);
        daysEditText.addTextChangedListener(daysTextWatcher.setTextWatcherListener(textWatcherListener));

        // Shows the starting prices from the fresh params before any input.
        refreshPrice();


        /**
         * 审批人
         */
        reviewList = new ArrayList<>();
        reviewAdapter = new ChooseReviewListAdapter(reviewList);
        reviewRecyclerView.setAdapter(reviewAdapter);

        // A click on any approver cell opens the passenger picker, with PassengerList set to
        // CurrentLevelUpwardsUserList. The chosen people come back in onActivityResult under
        // REQUEST_CODE_REVIEW.
        reviewAdapter.setOnRecyclerViewItemClickListener((group, v, position, data) -> {
            bundle.putString("PassengerList", "CurrentLevelUpwardsUserList");
            startActivityForResultWithLeft(ChoosePassengerActivity.class, bundle, SubsidyForm.REQUEST_CODE_REVIEW);
        });

        /**
         * 提交
         */
        confirmTextView.setOnClickListener(v -> {
            // Approver ids live in the adapter, not in requestParams, so they are copied in just
            // before the check.
            requestParams.setApproverIds(reviewAdapter.getReviewIds());

            // checkComplete reports which part is missing or invalid. Each named case shows its
            // hint and stops; only the default case submits.
            switch (requestParams.checkComplete()) {
                case ORDER:
                    ToastHelper.getInstance()._toast(R.string.subsidy_add_order_hint);

                    break;
                case START_DATE:
                    ToastHelper.getInstance()._toast(R.string.subsidy_add_date_start_hint);

                    break;
                case END_DATE:
                    ToastHelper.getInstance()._toast(R.string.subsidy_add_date_end_hint);

                    break;
                case DATE_ERROR:
                    ToastHelper.getInstance()._toast(R.string.subsidy_add_date_hint);

                    break;
                case STANDARD:
                    ToastHelper.getInstance()._toast(R.string.subsidy_add_standard_hint);

                    break;
                case DAYS:
                    ToastHelper.getInstance()._toast(R.string.subsidy_add_days_hint);

                    break;
                case REVIEW:
                    ToastHelper.getInstance()._toast(R.string.subsidy_add_approver_hint);

                    break;
                default:
                    Gson g = new Gson();
                    // Round-tripping through Gson turns the params bean into a JsonObject keyed by
                    // its field names, the type executeRequest takes.
                    JsonObject param = g.fromJson(g.toJson(requestParams), JsonObject.class);

                    getMvpPresenter().executeRequest(activity, TaskID.TASK_SUBSIDY_SUBMIT, param);

                    break;
            }
        });
    }

    @Override
    public void threadTask() {
        JsonObject param = new JsonObject();
        // Each of these two loads reports back separately in notifyDataSetChanged under its own
        // TaskID.
        getMvpPresenter().executeRequest(activity, TaskID.TASK_SUBSIDY_REQUEST_FORM_LIST, param);
        getMvpPresenter().getLocalData(TaskID.TASK_MY_POLICY);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // With no returned Intent, neither approvers nor orders change.
        if (data != null) {
            switch (requestCode) {
                case SubsidyForm.REQUEST_CODE_REVIEW:
                    ArrayList<Passenger> passengers = data.getParcelableArrayListExtra("CompanyPassengerList");
                    // The picker's result replaces the approver list rather than adding to it.
                    reviewList.clear();
                    reviewList.addAll(passengers);
                    reviewAdapter.notifyDataSetChanged();

                    break;
                case SubsidyForm.REQUEST_CODE_ORDER:
                    Bundle extras = data.getExtras();
                    String orderIds = extras.getString("ids");
                    // Without ids the result is ignored, and the earlier orders and dates stay.
                    if (orderIds == null) {
                        break;
                    }

                    // Stored now, then overwritten by the order ids carried in the order-list
                    // result.
                    requestParams.setOrderIds(orderIds);

                    requestOrderList(orderIds);

                    break;
            }
        }
    }

    private void refreshPrice() {
        // Each label formats the value computed by requestParams through the general_price string,
        // so any change to standard or days must be followed by this call.
        subsidyWidget.setContentText(getString(R.string.general_price, requestParams.getSubsidy()));
        saveWidget.setContentText(getString(R.string.general_price, requestParams.getSave()));
        totalWidget.setContentText(getString(R.string.general_price, requestParams.getTotal()));
    }

    private void requestOrderList(String ids) {
        JsonObject param = new JsonObject();
        // Type 1 goes with a request form number and type 2 with expense order ids, matching the
        // isOpen mode; one page of up to 100 orders is fetched, starting at page 0.
        param.addProperty("type", isOpen ? 1 : 2);
        param.addProperty("ids", ids);
        param.addProperty("page", 0);
        param.addProperty("limit", 100);

        getMvpPresenter().executeRequest(activity, TaskID.TASK_SUBSIDY_ORDER_LIST_BY_REQUEST_FORM, param);
    }

    @Override
    public void notifyDataSetChanged(Object t, Enum taskID) {
        switch ((TaskID) taskID) {
            case TASK_SUBSIDY_REQUEST_FORM_LIST:
                requestFormRes = (SubsidyRequestFormRes) t;

                break;
            case TASK_MY_POLICY:
                // With no stored policy, the standard field and params are left as they are.
                if (t == null) {
                    return;
                }

                policy = (TravelPolicyBean.DataBean) t;

                // setText also fires the standard watcher, which sets the standard and refreshes
                // the prices. The direct set below keeps the params in step.
                standardEditText.setText(String.valueOf(policy.getTrip_allowance()));

                requestParams.setStandard(policy.getTrip_allowance());

                break;
            case TASK_SUBSIDY_ORDER_LIST_BY_REQUEST_FORM:
                orderRes = (SubsidyOrderRes) t;

                if (orderRes != null) {
                    List<Long> times = new ArrayList<>();

                    // Every hotel, flight and train order adds both its start and end time, so
                    // after sorting the first and last entries are the earliest and latest across
                    // all three kinds.
                    for (HotelOrder m : orderRes.getHotel().getData()) {
                        long startTime = m.getStartTime();
                        long endTime = m.getEndTime();

                        times.add(startTime);
                        times.add(endTime);
                    }

                    for (AirplaneOrder m : orderRes.getPlane().getData()) {
                        long startTime = m.getStartTime();
                        long endTime = m.getEndTime();

                        times.add(startTime);
                        times.add(endTime);
                    }

                    for (TrainOrder m : orderRes.getTrain().getData()) {
                        long startTime = m.getStartTime();
                        long endTime = m.getEndTime();

                        times.add(startTime);
                        times.add(endTime);
                    }

                    Collections.sort(times);

                    // With no orders, the dates and day count keep their earlier values.
                    if (times.size() != 0) {
                        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());

                        Long start = times.get(0);
                        Long end = times.get(times.size() - 1);
                        LogUtils.e("" + start + "----" + end);

                        // The times are multiplied by 1000 before formatting, so they are treated
                        // as seconds; for example, 86400 becomes 86400000 ms and is formatted as
                        // yyyy-MM-dd.
                        startTime = TimeUtils.getString(start * 1000, simpleDateFormat, 0, TimeConstants.DAY);
                        endTime = TimeUtils.getString(end * 1000, simpleDateFormat, 0, TimeConstants.DAY);

                        startDateWidget.setContentText(startTime);
                        endDateWidget.setContentText(endTime);

                        // Days are the interval between the two dates plus the policy's allowance
                        // rule, or plus 1 without a policy. If getIntervalDays gives 2 and no
                        // policy is loaded, days become 3.0.
                        float allowance = policy == null ? 1 : policy.getAllowance_rule();
                        float days = DateUtil.getIntervalDays(startTime, endTime) + allowance;
                        // setText fires the days watcher, which parses the text such as 3.0 back
                        // into the params and refreshes the prices.
                        daysEditText.setText(String.valueOf(days));

                        requestParams.setStartDate(startTime);
                        requestParams.setEndDate(endTime);
                        requestParams.setDays(days);
                    }

                    requestParams.setOrderIds(orderRes.getOrderIds());

                    orderData.clear();

                    // An empty order list shows a hint and leaves the list cleared, so stale
                    // orders from an earlier pick disappear.
                    if (orderRes.getSubsidyOrderList().isEmpty()) {
                        ToastHelper.getInstance()._toast(R.string.subsidy_add_request_form_hint);
                    } else {

                        if (!isHotelPolicyTotalOpen && policy != null && policy.getIs_to_yourself() == 1) {
                            orderRes.getHotel().getTotal();
                        }

                        orderData.addAll(orderRes.getSubsidyOrderList());
                    }

                    // Called in both branches so the list view drops old rows even when nothing
                    // new was added.
                    orderListAdapter.notifyDataSetChanged();
                }

                break;
            case TASK_SUBSIDY_SUBMIT:
                BaseRes res = (BaseRes) t;

                // Shows the server's message, then closes the hosting activity.
                ToastHelper.getInstance()._toast(res.getMessage());

                activity.finishWithRight();

                break;
        }
    }

    @Override
    public void onContentClick(ViewGroup parentView, View v) {
        switch (parentView.getId()) {
            case R.id.subsidy_request_form_widget:
                if (isOpen) {
                    // Until the form list arrives the tap is ignored.
                    if (requestFormRes == null) {
                        break;
                    }

                    ChooseRequestFormDialog alertDialog = ChooseRequestFormDialog.newInstance(requestFormRes.getRequestFormList());
                    alertDialog.show(getChildFragmentManager());

                    // Only the first element of data is read. Its form number drives the order
                    // query and is stored for submission, and its title labels the row.
                    alertDialog.setOnRecyclerViewItemClickListener((group, view, position, data) -> {
                        requestOrderList(data[0].getRequestFormNumber());

                        requestParams.setRequestNumber(data[0].getRequestFormNumber());
                        requestFormWidget.setContentText(data[0].getFormTitle());
                    });
                } else {
                    Intent intent = new Intent(getContext(), SelectExpenseOrderActivity.class);
                    intent.putExtra("FormType", "FormTypeSubsidy");
                    // The chosen ids come back in onActivityResult under REQUEST_CODE_ORDER.
                    startActivityForResult(intent, SubsidyForm.REQUEST_CODE_ORDER);
                }

                break;
            case R.id.subsidy_start_date_widget:
                // The picker writes into the widget's text view; the callback then recomputes days
                // from both dates plus the allowance, the same rule the order-list path uses.
                LocalUtils.DateDialog(activity, startDateWidget.getContentTextView(), time -> {
                    requestParams.setStartDate(time);
                    requestParams.setDays(DateUtil.getIntervalDays(time, requestParams.getEndDate()) + (policy == null ? 1 : policy.getAllowance_rule()));
                    // setText fires the days watcher, which parses the same value again and
                    // refreshes the prices.
                    daysEditText.setText(String.valueOf(requestParams.getDays()));
                });

                break;
            case R.id.subsidy_end_date_widget:
                LocalUtils.DateDialog(activity, endDateWidget.getContentTextView(), time -> {
                    requestParams.setEndDate(time);
                    // Mirrors the start-date case, with the new end date as the second argument.
                    requestParams.setDays(DateUtil.getIntervalDays(requestParams.getStartDate(), time) + (policy == null ? 1 : policy.getAllowance_rule()));
                    daysEditText.setText(String.valueOf(requestParams.getDays()));
                });

                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_subsidy_add;
    }
}
