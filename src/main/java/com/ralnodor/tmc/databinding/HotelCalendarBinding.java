/*
 * Gives typed access to the views of R.layout.hotel_calendar: a RecyclerView and two TextViews,
 * exposed as rv, tvOk and tvTime. The inflate overloads create the layout, and the bind overloads
 * wrap a view already inflated from it. Each overload without a component passes DataBindingUtil's
 * default component on to the deprecated overload that takes one. The subclass constructor
 * supplies the view references, which never change afterwards.
 */
package com.ralnodor.tmc.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ralnodor.tmc.R;

public abstract class HotelCalendarBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView rv;
    @NonNull
    public final TextView tvOk;
    @NonNull
    public final TextView tvTime;

    /**
     * _localFieldCount is the number of observable fields the subclass watches; the shown subclass
     * passes 0.
     */
    protected HotelCalendarBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView rv, TextView tvOk, TextView tvTime
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rv = rv;
        this.tvOk = tvOk;
        this.tvTime = tvTime;
    }

    @NonNull
    public static HotelCalendarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static HotelCalendarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast is sound because the layout id fixes which binding class inflateInternal
        // creates.
        return (HotelCalendarBinding)ViewDataBinding.<HotelCalendarBinding>inflateInternal(inflater, R.layout.hotel_calendar, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static HotelCalendarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static HotelCalendarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and attachToRoot false, so the caller must add the returned root
        // view itself.
        return (HotelCalendarBinding)ViewDataBinding.<HotelCalendarBinding>inflateInternal(inflater, R.layout.hotel_calendar, null, false, bindingComponent);
    }
    @NonNull
    public static HotelCalendarBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static HotelCalendarBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Wraps a view already inflated from hotel_calendar, matched by its layout id.
        return (HotelCalendarBinding)bind(bindingComponent, view, R.layout.hotel_calendar);
    }
}
