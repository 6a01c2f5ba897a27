/*
 * Shows one subsidy form and lets the viewer act on it. The form id comes from the fragment
 * bundle, and threadTask asks the presenter for TASK_SUBSIDY_DETAIL. Every presenter result comes
 * back through notifyDataSetChanged, keyed by TaskID, which fills the field widgets, the trip list
 * and the approval list, and decides which bar buttons to show. The bar callbacks send agree,
 * remind, cancel or invalidate requests, or open other screens. When any of those requests
 * returns, the detail reloads. setupViews must run before initialized, because initialized uses
 * the widgets and RecyclerViews that setupViews looks up.
 */
package com.ralnodor.tmc.options.subsidy;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import com.android.framework.mvp.factory.MvpPresenter;
import com.android.framework.mvp.view.BaseMvpView;
import com.google.gson.JsonObject;
import com.ralnodor.tmc.R;
import com.ralnodor.tmc.bean.general.BaseRes;
import com.ralnodor.tmc.bean.general.SignImage;
import com.ralnodor.tmc.bean.subsidy.detail.ReviewEndPoint;
import com.ralnodor.tmc.bean.subsidy.detail.SubsidyDetail;
import com.ralnodor.tmc.bean.subsidy.detail.SubsidyOrderAirplaneRes;
import com.ralnodor.tmc.bean.subsidy.detail.SubsidyOrderHotelRes;
import com.ralnodor.tmc.bean.subsidy.detail.SubsidyOrderTrainRes;
import com.ralnodor.tmc.bean.subsidy.detail.SubsidyTripInter;
import com.ralnodor.tmc.common.SignActivity;
import com.ralnodor.tmc.event.ApplyOrderEvent;
import com.ralnodor.tmc.options.main.NextActivity;
import com.ralnodor.tmc.options.subsidy.adapter.SubsidyDetailTripListAdapter;
import com.ralnodor.tmc.options.subsidy.adapter.SubsidyReviewListAdapter;
import com.ralnodor.tmc.options.subsidy.mvp.SubsidyPresenter;
import com.ralnodor.tmc.service.AbstractParentFragment;
import com.ralnodor.tmc.service.NextActivityPosition;
import com.ralnodor.tmc.service.TaskID;
import com.ralnodor.tmc.service.mvp.GeneralView;
import com.ralnodor.tmc.ui.stroke.activity.ApplyOrderDetailActivity;
import com.ralnodor.tmc.ui.stroke.activity.subsidy.SubsidyOrderDetailActivity;
import com.ralnodor.tmc.widget.general.OrderDetailBarWidget;
import com.ralnodor.tmc.widget.general.SubsidyDetailTripItemWidget;
import com.ralnodor.tmc.widget.general.process.ReviewDataParent;
import com.jiongbull.jlog.JLog;
import com.library.base.OnRecyclerViewItemClickListener;
import com.library.base.utils.ToastHelper;
import com.library.base.view.GeneralListItemWidget;
import com.library.base.view.recyclerview.RecyclerViewListDivider;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 补贴详情
 */
