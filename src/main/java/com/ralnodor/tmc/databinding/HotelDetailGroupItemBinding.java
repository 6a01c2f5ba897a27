/*
 * Declares typed access to hotel_detail_group_item: a CheckBox, an ImageView, four TextViews and
 * two LinearLayouts, plus one bindable HotelRoom. A caller sets the room through the abstract
 * setRoom, which the shown subclass implements to store it and schedule a rebind that fills the
 * name TextView; getRoom returns the stored field. The inflate overloads create the layout, and
 * the bind overloads wrap a view already inflated from it. Each overload without a component hands
 * DataBindingUtil's default component to the deprecated overload that takes one.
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
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralnodor.tmc.R;
import com.ralnodor.tmc.bean.hotel.HotelRoom;

public abstract class HotelDetailGroupItemBinding extends ViewDataBinding {
    @NonNull
    public final CheckBox checkbox;
    @NonNull
    public final ImageView hotelDetailGroupItemImageView;
    @NonNull
    public final TextView hotelDetailGroupItemInfoTextView;
    @NonNull
    public final TextView hotelDetailGroupItemIscancelTextView;
    @NonNull
    public final TextView hotelDetailGroupItemNameTextView;
    /**
     * Typed as LinearLayout, and the subclass casts slot 7 to it, so the layout must declare this
     * id on a LinearLayout or the cast fails.
     */
    @NonNull
    public final LinearLayout hotelDetailGroupItemPriceCheckBox;
    @NonNull
    public final TextView hotelDetailGroupItemPriceTextView;
    @NonNull
    public final LinearLayout layout;
    /**
     * Read by the subclass's binding pass to produce the name text; a null room yields null text.
     */
    @Bindable
    protected HotelRoom mRoom;

    /**
     * Argument order matches field order; the subclass supplies each view from its own mapped
     * slot.
     */
    protected HotelDetailGroupItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CheckBox checkbox, ImageView hotelDetailGroupItemImageView, TextView hotelDetailGroupItemInfoTextView, TextView hotelDetailGroupItemIscancelTextView, TextView hotelDetailGroupItemNameTextView, LinearLayout hotelDetailGroupItemPriceCheckBox, TextView hotelDetailGroupItemPriceTextView, LinearLayout layout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkbox = checkbox;
        this.hotelDetailGroupItemImageView = hotelDetailGroupItemImageView;
        this.hotelDetailGroupItemInfoTextView = hotelDetailGroupItemInfoTextView;
        this.hotelDetailGroupItemIscancelTextView = hotelDetailGroupItemIscancelTextView;
        this.hotelDetailGroupItemNameTextView = hotelDetailGroupItemNameTextView;
        this.hotelDetailGroupItemPriceCheckBox = hotelDetailGroupItemPriceCheckBox;
        this.hotelDetailGroupItemPriceTextView = hotelDetailGroupItemPriceTextView;
        this.layout = layout;
    }

    /**
     * Returns the stored room, which is null until setRoom has been called with a value.
     */
    public HotelRoom getRoom() {
        return mRoom;
    }

    /**
     * The shown implementation stores the room, flags it dirty and requests a rebind; null is
     * accepted.
     */
    public abstract void setRoom(@Nullable HotelRoom room);

    @NonNull
    public static HotelDetailGroupItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static HotelDetailGroupItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast is sound because the layout id fixes which binding class inflateInternal
        // creates.
        return (HotelDetailGroupItemBinding)ViewDataBinding.<HotelDetailGroupItemBinding>inflateInternal(inflater, R.layout.hotel_detail_group_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static HotelDetailGroupItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static HotelDetailGroupItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and attachToRoot false, so the caller must attach the returned
        // root itself.
        return (HotelDetailGroupItemBinding)ViewDataBinding.<HotelDetailGroupItemBinding>inflateInternal(inflater, R.layout.hotel_detail_group_item, null, false, bindingComponent);
    }
    @NonNull
    public static HotelDetailGroupItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static HotelDetailGroupItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Wraps a view already inflated from hotel_detail_group_item, matched by its layout id.
        return (HotelDetailGroupItemBinding)bind(bindingComponent, view, R.layout.hotel_detail_group_item);
    }
}
