/*
 * Abstract binding for the over-standard order row. It holds the four views of
 * exceeding_standard_item and the bound ExceedingStandardOrder, and leaves setExcessForm, and the
 * writing of values, to a subclass. The static inflate methods build the row from the layout, and
 * the bind methods wrap a row that is already inflated. The overloads without a component use
 * DataBindingUtil's default component. Callers set the order with setExcessForm and read it back
 * through getExcessForm.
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
import android.widget.TextView;

import com.ralnodor.tmc.R;
import com.ralnodor.tmc.bean.excess.ExceedingStandardOrder;

/**
 * Binding for exceeding_standard_item: an over-standard order's mode and approval status; the
 * content text is set by the adapter.
 */
public abstract class ExceedingStandardItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView exceedingStandardItemContentTextView;

  /**
   * The divider view; no value is bound to it.
   */
  @NonNull
  public final View exceedingStandardItemLine;

  @NonNull
  public final TextView exceedingStandardItemModeTextView;

  /**
   * This one view carries both the checked state and the status text, since a CheckBox is also a
   * TextView.
   */
  @NonNull
  public final CheckBox exceedingStandardItemStatusCheckBox;

  /**
   * The order last given to setExcessForm; null is allowed, and it blanks the mode and status and
   * unchecks the box.
   */
  @Bindable
  protected ExceedingStandardOrder mExcessForm;

  protected ExceedingStandardItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView exceedingStandardItemContentTextView,
      View exceedingStandardItemLine, TextView exceedingStandardItemModeTextView,
      CheckBox exceedingStandardItemStatusCheckBox) {
    super(_bindingComponent, _root, _localFieldCount);
    this.exceedingStandardItemContentTextView = exceedingStandardItemContentTextView;
    this.exceedingStandardItemLine = exceedingStandardItemLine;
    this.exceedingStandardItemModeTextView = exceedingStandardItemModeTextView;
    this.exceedingStandardItemStatusCheckBox = exceedingStandardItemStatusCheckBox;
  }

  /**
   * In ExceedingStandardItemBindingImpl this stores the order, sets a dirty bit, notifies
   * listeners and schedules a rebind.
   */
  public abstract void setExcessForm(@Nullable ExceedingStandardOrder excessForm);

  @Nullable
  public ExceedingStandardOrder getExcessForm() {
    return mExcessForm;
  }

  @NonNull
  public static ExceedingStandardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ExceedingStandardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates exceeding_standard_item; with attachToRoot false, root only supplies layout params
    // and the caller adds the returned root view.
    return (ExceedingStandardItemBinding)ViewDataBinding.<ExceedingStandardItemBinding>inflateInternal(inflater, R.layout.exceeding_standard_item, root, attachToRoot, component);
  }

  @NonNull
  public static ExceedingStandardItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ExceedingStandardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller adds the returned root view itself.
    return (ExceedingStandardItemBinding)ViewDataBinding.<ExceedingStandardItemBinding>inflateInternal(inflater, R.layout.exceeding_standard_item, null, false, component);
  }

  public static ExceedingStandardItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ExceedingStandardItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from exceeding_standard_item.
    return (ExceedingStandardItemBinding)bind(component, view, R.layout.exceeding_standard_item);
  }
}
