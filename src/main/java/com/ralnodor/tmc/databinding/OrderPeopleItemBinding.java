/*
 * Declares the typed view holder for the order_people_item row: ten views, including name, id and
 * SMS TextViews, a Switch, an ImageView, a ConstraintLayout, a GeneralListItemWidget and two plain
 * Views, plus a nullable Passenger that the subclass writes into them. The static inflate and bind
 * factories all pass the order_people_item layout id to ViewDataBinding, filling in
 * DataBindingUtil's default component when none is given. After construction the view references
 * are fixed, and only mPassenger changes, through setPassenger.
 */
package com.ralnodor.tmc.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import com.ralnodor.tmc.R;
import com.ralnodor.tmc.bean.general.passenger.Passenger;
import com.library.base.view.GeneralListItemWidget;

/**
 * Abstract so that the subclass owns dirty tracking; setPassenger is its only abstract member.
 */
public abstract class OrderPeopleItemBinding extends ViewDataBinding {
    @NonNull
    public final View orderCostItemLine;
    @NonNull
    public final ImageView orderPeopleItemArrowImageView;
    @NonNull
    public final GeneralListItemWidget orderPeopleItemCostTitleTextView;
    @NonNull
    public final TextView orderPeopleItemIdTextView;
    @NonNull
    public final ConstraintLayout orderPeopleItemInfoConstraintLayout;
    @NonNull
    public final View orderPeopleItemLine;
    @NonNull
    public final TextView orderPeopleItemNameTextView;
    @NonNull
    public final Switch orderPeopleItemSmsSwitch;
    @NonNull
    public final TextView orderPeopleItemSmsTextView;
    @NonNull
    public final TextView orderPeopleItemSmsTitleTextView;
    /**
     * Null until setPassenger runs; getPassenger returns it as is.
     */
    @Bindable
    protected Passenger mPassenger;

    /**
     * Stores the views in parameter order; the mixed types catch some mismatches at compile time,
     * but swapping two TextView arguments or the two View arguments would compile and miswire
     * fields.
     */
    protected OrderPeopleItemBinding(Object _bindingComponent, View _root, int _localFieldCount
            , View orderCostItemLine
            , ImageView orderPeopleItemArrowImageView
            , GeneralListItemWidget orderPeopleItemCostTitleTextView
            , TextView orderPeopleItemIdTextView
            , ConstraintLayout orderPeopleItemInfoConstraintLayout
            , View orderPeopleItemLine
            , TextView orderPeopleItemNameTextView
            , Switch orderPeopleItemSmsSwitch
            , TextView orderPeopleItemSmsTextView
            , TextView orderPeopleItemSmsTitleTextView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.orderCostItemLine = orderCostItemLine;
        this.orderPeopleItemArrowImageView = orderPeopleItemArrowImageView;
        this.orderPeopleItemCostTitleTextView = orderPeopleItemCostTitleTextView;
        this.orderPeopleItemIdTextView = orderPeopleItemIdTextView;
        this.orderPeopleItemInfoConstraintLayout = orderPeopleItemInfoConstraintLayout;
        this.orderPeopleItemLine = orderPeopleItemLine;
        this.orderPeopleItemNameTextView = orderPeopleItemNameTextView;
        this.orderPeopleItemSmsSwitch = orderPeopleItemSmsSwitch;
        this.orderPeopleItemSmsTextView = orderPeopleItemSmsTextView;
        this.orderPeopleItemSmsTitleTextView = orderPeopleItemSmsTitleTextView;
    }

    /**
     * The subclass stores the value and schedules a rebind; null is accepted and leaves the name
     * and id text null with the SMS text hidden.
     */
    public abstract void setPassenger(@Nullable Passenger Passenger);


    @Nullable
    public Passenger getPassenger() {
        return mPassenger;
    }

    /**
     * When attachToRoot is true the row is added to root; when false, root only supplies layout
     * parameters.
     */
    @NonNull
    public static OrderPeopleItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @Deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
     */
    @NonNull
    @Deprecated
    public static OrderPeopleItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<OrderPeopleItemBinding>inflateInternal(inflater, R.layout.order_people_item, root, attachToRoot, component);
    }

    @NonNull
    public static OrderPeopleItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @Deprecated Use {@link #inflate(LayoutInflater)}
     */
    @NonNull
    @Deprecated
    public static OrderPeopleItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<OrderPeopleItemBinding>inflateInternal(inflater, R.layout.order_people_item, null, false, component);
    }

    /**
     * For a view already inflated from order_people_item; the result is cast to this type.
     */
    @NonNull
    public static OrderPeopleItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @Deprecated Use {@link #bind(View)}
     */
    @Deprecated
    public static OrderPeopleItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (OrderPeopleItemBinding) bind(component, view, R.layout.order_people_item);
    }
}
