/*
 * Abstract binding for the choose_passenger_item layout. It holds the check box view, the name
 * view and the passenger variable, while ChoosePassengerItemBindingImpl provides setPassenger and
 * the actual binding work. The static inflate and bind methods create a binding either by
 * inflating the layout or by attaching to a view that is already inflated. All of them go through
 * ViewDataBinding with R.layout.choose_passenger_item.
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
import com.ralnodor.tmc.bean.general.passenger.Passenger;

/**
 * Binding for choose_passenger_item: a check box two-way bound to the passenger's selected flag,
 * and the passenger's name.
 */
public abstract class ChoosePassengerItemBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox choosePassengerItemCheckBox;

  @NonNull
  public final TextView choosePassengerItemNameTextView;

  /**
   * Marked Bindable so that notifyPropertyChanged with the passenger id reaches observers. It is
   * set only through setPassenger.
   */
  @Bindable
  protected Passenger mPassenger;

  /**
   * _localFieldCount is the number of observable fields being watched. The Impl passes 0, since
   * Passenger is not observed.
   */
  protected ChoosePassengerItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox choosePassengerItemCheckBox, TextView choosePassengerItemNameTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.choosePassengerItemCheckBox = choosePassengerItemCheckBox;
    this.choosePassengerItemNameTextView = choosePassengerItemNameTextView;
  }

  public abstract void setPassenger(@Nullable Passenger passenger);

  @Nullable
  public Passenger getPassenger() {
    return mPassenger;
  }

  /**
   * Uses the app's default binding component. The overloads that take an explicit component are
   * deprecated.
   */
  @NonNull
  public static ChoosePassengerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChoosePassengerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout, attaches it to root when attachToRoot is true, and
    // returns the binding created for it.
    return (ChoosePassengerItemBinding)ViewDataBinding.<ChoosePassengerItemBinding>inflateInternal(inflater, R.layout.choose_passenger_item, root, attachToRoot, component);
  }

  @NonNull
  public static ChoosePassengerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChoosePassengerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so no parent layout params are applied to the row.
    return (ChoosePassengerItemBinding)ViewDataBinding.<ChoosePassengerItemBinding>inflateInternal(inflater, R.layout.choose_passenger_item, null, false, component);
  }

  /**
   * Use this for a view already inflated from choose_passenger_item, such as a recycled list row.
   */
  public static ChoosePassengerItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChoosePassengerItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (ChoosePassengerItemBinding)bind(component, view, R.layout.choose_passenger_item);
  }
}
