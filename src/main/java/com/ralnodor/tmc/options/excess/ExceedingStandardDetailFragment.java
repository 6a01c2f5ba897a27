/*
 * Shows one over-standard order. The order id comes from the fragment bundle, threadTask asks the
 * presenter for the detail, and notifyDataSetChanged fills every widget and list when the result
 * arrives. The bottom bar either opens the reject screen through NextActivity with the same bundle
 * or sends an approve request. A successful approval shows the server message, reloads the detail
 * and posts an ApplyOrderEvent. The process timeline uses one adapter over a list that is cleared
 * and refilled on each load, never replaced.
 */
package com.ralnodor.tmc.options.excess;

import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.android.framework.mvp.factory.MvpPresenter;
import com.android.framework.mvp.view.BaseMvpView;
import com.google.gson.JsonObject;
import com.ralnodor.tmc.R;
import com.ralnodor.tmc.bean.excess.ExceedingStandardDetail;
import com.ralnodor.tmc.bean.general.BaseRes;
import com.ralnodor.tmc.bean.subsidy.detail.ReviewEndPoint;
import com.ralnodor.tmc.event.ApplyOrderEvent;
import com.ralnodor.tmc.options.excess.adapter.ExceedingStandardDetailReviewListAdapter;
import com.ralnodor.tmc.options.excess.adapter.ExceedingStandardPassengerListAdapter;
import com.ralnodor.tmc.options.excess.mvp.ExceedingStandardPresenter;
import com.ralnodor.tmc.options.main.NextActivity;
import com.ralnodor.tmc.service.AbstractParentFragment;
import com.ralnodor.tmc.service.NextActivityPosition;
import com.ralnodor.tmc.service.TaskID;
import com.ralnodor.tmc.service.mvp.GeneralView;
import com.ralnodor.tmc.widget.general.OrderDetailBarWidget;
import com.ralnodor.tmc.widget.general.process.ReviewDataParent;
import com.library.base.utils.ToastHelper;
import com.library.base.view.GeneralListItemWidget;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

