/*
 * Concrete binding that finds the layout's views, keeps a bit mask of pending changes, and writes
 * item values into ten TextViews when the binding executes. The constructor maps views into a
 * 21-slot array and passes them to the base class in field order. It then sets the mask so that
 * the first pass fills everything. setTrainItem sets bit 0 and invalidateAll sets bit 1. Both
 * request a rebind, and executeBindings reads and clears the mask under the same lock before
 * reading the item's getters once. Price values are formatted through R.string.plane_price before
 * being shown.
 */
package com.ralnodor.tmc.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;

import com.ralnodor.tmc.R;

public class SubsidyOrderTrainItemBindingImpl extends SubsidyOrderTrainItemBinding {

    /**
     * No layouts are included, so sIncludes is null. sViewsWithIds maps the views found by id to
     * slots 11–20. Slot 0, the root, and slots 1–10, the views that receive text, are the ones
     * whose tags the constructor later clears.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.subsidy_order_train_id_TextView, 11);
        sViewsWithIds.put(R.id.subsidy_order_train_total_TextView, 12);
        sViewsWithIds.put(R.id.subsidy_order_train_type_TextView, 13);
        sViewsWithIds.put(R.id.subsidy_order_train_start_date_TextView, 14);
        sViewsWithIds.put(R.id.subsidy_order_train_end_date_TextView, 15);
        sViewsWithIds.put(R.id.subsidy_order_train_start_station_TextView, 16);
        sViewsWithIds.put(R.id.subsidy_order_train_end_station_TextView, 17);
        sViewsWithIds.put(R.id.subsidy_order_train_pay_type_TextView, 18);
        sViewsWithIds.put(R.id.tv_status_title, 19);
        sViewsWithIds.put(R.id.tv_charge_title, 20);
    }
    /**
     * Slot 0 of the bindings array; it is kept only so its tag can be cleared.
     */
    @NonNull
    private final ConstraintLayout rootLayout;

