/*
 * Binds a SubsidyOrderHotelItem to the hotel-order item layout, writing nine of its values into
 * text views while nine label views are only located. setHotelItem and invalidateAll each set a
 * bit in mDirtyFlags and request a rebind. The library then runs executeBindings, which snapshots
 * and clears the flags under a lock, reads the item's getters once and formats two amounts through
 * the plane_price string resource before writing all nine views. Observable fields are not
 * tracked, so changes inside an item show up only after setHotelItem or invalidateAll.
 */
package com.ralnodor.tmc.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.ralnodor.tmc.R;
import com.ralnodor.tmc.bean.subsidy.detail.SubsidyOrderHotelItem;

public class SubsidyOrderHotelItemBindingImpl extends SubsidyOrderHotelItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The layout has no included layouts, so no nested bindings are resolved.
        sIncludes = null;
        // These ids go to slots 10 to 18; each matches the parent constructor's label parameter,
        // for example slot 10 for subsidy_order_hotel_id_TextView becomes
        // subsidyOrderHotelIdTextView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.subsidy_order_hotel_id_TextView, 10);
        sViewsWithIds.put(R.id.subsidy_order_hotel_total_TextView, 11);
        sViewsWithIds.put(R.id.subsidy_order_hotel_type_TextView, 12);
        sViewsWithIds.put(R.id.subsidy_order_hotel_destination_TextView, 13);
        sViewsWithIds.put(R.id.subsidy_order_hotel_start_date_TextView, 14);
        sViewsWithIds.put(R.id.subsidy_order_hotel_end_date_TextView, 15);
        sViewsWithIds.put(R.id.subsidy_order_hotel_pay_type_TextView, 16);
        sViewsWithIds.put(R.id.tv_status_title, 17);
        sViewsWithIds.put(R.id.tv_charge_title, 18);
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;

    public SubsidyOrderHotelItemBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nineteen slots: 0 for the root, 1 to 9 for views that receive data, 10 to 18 for the
        // labels registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private SubsidyOrderHotelItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the parent constructor exactly: destination content is slot 4 and its
        // label slot 13, id content slot 1, tvCharge slot 9 and tvStatus slot 8. Swapping two
        // entries would compile yet write data into the wrong view.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[17]
            );
        // Slot 0 is the root ConstraintLayout.
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        // Tags used by mapBindings to locate the data-bearing views are cleared once the views are
        // held in fields.
        this.mboundView0.setTag(null);
        this.subsidyOrderHotelDestinationContentTextView.setTag(null);
        this.subsidyOrderHotelEndDateContentTextView.setTag(null);
        this.subsidyOrderHotelIdContentTextView.setTag(null);
        this.subsidyOrderHotelPayTypeContentTextView.setTag(null);
        this.subsidyOrderHotelStartDateContentTextView.setTag(null);
        this.subsidyOrderHotelTotalContentTextView.setTag(null);
        this.subsidyOrderHotelTypeContentTextView.setTag(null);
        this.tvCharge.setTag(null);
        this.tvStatus.setTag(null);
        // Links the root view to this binding so it can be found from the view later.
        setRootTag(root);
        // Overwrites the all-ones starting flags with 0x2, guaranteeing that the first
        // executeBindings pass writes every view even with no item set.
        invalidateAll();
    }

    /**
     * Sets only bit 0x2; because executeBindings tests 0x3, this forces the same full refresh as a
     * new item.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * True from any set or invalidate until executeBindings zeroes the flags.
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
     * Variable id 16 is the only id handled; others return false without side effects, and a value
     * of the wrong type fails at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (16 == variableId) {
            setHotelItem((SubsidyOrderHotelItem) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * A null item is allowed; setting bit 0x1 turns the post-construction flags 0x2 into 0x3, and
     * the views change only at the rebind this requests.
     */
    @Override
    public void setHotelItem(@Nullable SubsidyOrderHotelItem HotelItem) {
        this.mHotelItem = HotelItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Uses the same id 16 that setVariable accepts, so observers of that property hear of the
        // new item.
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    /**
     * Library-driven pass that turns the current flags and item into view text.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing together under the lock means a setHotelItem racing this pass
        // leaves a new bit set and gets its own pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // One read of the field keeps all nine views consistent with a single item for this pass.
        SubsidyOrderHotelItem hotelItem = mHotelItem;
        java.lang.String planePriceHotelItemDamagesAmount = null;
        java.lang.String hotelItemStartDate = null;
        java.lang.String hotelItemPayName = null;
        java.lang.String hotelItemEndDate = null;
        java.lang.String hotelItemModeForDisplay = null;
        java.lang.String hotelItemPrice = null;
        java.lang.String hotelItemOrderId = null;
        java.lang.String hotelItemCity = null;
        double hotelItemDamagesAmount = 0;
        java.lang.String hotelItemStatusText = null;
        java.lang.String planePriceHotelItemPrice = null;

        // Either dirty bit selects a full recompute; for example flags 0x2 after construction give
        // 0x2 & 0x3 = 0x2, which is nonzero.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves every string null and the damages amount 0, so tvCharge is
                // still formatted from 0.0 while the total gets plane_price formatted with a null
                // argument.
                if (hotelItem != null) {
                    // read hotelItem.startDate
                    hotelItemStartDate = hotelItem.getStartDate();
                    // read hotelItem.payName
                    hotelItemPayName = hotelItem.getPayName();
                    // read hotelItem.endDate
                    hotelItemEndDate = hotelItem.getEndDate();
                    // read hotelItem.modeForDisplay
                    hotelItemModeForDisplay = hotelItem.getModeForDisplay();
                    // read hotelItem.price
                    hotelItemPrice = hotelItem.getPrice();
                    // read hotelItem.orderId
                    hotelItemOrderId = hotelItem.getOrderId();
                    // read hotelItem.city
                    hotelItemCity = hotelItem.getCity();
                    // read hotelItem.damagesAmount
                    hotelItemDamagesAmount = hotelItem.getDamagesAmount();
                    // read hotelItem.statusText
                    hotelItemStatusText = hotelItem.getStatusText();
                }


                // read @string/plane_price(hotelItem.damagesAmount)
                planePriceHotelItemDamagesAmount = tvCharge.getResources().getString(R.string.plane_price, Double.valueOf(hotelItemDamagesAmount));

            // Nested under the same mask as the enclosing block, so it runs in exactly the same
            // cases; unlike the charge, the price getter yields a String, which is passed to the
            // format as is.
            if ((dirtyFlags & 0x3L) != 0) {
                // read @string/plane_price(hotelItem.price)
                planePriceHotelItemPrice = subsidyOrderHotelTotalContentTextView.getResources().getString(R.string.plane_price, hotelItemPrice);
            }
        }
        // Views are written only on passes where the values above were recomputed.
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.subsidyOrderHotelDestinationContentTextView, hotelItemCity);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.subsidyOrderHotelEndDateContentTextView, hotelItemEndDate);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.subsidyOrderHotelIdContentTextView, hotelItemOrderId);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.subsidyOrderHotelPayTypeContentTextView, hotelItemPayName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.subsidyOrderHotelStartDateContentTextView, hotelItemStartDate);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.subsidyOrderHotelTotalContentTextView, planePriceHotelItemPrice);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.subsidyOrderHotelTypeContentTextView, hotelItemModeForDisplay);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvCharge, planePriceHotelItemDamagesAmount);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvStatus, hotelItemStatusText);
        }
    }

    /**
     * With no tracked fields this is never given an observable to react to, so it reports no
     * change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
