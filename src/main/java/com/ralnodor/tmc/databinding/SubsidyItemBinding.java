/*
 * Declares the binding for subsidy_item. It exposes five final views: a plain View, two TextViews
 * named for an exceeding-standard item, a CheckBox, and two more TextViews for cancel and content.
 * It also holds one nullable SubsidyForm slot, whose setter is abstract. Static inflate factories
 * build the layout and bind attaches to a view already built from it. In both cases the overloads
 * without a component pass DataBindingUtil's default one on to deprecated versions that call
 * ViewDataBinding.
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
import com.ralnodor.tmc.bean.subsidy.SubsidyForm;

public abstract class SubsidyItemBinding extends ViewDataBinding {
  /**
   * The constructor assigns all five view fields once, in the same order as its parameters.
   * Callers can then use them directly without any lookup.
   */
  @NonNull
  public final View exceedingStandardItemLine;

  @NonNull
  public final TextView exceedingStandardItemModeTextView;

  @NonNull
  public final CheckBox exceedingStandardItemStatusCheckBox;

  @NonNull
  public final TextView subsidyItemCancelTextView;

  @NonNull
  public final TextView subsidyItemContentTextView;

  /**
   * getSubsidyForm returns this field as-is, so it is null until a subclass's setSubsidyForm
   * stores a value.
   */
  @Bindable
  protected SubsidyForm mSubsidyForm;

  protected SubsidyItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View exceedingStandardItemLine, TextView exceedingStandardItemModeTextView,
      CheckBox exceedingStandardItemStatusCheckBox, TextView subsidyItemCancelTextView,
      TextView subsidyItemContentTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.exceedingStandardItemLine = exceedingStandardItemLine;
    this.exceedingStandardItemModeTextView = exceedingStandardItemModeTextView;
    this.exceedingStandardItemStatusCheckBox = exceedingStandardItemStatusCheckBox;
    this.subsidyItemCancelTextView = subsidyItemCancelTextView;
    this.subsidyItemContentTextView = subsidyItemContentTextView;
  }

  /**
   * An implementation must write mSubsidyForm, or getSubsidyForm keeps returning the old value.
   */
  public abstract void setSubsidyForm(@Nullable SubsidyForm subsidyForm);

  @Nullable
  public SubsidyForm getSubsidyForm() {
    return mSubsidyForm;
  }

  @NonNull
  public static SubsidyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SubsidyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Casts the result of inflateInternal to this type. When attachToRoot is false, root only
    // contributes layout parameters.
    return (SubsidyItemBinding)ViewDataBinding.<SubsidyItemBinding>inflateInternal(inflater, R.layout.subsidy_item, root, attachToRoot, component);
  }

  @NonNull
  public static SubsidyItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SubsidyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, leaving the caller to attach the returned root to a container.
    return (SubsidyItemBinding)ViewDataBinding.<SubsidyItemBinding>inflateInternal(inflater, R.layout.subsidy_item, null, false, component);
  }

  public static SubsidyItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SubsidyItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to an already inflated subsidy_item view instead of creating new views.
    return (SubsidyItemBinding)bind(component, view, R.layout.subsidy_item);
  }
}