    public SubsidyOrderTrainItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 is the size of the array, covering slots 0 to 20.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast index must match the base constructor's parameter position. For example, slot 5
     * becomes subsidyOrderTrainEndDateContentTextView, and slot 15
     * (subsidy_order_train_end_date_TextView in sViewsWithIds) becomes
     * subsidyOrderTrainEndDateTextView.
     */
    private SubsidyOrderTrainItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[19]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the tags that were used to locate the root and the bound views. setRootTag then
        // records this binding on the root so that a later bind can find it.
        this.rootLayout.setTag(null);
        this.subsidyOrderTrainEndDateContentTextView.setTag(null);
        this.subsidyOrderTrainEndStationContentTextView.setTag(null);
        this.subsidyOrderTrainIdContentTextView.setTag(null);
        this.subsidyOrderTrainPayTypeContentTextView.setTag(null);
        this.subsidyOrderTrainStartDateContentTextView.setTag(null);
        this.subsidyOrderTrainStartStationContentTextView.setTag(null);
        this.subsidyOrderTrainTotalContentTextView.setTag(null);
        this.subsidyOrderTrainTypeContentTextView.setTag(null);
        this.tvCharge.setTag(null);
        this.tvStatus.setTag(null);
        setRootTag(root);
        // The mask field starts as all ones, and this call overwrites it with 0x2, which is still
        // enough for the first executeBindings to fill every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Locks on the same monitor as the writers, so a flag set on another thread is seen. Any
        // nonzero mask counts as pending.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only variable id 19 is accepted. Any other id returns false and leaves the binding
        // unchanged. A value under id 19 that is not a SubsidyOrderTrainItem throws
        // ClassCastException at the cast.
        boolean variableSet = true;
        // 19: id of the trainItem variable
        if (19 == variableId) {
            setTrainItem((com.ralnodor.tmc.bean.subsidy.detail.SubsidyOrderTrainItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTrainItem(@Nullable com.ralnodor.tmc.bean.subsidy.detail.SubsidyOrderTrainItem TrainItem) {
        // The field is written outside the lock, while the dirty bit is set inside it. The item is
        // read again only in executeBindings, which happens after the rebind request.
        this.mTrainItem = TrainItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of property 19 that it changed, and then schedules executeBindings
        // rather than running it now.
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With 0 local fields nothing is observed, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the mask under the lock means that a change made during this
            // pass sets a new bit and causes another pass, instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ralnodor.tmc.bean.subsidy.detail.SubsidyOrderTrainItem trainItem = mTrainItem;
        java.lang.String trainItemEndDate = null;
        java.lang.String trainItemToCity = null;
        java.lang.String trainItemStartDate = null;
        java.lang.String tvChandroidStringTvChargePlanePrice = null;
        java.lang.String trainItemPayName = null;
        // Stays 0.0 when the item is null, so tvCharge shows plane_price formatted with 0.0.
        double trainItemDamagesAmount = 0.0;
        java.lang.String trainItemModeForDisplay = null;
        java.lang.String trainItemFromCity = null;
        java.lang.String trainItemPrice = null;
        java.lang.String trainItemOrderId = null;
        java.lang.String trainItemStatusText = null;
        // The total view shows the price string passed through plane_price, not the raw price.
        java.lang.String subsidyOrderTrainTotalContentTextViewAndroidStringSubsidyOrderTrainTotalContentTextViewPlanePrice = null;

        // 0x3 covers bit 0 (item changed) and bit 1 (full invalidate). Either bit recomputes every
        // value.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item, every string stays null and damagesAmount stays 0.0, but both
                // format calls below still run.
                if (trainItem != null) {
                    // read trainItem.endDate
                    trainItemEndDate = trainItem.getEndDate();
                    // read trainItem.toCity
                    trainItemToCity = trainItem.getToCity();
                    // read trainItem.startDate
                    trainItemStartDate = trainItem.getStartDate();
                    // read trainItem.payName
                    trainItemPayName = trainItem.getPayName();
                    // read trainItem.damagesAmount
                    trainItemDamagesAmount = trainItem.getDamagesAmount();
                    // read trainItem.modeForDisplay
                    trainItemModeForDisplay = trainItem.getModeForDisplay();
                    // read trainItem.fromCity
                    trainItemFromCity = trainItem.getFromCity();
                    // read trainItem.price
                    trainItemPrice = trainItem.getPrice();
                    // read trainItem.orderId
                    trainItemOrderId = trainItem.getOrderId();
                    // read trainItem.statusText
                    trainItemStatusText = trainItem.getStatusText();
                }


                // read tvCharge.getResources()
                tvChandroidStringTvChargePlanePrice = tvCharge.getResources().getString(R.string.plane_price, trainItemDamagesAmount);
                // read subsidyOrderTrainTotalContentTextView.getResources()
                subsidyOrderTrainTotalContentTextViewAndroidStringSubsidyOrderTrainTotalContentTextViewPlanePrice = subsidyOrderTrainTotalContentTextView.getResources().getString(R.string.plane_price, trainItemPrice);
        }
        // All ten views are written together under the same condition, so they always reflect a
        // single read of the item.
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.subsidyOrderTrainEndDateContentTextView, trainItemEndDate);
            TextViewBindingAdapter.setText(this.subsidyOrderTrainEndStationContentTextView, trainItemToCity);
            TextViewBindingAdapter.setText(this.subsidyOrderTrainIdContentTextView, trainItemOrderId);
            TextViewBindingAdapter.setText(this.subsidyOrderTrainPayTypeContentTextView, trainItemPayName);
            TextViewBindingAdapter.setText(this.subsidyOrderTrainStartDateContentTextView, trainItemStartDate);
            TextViewBindingAdapter.setText(this.subsidyOrderTrainStartStationContentTextView, trainItemFromCity);
            TextViewBindingAdapter.setText(this.subsidyOrderTrainTotalContentTextView, subsidyOrderTrainTotalContentTextViewAndroidStringSubsidyOrderTrainTotalContentTextViewPlanePrice);
            TextViewBindingAdapter.setText(this.subsidyOrderTrainTypeContentTextView, trainItemModeForDisplay);
            // tvCharge gets the damages amount formatted with the same plane_price resource as the
            // total.
            TextViewBindingAdapter.setText(this.tvCharge, tvChandroidStringTvChargePlanePrice);
            TextViewBindingAdapter.setText(this.tvStatus, trainItemStatusText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): trainItem
        flag 1 (0x2L): null
    flag mapping end*/
}