@MvpPresenter(SubsidyPresenter.class)
public class SubsidyDetailFragment
        extends AbstractParentFragment<BaseMvpView, SubsidyPresenter>
        implements BaseMvpView.NotifyDataSetChangedCallBack,
        OrderDetailBarWidget.OnOrderDetailBarWidgetClickListener {

    /**
     * Bound in setupViews and only written from the TASK_SUBSIDY_DETAIL branch of
     * notifyDataSetChanged.
     */
    private GeneralListItemWidget startDateWidget, endDateWidget, requestFormWidget,
            standardWidget, daysWidget, subsidyWidget, saveWidget, totalWidget;
    private SubsidyDetailTripItemWidget tripItemWidget;
    private RecyclerView tripRecyclerView, processRecyclerView;
    private OrderDetailBarWidget barWidget;

    /**
     * Null until the first TASK_SUBSIDY_DETAIL result arrives, so the request-form click and
     * onCancelClick return early before then; it is replaced on every reload.
     */
    private SubsidyDetail detail;
    /**
     * Set from the TASK_SIGN_IMAGE result. While it is null or empty, onAgreeClick opens
     * SignActivity instead of sending the agree request.
     */
    private String signImageUrl;
    /**
     * Read once from the bundle in initialized and sent as "id" in the detail, agree, remind and
     * cancel requests.
     */
    private int subsidyFormId; // 补贴管理单ID

    // 补贴行程
    private ArrayList<SubsidyTripInter> tripData;
    /**
     * Built over tripData, so tripData is refilled in place rather than replaced, or the adapter
     * would keep showing the old list.
     */
    private SubsidyDetailTripListAdapter tripAdapter;
    /**
     * Uses only the first element of the trips varargs. Its trip type is stored as
     * "SubsidyOrderType" and picks the concrete class put under "SubsidyOrder", so
     * SubsidyOrderDetailFragment can cast it back to the same class. A type outside the three
     * cases stores no order.
     */
    private OnRecyclerViewItemClickListener<SubsidyTripInter> itemClickListener =
            (parent, v, position, trips) -> {
                bundle.putInt(NextActivityPosition.POSITION, NextActivityPosition.SUBSIDY_ORDER_DETAIL);
                bundle.putInt("SubsidyOrderType", trips[0].getTripType());
                switch (trips[0].getTripType()) {
                    case SubsidyTripInter.TYPE_AIRPLANE:
                        JLog.e("Base-Library", "---detail---TYPE_AIRPLANE---");
                        bundle.putParcelable("SubsidyOrder", (SubsidyOrderAirplaneRes) trips[0]);
                        break;
                    case SubsidyTripInter.TYPE_HOTEL:
                        JLog.e("Base-Library", "---detail---TYPE_HOTEL---");
                        bundle.putParcelable("SubsidyOrder", (SubsidyOrderHotelRes) trips[0]);
                        break;
                    case SubsidyTripInter.TYPE_TRAIN:
                        JLog.e("Base-Library", "---detail---TYPE_TRAIN---");
                        bundle.putParcelable("SubsidyOrder", (SubsidyOrderTrainRes) trips[0]);
                        break;
                }
                // These keys go into the fragment's own bundle field, which is then wrapped whole
                // as the "bundle" extra, so earlier keys travel along too.
                Intent it = new Intent(activity, SubsidyOrderDetailActivity.class);
                it.putExtra("bundle", bundle);
                startActivity(it);
            };

    // 审批进度信息
    private List<ReviewDataParent> approvalProgress;
    /**
     * Holds the same approvalProgress list instance, which notifyDataSetChanged clears and
     * refills.
     */
    private SubsidyReviewListAdapter reviewAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_subsidy_detail;
    }

    @Override
    protected void setupViews(View contentView) {
        startDateWidget = contentView.findViewById(R.id.subsidy_start_date_widget);
        endDateWidget = contentView.findViewById(R.id.subsidy_end_date_widget);
        requestFormWidget = contentView.findViewById(R.id.subsidy_detail_request_form_widget);
        tripItemWidget = contentView.findViewById(R.id.subsidy_detail_trip_widget);
        tripRecyclerView = contentView.findViewById(R.id.subsidy_detail_trip_RecyclerView);
        standardWidget = contentView.findViewById(R.id.subsidy_detail_standard_widget);
        daysWidget = contentView.findViewById(R.id.subsidy_detail_days_widget);
        subsidyWidget = contentView.findViewById(R.id.subsidy_detail_price_subsidy_widget);
        saveWidget = contentView.findViewById(R.id.subsidy_detail_price_save_widget);
        totalWidget = contentView.findViewById(R.id.subsidy_detail_price_total_widget);
        processRecyclerView = contentView.findViewById(R.id.subsidy_detail_process_RecyclerView);
        barWidget = contentView.findViewById(R.id.subsidy_detail_bar_widget);

        // 补贴行程
        tripRecyclerView.setLayoutManager(new LinearLayoutManager(activity));
        tripRecyclerView.setItemAnimator(new DefaultItemAnimator());
        tripRecyclerView.addItemDecoration(new RecyclerViewListDivider(activity,
                0, 1,
                ContextCompat.getColor(activity, R.color.general_divider)));
        tripRecyclerView.setBackgroundResource(R.color.white);
        // Horizontal padding only, reused below so both lists line up.
        int padding = getResources().getDimensionPixelOffset(R.dimen.general_padding_normal);
        tripRecyclerView.setPadding(padding, 0, padding, 0);

        // 审批进度
        processRecyclerView.setLayoutManager(new LinearLayoutManager(activity));
        processRecyclerView.setItemAnimator(new DefaultItemAnimator());
        processRecyclerView.setBackgroundResource(R.color.white);
        processRecyclerView.setPadding(padding, 0, padding, 0);
    }

    @Override
    protected void initialized(Bundle savedInstanceState) {
        // Bundle.getInt returns 0 when the key is absent, so a missing id is requested as 0.
        subsidyFormId = bundle.getInt("SubsidyFormId");

        setToolbarCenterText(R.string.subsidy_detail_title);
        // Opens the linked application form with the detail's apply id and isApproval true. It
        // does nothing until the detail has loaded.
        requestFormWidget.setOnGeneralListItemWidgetClickListener((parent, v) -> {
            if (detail == null) {
                return;
            }
            Intent it = new Intent(getContext(), ApplyOrderDetailActivity.class);
            it.putExtra(("id"), detail.getApply_id());
            it.putExtra(("isApproval"), true);
            startActivity(it);
        });

        // 补贴行程
        tripItemWidget.setPriceTextColor(R.color.base_text_black);
        barWidget.setOnOrderDetailBarWidgetClickListener(this);
        // The adapters are created over these lists once here, and later refreshes only mutate
        // them.
        tripData = new ArrayList<>();
        tripAdapter = new SubsidyDetailTripListAdapter(tripData);
        tripAdapter.setOnRecyclerViewItemClickListener(itemClickListener);
        tripRecyclerView.setAdapter(tripAdapter);

        // 审批进度
        approvalProgress = new ArrayList<>();
        reviewAdapter = new SubsidyReviewListAdapter(approvalProgress);
        processRecyclerView.setAdapter(reviewAdapter);

        // Registers this fragment as the callback, so presenter results land in
        // notifyDataSetChanged.
        setMvpView(new GeneralView().setNotifyDataSetChangedCallBack(this));
    }

    @Override
    public void threadTask() {
        // Request body is just {"id": subsidyFormId}. The detail result arrives asynchronously
        // through notifyDataSetChanged.
        JsonObject object = new JsonObject();
        object.addProperty("id", subsidyFormId);
        getMvpPresenter().executeRequest(activity, TaskID.TASK_SUBSIDY_DETAIL, object);
        setNeedReLoad();
    }

    @Override
    public void notifyDataSetChanged(Object data, Enum eventID) {
        // The cast assumes every event is a TaskID. Ids not listed below are ignored.
        switch ((TaskID) eventID) {
            case TASK_SIGN_IMAGE:
                signImageUrl = ((SignImage) data).getSignature();
                break;
            case TASK_SUBSIDY_DETAIL:
                // A null result skips the whole refresh and leaves the previous screen content in
                // place.
                detail = (SubsidyDetail) data;
                if (detail != null) {
                    // Status 2, 4 or 5 hides the action bar; any other status, for example 3,
                    // shows it. The later sign-image check reads this visibility, so this must run
                    // first.
                    barWidget.setVisibility(detail.getStatus() == 2 ||
                            detail.getStatus() == 4 ||
                                    detail.getStatus() == 5 ?
                            View.GONE : View.VISIBLE);
                    startDateWidget.setContentText(detail.getStartDate());
                    endDateWidget.setContentText(detail.getEndDate());
                    requestFormWidget.setContentText(detail.getBillName());
                    // Standard and saved amounts use the plane_price format; subsidy and total use
                    // general_price.
                    standardWidget.setContentText(getString(R.string.plane_price,
                            detail.getSubsidyStandard()));
                    daysWidget.setContentText(detail.getDays());
                    subsidyWidget.setContentText(getString(R.string.general_price,
                            detail.getSubsidyPrice()));
                    saveWidget.setContentText(getString(R.string.plane_price, detail.getSave()));
                    totalWidget.setContentText(getString(R.string.general_price, detail.getTotal()));

                    // Clear and addAll keep the list instance the adapter holds.
                    tripData.clear();
                    tripData.addAll(detail.getOrderList().getSubsidyTripList());
                    tripAdapter.notifyDataSetChanged();

                    // Copies the form's create time onto each allowance-user entry before they
                    // join the review list.
                    for (int i = 0; i < detail.getAllowanceUsersInfo().size(); i++) {
                        detail.getAllowanceUsersInfo().get(i).setCreateTime(detail.getCreateTime());
                    }
                    // Review order is allowance users, then approval steps, then an end marker.
                    approvalProgress.clear();
                    approvalProgress.addAll(detail.getAllowanceUsersInfo());
                    approvalProgress.addAll(detail.getApprovalProgress());
                    // The end marker copies the last step's status. With steps A then B, it gets
                    // B's status. No steps means no marker.
                    if (!detail.getApprovalProgress().isEmpty()) {
                        ReviewEndPoint point = new ReviewEndPoint();
                        point.setStatus(detail.getApprovalProgress()
                                .get(detail.getApprovalProgress().size() - 1).getStatus());
                        approvalProgress.add(point);
                    }
                    reviewAdapter.notifyDataSetChanged();

                    if (!detail.isOneself() &&
                            (detail.getStatus() == 0 ||
                                    detail.getStatus() == 3) &&
                            !detail.isReviewed()) {
                    }
                    // Only the form's owner can reject or cancel. Owner with status 0 gives both;
                    // status 3 gives reject only; status 1 gives cancel only. Any non-owner gets
                    // neither.
                    boolean isReject = detail.isOneself() &&
                            (detail.getStatus() == 0 ||
                                    detail.getStatus() == 3);
                    boolean isCancel = detail.isOneself() &&
                            (detail.getStatus() == 0 ||
                                    detail.getStatus() == 1);
                    // isReviewed is passed as both of the first two flags.
                    barWidget.setType(detail.isReviewed(), detail.isReviewed(), isReject, isCancel);

                    // The signature is fetched only when the bar is showing and the form is not
                    // the user's own, so an approver's agree can go straight to the request.
                    if (barWidget.getVisibility() == View.VISIBLE && !detail.isOneself()) {
                        getMvpPresenter().executeRequest(activity, TaskID.TASK_SIGN_IMAGE,
                                new JsonObject());
                    }
                }
                break;
            case TASK_SUBSIDY_AGREE:
            case TASK_ORDER_REMIND:
            case TASK_SUBSIDY_CANCEL:
            case TASK_SUBSIDY_INVALID:
                // After agree, remind, cancel or invalidate: show the server message, post ApplyOrderEvent for
                // other listeners, and reload this detail.
                BaseRes baseRes = (BaseRes) data;
                ToastHelper.getInstance()._toast(baseRes.getMessage());
                EventBus.getDefault().post(new ApplyOrderEvent(true));
                threadTask();
                break;
        }
    }

    @Override
    public void onRejectClick() {
        // Rejection is handled in NextActivity. FROM marks this screen as the caller, and the
        // shared bundle still carries SubsidyFormId.
        bundle.putInt(NextActivityPosition.POSITION, NextActivityPosition.EXCEEDING_STANDARD_REJECT);
        bundle.putInt(NextActivityPosition.FROM, NextActivityPosition.SUBSIDY_DETAIL);
        startActivity(NextActivity.class, bundle);
    }

    @Override
    public void onAgreeClick() {
        // With no stored signature, SignActivity gets the form id, approved_status 0, an empty
        // reason and orderType 3, under request code 120. Otherwise the agree request is sent here
        // with the same status and the stored signature URL.
        if (TextUtils.isEmpty(signImageUrl)) {
            Intent it = new Intent(activity, SignActivity.class);
            it.putExtra(("id"), subsidyFormId);
            it.putExtra(("approved_status"), 0);
            it.putExtra(("reason"), "");
            it.putExtra(("orderType"), 3);
            startActivityForResult(it, 120);
        } else {
            JsonObject object = new JsonObject();
            object.addProperty("id", subsidyFormId);
            object.addProperty("approved_status", 0);
            object.addProperty("reject_cause", "");
            object.addProperty("pass_sign_url", signImageUrl);
            getMvpPresenter().executeRequest(activity, TaskID.TASK_SUBSIDY_AGREE, object);
        }
    }

    @Override
    public void onRemindClick() {
        // The remind request tags the id with type "allowance".
        JsonObject object = new JsonObject();
        object.addProperty("id", subsidyFormId);
        object.addProperty("type", "allowance");
        getMvpPresenter().executeRequest(activity, TaskID.TASK_ORDER_REMIND, object);
    }

    @Override
    public void onCancelClick() {
        // Status 0 sends a cancel; any other status sends an invalidate. Both return through the
        // shared reload branch of notifyDataSetChanged.
        if (detail == null) {
            return;
        }
        JsonObject object = new JsonObject();
        object.addProperty("id", subsidyFormId);
        getMvpPresenter().executeRequest(activity, detail.getStatus() == 0
                ? TaskID.TASK_SUBSIDY_CANCEL : TaskID.TASK_SUBSIDY_INVALID, object);
    }
}
