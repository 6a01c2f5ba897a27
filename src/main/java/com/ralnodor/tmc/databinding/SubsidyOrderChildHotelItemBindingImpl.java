/*
 * Binds the hotel row: it locates the row's views once, then copies the fields of the current
 * HotelOrder into the value views whenever a rebind runs. A long bit mask, mDirtyFlags, records
 * what changed. setHotelOrder sets bit 0x1 and invalidateAll sets bit 0x2. executeBindings takes
 * and clears the mask under the object lock, and it rewrites every value view if either bit was
 * set. Access to the mask is synchronized because the setters and the binding pass can run on
 * different threads, while the views themselves are only touched inside executeBindings.
 */
package com.ralnodor.tmc.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.ralnodor.tmc.R;

/**
 * Only the value views are written. The caption views are located so that they are exposed through
 * the base class fields, but they are left with their inflated text.
 */
public class SubsidyOrderChildHotelItemBindingImpl extends SubsidyOrderChildHotelItemBinding  {

    /**
     * Null means the layout pulls in no other layouts, so mapBindings has no nested bindings to
     * build.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view id to its slot in the bindings array. Only the caption views are found this way,
     * in slots 14 to 26.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // For example, the order id caption lands in slot 14, and the constructor passes
        // bindings[14] as subsidyOrderHotelIdTextView.
        sViewsWithIds.put(R.id.subsidy_order_hotel_id_TextView, 14);
        sViewsWithIds.put(R.id.subsidy_order_hotel_book_user_TextView, 15);
        sViewsWithIds.put(R.id.subsidy_order_hotel_passenger_TextView, 16);
        sViewsWithIds.put(R.id.subsidy_order_hotel_total_TextView, 17);
        sViewsWithIds.put(R.id.subsidy_order_hotel_type_TextView, 18);
        sViewsWithIds.put(R.id.subsidy_order_hotel_name_TextView, 19);
        sViewsWithIds.put(R.id.subsidy_order_hotel_destination_TextView, 20);
        sViewsWithIds.put(R.id.subsidy_order_hotel_start_date_TextView, 21);
        sViewsWithIds.put(R.id.subsidy_order_hotel_end_date_TextView, 22);
        sViewsWithIds.put(R.id.subsidy_order_hotel_create_date_TextView, 23);
        sViewsWithIds.put(R.id.subsidy_order_hotel_pay_type_TextView, 24);
        sViewsWithIds.put(R.id.tv_status_title, 25);
        sViewsWithIds.put(R.id.tv_charge_title, 26);
    }
    /**
     * The root ConstraintLayout, kept so that its tag can be cleared.
     */
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;

