/*
 * Binds a TrainOrder to the train-order item layout by copying its fields into fourteen text views
 * whenever the order is set or the binding is invalidated. A set or an invalidate marks a bit in
 * mDirtyFlags and asks the library for a rebind. The library later calls executeBindings on its
 * own schedule, which snapshots and clears the flags, reads every getter once and pushes the
 * values and two formatted price strings into the views. Label views are only located, never
 * written.
 */
package com.ralnodor.tmc.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.ralnodor.tmc.R;
import com.ralnodor.tmc.bean.order.TrainOrder;

public class SubsidyOrderChildTrainItemBindingImpl extends SubsidyOrderChildTrainItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts exist here, so mapBindings has no nested bindings to resolve.
        sIncludes = null;
        // The layout ids listed here are placed in slots 15 to 28 of the bindings array; they are
        // label views located by id only and never receive data.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.subsidy_order_train_id_TextView, 15);
        sViewsWithIds.put(R.id.subsidy_order_train_book_user_TextView, 16);
        sViewsWithIds.put(R.id.subsidy_order_train_passenger_TextView, 17);
        sViewsWithIds.put(R.id.subsidy_order_train_total_TextView, 18);
        sViewsWithIds.put(R.id.subsidy_order_train_type_TextView, 19);
        sViewsWithIds.put(R.id.subsidy_order_train_name_TextView, 20);
        sViewsWithIds.put(R.id.subsidy_order_train_start_date_TextView, 21);
        sViewsWithIds.put(R.id.subsidy_order_train_end_date_TextView, 22);
        sViewsWithIds.put(R.id.subsidy_order_train_start_station_TextView, 23);
        sViewsWithIds.put(R.id.subsidy_order_train_end_station_TextView, 24);
        sViewsWithIds.put(R.id.subsidy_order_train_create_date_TextView, 25);
        sViewsWithIds.put(R.id.subsidy_order_train_pay_type_TextView, 26);
        sViewsWithIds.put(R.id.tv_status_title, 27);
        sViewsWithIds.put(R.id.tv_charge_title, 28);
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;

    public SubsidyOrderChildTrainItemBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count 29 covers index 0 for the root, 1 to 14 for the data-bearing views and 15
        // to 28 for the id-only labels registered above; raising a slot in sViewsWithIds past 28
        // would overflow this array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private SubsidyOrderChildTrainItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are positional and must follow the parent constructor's parameter order
        // exactly; for example bindings[15] is the slot registered for
        // subsidy_order_train_id_TextView, so it must sit where the parent expects that label. The
        // 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[27]
            );
        // Slot 0 always holds the layout's root ConstraintLayout.
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        // Clearing the tags that mapBindings used to find these views frees them for other uses;
        // the same is done for every view that receives data below.
        this.mboundView0.setTag(null);
        this.subsidyOrderTrainBookUserContentTextView.setTag(null);
        this.subsidyOrderTrainCreateDateContentTextView.setTag(null);
        this.subsidyOrderTrainEndDateContentTextView.setTag(null);
        this.subsidyOrderTrainEndStationContentTextView.setTag(null);
        this.subsidyOrderTrainIdContentTextView.setTag(null);
        this.subsidyOrderTrainNameContentTextView.setTag(null);
        this.subsidyOrderTrainPassengerContentTextView.setTag(null);
        this.subsidyOrderTrainPayTypeContentTextView.setTag(null);
        this.subsidyOrderTrainStartDateContentTextView.setTag(null);
        this.subsidyOrderTrainStartStationContentTextView.setTag(null);
        this.subsidyOrderTrainTotalContentTextView.setTag(null);
        this.subsidyOrderTrainTypeContentTextView.setTag(null);
        this.tvCharge.setTag(null);
        this.tvStatus.setTag(null);
        // Registers this binding on the root view so a later lookup of the root can return this
        // instance.
        setRootTag(root);
        // This replaces the all-ones initial value of mDirtyFlags with 0x2, so the first
        // executeBindings fills every view even if no order has been set yet.
        invalidateAll();
    }

    /**
     * Sets only bit 0x2, discarding any pending 0x1; this makes no difference, because
     * executeBindings treats either bit the same way.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Reports true from any set or invalidate until the next executeBindings clears the flags; the
     * read happens under the lock that setters and executeBindings also use.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 4 is accepted and routed to setTrainOrder; any other id returns false and
     * changes nothing, and a value of the wrong type makes the cast throw.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (4 == variableId) {
            setTrainOrder((TrainOrder) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the order, which may be null, then sets bit 0x1. After construction the flags are
     * 0x2, so they become 0x3. It then tells observers of property 4 and requests a rebind instead
     * of updating views directly.
     */
    @Override
    public void setTrainOrder(@Nullable TrainOrder TrainOrder) {
        this.mTrainOrder = TrainOrder;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    /**
     * Applies the current order to the views; the library calls it, not user code.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed under the lock, so a setter running after the copy
        // leaves a fresh bit that triggers another pass and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The field is read once into a local so that every view in this pass shows the same order
        // even if it is replaced meanwhile.
        TrainOrder trainOrder = mTrainOrder;
        double trainOrderDamagesAmount = 0;
        java.lang.String trainOrderEndTimeString = null;
        java.lang.String trainOrderTrainCode = null;
        java.lang.String trainOrderToStation = null;
        double trainOrderTotalPrice = 0;
        java.lang.String trainOrderPayName = null;
        java.lang.String trainOrderStartTimeString = null;
        java.lang.String trainOrderFromStation = null;
        java.lang.String trainOrderBookUserName = null;
        java.lang.String trainOrderCreateTime = null;
        java.lang.String trainOrderModeForDisplay = null;
        java.lang.String generalPriceTrainOrderTotalPrice = null;
        java.lang.String trainOrderTripUsers = null;
        java.lang.String planePriceTrainOrderDamagesAmount = null;
        java.lang.String trainOrderOrderId = null;
        java.lang.String trainOrderStatusText = null;

        // Bit 0x1 comes from setTrainOrder and bit 0x2 from invalidateAll; since both select the
        // same full refresh, any nonzero flag value such as 0x1, 0x2 or 0x3 recomputes every
        // value.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null order every string stays null and both amounts stay 0; the two price
                // strings are still formatted from 0.0, so the price views never go blank while
                // the other twelve views get null text.
                if (trainOrder != null) {
                    // read trainOrder.endTimeString
                    trainOrderEndTimeString = trainOrder.getEndTimeString();
                    // read trainOrder.trainCode
                    trainOrderTrainCode = trainOrder.getTrainCode();
                    // read trainOrder.toStation
                    trainOrderToStation = trainOrder.getToStation();
                    // read trainOrder.payName
                    trainOrderPayName = trainOrder.getPayName();
                    // read trainOrder.startTimeString
                    trainOrderStartTimeString = trainOrder.getStartTimeString();
                    // read trainOrder.totalPrice
                    trainOrderTotalPrice = trainOrder.getTotalPrice();
                    // read trainOrder.fromStation
                    trainOrderFromStation = trainOrder.getFromStation();
                    // read trainOrder.bookUserName
                    trainOrderBookUserName = trainOrder.getBookUserName();
                    // read trainOrder.createTime
                    trainOrderCreateTime = trainOrder.getCreateTime();
                    // read trainOrder.modeForDisplay
                    trainOrderModeForDisplay = trainOrder.getModeForDisplay();
                    // read trainOrder.tripUsers
                    trainOrderTripUsers = trainOrder.getTripUsers();
                    // read trainOrder.damagesAmount
                    trainOrderDamagesAmount = trainOrder.getDamagesAmount();
                    // read trainOrder.orderId
                    trainOrderOrderId = trainOrder.getOrderId();
                    // read trainOrder.statusText
                    trainOrderStatusText = trainOrder.getStatusText();
                }


                // read @string/general_price(trainOrder.totalPrice)
                generalPriceTrainOrderTotalPrice = subsidyOrderTrainTotalContentTextView.getResources().getString(R.string.general_price, Double.valueOf(trainOrderTotalPrice));
                // read @string/plane_price(trainOrder.damagesAmount)
                planePriceTrainOrderDamagesAmount = tvCharge.getResources().getString(R.string.plane_price, Double.valueOf(trainOrderDamagesAmount));
        }
        // Same mask as above, so the views are written exactly when the values were just
        // recomputed.
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.subsidyOrderTrainBookUserContentTextView, trainOrderBookUserName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.subsidyOrderTrainCreateDateContentTextView, trainOrderCreateTime);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.subsidyOrderTrainEndDateContentTextView, trainOrderEndTimeString);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.subsidyOrderTrainEndStationContentTextView, trainOrderToStation);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.subsidyOrderTrainIdContentTextView, trainOrderOrderId);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.subsidyOrderTrainNameContentTextView, trainOrderTrainCode);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.subsidyOrderTrainPassengerContentTextView, trainOrderTripUsers);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.subsidyOrderTrainPayTypeContentTextView, trainOrderPayName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.subsidyOrderTrainStartDateContentTextView, trainOrderStartTimeString);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.subsidyOrderTrainStartStationContentTextView, trainOrderFromStation);
            // Total price text comes from the general_price resource; charge text further down
            // uses plane_price with the damages amount.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.subsidyOrderTrainTotalContentTextView, generalPriceTrainOrderTotalPrice);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.subsidyOrderTrainTypeContentTextView, trainOrderModeForDisplay);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvCharge, planePriceTrainOrderDamagesAmount);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvStatus, trainOrderStatusText);
        }
    }

    /**
     * With zero tracked fields there are no observable sources to react to, so returning false
     * never triggers a rebind from here.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
