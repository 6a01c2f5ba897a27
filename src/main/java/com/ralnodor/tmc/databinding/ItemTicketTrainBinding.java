/*
 * Declares the typed view holder for the item_ticket_train row: thirty TextView references plus a
 * nullable train record that the concrete subclass writes into those views. Callers get an
 * instance from the static inflate or bind factories, which all end in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the item_ticket_train layout id.
 * They then call setTrain to fill the row. The view fields are final and set once in the
 * constructor, so an instance stays tied to one inflated view tree, and only mTrain changes over
 * its life.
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
import com.ralnodor.tmc.bean.ExpenseDetailBean;

/**
 * Abstract so that the data-binding runtime can hand back the concrete subclass; setTrain is the
 * one member a subclass must supply, since the subclass owns the dirty-flag bookkeeping.
 */
public abstract class ItemTicketTrainBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvBookTime;
    @NonNull
    public final TextView tvBookTimeTitle;
    @NonNull
    public final TextView tvBookTitle;
    @NonNull
    public final TextView tvBooker;
    @NonNull
    public final TextView tvEndTime;
    @NonNull
    public final TextView tvEndTimeTitle;
    @NonNull
    public final TextView tvFrom;
    @NonNull
    public final TextView tvFromTitle;
    @NonNull
    public final TextView tvMoneyTitle;
    @NonNull
    public final TextView tvOrderNumber;
    @NonNull
    public final TextView tvOrderTitle;
    @NonNull
    public final TextView tvPatTypeTitle;
    @NonNull
    public final TextView tvPayType;
    @NonNull
    public final TextView tvSeat;
    @NonNull
    public final TextView tvSeatTitle;
    @NonNull
    public final TextView tvServiceCharge;
    @NonNull
    public final TextView tvServiceChargeTitle;
    @NonNull
    public final TextView tvSingleMoney;
    @NonNull
    public final TextView tvSingleTitle;
    @NonNull
    public final TextView tvStartTimeTitle;
    @NonNull
    public final TextView tvStartTimer;
    @NonNull
    public final TextView tvStatus;
    @NonNull
    public final TextView tvStatusTitle;
    @NonNull
    public final TextView tvTo;
    @NonNull
    public final TextView tvToTitle;
    @NonNull
    public final TextView tvTotalMoney;
    @NonNull
    public final TextView tvTrainNumber;
    @NonNull
    public final TextView tvTrainNumberTitle;
    @NonNull
    public final TextView tvTravelTitle;
    @NonNull
    public final TextView tvTravels;
    @Bindable
    protected ExpenseDetailBean.DataBeanXXX.OrderListBean.TrainBean.DataBeanXX mTrain;

    /**
     * Passes the binding component, root view and count of observed local fields to
     * ViewDataBinding, then stores each view; every parameter is a TextView, so swapping two
     * arguments would still compile but wire the wrong view to a field.
     */
    protected ItemTicketTrainBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView tvBookTime
            , TextView tvBookTimeTitle
            , TextView tvBookTitle
            , TextView tvBooker
            , TextView tvEndTime
            , TextView tvEndTimeTitle
            , TextView tvFrom
            , TextView tvFromTitle
            , TextView tvMoneyTitle
            , TextView tvOrderNumber
            , TextView tvOrderTitle
            , TextView tvPatTypeTitle
            , TextView tvPayType
            , TextView tvSeat
            , TextView tvSeatTitle
            , TextView tvServiceCharge
            , TextView tvServiceChargeTitle
            , TextView tvSingleMoney
            , TextView tvSingleTitle
            , TextView tvStartTimeTitle
            , TextView tvStartTimer
            , TextView tvStatus
            , TextView tvStatusTitle
            , TextView tvTo
            , TextView tvToTitle
            , TextView tvTotalMoney
            , TextView tvTrainNumber
            , TextView tvTrainNumberTitle
            , TextView tvTravelTitle
            , TextView tvTravels
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvBookTime = tvBookTime;
        this.tvBookTimeTitle = tvBookTimeTitle;
        this.tvBookTitle = tvBookTitle;
        this.tvBooker = tvBooker;
        this.tvEndTime = tvEndTime;
        this.tvEndTimeTitle = tvEndTimeTitle;
        this.tvFrom = tvFrom;
        this.tvFromTitle = tvFromTitle;
        this.tvMoneyTitle = tvMoneyTitle;
        this.tvOrderNumber = tvOrderNumber;
        this.tvOrderTitle = tvOrderTitle;
        this.tvPatTypeTitle = tvPatTypeTitle;
        this.tvPayType = tvPayType;
        this.tvSeat = tvSeat;
        this.tvSeatTitle = tvSeatTitle;
        this.tvServiceCharge = tvServiceCharge;
        this.tvServiceChargeTitle = tvServiceChargeTitle;
        this.tvSingleMoney = tvSingleMoney;
        this.tvSingleTitle = tvSingleTitle;
        this.tvStartTimeTitle = tvStartTimeTitle;
        this.tvStartTimer = tvStartTimer;
        this.tvStatus = tvStatus;
        this.tvStatusTitle = tvStatusTitle;
        this.tvTo = tvTo;
        this.tvToTitle = tvToTitle;
        this.tvTotalMoney = tvTotalMoney;
        this.tvTrainNumber = tvTrainNumber;
        this.tvTrainNumberTitle = tvTrainNumberTitle;
        this.tvTravelTitle = tvTravelTitle;
        this.tvTravels = tvTravels;
    }

    /**
     * The subclass stores the value, marks it dirty and schedules a rebind; null is allowed and
     * leaves the value views with null text and formatted zero amounts.
     */
    public abstract void setTrain(@Nullable ExpenseDetailBean.DataBeanXXX.OrderListBean.TrainBean.DataBeanXX Train);


    @Nullable
    public ExpenseDetailBean.DataBeanXXX.OrderListBean.TrainBean.DataBeanXX getTrain() {
        return mTrain;
    }

    /**
     * Uses DataBindingUtil's default component; when attachToRoot is true the new row is added to
     * root, otherwise root only supplies layout parameters.
     */
    @NonNull
    public static ItemTicketTrainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @Deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
     */
    @NonNull
    @Deprecated
    public static ItemTicketTrainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemTicketTrainBinding>inflateInternal(inflater, R.layout.item_ticket_train, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and no attach, so the row gets layout parameters only once it is
     * added to a container.
     */
    @NonNull
    public static ItemTicketTrainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @Deprecated Use {@link #inflate(LayoutInflater)}
     */
    @NonNull
    @Deprecated
    public static ItemTicketTrainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemTicketTrainBinding>inflateInternal(inflater, R.layout.item_ticket_train, null, false, component);
    }

    /**
     * For a view already inflated from item_ticket_train; the result is cast to this type, so the
     * view must come from that layout.
     */
    @NonNull
    public static ItemTicketTrainBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @Deprecated Use {@link #bind(View)}
     */
    @Deprecated
    public static ItemTicketTrainBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemTicketTrainBinding) bind(component, view, R.layout.item_ticket_train);
    }
}
