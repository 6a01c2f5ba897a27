/*
 * Declares the view handles and the bound item for a flight order row, plus the static factories
 * that inflate or bind its layout. Each factory funnels into ViewDataBinding.inflateInternal or
 * bind with the subsidy_order_airplane_item layout, and the overloads without a component pass
 * DataBindingUtil's default component. The concrete subclass supplies setAirplaneItem and the
 * binding logic. It fills the twenty view fields through the protected constructor.
 */
package com.ralnodor.tmc.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ralnodor.tmc.R;
import com.ralnodor.tmc.bean.subsidy.detail.SubsidyOrderAirplaneItem;

public abstract class SubsidyOrderAirplaneItemBinding
  extends ViewDataBinding
{
  /**
   * Views are assigned once, by the constructor. The subclass writes text only to the ...Content
   * views, tvCharge and tvStatus, and leaves the other views as the layout set them.
   */
  public final TextView subsidyOrderAirplaneEndDateContentTextView;
  public final TextView subsidyOrderAirplaneEndDateTextView;
  public final TextView subsidyOrderAirplaneEndStationContentTextView;
  public final TextView subsidyOrderAirplaneEndStationTextView;
  public final TextView subsidyOrderAirplaneIdContentTextView;
  public final TextView subsidyOrderAirplaneIdTextView;
  public final TextView subsidyOrderAirplanePayTypeContentTextView;
  public final TextView subsidyOrderAirplanePayTypeTextView;
  public final TextView subsidyOrderAirplaneStartDateContentTextView;
  public final TextView subsidyOrderAirplaneStartDateTextView;
  public final TextView subsidyOrderAirplaneStartStationContentTextView;
  public final TextView subsidyOrderAirplaneStartStationTextView;
  public final TextView subsidyOrderAirplaneTotalContentTextView;
  public final TextView subsidyOrderAirplaneTotalTextView;
  public final TextView subsidyOrderAirplaneTypeContentTextView;
  public final TextView subsidyOrderAirplaneTypeTextView;
  public final TextView tvCharge;
  public final TextView tvChargeTitle;
  public final TextView tvStatus;
  public final TextView tvStatusTitle;
  @Bindable
  protected SubsidyOrderAirplaneItem mAirplaneItem;
  
  /**
   * Arguments must arrive in exactly this order. The subclass passes them straight from its
   * bindings array, and because every parameter is a TextView, a mismatch compiles and silently
   * swaps views.
   */
  protected SubsidyOrderAirplaneItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView subsidyOrderAirplaneEndDateContentTextView, TextView subsidyOrderAirplaneEndDateTextView, TextView subsidyOrderAirplaneEndStationContentTextView, TextView subsidyOrderAirplaneEndStationTextView, TextView subsidyOrderAirplaneIdContentTextView, TextView subsidyOrderAirplaneIdTextView, TextView subsidyOrderAirplanePayTypeContentTextView, TextView subsidyOrderAirplanePayTypeTextView, TextView subsidyOrderAirplaneStartDateContentTextView, TextView subsidyOrderAirplaneStartDateTextView, TextView subsidyOrderAirplaneStartStationContentTextView, TextView subsidyOrderAirplaneStartStationTextView, TextView subsidyOrderAirplaneTotalContentTextView, TextView subsidyOrderAirplaneTotalTextView, TextView subsidyOrderAirplaneTypeContentTextView, TextView subsidyOrderAirplaneTypeTextView, TextView tvCharge, TextView tvChargeTitle, TextView tvStatus, TextView tvStatusTitle)
  {
    super(_bindingComponent, _root, _localFieldCount);
    this.subsidyOrderAirplaneEndDateContentTextView = subsidyOrderAirplaneEndDateContentTextView;
    this.subsidyOrderAirplaneEndDateTextView = subsidyOrderAirplaneEndDateTextView;
    this.subsidyOrderAirplaneEndStationContentTextView = subsidyOrderAirplaneEndStationContentTextView;
    this.subsidyOrderAirplaneEndStationTextView = subsidyOrderAirplaneEndStationTextView;
    this.subsidyOrderAirplaneIdContentTextView = subsidyOrderAirplaneIdContentTextView;
    this.subsidyOrderAirplaneIdTextView = subsidyOrderAirplaneIdTextView;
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
   * The subclass implementation stores the item, marks it dirty and schedules a rebind; the views
   * change later, not during this call.
   */
  public abstract void setAirplaneItem(SubsidyOrderAirplaneItem paramSubsidyOrderAirplaneItem);
  
  /**
   * Returns whatever was last set, or null before the first call.
   */
  public SubsidyOrderAirplaneItem getAirplaneItem()
  {
    return this.mAirplaneItem;
  }
  
  /**
   * Delegates with the default component; when attachToRoot is true, the inflated layout is added
   * to root.
   */
  public static SubsidyOrderAirplaneItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot)
  {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  
  @Deprecated
  public static SubsidyOrderAirplaneItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component)
  {
    // The cast depends on this layout resource being the one that produces this binding class.
    return (SubsidyOrderAirplaneItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.subsidy_order_airplane_item, root, attachToRoot, component);
  }
  
  public static SubsidyOrderAirplaneItemBinding inflate(LayoutInflater inflater)
  {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  
  @Deprecated
  public static SubsidyOrderAirplaneItemBinding inflate(LayoutInflater inflater, Object component)
  {
    // Passes a null parent and false, so the inflated view is not attached anywhere and its layout
    // params are not resolved against a parent.
    return (SubsidyOrderAirplaneItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.subsidy_order_airplane_item, null, false, component);
  }
  
  public static SubsidyOrderAirplaneItemBinding bind(View view)
  {
    // Binds a view that is already inflated, instead of inflating a new one, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  
  @Deprecated
  public static SubsidyOrderAirplaneItemBinding bind(View view, Object component)
  {
    // The base bind looks up the binding by layout id, and the cast assumes the view came from
    // that same layout.
    return (SubsidyOrderAirplaneItemBinding)bind(component, view, R.layout.subsidy_order_airplane_item);
  }
}