    /**
     * mapBindings walks the view tree once and fills an array of 27 slots. Slots 0 to 13 are the
     * root and the value views, and slots 14 to 26 are the id-mapped captions.
     */
    public SubsidyOrderChildHotelItemBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private SubsidyOrderChildHotelItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are registered, so only
        // setHotelOrder and invalidateAll trigger a rebind. The casts below must follow the
        // parameter order of the base constructor. For example, the book user value is bindings[2]
        // and its caption is bindings[15].
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[25]
            );
        // Slot 0 is the root view itself.
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        // Clearing the tags of the root and the value views removes the markers that mapBindings
        // used to locate them. The list covers slots 0 to 13: the root and the 13 value views.
        this.mboundView0.setTag(null);
        this.subsidyOrderHotelBookUserContentTextView.setTag(null);
        this.subsidyOrderHotelCreateDateContentTextView.setTag(null);
        this.subsidyOrderHotelDestinationContentTextView.setTag(null);
        this.subsidyOrderHotelEndDateContentTextView.setTag(null);
        this.subsidyOrderHotelIdContentTextView.setTag(null);
        this.subsidyOrderHotelNameContentTextView.setTag(null);
        this.subsidyOrderHotelPassengerContentTextView.setTag(null);
        this.subsidyOrderHotelPayTypeContentTextView.setTag(null);
        this.subsidyOrderHotelStartDateContentTextView.setTag(null);
        this.subsidyOrderHotelTotalContentTextView.setTag(null);
        this.subsidyOrderHotelTypeContentTextView.setTag(null);
        this.tvCharge.setTag(null);
        this.tvStatus.setTag(null);
        // Tags the root so that a later bind on this same view can find this binding again.
        setRootTag(root);
        // Forces the first binding pass so that the views show the state of mHotelOrder, even
        // while it is still null.
        invalidateAll();
    }

    /**
     * Replaces, rather than ORs into, the mask with the invalidate-all bit 0x2, then schedules a
     * pass. Any pending hotelOrder bit is dropped, but this does no harm, because the pass checks
     * both bits together.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Reports true while any bit is set. That includes the all-ones value the field starts with,
     * before the constructor calls invalidateAll.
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
     * Generic setter used by layout variables and adapters. Only id 5 is accepted, and any other
     * id returns false without changing anything. The cast throws ClassCastException if a
     * non-HotelOrder is passed for id 5.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (5 == variableId) {
            setHotelOrder((com.ralnodor.tmc.bean.order.HotelOrder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the reference first, so that a pass triggered by the steps below reads the new order.
     * It then marks bit 0x1, notifies listeners of property 5 and schedules the rebind.
     */
    @Override
    public void setHotelOrder(@Nullable com.ralnodor.tmc.bean.order.HotelOrder HotelOrder) {
        this.mHotelOrder = HotelOrder;
        synchronized(this) {
            // OR keeps any invalidate-all bit that is already pending.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    /**
     * No observable fields are tracked, so no field change ever asks for a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Snapshotting and then zeroing the mask under the lock means that a setter running during the
     * pass sets a fresh bit and gets its own later pass. Its change is not lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String hotelOrderOrderId = null;
        java.lang.String hotelOrderBookUserName = null;
        java.lang.String hotelOrderModeForDisplay = null;
        java.lang.String hotelOrderPayName = null;
        java.lang.String hotelOrderTripUsers = null;
        java.lang.String hotelOrderCreateTime = null;
        java.lang.String hotelOrderHotelName = null;
        java.lang.String hotelOrderStatusText = null;
        double hotelOrderTotalPrice = 0.0;
        java.lang.String hotelOrderStartTimeString = null;
        java.lang.String hotelOrderCity = null;
        java.lang.String hotelOrderEndTimeString = null;
        double hotelOrderDamagesAmount = 0.0;
        java.lang.String hotelOrderTotalPriceInSubsidyOrderHotelTotalContentTextViewAndroidStringGeneralPriceStringValueOfHotelOrderTotalPrice = null;
        java.lang.String hotelOrderDamagesAmountInTvChargeAndroidStringPlanePriceStringValueOfHotelOrderDamagesAmount = null;
        // The order is read once into a local, so the whole pass uses one consistent reference
        // even if setHotelOrder runs at the same time.
        com.ralnodor.tmc.bean.order.HotelOrder hotelOrder = mHotelOrder;

        // 0x3 covers both flags. A pass after setHotelOrder (mask 0x1) or after invalidateAll
        // (mask 0x2) therefore recomputes everything. There is no per-field update.
        if ((dirtyFlags & 0x3L) != 0) {



                // When the order is null, the string locals stay null and the price locals stay
                // 0.0, so the text views are cleared and the two price views still show the
                // formatted text for 0.0. The two prices are formatted through format resources,
                // with the double boxed as the single argument.
                if (hotelOrder != null) {
                    // read hotelOrder.orderId
                    hotelOrderOrderId = hotelOrder.getOrderId();
                    // read hotelOrder.bookUserName
                    hotelOrderBookUserName = hotelOrder.getBookUserName();
                    // read hotelOrder.modeForDisplay
                    hotelOrderModeForDisplay = hotelOrder.getModeForDisplay();
                    // read hotelOrder.PayName
                    hotelOrderPayName = hotelOrder.getPayName();
                    // read hotelOrder.tripUsers
                    hotelOrderTripUsers = hotelOrder.getTripUsers();
                    // read hotelOrder.createTime
                    hotelOrderCreateTime = hotelOrder.getCreateTime();
                    // read hotelOrder.hotelName
                    hotelOrderHotelName = hotelOrder.getHotelName();
                    // read hotelOrder.statusText
                    hotelOrderStatusText = hotelOrder.getStatusText();
                    // read hotelOrder.totalPrice
                    hotelOrderTotalPrice = hotelOrder.getTotalPrice();
                    // read hotelOrder.startTimeString
                    hotelOrderStartTimeString = hotelOrder.getStartTimeString();
                    // read hotelOrder.city
                    hotelOrderCity = hotelOrder.getCity();
                    // read hotelOrder.endTimeString
                    hotelOrderEndTimeString = hotelOrder.getEndTimeString();
                    // read hotelOrder.damagesAmount
                    hotelOrderDamagesAmount = hotelOrder.getDamagesAmount();
                }
                // read @string/general_price(hotelOrder.totalPrice)
                hotelOrderTotalPriceInSubsidyOrderHotelTotalContentTextViewAndroidStringGeneralPriceStringValueOfHotelOrderTotalPrice = subsidyOrderHotelTotalContentTextView.getResources().getString(R.string.general_price, java.lang.Double.valueOf(hotelOrderTotalPrice));
                // read @string/plane_price(hotelOrder.damagesAmount)
                hotelOrderDamagesAmountInTvChargeAndroidStringPlanePriceStringValueOfHotelOrderDamagesAmount = tvCharge.getResources().getString(R.string.plane_price, java.lang.Double.valueOf(hotelOrderDamagesAmount));
        }
        // Every value view is written in the same pass. Nothing in this block depends on which of
        // the two bits was set.
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.subsidyOrderHotelBookUserContentTextView, hotelOrderBookUserName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.subsidyOrderHotelCreateDateContentTextView, hotelOrderCreateTime);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.subsidyOrderHotelDestinationContentTextView, hotelOrderCity);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.subsidyOrderHotelEndDateContentTextView, hotelOrderEndTimeString);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.subsidyOrderHotelIdContentTextView, hotelOrderOrderId);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.subsidyOrderHotelNameContentTextView, hotelOrderHotelName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.subsidyOrderHotelPassengerContentTextView, hotelOrderTripUsers);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.subsidyOrderHotelPayTypeContentTextView, hotelOrderPayName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.subsidyOrderHotelStartDateContentTextView, hotelOrderStartTimeString);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.subsidyOrderHotelTotalContentTextView, hotelOrderTotalPriceInSubsidyOrderHotelTotalContentTextViewAndroidStringGeneralPriceStringValueOfHotelOrderTotalPrice);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.subsidyOrderHotelTypeContentTextView, hotelOrderModeForDisplay);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvCharge, hotelOrderDamagesAmountInTvChargeAndroidStringPlanePriceStringValueOfHotelOrderDamagesAmount);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvStatus, hotelOrderStatusText);
        }
    }
    /**
     * The initializer runs after the base constructor and before the rest of this constructor. The
     * field is therefore all ones until invalidateAll narrows it to 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): hotelOrder
        flag 1 (0x2L): null
    flag mapping end*/
}
