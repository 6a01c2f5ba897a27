/*
 * Declares the binding type for one train row of a subsidy order list, parallel to the hotel row
 * binding. It exposes the row's 28 TextViews as final fields, a bindable TrainOrder, and static
 * factories for inflating or wrapping the fixed train row layout. A concrete subclass is built by
 * one of those factories. It receives the views in constructor order and fills them when
 * setTrainOrder is called. Compared with the hotel row, this row has start and end station pairs
 * in place of the destination pair.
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
import com.ralnodor.tmc.bean.order.TrainOrder;

/**
 * The view fields are assigned once, in the constructor. The parameter order is a contract with
 * the subclass: swapping two arguments would silently put one value into the wrong caption's row.
 */
public abstract class SubsidyOrderChildTrainItemBinding extends ViewDataBinding {
    /**
     * Each ContentTextView field is the value side of a pair. The field without Content in its
     * name is the caption beside it.
     */
    @NonNull
    public final TextView subsidyOrderTrainBookUserContentTextView;
    @NonNull
    public final TextView subsidyOrderTrainBookUserTextView;
    @NonNull
    public final TextView subsidyOrderTrainCreateDateContentTextView;
    @NonNull
    public final TextView subsidyOrderTrainCreateDateTextView;
    @NonNull
    public final TextView subsidyOrderTrainEndDateContentTextView;
    @NonNull
    public final TextView subsidyOrderTrainEndDateTextView;
    /**
     * The station pairs are specific to the train row.
     */
    @NonNull
    public final TextView subsidyOrderTrainEndStationContentTextView;
    @NonNull
    public final TextView subsidyOrderTrainEndStationTextView;
    @NonNull
    public final TextView subsidyOrderTrainIdContentTextView;
    @NonNull
    public final TextView subsidyOrderTrainIdTextView;
    @NonNull
    public final TextView subsidyOrderTrainNameContentTextView;
    @NonNull
    public final TextView subsidyOrderTrainNameTextView;
    @NonNull
    public final TextView subsidyOrderTrainPassengerContentTextView;
    @NonNull
    public final TextView subsidyOrderTrainPassengerTextView;
    @NonNull
    public final TextView subsidyOrderTrainPayTypeContentTextView;
    @NonNull
    public final TextView subsidyOrderTrainPayTypeTextView;
    @NonNull
    public final TextView subsidyOrderTrainStartDateContentTextView;
    @NonNull
    public final TextView subsidyOrderTrainStartDateTextView;
    @NonNull
    public final TextView subsidyOrderTrainStartStationContentTextView;
    @NonNull
    public final TextView subsidyOrderTrainStartStationTextView;
    @NonNull
    public final TextView subsidyOrderTrainTotalContentTextView;
    @NonNull
    public final TextView subsidyOrderTrainTotalTextView;
    @NonNull
    public final TextView subsidyOrderTrainTypeContentTextView;
    @NonNull
    public final TextView subsidyOrderTrainTypeTextView;
    /**
     * The charge and status pairs sit outside the subsidyOrderTrain naming scheme. tvCharge and
     * tvStatus hold the values, and the Title fields hold the captions.
     */
    @NonNull
    public final TextView tvCharge;
    @NonNull
    public final TextView tvChargeTitle;
    @NonNull
    public final TextView tvStatus;
    @NonNull
    public final TextView tvStatusTitle;
    /**
     * The most recent order passed in, or null until setTrainOrder is first called.
     */
    @Bindable
    protected TrainOrder mTrainOrder;

