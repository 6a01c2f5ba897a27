/*
 * Concrete binding for the airplane order item: it finds the layout's views once, then copies
 * fields of an AirplaneOrder into 14 of them. A 29-slot array from mapBindings feeds the
 * superclass constructor. Slot 0 is the root, slots 1–14 are views reached by their binding tags,
 * and slots 15–28 are the views listed by id in the static table. State is a single dirty-flag
 * word guarded by synchronized(this). setAirplaneOrder and invalidateAll set bits and request a
 * rebind, and executeBindings later takes and clears the bits and writes every content view in one
 * pass.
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
import com.ralnodor.tmc.bean.order.AirplaneOrder;

public class SubsidyOrderChildAirplaneItemBindingImpl extends SubsidyOrderChildAirplaneItemBinding  {

    /**
     * No other layouts are included, so mapBindings has nothing to expand here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array for views that are found by id rather than by
     * binding tag. These are all the label views, none of which receives order data.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // For example, the view with id subsidy_order_airplane_id_TextView lands in slot 15. The
        // constructor then passes bindings[15] as the subsidyOrderAirplaneIdTextView argument.
        sViewsWithIds.put(R.id.subsidy_order_airplane_id_TextView, 15);
        sViewsWithIds.put(R.id.subsidy_order_airplane_book_user_TextView, 16);
        sViewsWithIds.put(R.id.subsidy_order_airplane_passenger_TextView, 17);
        sViewsWithIds.put(R.id.subsidy_order_airplane_total_TextView, 18);
        sViewsWithIds.put(R.id.subsidy_order_airplane_type_TextView, 19);
        sViewsWithIds.put(R.id.subsidy_order_airplane_name_TextView, 20);
        sViewsWithIds.put(R.id.subsidy_order_airplane_start_date_TextView, 21);
        sViewsWithIds.put(R.id.subsidy_order_airplane_end_date_TextView, 22);
        sViewsWithIds.put(R.id.subsidy_order_airplane_start_station_TextView, 23);
        sViewsWithIds.put(R.id.subsidy_order_airplane_end_station_TextView, 24);
        sViewsWithIds.put(R.id.subsidy_order_airplane_create_date_TextView, 25);
        sViewsWithIds.put(R.id.subsidy_order_airplane_pay_type_TextView, 26);
        sViewsWithIds.put(R.id.tv_status_title, 27);
        sViewsWithIds.put(R.id.tv_charge_title, 28);
    }
    /**
     * The layout root, kept so its binding tag can be cleared. It is not otherwise written by the
     * bindings.
     */
    @NonNull
    private final ConstraintLayout mboundView0;

    /**
     * 29 is the bindings array length: the root at 0 plus 14 tagged views plus 14 id-mapped views
     * (15–28). Adding a view to the layout means changing this count and the slot table together.
     */
    public SubsidyOrderChildAirplaneItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private SubsidyOrderChildAirplaneItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order must follow the superclass constructor parameters exactly, since each
        // slot is cast and stored by position. For example, bindings[2] becomes
        // subsidyOrderAirplaneBookUserContentTextView and bindings[16] its label. The 0 means no
        // observable local fields.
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
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clearing the binding tags of the root and the 14 content views removes the markers
        // mapBindings used to find them. Label views reached by id are not cleared.
        this.mboundView0.setTag(null);
        this.subsidyOrderAirplaneBookUserContentTextView.setTag(null);
        this.subsidyOrderAirplaneCreateDateContentTextView.setTag(null);
        this.subsidyOrderAirplaneEndDateContentTextView.setTag(null);
        this.subsidyOrderAirplaneEndStationContentTextView.setTag(null);
        this.subsidyOrderAirplaneIdContentTextView.setTag(null);
        this.subsidyOrderAirplaneNameContentTextView.setTag(null);
        this.subsidyOrderAirplanePassengerContentTextView.setTag(null);
        this.subsidyOrderAirplanePayTypeContentTextView.setTag(null);
        this.subsidyOrderAirplaneStartDateContentTextView.setTag(null);
        this.subsidyOrderAirplaneStartStationContentTextView.setTag(null);
        this.subsidyOrderAirplaneTotalContentTextView.setTag(null);
        this.subsidyOrderAirplaneTypeContentTextView.setTag(null);
        this.tvCharge.setTag(null);
        this.tvStatus.setTag(null);
        // Ties the root view to this binding so a later bind(view) on the same root can find it.
        setRootTag(root);
        // Marks everything dirty and requests a rebind, so the first frame shows the current
        // order, or empty content views and 0.0 prices when none is set yet.
        invalidateAll();
    }

    /**
     * Sets the dirty word to exactly 0x2 and drops any other pending bits. Bit 0x2 falls inside
     * the 0x3 mask in executeBindings, so a full rewrite still happens.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR, unlike setAirplaneOrder. The initial all-ones value
                // of the dirty word is replaced here as well.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * The answer comes only from the dirty word, read under the same lock that setAirplaneOrder
     * and executeBindings use. Any set bit, including the initial all-ones value, counts as
     * pending.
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
     * Handles only variable id 20, the same id setAirplaneOrder passes to notifyPropertyChanged.
     * Any other id returns false without touching the object. An object of another type for id 20
     * throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (20 == variableId) {
            setAirplaneOrder((com.ralnodor.tmc.bean.order.AirplaneOrder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the reference before taking the lock, then sets bit 0x1. The views are not written
     * here; that is left to executeBindings after the requested rebind.
     */
    @Override
    public void setAirplaneOrder(@Nullable com.ralnodor.tmc.bean.order.AirplaneOrder AirplaneOrder) {
        this.mAirplaneOrder = AirplaneOrder;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Lets listeners registered on this binding learn that the order variable changed, before
        // the rebind is requested.
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    /**
     * No observable fields are registered (local field count 0), so this always reports no change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Builds all 14 display strings from the current order and then writes them to the content
     * views. Strings left null by a missing order are still passed to the views.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under the lock means a setAirplaneOrder call arriving
        // during the view writes sets a fresh bit and triggers another pass, instead of being
        // lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every string starts as null, so a null order leaves each text argument null except the
        // two price strings.
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxAirplaneOrderTotalPrice = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxAirplaneOrderDamagesAmount = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxAirplaneOrderTripUsers = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxAirplaneOrderFlightNumber = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxAirplaneOrderEndTimeString = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxAirplaneOrderCreateTime = null;
        AirplaneOrder airplaneOrder = mAirplaneOrder;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxAirplaneOrderBookUserName = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxAirplaneOrderModeForDisplay = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxAirplaneOrderStartTimeString = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxAirplaneOrderPayName = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxAirplaneOrderOrderId = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxAirplaneOrderTakeOffPlace = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxAirplaneOrderStatusText = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxAirplaneOrderToGroundPlace = null;

        // 0x3 covers both the order bit and the invalidate bit. Either one alone recomputes every
        // value, because no work is split per property.
        if ((dirtyFlags & 0x3L) != 0) {
                // without an order both prices are still formatted from 0.0
                double androidxDatabindingViewDataBindingSafeUnboxAirplaneOrderTotalPrice2 = 0.0;
                // Primitive doubles default to 0.0 here. The two getString calls below therefore
                // always receive a number, order or not.
                double androidxDatabindingViewDataBindingSafeUnboxAirplaneOrderDamagesAmount2 = 0.0;

                // Each getter is called once per pass, and no getter is called when the order is
                // null.
                if (airplaneOrder != null) {
                    // read airplaneOrder.tripUsers
                    androidxDatabindingViewDataBindingSafeUnboxAirplaneOrderTripUsers = airplaneOrder.getTripUsers();
                    // read airplaneOrder.flightNumber
                    androidxDatabindingViewDataBindingSafeUnboxAirplaneOrderFlightNumber = airplaneOrder.getFlightNumber();
                    // read airplaneOrder.endTimeString
                    androidxDatabindingViewDataBindingSafeUnboxAirplaneOrderEndTimeString = airplaneOrder.getEndTimeString();
                    // read airplaneOrder.createTime
                    androidxDatabindingViewDataBindingSafeUnboxAirplaneOrderCreateTime = airplaneOrder.getCreateTime();
                    // read airplaneOrder.bookUserName
                    androidxDatabindingViewDataBindingSafeUnboxAirplaneOrderBookUserName = airplaneOrder.getBookUserName();
                    // read airplaneOrder.modeForDisplay
                    androidxDatabindingViewDataBindingSafeUnboxAirplaneOrderModeForDisplay = airplaneOrder.getModeForDisplay();
                    // read airplaneOrder.startTimeString
                    androidxDatabindingViewDataBindingSafeUnboxAirplaneOrderStartTimeString = airplaneOrder.getStartTimeString();
                    // read airplaneOrder.payName
                    androidxDatabindingViewDataBindingSafeUnboxAirplaneOrderPayName = airplaneOrder.getPayName();
                    // read airplaneOrder.totalPrice
                    androidxDatabindingViewDataBindingSafeUnboxAirplaneOrderTotalPrice2 = airplaneOrder.getTotalPrice();
                    // read airplaneOrder.takeOffPlace
                    androidxDatabindingViewDataBindingSafeUnboxAirplaneOrderTakeOffPlace = airplaneOrder.getTakeOffPlace();
                    // read airplaneOrder.statusText
                    androidxDatabindingViewDataBindingSafeUnboxAirplaneOrderStatusText = airplaneOrder.getStatusText();
                    // read airplaneOrder.damagesAmount
                    androidxDatabindingViewDataBindingSafeUnboxAirplaneOrderDamagesAmount2 = airplaneOrder.getDamagesAmount();
                    // read airplaneOrder.toGroundPlace
                    androidxDatabindingViewDataBindingSafeUnboxAirplaneOrderToGroundPlace = airplaneOrder.getToGroundPlace();
                    // read airplaneOrder.orderId
                    androidxDatabindingViewDataBindingSafeUnboxAirplaneOrderOrderId = airplaneOrder.getOrderId();
                }


                // read Double.valueOf(airplaneOrder.totalPrice)
                androidxDatabindingViewDataBindingSafeUnboxAirplaneOrderTotalPrice = (subsidyOrderAirplaneTotalContentTextView.getResources().getString(R.string.general_price, androidxDatabindingViewDataBindingSafeUnboxAirplaneOrderTotalPrice2));
                // read Double.valueOf(airplaneOrder.damagesAmount)
                androidxDatabindingViewDataBindingSafeUnboxAirplaneOrderDamagesAmount = (tvCharge.getResources().getString(R.string.plane_price, androidxDatabindingViewDataBindingSafeUnboxAirplaneOrderDamagesAmount2));
        }
        // Same mask as the compute step, so views are written only on a pass where the values were
        // just recomputed.
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.subsidyOrderAirplaneBookUserContentTextView, androidxDatabindingViewDataBindingSafeUnboxAirplaneOrderBookUserName);
            TextViewBindingAdapter.setText(this.subsidyOrderAirplaneCreateDateContentTextView, androidxDatabindingViewDataBindingSafeUnboxAirplaneOrderCreateTime);
            TextViewBindingAdapter.setText(this.subsidyOrderAirplaneEndDateContentTextView, androidxDatabindingViewDataBindingSafeUnboxAirplaneOrderEndTimeString);
            TextViewBindingAdapter.setText(this.subsidyOrderAirplaneEndStationContentTextView, androidxDatabindingViewDataBindingSafeUnboxAirplaneOrderToGroundPlace);
            TextViewBindingAdapter.setText(this.subsidyOrderAirplaneIdContentTextView, androidxDatabindingViewDataBindingSafeUnboxAirplaneOrderOrderId);
            // The view names do not match the order fields one to one: the name view gets
            // flightNumber, the passenger view gets tripUsers and the type view gets
            // modeForDisplay.
            TextViewBindingAdapter.setText(this.subsidyOrderAirplaneNameContentTextView, androidxDatabindingViewDataBindingSafeUnboxAirplaneOrderFlightNumber);
            TextViewBindingAdapter.setText(this.subsidyOrderAirplanePassengerContentTextView, androidxDatabindingViewDataBindingSafeUnboxAirplaneOrderTripUsers);
            TextViewBindingAdapter.setText(this.subsidyOrderAirplanePayTypeContentTextView, androidxDatabindingViewDataBindingSafeUnboxAirplaneOrderPayName);
            TextViewBindingAdapter.setText(this.subsidyOrderAirplaneStartDateContentTextView, androidxDatabindingViewDataBindingSafeUnboxAirplaneOrderStartTimeString);
            TextViewBindingAdapter.setText(this.subsidyOrderAirplaneStartStationContentTextView, androidxDatabindingViewDataBindingSafeUnboxAirplaneOrderTakeOffPlace);
            // Receives the string formatted through R.string.general_price, while tvCharge below
            // gets damagesAmount formatted through R.string.plane_price. Each is resolved from its
            // own view's resources.
            TextViewBindingAdapter.setText(this.subsidyOrderAirplaneTotalContentTextView, androidxDatabindingViewDataBindingSafeUnboxAirplaneOrderTotalPrice);
            TextViewBindingAdapter.setText(this.subsidyOrderAirplaneTypeContentTextView, androidxDatabindingViewDataBindingSafeUnboxAirplaneOrderModeForDisplay);
            TextViewBindingAdapter.setText(this.tvCharge, androidxDatabindingViewDataBindingSafeUnboxAirplaneOrderDamagesAmount);
            TextViewBindingAdapter.setText(this.tvStatus, androidxDatabindingViewDataBindingSafeUnboxAirplaneOrderStatusText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): airplaneOrder
        flag 1 (0x2L): null
    flag mapping end*/
}
