/*
 * Declares the binding type for one hotel row of a subsidy order list. It holds a reference to
 * every TextView of the row layout and the bindable HotelOrder. The subclass fills the value views
 * from that order. Callers create an instance with an inflate overload, or with bind on a view
 * that is already inflated. They then hand it an order through setHotelOrder and read it back with
 * getHotelOrder. The layout resource is fixed for all the factory methods, so every one of them
 * yields a view tree of the same shape.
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
import com.ralnodor.tmc.bean.order.HotelOrder;

/**
 * The fields are final and set once by the constructor. A subclass must pass the views in exactly
 * the parameter order below, because the views are matched by position and not by id.
 */
public abstract class SubsidyOrderChildHotelItemBinding extends ViewDataBinding {
    /**
     * Views come in pairs: a name ending in ContentTextView is a view the subclass writes order
     * data into, and the name without Content is its caption, which is never written after
     * inflation.
     */
    @NonNull
    public final TextView subsidyOrderHotelBookUserContentTextView;
    @NonNull
    public final TextView subsidyOrderHotelBookUserTextView;
    @NonNull
    public final TextView subsidyOrderHotelCreateDateContentTextView;
    @NonNull
    public final TextView subsidyOrderHotelCreateDateTextView;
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
    public final TextView subsidyOrderHotelNameContentTextView;
    @NonNull
    public final TextView subsidyOrderHotelNameTextView;
    @NonNull
    public final TextView subsidyOrderHotelPassengerContentTextView;
    @NonNull
    public final TextView subsidyOrderHotelPassengerTextView;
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
    /**
     * tvCharge and tvStatus are value views like the Content ones, and tvChargeTitle and
     * tvStatusTitle are their captions.
     */
    @NonNull
    public final TextView tvCharge;
    @NonNull
    public final TextView tvChargeTitle;
    @NonNull
    public final TextView tvStatus;
    @NonNull
    public final TextView tvStatusTitle;
    @Bindable
    protected HotelOrder mHotelOrder;

    /**
     * _localFieldCount tells the base class how many observable fields to track. Every TextView
     * argument is stored unchanged into the field of the same name.
     */
    protected SubsidyOrderChildHotelItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                                TextView subsidyOrderHotelBookUserContentTextView, TextView subsidyOrderHotelBookUserTextView, TextView subsidyOrderHotelCreateDateContentTextView, TextView subsidyOrderHotelCreateDateTextView, TextView subsidyOrderHotelDestinationContentTextView, TextView subsidyOrderHotelDestinationTextView, TextView subsidyOrderHotelEndDateContentTextView, TextView subsidyOrderHotelEndDateTextView, TextView subsidyOrderHotelIdContentTextView, TextView subsidyOrderHotelIdTextView, TextView subsidyOrderHotelNameContentTextView, TextView subsidyOrderHotelNameTextView, TextView subsidyOrderHotelPassengerContentTextView, TextView subsidyOrderHotelPassengerTextView, TextView subsidyOrderHotelPayTypeContentTextView, TextView subsidyOrderHotelPayTypeTextView, TextView subsidyOrderHotelStartDateContentTextView, TextView subsidyOrderHotelStartDateTextView, TextView subsidyOrderHotelTotalContentTextView, TextView subsidyOrderHotelTotalTextView, TextView subsidyOrderHotelTypeContentTextView, TextView subsidyOrderHotelTypeTextView, TextView tvCharge, TextView tvChargeTitle, TextView tvStatus, TextView tvStatusTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.subsidyOrderHotelBookUserContentTextView = subsidyOrderHotelBookUserContentTextView;
        this.subsidyOrderHotelBookUserTextView = subsidyOrderHotelBookUserTextView;
        this.subsidyOrderHotelCreateDateContentTextView = subsidyOrderHotelCreateDateContentTextView;
        this.subsidyOrderHotelCreateDateTextView = subsidyOrderHotelCreateDateTextView;
        this.subsidyOrderHotelDestinationContentTextView = subsidyOrderHotelDestinationContentTextView;
        this.subsidyOrderHotelDestinationTextView = subsidyOrderHotelDestinationTextView;
        this.subsidyOrderHotelEndDateContentTextView = subsidyOrderHotelEndDateContentTextView;
        this.subsidyOrderHotelEndDateTextView = subsidyOrderHotelEndDateTextView;
        this.subsidyOrderHotelIdContentTextView = subsidyOrderHotelIdContentTextView;
        this.subsidyOrderHotelIdTextView = subsidyOrderHotelIdTextView;
        this.subsidyOrderHotelNameContentTextView = subsidyOrderHotelNameContentTextView;
        this.subsidyOrderHotelNameTextView = subsidyOrderHotelNameTextView;
        this.subsidyOrderHotelPassengerContentTextView = subsidyOrderHotelPassengerContentTextView;
        this.subsidyOrderHotelPassengerTextView = subsidyOrderHotelPassengerTextView;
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
     * Implementations must both store the order in mHotelOrder and schedule a rebind; assigning
     * the field alone would leave the views showing stale text.
     */
    public abstract void setHotelOrder(@Nullable HotelOrder hotelOrder);

    /**
     * Returns the stored reference as it is; null means no order has been set yet, and the views
     * then show empty text.
     */
    @Nullable
    public HotelOrder getHotelOrder() {
        return mHotelOrder;
    }

    /**
     * Uses the process-wide default binding component. With attachToRoot false, root only supplies
     * layout parameters and the caller adds the view itself.
     */
    @NonNull
    public static SubsidyOrderChildHotelItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the fixed row layout through the base class and casts the result to this type.
     * component may be null.
     */
    @NonNull
    @Deprecated
    public static SubsidyOrderChildHotelItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<SubsidyOrderChildHotelItemBinding>inflateInternal(inflater, R.layout.subsidy_order_child_hotel_item, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the root view gets no layout parameters from a container until
     * it is added to one.
     */
    @NonNull
    public static SubsidyOrderChildHotelItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Same as the four-argument form with a null root and attachToRoot false.
     */
    @NonNull
    @Deprecated
    public static SubsidyOrderChildHotelItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<SubsidyOrderChildHotelItemBinding>inflateInternal(inflater, R.layout.subsidy_order_child_hotel_item, null, false, component);
    }

    /**
     * Wraps a view already inflated from this layout, such as a recycled list row, instead of
     * inflating a new one.
     */
    public static SubsidyOrderChildHotelItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast assumes the view came from the hotel row layout; a view from another layout would
     * yield a different binding type or none.
     */
    @Deprecated
    public static SubsidyOrderChildHotelItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (SubsidyOrderChildHotelItemBinding)bind(component, view, R.layout.subsidy_order_child_hotel_item);
    }
}
