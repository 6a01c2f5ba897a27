/*
 * Declares typed access to hotel_detail_child_item: four TextViews, a HotelReserveWidget and a
 * LinearLayout. It also holds two bindable values, a HotelRoomPlan and a HotelDiscount. Callers
 * set these through the abstract setters, which the subclass implements to store the value and,
 * where a view depends on it, schedule a rebind; the getters just return the stored fields. The
 * inflate and bind overloads create or wrap the layout, and each overload without a component
 * passes DataBindingUtil's default component to the deprecated overload that takes one. The
 * constructor fixes every view reference.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralnodor.tmc.R;
import com.ralnodor.tmc.bean.hotel.HotelDiscount;
import com.ralnodor.tmc.bean.hotel.HotelRoomPlan;
import com.ralnodor.tmc.widget.hotel.HotelReserveWidget;

public abstract class HotelDetailChildItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView hotelDetailChildItemBreakfastTextView;
    @NonNull
    public final TextView hotelDetailChildItemChangeTextView;
    @NonNull
    public final TextView hotelDetailChildItemPriceInfoTextView;
    @NonNull
    public final TextView hotelDetailChildItemPriceTextView;
    @NonNull
    public final HotelReserveWidget hotelDetailChildItemReserveWidget;
    @NonNull
    public final LinearLayout layout;
    /**
     * Read by the subclass's binding pass to produce the change-rule text; null is allowed and
     * yields null text.
     */
    @Bindable
    protected HotelRoomPlan mRoomPlan;
    /**
     * Kept for getDiscount; the shown subclass's binding pass never reads it.
     */
    @Bindable
    protected HotelDiscount mDiscount;

    /**
     * Parameters follow field order, and the subclass passes each view from its own mapped slot.
     */
    protected HotelDetailChildItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView hotelDetailChildItemBreakfastTextView, TextView hotelDetailChildItemChangeTextView, TextView hotelDetailChildItemPriceInfoTextView, TextView hotelDetailChildItemPriceTextView, HotelReserveWidget hotelDetailChildItemReserveWidget, LinearLayout layout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.hotelDetailChildItemBreakfastTextView = hotelDetailChildItemBreakfastTextView;
        this.hotelDetailChildItemChangeTextView = hotelDetailChildItemChangeTextView;
        this.hotelDetailChildItemPriceInfoTextView = hotelDetailChildItemPriceInfoTextView;
        this.hotelDetailChildItemPriceTextView = hotelDetailChildItemPriceTextView;
        this.hotelDetailChildItemReserveWidget = hotelDetailChildItemReserveWidget;
        this.layout = layout;
    }

    public HotelRoomPlan getRoomPlan() {
        return mRoomPlan;
    }

    /**
     * Implementations decide whether a new plan triggers a rebind; the shown one sets a flag and
     * schedules one.
     */
    public abstract void setRoomPlan(@Nullable HotelRoomPlan roomPlan);

    public HotelDiscount getDiscount() {
        return mDiscount;
    }

    /**
     * In the shown subclass this only stores the value and schedules no rebind.
     */
    public abstract void setDiscount(@Nullable HotelDiscount discount);

    @NonNull
    public static HotelDetailChildItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static HotelDetailChildItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast is sound because the layout id fixes which binding class inflateInternal
        // creates.
        return (HotelDetailChildItemBinding)ViewDataBinding.<HotelDetailChildItemBinding>inflateInternal(inflater, R.layout.hotel_detail_child_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static HotelDetailChildItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static HotelDetailChildItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and attachToRoot false, so the returned root is detached.
        return (HotelDetailChildItemBinding)ViewDataBinding.<HotelDetailChildItemBinding>inflateInternal(inflater, R.layout.hotel_detail_child_item, null, false, bindingComponent);
    }
    @NonNull
    public static HotelDetailChildItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static HotelDetailChildItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Wraps a view already inflated from hotel_detail_child_item, matched by its layout id.
        return (HotelDetailChildItemBinding)bind(bindingComponent, view, R.layout.hotel_detail_child_item);
    }
}