    /**
     * _bindingComponent and _localFieldCount go to the base class untouched, and each TextView
     * argument is copied to the field with the same name.
     */
    protected SubsidyOrderChildTrainItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                                TextView subsidyOrderTrainBookUserContentTextView, TextView subsidyOrderTrainBookUserTextView, TextView subsidyOrderTrainCreateDateContentTextView, TextView subsidyOrderTrainCreateDateTextView, TextView subsidyOrderTrainEndDateContentTextView, TextView subsidyOrderTrainEndDateTextView, TextView subsidyOrderTrainEndStationContentTextView, TextView subsidyOrderTrainEndStationTextView, TextView subsidyOrderTrainIdContentTextView, TextView subsidyOrderTrainIdTextView, TextView subsidyOrderTrainNameContentTextView, TextView subsidyOrderTrainNameTextView, TextView subsidyOrderTrainPassengerContentTextView, TextView subsidyOrderTrainPassengerTextView, TextView subsidyOrderTrainPayTypeContentTextView, TextView subsidyOrderTrainPayTypeTextView, TextView subsidyOrderTrainStartDateContentTextView, TextView subsidyOrderTrainStartDateTextView, TextView subsidyOrderTrainStartStationContentTextView, TextView subsidyOrderTrainStartStationTextView, TextView subsidyOrderTrainTotalContentTextView, TextView subsidyOrderTrainTotalTextView, TextView subsidyOrderTrainTypeContentTextView, TextView subsidyOrderTrainTypeTextView, TextView tvCharge, TextView tvChargeTitle, TextView tvStatus, TextView tvStatusTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.subsidyOrderTrainBookUserContentTextView = subsidyOrderTrainBookUserContentTextView;
        this.subsidyOrderTrainBookUserTextView = subsidyOrderTrainBookUserTextView;
        this.subsidyOrderTrainCreateDateContentTextView = subsidyOrderTrainCreateDateContentTextView;
        this.subsidyOrderTrainCreateDateTextView = subsidyOrderTrainCreateDateTextView;
        this.subsidyOrderTrainEndDateContentTextView = subsidyOrderTrainEndDateContentTextView;
        this.subsidyOrderTrainEndDateTextView = subsidyOrderTrainEndDateTextView;
        this.subsidyOrderTrainEndStationContentTextView = subsidyOrderTrainEndStationContentTextView;
        this.subsidyOrderTrainEndStationTextView = subsidyOrderTrainEndStationTextView;
        this.subsidyOrderTrainIdContentTextView = subsidyOrderTrainIdContentTextView;
        this.subsidyOrderTrainIdTextView = subsidyOrderTrainIdTextView;
        this.subsidyOrderTrainNameContentTextView = subsidyOrderTrainNameContentTextView;
        this.subsidyOrderTrainNameTextView = subsidyOrderTrainNameTextView;
        this.subsidyOrderTrainPassengerContentTextView = subsidyOrderTrainPassengerContentTextView;
        this.subsidyOrderTrainPassengerTextView = subsidyOrderTrainPassengerTextView;
        this.subsidyOrderTrainPayTypeContentTextView = subsidyOrderTrainPayTypeContentTextView;
        this.subsidyOrderTrainPayTypeTextView = subsidyOrderTrainPayTypeTextView;
        this.subsidyOrderTrainStartDateContentTextView = subsidyOrderTrainStartDateContentTextView;
        this.subsidyOrderTrainStartDateTextView = subsidyOrderTrainStartDateTextView;
        this.subsidyOrderTrainStartStationContentTextView = subsidyOrderTrainStartStationContentTextView;
        this.subsidyOrderTrainStartStationTextView = subsidyOrderTrainStartStationTextView;
        this.subsidyOrderTrainTotalContentTextView = subsidyOrderTrainTotalContentTextView;
        this.subsidyOrderTrainTotalTextView = subsidyOrderTrainTotalTextView;
        this.subsidyOrderTrainTypeContentTextView = subsidyOrderTrainTypeContentTextView;
        this.subsidyOrderTrainTypeTextView = subsidyOrderTrainTypeTextView;
        this.tvCharge = tvCharge;
        this.tvChargeTitle = tvChargeTitle;
        this.tvStatus = tvStatus;
        this.tvStatusTitle = tvStatusTitle;
    }

    /**
     * An implementation is expected to keep the order in mTrainOrder and request a rebind, so that
     * the views pick up the new values.
     */
    public abstract void setTrainOrder(@Nullable TrainOrder trainOrder);

    /**
     * Returns exactly what was last set. It returns null before any order has been set.
     */
    @Nullable
    public TrainOrder getTrainOrder() {
        return mTrainOrder;
    }

    /**
     * Delegates with the default binding component taken from DataBindingUtil.
     */
    @NonNull
    public static SubsidyOrderChildTrainItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the fixed train row layout. When attachToRoot is true, the new view is added to
     * root as part of inflation.
     */
    @NonNull
    @Deprecated
    public static SubsidyOrderChildTrainItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<SubsidyOrderChildTrainItemBinding>inflateInternal(inflater, R.layout.subsidy_order_child_train_item, root, attachToRoot, component);
    }

    /**
     * Inflates detached, with no parent, and uses the default component.
     */
    @NonNull
    public static SubsidyOrderChildTrainItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Equivalent to the four-argument form with a null root and attachToRoot false.
     */
    @NonNull
    @Deprecated
    public static SubsidyOrderChildTrainItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<SubsidyOrderChildTrainItemBinding>inflateInternal(inflater, R.layout.subsidy_order_child_train_item, null, false, component);
    }

    /**
     * For a view already inflated from the train row layout, for example one reused by a list,
     * this avoids inflating a second copy.
     */
    public static SubsidyOrderChildTrainItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The result is cast to the train binding type. Passing a view from another layout does not
     * produce a usable train binding.
     */
    @Deprecated
    public static SubsidyOrderChildTrainItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (SubsidyOrderChildTrainItemBinding)bind(component, view, R.layout.subsidy_order_child_train_item);
    }
}
