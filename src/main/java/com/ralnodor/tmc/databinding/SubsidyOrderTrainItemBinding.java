/*
 * Binds a SubsidyOrderTrainItem to the views of R.layout.subsidy_order_train_item and exposes
 * those views as twenty TextView fields. The concrete subclass receives the views in a fixed
 * order, fills the text and implements setTrainItem. The static inflate methods create a new view
 * tree, and the bind methods wrap a view that is already inflated. Each of these uses the default
 * DataBindingComponent unless a component is passed in. getTrainItem returns whatever item the
 * last setTrainItem call stored.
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
import com.ralnodor.tmc.bean.subsidy.detail.SubsidyOrderTrainItem;

/**
 * Abstract so that the subclass, which knows the view indices, can build instances and do the
 * binding work.
 */
public abstract class SubsidyOrderTrainItemBinding extends ViewDataBinding {

    /**
     * Most views come in pairs: a view whose name has no "Content" part, and a "Content" view next
     * to it. tvCharge/tvChargeTitle and tvStatus/tvStatusTitle follow the same pattern. In the
     * subclass, only the Content views, tvCharge and tvStatus are given text from the item.
     */
    @NonNull
    public final TextView subsidyOrderTrainEndDateContentTextView;
    @NonNull
    public final TextView subsidyOrderTrainEndDateTextView;
    @NonNull
    public final TextView subsidyOrderTrainEndStationContentTextView;
    @NonNull
    public final TextView subsidyOrderTrainEndStationTextView;
    @NonNull
    public final TextView subsidyOrderTrainIdContentTextView;
    @NonNull
    public final TextView subsidyOrderTrainIdTextView;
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
    @NonNull
    public final TextView tvCharge;
    @NonNull
    public final TextView tvChargeTitle;
    @NonNull
    public final TextView tvStatus;
    @NonNull
    public final TextView tvStatusTitle;

    /**
     * Stays null until setTrainItem runs. Subclass bindings read it only when they execute, so a
     * new value reaches the views on the next rebind, not when it is assigned.
     */
    @Bindable
    protected SubsidyOrderTrainItem mTrainItem;

    /**
     * The TextView parameters must arrive in exactly this order, because each one is assigned to
     * the field of the same name. A caller that swaps two arguments would bind text to the wrong
     * view.
     */
    protected SubsidyOrderTrainItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                           TextView subsidyOrderTrainEndDateContentTextView,
                                           TextView subsidyOrderTrainEndDateTextView,
                                           TextView subsidyOrderTrainEndStationContentTextView,
                                           TextView subsidyOrderTrainEndStationTextView,
                                           TextView subsidyOrderTrainIdContentTextView,
                                           TextView subsidyOrderTrainIdTextView,
                                           TextView subsidyOrderTrainPayTypeContentTextView,
                                           TextView subsidyOrderTrainPayTypeTextView,
                                           TextView subsidyOrderTrainStartDateContentTextView,
                                           TextView subsidyOrderTrainStartDateTextView,
                                           TextView subsidyOrderTrainStartStationContentTextView,
                                           TextView subsidyOrderTrainStartStationTextView,
                                           TextView subsidyOrderTrainTotalContentTextView,
                                           TextView subsidyOrderTrainTotalTextView,
                                           TextView subsidyOrderTrainTypeContentTextView,
                                           TextView subsidyOrderTrainTypeTextView, TextView tvCharge,
                                           TextView tvChargeTitle, TextView tvStatus, TextView tvStatusTitle) {
        // _localFieldCount is the number of observable fields the binding tracks; the subclass
        // passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.subsidyOrderTrainEndDateContentTextView = subsidyOrderTrainEndDateContentTextView;
        this.subsidyOrderTrainEndDateTextView = subsidyOrderTrainEndDateTextView;
        this.subsidyOrderTrainEndStationContentTextView = subsidyOrderTrainEndStationContentTextView;
        this.subsidyOrderTrainEndStationTextView = subsidyOrderTrainEndStationTextView;
        this.subsidyOrderTrainIdContentTextView = subsidyOrderTrainIdContentTextView;
        this.subsidyOrderTrainIdTextView = subsidyOrderTrainIdTextView;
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
     * The subclass stores the item, marks it dirty and requests a rebind, so the views are not
     * updated inside this call.
     */
    public abstract void setTrainItem(@Nullable SubsidyOrderTrainItem subsidyOrderTrainItem);

    @Nullable
    public SubsidyOrderTrainItem getTrainItem() {
        return mTrainItem;
    }

    @NonNull
    public static SubsidyOrderTrainItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SubsidyOrderTrainItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id ties this binding to one layout. inflateInternal inflates it and returns
        // the binding for its root view.
        return ViewDataBinding.<SubsidyOrderTrainItemBinding>inflateInternal(inflater, R.layout.subsidy_order_train_item, root, attachToRoot, component);
    }

    @NonNull
    public static SubsidyOrderTrainItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SubsidyOrderTrainItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The null root and false attach flag match the one-argument overload.
        return ViewDataBinding.<SubsidyOrderTrainItemBinding>inflateInternal(inflater, R.layout.subsidy_order_train_item, null, false, component);
    }

    /**
     * Expects a view that was inflated from subsidy_order_train_item; it is passed on with the
     * default component.
     */
    public static SubsidyOrderTrainItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SubsidyOrderTrainItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast is needed because the inherited bind returns a general ViewDataBinding.
        return (SubsidyOrderTrainItemBinding)bind(component, view, R.layout.subsidy_order_train_item);
    }
}