@MvpPresenter(ExceedingStandardPresenter.class)
public class ExceedingStandardDetailFragment extends AbstractParentFragment<BaseMvpView,
        ExceedingStandardPresenter> implements BaseMvpView.NotifyDataSetChangedCallBack,
        OrderDetailBarWidget.OnOrderDetailBarWidgetClickListener {

    private GeneralListItemWidget timeWidget, costWidget, typeWidget, passengerWidget, priceWidget;
    private RecyclerView passengerRecyclerView, reviewRecyclerView, processRecyclerView;
    private TextView infoTextView, excessTextView;
    private OrderDetailBarWidget barWidget;
    /**
     * Set once from the bundle key "ExceedingStandardOrderId" and sent as user_orderid by both the
     * detail request and the approve request.
     */
    private String orderId;
    /**
     * Shared with reviewListAdapter, so it must be changed in place; assigning a new list would
     * leave the adapter showing the old one.
     */
    private List<ReviewDataParent> processData;
    private ExceedingStandardDetailReviewListAdapter reviewListAdapter;

    @Override
    protected void setupViews(View view) {
        timeWidget = view.findViewById(R.id.exceeding_standard_detail_time_widget);
        costWidget = view.findViewById(R.id.exceeding_standard_detail_cost_widget);
        typeWidget = view.findViewById(R.id.exceeding_standard_detail_type_widget);
        passengerWidget = view.findViewById(R.id.exceeding_standard_detail_passenger_widget);
        passengerRecyclerView = view.findViewById(R.id.exceeding_standard_detail_passenger_RecyclerView);
        // Passengers are laid out four per row; the review grid below uses the same layout.
        passengerRecyclerView.setLayoutManager(new GridLayoutManager(activity, 4));
        passengerRecyclerView.setItemAnimator(new DefaultItemAnimator());
        passengerRecyclerView.setBackgroundResource(R.color.white);
        priceWidget = view.findViewById(R.id.exceeding_standard_detail_price_widget);
        infoTextView = view.findViewById(R.id.exceeding_standard_detail_info_TextView);
        excessTextView = view.findViewById(R.id.exceeding_standard_detail_excess_TextView);
        reviewRecyclerView = view.findViewById(R.id.exceeding_standard_detail_review_RecyclerView);
        reviewRecyclerView.setLayoutManager(new GridLayoutManager(activity, 4));
        reviewRecyclerView.setItemAnimator(new DefaultItemAnimator());
        reviewRecyclerView.setBackgroundResource(R.color.white);
        processRecyclerView = view.findViewById(R.id.exceeding_standard_detail_process_RecyclerView);
        processRecyclerView.setLayoutManager(new LinearLayoutManager(activity));
        processRecyclerView.setItemAnimator(new DefaultItemAnimator());
        processRecyclerView.setBackgroundResource(R.color.white);
        int gap = getResources().getDimensionPixelOffset(R.dimen.general_padding_normal);
        // The same gap pads both sides of the timeline, with no vertical padding.
        processRecyclerView.setPadding(gap, 0, gap, 0);
        barWidget = view.findViewById(R.id.exceeding_standard_detail_bar_widget);
    }

    @Override
    protected void initialized(Bundle savedInstanceState) {
        orderId = bundle.getString("ExceedingStandardOrderId");
        setToolbarCenterText(R.string.exceeding_standard_detail_title);
        barWidget.setOnOrderDetailBarWidgetClickListener(this);
        processData = new ArrayList<>();
        // The adapter is bound once here; later loads only change processData and notify it.
        reviewListAdapter = new ExceedingStandardDetailReviewListAdapter(processData);
        processRecyclerView.setAdapter(reviewListAdapter);
        // Routes presenter results for this fragment's requests back to notifyDataSetChanged.
        setMvpView(new GeneralView().setNotifyDataSetChangedCallBack(this));
    }

    @Override
    public void threadTask() {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("user_orderid", orderId);
        getMvpPresenter()
                .executeRequest(activity, TaskID.TASK_EXCEEDING_STANDARD_DETAIL, jsonObject);
    }

    @Override
    public void onRejectClick() {
        // The bundle still holds the order id, so the reject screen can read it; FROM tells that
        // screen which kind of reject request to build.
        bundle.putInt(NextActivityPosition.POSITION, NextActivityPosition.EXCEEDING_STANDARD_REJECT);
        bundle.putInt(NextActivityPosition.FROM, NextActivityPosition.EXCEEDING_STANDARD_DETAIL);
        startActivity(NextActivity.class, bundle);
    }

    @Override
    public void onCancelClick() {

    }

    @Override
    public void onAgreeClick() {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("user_orderid", orderId);
        // is_approve 1 marks approval; the reject screen sends 3 in the same field.
        jsonObject.addProperty("is_approve", 1);
        getMvpPresenter()
                .executeRequest(activity, TaskID.TASK_EXCEEDING_STANDARD_AGREE, jsonObject);
    }

    @Override
    public void onRemindClick() {

    }

    @Override
    public void notifyDataSetChanged(Object data, Enum taskId) {
        // Any TaskID without a matching case is ignored.
        switch ((TaskID) taskId) {
            case TASK_EXCEEDING_STANDARD_DETAIL:
                ExceedingStandardDetail detail = (ExceedingStandardDetail) data;
                timeWidget.setContentText(detail.getDeadline());
                typeWidget.setContentText(detail.getMode());
                // The cost centre is taken from the first passenger only, so the passenger list
                // must hold at least one entry or get(0) throws.
                costWidget.setContentText(detail.getPassengerList().get(0).getCostCenterName());
                passengerWidget.setContentText(getString(R.string.exceeding_standard_detail_passenger_count,
                        detail.getPassengerList().size()));
                ExceedingStandardPassengerListAdapter passengerListAdapter = new
                        ExceedingStandardPassengerListAdapter(detail.getPassengerList());
                passengerListAdapter.setHideArrow(true);
                passengerRecyclerView.setAdapter(passengerListAdapter);
                priceWidget.setContentText(getString(R.string.plane_price, detail.getPrice()));
                // A null or empty station becomes "" so the formatted text never shows "null";
                // time, room and price are passed as they are.
                infoTextView.setText(getString(R.string.exceeding_standard_detail_info_content,
                        detail.getDetail().getTime(),
                        TextUtils.isEmpty(detail.getDetail().getStation()) ? "" : detail.getDetail().getStation(),
                        detail.getDetail().getRoom(), detail.getDetail().getPrice()));
                // The policy list must hold at least three entries, which fill the three slots of
                // an HTML-formatted string resource.
                excessTextView.setText(Html.fromHtml(getString(R.string.exceeding_standard_detail_excess_content,
                        detail.getPolicyInfoList().get(0),
                        detail.getPolicyInfoList().get(1),
                        detail.getPolicyInfoList().get(2))));
                // Reviewers reuse the passenger adapter class, but without the setHideArrow(true)
                // call made for passengers.
                ExceedingStandardPassengerListAdapter reviewAdapter = new
                        ExceedingStandardPassengerListAdapter(detail.getReviewList());
                reviewRecyclerView.setAdapter(reviewAdapter);
                // Rebuilds the timeline: the display steps from the detail first, then one
                // ReviewEndPoint that carries the approval status as a string as the last row.
                processData.clear();
                processData.addAll(detail.getProcessListForDisplay());
                ReviewEndPoint endPoint = new ReviewEndPoint();
                endPoint.setStatus(String.valueOf(detail.getApproveStatus()));
                processData.add(endPoint);
                // The status is set before the notify call, so rows bound during this refresh
                // already see it.
                reviewListAdapter.setOrderStatus(detail.getApproveStatus(),
                        detail.getApproveStatusText());
                reviewListAdapter.notifyDataSetChanged();
                // The approve/reject bar is shown only when the approval status equals 2; any
                // other value hides it.
                barWidget.setVisibility(detail.getApproveStatus() == 2 ? View.VISIBLE : View.GONE);
                break;
            case TASK_EXCEEDING_STANDARD_AGREE:
                BaseRes baseRes = (BaseRes) data;
                ToastHelper.getInstance()._toast(baseRes.getMessage());
                // Reloading after approval refreshes the status, the bar visibility and the
                // timeline from the server.
                threadTask();
                EventBus.getDefault().post(new ApplyOrderEvent(true));
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_exceeding_standard_detail;
    }
}
