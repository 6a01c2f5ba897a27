/*
 * Declares the binding for policy_passenger_item. It exposes an ImageView and two TextViews as
 * final public fields, together with one nullable PolicyForHotel passenger slot whose setter a
 * subclass supplies. Static inflate factories create the layout and bind factories attach to a
 * view that already exists. The overloads without a component pass DataBindingUtil's default one
 * to deprecated versions that call ViewDataBinding.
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
import android.widget.ImageView;
import android.widget.TextView;

import com.ralnodor.tmc.R;
import com.ralnodor.tmc.bean.policy.PolicyForHotel;

public abstract class PolicyPassengerItemBinding extends ViewDataBinding {
  /**
   * Each view field is set once by the constructor and never reassigned, so callers can hold onto
   * these references.
   */
  @NonNull
  public final ImageView policyPassengerItemImageView;

  @NonNull
  public final TextView policyPassengerLevelTextView;

  @NonNull
  public final TextView policyPassengerNameTextView;

  /**
   * getPassenger returns this field directly. It stays null until a subclass's setPassenger
   * assigns it.
   */
  @Bindable
  protected PolicyForHotel mPassenger;

  protected PolicyPassengerItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView policyPassengerItemImageView, TextView policyPassengerLevelTextView,
      TextView policyPassengerNameTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.policyPassengerItemImageView = policyPassengerItemImageView;
    this.policyPassengerLevelTextView = policyPassengerLevelTextView;
    this.policyPassengerNameTextView = policyPassengerNameTextView;
  }

  public abstract void setPassenger(@Nullable PolicyForHotel passenger);

  @Nullable
  public PolicyForHotel getPassenger() {
    return mPassenger;
  }

  @NonNull
  public static PolicyPassengerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PolicyPassengerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only provides layout parameters and the inflated row is not
    // added to it.
    return (PolicyPassengerItemBinding)ViewDataBinding.<PolicyPassengerItemBinding>inflateInternal(inflater, R.layout.policy_passenger_item, root, attachToRoot, component);
  }

  @NonNull
  public static PolicyPassengerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PolicyPassengerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is used, so the row gets no container layout parameters until the caller attaches
    // it.
    return (PolicyPassengerItemBinding)ViewDataBinding.<PolicyPassengerItemBinding>inflateInternal(inflater, R.layout.policy_passenger_item, null, false, component);
  }

  public static PolicyPassengerItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PolicyPassengerItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for an existing view inflated from policy_passenger_item without
    // inflating again.
    return (PolicyPassengerItemBinding)bind(component, view, R.layout.policy_passenger_item);
  }
}
