/*
 * Declares what the order_reason_item row exposes to callers: one nullable RejectReason slot,
 * filled by a subclass's setReason, plus static factories that either inflate that layout or
 * attach to a view already built from it. The public inflate and bind overloads add
 * DataBindingUtil's default component and hand off to deprecated twins, which do the real work
 * through ViewDataBinding.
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

import com.ralnodor.tmc.R;
import com.ralnodor.tmc.bean.excess.RejectReason;

public abstract class OrderReasonItemBinding extends ViewDataBinding {
  /**
   * Only a subclass's setReason writes this field, and getReason returns it unchanged, null
   * included.
   */
  @Bindable
  protected RejectReason mReason;

  protected OrderReasonItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setReason(@Nullable RejectReason reason);

  @Nullable
  public RejectReason getReason() {
    return mReason;
  }

  @NonNull
  public static OrderReasonItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrderReasonItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the inflated view is not
    // added to it.
    return (OrderReasonItemBinding)ViewDataBinding.<OrderReasonItemBinding>inflateInternal(inflater, R.layout.order_reason_item, root, attachToRoot, component);
  }

  @NonNull
  public static OrderReasonItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrderReasonItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view gets no layout parameters from a container until a
    // caller adds it somewhere.
    return (OrderReasonItemBinding)ViewDataBinding.<OrderReasonItemBinding>inflateInternal(inflater, R.layout.order_reason_item, null, false, component);
  }

  public static OrderReasonItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OrderReasonItemBinding bind(@NonNull View view, @Nullable Object component) {
    // No new views are inflated here; the binding is resolved for a view that was already inflated
    // from order_reason_item.
    return (OrderReasonItemBinding)bind(component, view, R.layout.order_reason_item);
  }
}
