/*
 * Declares the binding for policy_choose_item. It exposes one public CheckBox and one nullable
 * PolicyInfo slot, whose setter is left abstract for a subclass. The inflate and bind overloads
 * without a component add DataBindingUtil's default one and forward to deprecated overloads, which
 * inflate or bind through ViewDataBinding.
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

import com.ralnodor.tmc.R;
import com.ralnodor.tmc.bean.policy.PolicyInfo;

public abstract class PolicyChooseItemBinding extends ViewDataBinding {
  /**
   * In PolicyChooseItemBindingImpl this checkbox is slot 0 of the mapped views, which is also the
   * layout root.
   */
  @NonNull
  public final CheckBox policyChooseCheckBox;

  /**
   * Returned as-is by getPolicyInfo. Only a subclass's setPolicyInfo assigns it, and it may be
   * null.
   */
  @Bindable
  protected PolicyInfo mPolicyInfo;

  protected PolicyChooseItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox policyChooseCheckBox) {
    super(_bindingComponent, _root, _localFieldCount);
    this.policyChooseCheckBox = policyChooseCheckBox;
  }

  public abstract void setPolicyInfo(@Nullable PolicyInfo policyInfo);

  @Nullable
  public PolicyInfo getPolicyInfo() {
    return mPolicyInfo;
  }

  @NonNull
  public static PolicyChooseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PolicyChooseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast matches the type that inflateInternal returns. When attachToRoot is false, root is
    // used only for layout parameters.
    return (PolicyChooseItemBinding)ViewDataBinding.<PolicyChooseItemBinding>inflateInternal(inflater, R.layout.policy_choose_item, root, attachToRoot, component);
  }

  @NonNull
  public static PolicyChooseItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PolicyChooseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must later add the returned root to a container.
    return (PolicyChooseItemBinding)ViewDataBinding.<PolicyChooseItemBinding>inflateInternal(inflater, R.layout.policy_choose_item, null, false, component);
  }

  public static PolicyChooseItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PolicyChooseItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from policy_choose_item rather than creating one.
    return (PolicyChooseItemBinding)bind(component, view, R.layout.policy_choose_item);
  }
}
