/*
 * Abstract binding for the passenger-or-reviewer row. It holds the three views found in that
 * layout and the bound Passenger, and leaves setPassenger, and the work of writing values into the
 * views, to a subclass. The static inflate methods build the row from the layout, and the bind
 * methods wrap a row that is already inflated. The overloads without a component pass
 * DataBindingUtil's default component. Callers hand a Passenger to setPassenger and read it back
 * with getPassenger.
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
import com.ralnodor.tmc.bean.general.passenger.Passenger;

/**
 * Binding for choose_passenger_or_review_item: a passenger's or reviewer's name, a delete image
 * and the arrow to the next row, both shown by the adapters.
 */
public abstract class ChoosePassengerOrReviewItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView passengerItemArrowImageView;

  @NonNull
  public final ImageView passengerItemDeleteImageView;

  @NonNull
  public final TextView passengerItemNameTextView;

  @Bindable
  protected Passenger mPassenger;

  protected ChoosePassengerOrReviewItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView passengerItemArrowImageView,
      ImageView passengerItemDeleteImageView, TextView passengerItemNameTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.passengerItemArrowImageView = passengerItemArrowImageView;
    this.passengerItemDeleteImageView = passengerItemDeleteImageView;
    this.passengerItemNameTextView = passengerItemNameTextView;
  }

  /**
   * In ChoosePassengerOrReviewItemBindingImpl this stores the passenger, sets a dirty bit and
   * schedules a rebind; a null passenger clears the name text.
   */
  public abstract void setPassenger(@Nullable Passenger passenger);

  @Nullable
  public Passenger getPassenger() {
    return mPassenger;
  }

  @NonNull
  public static ChoosePassengerOrReviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChoosePassengerOrReviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates choose_passenger_or_review_item; when attachToRoot is true the row is added to
    // root, otherwise root only supplies layout params and the caller adds the returned view.
    return (ChoosePassengerOrReviewItemBinding)ViewDataBinding.<ChoosePassengerOrReviewItemBinding>inflateInternal(inflater, R.layout.choose_passenger_or_review_item, root, attachToRoot, component);
  }

  @NonNull
  public static ChoosePassengerOrReviewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChoosePassengerOrReviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return (ChoosePassengerOrReviewItemBinding)ViewDataBinding.<ChoosePassengerOrReviewItemBinding>inflateInternal(inflater, R.layout.choose_passenger_or_review_item, null, false, component);
  }

  public static ChoosePassengerOrReviewItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChoosePassengerOrReviewItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps an already inflated view; the cast holds only if the view came from
    // choose_passenger_or_review_item.
    return (ChoosePassengerOrReviewItemBinding)bind(component, view, R.layout.choose_passenger_or_review_item);
  }
}
