/*
 * Declares the hotel-item binding's public view references and the bound SubsidyOrderHotelItem,
 * leaving setHotelItem abstract for the concrete binding. Its static inflate and bind overloads
 * all resolve to the subsidy_order_hotel_item layout through ViewDataBinding. The library chooses
 * and builds the concrete class and hands back an instance of this type. Overloads without a
 * component argument fill in DataBindingUtil.getDefaultComponent().
 */
package com.ralnodor.tmc.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ralnodor.tmc.R;
import com.ralnodor.tmc.bean.subsidy.detail.SubsidyOrderHotelItem;

/**
 * Each view field is final and marked non-null; it is assigned once in the constructor from the
 * array the subclass maps, and a null argument is stored as is.
 */
public abstract class SubsidyOrderHotelItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView subsidyOrderHotelDestinationContentTextView;
    @NonNull
    public final TextView subsidyOrderHotelDestinationTextView;
    @NonNull
    public final TextView subsidyOrderHotelEndDateContentTextView;
    @NonNull
    public final TextView subsidyOrderHotelEndDateTextView;
    @NonNull
    public final TextView subsidyOrderHotelIdContentTextView;
    @NonNull
    public final TextView subsidyOrderHotelIdTextView;
    @NonNull
    public final TextView subsidyOrderHotelPayTypeContentTextView;
    @NonNull
    public final TextView subsidyOrderHotelPayTypeTextView;
    @NonNull
    public final TextView subsidyOrderHotelStartDateContentTextView;
    @NonNull
    public final TextView subsidyOrderHotelStartDateTextView;
    @NonNull
    public final TextView subsidyOrderHotelTotalContentTextView;
    @NonNull
    public final TextView subsidyOrderHotelTotalTextView;
    @NonNull
    public final TextView subsidyOrderHotelTypeContentTextView;
    @NonNull
    public final TextView subsidyOrderHotelTypeTextView;
    @NonNull
    public final TextView tvCharge;
    @NonNull
    public final TextView tvChargeTitle;
    @NonNull
    public final TextView tvStatus;
    @NonNull
    public final TextView tvStatusTitle;
    @Bindable
    protected SubsidyOrderHotelItem mHotelItem;

    /**
     * Parameter order is the contract the subclass relies on when it passes bindings slots
     * positionally; reordering parameters here without matching the subclass would attach labels
     * to the wrong fields.
     */
    protected SubsidyOrderHotelItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                           TextView subsidyOrderHotelDestinationContentTextView, TextView subsidyOrderHotelDestinationTextView, TextView subsidyOrderHotelEndDateContentTextView,
                                           TextView subsidyOrderHotelEndDateTextView, TextView subsidyOrderHotelIdContentTextView, TextView subsidyOrderHotelIdTextView,
                                           TextView subsidyOrderHotelPayTypeContentTextView, TextView subsidyOrderHotelPayTypeTextView, TextView subsidyOrderHotelStartDateContentTextView,
                                           TextView subsidyOrderHotelStartDateTextView, TextView subsidyOrderHotelTotalContentTextView, TextView subsidyOrderHotelTotalTextView,
                                           TextView subsidyOrderHotelTypeContentTextView, TextView subsidyOrderHotelTypeTextView, TextView tvCharge, TextView tvChargeTitle, TextView tvStatus,
                                           TextView tvStatusTitle ) {
        // _localFieldCount tells the library how many observable fields to track; the concrete
        // class passes 0.
        super( _bindingComponent, _root, _localFieldCount );
        this.subsidyOrderHotelDestinationContentTextView = subsidyOrderHotelDestinationContentTextView;
        this.subsidyOrderHotelDestinationTextView = subsidyOrderHotelDestinationTextView;
        this.subsidyOrderHotelEndDateContentTextView = subsidyOrderHotelEndDateContentTextView;
        this.subsidyOrderHotelEndDateTextView = subsidyOrderHotelEndDateTextView;
        this.subsidyOrderHotelIdContentTextView = subsidyOrderHotelIdContentTextView;
        this.subsidyOrderHotelIdTextView = subsidyOrderHotelIdTextView;
        this.subsidyOrderHotelPayTypeContentTextView = subsidyOrderHotelPayTypeContentTextView;
        this.subsidyOrderHotelPayTypeTextView = subsidyOrderHotelPayTypeTextView;
        this.subsidyOrderHotelStartDateContentTextView = subsidyOrderHotelStartDateContentTextView;
        this.subsidyOrderHotelStartDateTextView = subsidyOrderHotelStartDateTextView;
        this.subsidyOrderHotelTotalContentTextView = subsidyOrderHotelTotalContentTextView;
        this.subsidyOrderHotelTotalTextView = subsidyOrderHotelTotalTextView;
        this.subsidyOrderHotelTypeContentTextView = subsidyOrderHotelTypeContentTextView;
        this.subsidyOrderHotelTypeTextView = subsidyOrderHotelTypeTextView;
        this.tvCharge = tvCharge;
        this.tvChargeTitle = tvChargeTitle;
        this.tvStatus = tvStatus;
        this.tvStatusTitle = tvStatusTitle;
    }

    /**
     * Returns the last item passed to setHotelItem, or null before any call.
     */
    public SubsidyOrderHotelItem getHotelItem() {
        return mHotelItem;
    }

    /**
     * The implementation must store the item and request a rebind so the views pick up its values.
     */
    public abstract void setHotelItem( SubsidyOrderHotelItem hotelItem );

    @NonNull
    public static SubsidyOrderHotelItemBinding inflate( @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot ) {
        return inflate( inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent() );
    }

    @NonNull
    @Deprecated
    public static SubsidyOrderHotelItemBinding inflate( @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component ) {
        // inflateInternal inflates the layout id and returns the binding the library creates for
        // it, cast to this type.
        return ViewDataBinding.<SubsidyOrderHotelItemBinding>inflateInternal( inflater, R.layout.subsidy_order_hotel_item, root, attachToRoot, component );
    }

    @NonNull
    public static SubsidyOrderHotelItemBinding inflate( @NonNull LayoutInflater inflater ) {
        return inflate( inflater, DataBindingUtil.getDefaultComponent() );
    }

    @NonNull
    @Deprecated
    public static SubsidyOrderHotelItemBinding inflate( @NonNull LayoutInflater inflater, @Nullable Object component ) {
        // Passes null as parent and false for attaching, so the result is a detached view tree.
        return ViewDataBinding.<SubsidyOrderHotelItemBinding>inflateInternal( inflater, R.layout.subsidy_order_hotel_item, null, false, component );
    }

    /**
     * Wraps an already inflated view instead of inflating a new one; the view is expected to come
     * from subsidy_order_hotel_item.
     */
    public static SubsidyOrderHotelItemBinding bind( @NonNull View view ) {
        return bind( view, DataBindingUtil.getDefaultComponent() );
    }

    @Deprecated
    public static SubsidyOrderHotelItemBinding bind( @NonNull View view, @Nullable Object component ) {
        // The layout id tells the library which binding class to build for the given view.
        return (SubsidyOrderHotelItemBinding)bind( component, view, R.layout.subsidy_order_hotel_item );
    }
}
