/*
 * Gives typed access to the layout R.layout.general_recyclerview_match, whose one referenced view
 * is a RecyclerView exposed as generalRecyclerView. The static inflate overloads create that
 * layout, and the bind overloads wrap a view already inflated from it. Each overload without a
 * component fetches DataBindingUtil's default component and passes it on to the deprecated
 * overload that takes one. A concrete subclass supplies the view reference through the protected
 * constructor.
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

import com.ralnodor.tmc.R;

public abstract class GeneralRecyclerviewMatchBinding extends ViewDataBinding {
    /**
     * Assigned once in the constructor and never reassigned; the subclass fills it with the
     * layout's root view, cast to RecyclerView.
     */
    @NonNull
    public final RecyclerView generalRecyclerView;

    protected GeneralRecyclerviewMatchBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView generalRecyclerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.generalRecyclerView = generalRecyclerView;
    }

    @NonNull
    public static GeneralRecyclerviewMatchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static GeneralRecyclerviewMatchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates the given layout id and returns the binding tied to its root;
        // with attachToRoot true the root is also added to the given parent.
        return (GeneralRecyclerviewMatchBinding)ViewDataBinding.<GeneralRecyclerviewMatchBinding>inflateInternal(inflater, R.layout.general_recyclerview_match, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static GeneralRecyclerviewMatchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static GeneralRecyclerviewMatchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passes a null parent and false, so the inflated view comes back detached and the caller
        // must add it to a parent.
        return (GeneralRecyclerviewMatchBinding)ViewDataBinding.<GeneralRecyclerviewMatchBinding>inflateInternal(inflater, R.layout.general_recyclerview_match, null, false, bindingComponent);
    }
    @NonNull
    public static GeneralRecyclerviewMatchBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static GeneralRecyclerviewMatchBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The layout id selects which binding class the framework creates for a view inflated from
        // this layout.
        return (GeneralRecyclerviewMatchBinding)bind(bindingComponent, view, R.layout.general_recyclerview_match);
    }
}
