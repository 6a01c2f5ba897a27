/*
 * Gives typed access to the layout R.layout.subsidy_order_child_airplane_item: it holds 28
 * TextViews of that layout as final fields and one bindable AirplaneOrder variable. The protected
 * constructor receives the views once a subclass has located them in the inflated tree. The setter
 * is abstract, so the subclass decides how a new order reaches the views. Callers obtain an
 * instance only through the static inflate and bind methods, which all pass that layout id to
 * ViewDataBinding, so the fields must match that layout's views.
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
import com.ralnodor.tmc.bean.order.AirplaneOrder;

public abstract class SubsidyOrderChildAirplaneItemBinding extends ViewDataBinding {
  /**
   * Most views come in pairs: a "Content" view that the subclass fills from the order, and a plain
   * view of the same stem that never receives a value from the order. tvCharge/tvChargeTitle and
   * tvStatus/tvStatusTitle follow the same split.
   */
  @NonNull
  public final TextView subsidyOrderAirplaneBookUserContentTextView;

  @NonNull
  public final TextView subsidyOrderAirplaneBookUserTextView;

  @NonNull
  public final TextView subsidyOrderAirplaneCreateDateContentTextView;

  @NonNull
  public final TextView subsidyOrderAirplaneCreateDateTextView;

  @NonNull
  public final TextView subsidyOrderAirplaneEndDateContentTextView;

  @NonNull
  public final TextView subsidyOrderAirplaneEndDateTextView;

  @NonNull
  public final TextView subsidyOrderAirplaneEndStationContentTextView;

  @NonNull
  public final TextView subsidyOrderAirplaneEndStationTextView;

  @NonNull
  public final TextView subsidyOrderAirplaneIdContentTextView;

  @NonNull
  public final TextView subsidyOrderAirplaneIdTextView;

  @NonNull
  public final TextView subsidyOrderAirplaneNameContentTextView;

  @NonNull
  public final TextView subsidyOrderAirplaneNameTextView;

  @NonNull
  public final TextView subsidyOrderAirplanePassengerContentTextView;

  @NonNull
  public final TextView subsidyOrderAirplanePassengerTextView;

  @NonNull
  public final TextView subsidyOrderAirplanePayTypeContentTextView;

  @NonNull
  public final TextView subsidyOrderAirplanePayTypeTextView;

  @NonNull
  public final TextView subsidyOrderAirplaneStartDateContentTextView;

  @NonNull
  public final TextView subsidyOrderAirplaneStartDateTextView;

  @NonNull
  public final TextView subsidyOrderAirplaneStartStationContentTextView;

  @NonNull
  public final TextView subsidyOrderAirplaneStartStationTextView;

  @NonNull
  public final TextView subsidyOrderAirplaneTotalContentTextView;

  @NonNull
  public final TextView subsidyOrderAirplaneTotalTextView;

  @NonNull
  public final TextView subsidyOrderAirplaneTypeContentTextView;

  @NonNull
  public final TextView subsidyOrderAirplaneTypeTextView;

  @NonNull
  public final TextView tvCharge;

  @NonNull
  public final TextView tvChargeTitle;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvStatusTitle;

  /**
   * Holds the order last passed to setAirplaneOrder. It is null until then. It is protected so the
   * subclass can read it when it writes the views.
   */
  @Bindable
  protected AirplaneOrder mAirplaneOrder;

  protected SubsidyOrderChildAirplaneItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView subsidyOrderAirplaneBookUserContentTextView,
      TextView subsidyOrderAirplaneBookUserTextView,
      TextView subsidyOrderAirplaneCreateDateContentTextView,
      TextView subsidyOrderAirplaneCreateDateTextView,
      TextView subsidyOrderAirplaneEndDateContentTextView,
      TextView subsidyOrderAirplaneEndDateTextView,
      TextView subsidyOrderAirplaneEndStationContentTextView,
      TextView subsidyOrderAirplaneEndStationTextView,
      TextView subsidyOrderAirplaneIdContentTextView, TextView subsidyOrderAirplaneIdTextView,
      TextView subsidyOrderAirplaneNameContentTextView,
      TextView subsidyOrderAirplaneNameTextView,
      TextView subsidyOrderAirplanePassengerContentTextView,
      TextView subsidyOrderAirplanePassengerTextView,
      TextView subsidyOrderAirplanePayTypeContentTextView,
      TextView subsidyOrderAirplanePayTypeTextView,
      TextView subsidyOrderAirplaneStartDateContentTextView,
      TextView subsidyOrderAirplaneStartDateTextView,
      TextView subsidyOrderAirplaneStartStationContentTextView,
      TextView subsidyOrderAirplaneStartStationTextView,
      TextView subsidyOrderAirplaneTotalContentTextView,
      TextView subsidyOrderAirplaneTotalTextView,
      TextView subsidyOrderAirplaneTypeContentTextView,
      TextView subsidyOrderAirplaneTypeTextView, TextView tvCharge, TextView tvChargeTitle,
      TextView tvStatus, TextView tvStatusTitle) {
    // _localFieldCount tells ViewDataBinding how many observable fields it must track. The
    // subclass passes 0 because the order is not observed field by field.
    super(_bindingComponent, _root, _localFieldCount);
    this.subsidyOrderAirplaneBookUserContentTextView = subsidyOrderAirplaneBookUserContentTextView;
    this.subsidyOrderAirplaneBookUserTextView = subsidyOrderAirplaneBookUserTextView;
    this.subsidyOrderAirplaneCreateDateContentTextView = subsidyOrderAirplaneCreateDateContentTextView;
    this.subsidyOrderAirplaneCreateDateTextView = subsidyOrderAirplaneCreateDateTextView;
    this.subsidyOrderAirplaneEndDateContentTextView = subsidyOrderAirplaneEndDateContentTextView;
    this.subsidyOrderAirplaneEndDateTextView = subsidyOrderAirplaneEndDateTextView;
    this.subsidyOrderAirplaneEndStationContentTextView = subsidyOrderAirplaneEndStationContentTextView;
    this.subsidyOrderAirplaneEndStationTextView = subsidyOrderAirplaneEndStationTextView;
    this.subsidyOrderAirplaneIdContentTextView = subsidyOrderAirplaneIdContentTextView;
    this.subsidyOrderAirplaneIdTextView = subsidyOrderAirplaneIdTextView;
    this.subsidyOrderAirplaneNameContentTextView = subsidyOrderAirplaneNameContentTextView;
    this.subsidyOrderAirplaneNameTextView = subsidyOrderAirplaneNameTextView;
    this.subsidyOrderAirplanePassengerContentTextView = subsidyOrderAirplanePassengerContentTextView;
    this.subsidyOrderAirplanePassengerTextView = subsidyOrderAirplanePassengerTextView;
    this.subsidyOrderAirplanePayTypeContentTextView = subsidyOrderAirplanePayTypeContentTextView;
    this.subsidyOrderAirplanePayTypeTextView = subsidyOrderAirplanePayTypeTextView;
    this.subsidyOrderAirplaneStartDateContentTextView = subsidyOrderAirplaneStartDateContentTextView;
    this.subsidyOrderAirplaneStartDateTextView = subsidyOrderAirplaneStartDateTextView;
    this.subsidyOrderAirplaneStartStationContentTextView = subsidyOrderAirplaneStartStationContentTextView;
    this.subsidyOrderAirplaneStartStationTextView = subsidyOrderAirplaneStartStationTextView;
    this.subsidyOrderAirplaneTotalContentTextView = subsidyOrderAirplaneTotalContentTextView;
    this.subsidyOrderAirplaneTotalTextView = subsidyOrderAirplaneTotalTextView;
    this.subsidyOrderAirplaneTypeContentTextView = subsidyOrderAirplaneTypeContentTextView;
    this.subsidyOrderAirplaneTypeTextView = subsidyOrderAirplaneTypeTextView;
    this.tvCharge = tvCharge;
    this.tvChargeTitle = tvChargeTitle;
    this.tvStatus = tvStatus;
    this.tvStatusTitle = tvStatusTitle;
  }

  /**
   * Implementations must store the order and schedule a rebind. Passing null is allowed and leaves
   * the content views without order data.
   */
  public abstract void setAirplaneOrder(@Nullable AirplaneOrder airplaneOrder);

  /**
   * Returns the stored reference unchanged. It gives no view state, so the views may still show an
   * older order until the pending rebind has run.
   */
  @Nullable
  public AirplaneOrder getAirplaneOrder() {
    return mAirplaneOrder;
  }

  /**
   * Forwards to the component overload with DataBindingUtil.getDefaultComponent(). When
   * attachToRoot is true, the inflated root is added to root as with LayoutInflater.
   */
  @NonNull
  public static SubsidyOrderChildAirplaneItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the fixed layout id through ViewDataBinding.inflateInternal and returns the binding
   * it builds. The explicit component lets callers supply binding adapters other than the default.
   */
  @NonNull
  @Deprecated
  public static SubsidyOrderChildAirplaneItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SubsidyOrderChildAirplaneItemBinding>inflateInternal(inflater, R.layout.subsidy_order_child_airplane_item, root, attachToRoot, component);
  }

  /**
   * Same as the root-taking overload with no parent, which leaves the returned root view detached.
   */
  @NonNull
  public static SubsidyOrderChildAirplaneItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes null as parent and false for attachToRoot. Layout parameters declared on the layout's
   * root therefore have no parent to be resolved against.
   */
  @NonNull
  @Deprecated
  public static SubsidyOrderChildAirplaneItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SubsidyOrderChildAirplaneItemBinding>inflateInternal(inflater, R.layout.subsidy_order_child_airplane_item, null, false, component);
  }

  /**
   * Wraps a view that is already inflated rather than inflating a new one. It uses the default
   * component.
   */
  public static SubsidyOrderChildAirplaneItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast holds only if view was inflated from subsidy_order_child_airplane_item, because that
   * layout id is what ViewDataBinding uses to pick the binding class.
   */
  @Deprecated
  public static SubsidyOrderChildAirplaneItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (SubsidyOrderChildAirplaneItemBinding)bind(component, view, R.layout.subsidy_order_child_airplane_item);
  }
}
