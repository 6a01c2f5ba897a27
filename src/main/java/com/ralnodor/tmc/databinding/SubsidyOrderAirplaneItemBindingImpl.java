/*
 * Fills a flight order row from a SubsidyOrderAirplaneItem. setAirplaneItem stores the item, sets
 * dirty bit 1 and schedules a rebind. executeBindings then reads ten values from the item, formats
 * the price and the damages amount with the plane_price string resource, and writes all ten into
 * the content, charge and status views. The views arrive from mapBindings as a slot array and are
 * handed to the base constructor. mDirtyFlags is the only state shared between the setter and the
 * pass, and outside the constructor it is guarded by the instance lock.
 */
package com.ralnodor.tmc.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.ralnodor.tmc.R;
import com.ralnodor.tmc.bean.subsidy.detail.SubsidyOrderAirplaneItem;

public class SubsidyOrderAirplaneItemBindingImpl
  extends SubsidyOrderAirplaneItemBinding
{
  /**
   * The layout has no included layouts.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Label views without binding expressions are looked up by id into slots 11 to 20.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  
  static
  {
    sViewsWithIds.put(R.id.subsidy_order_airplane_id_TextView, 11);
    sViewsWithIds.put(R.id.subsidy_order_airplane_total_TextView, 12);
    sViewsWithIds.put(R.id.subsidy_order_airplane_type_TextView, 13);
    sViewsWithIds.put(R.id.subsidy_order_airplane_start_date_TextView, 14);
    sViewsWithIds.put(R.id.subsidy_order_airplane_end_date_TextView, 15);
    sViewsWithIds.put(R.id.subsidy_order_airplane_start_station_TextView, 16);
    sViewsWithIds.put(R.id.subsidy_order_airplane_end_station_TextView, 17);
    sViewsWithIds.put(R.id.subsidy_order_airplane_pay_type_TextView, 18);
    sViewsWithIds.put(R.id.tv_status_title, 19);
    sViewsWithIds.put(R.id.tv_charge_title, 20);
  }
  
  /**
   * Bit 1 means the item changed and bit 2 means a full invalidation. executeBindings rebinds on
   * either one (mask 0x3).
   */
  private long mDirtyFlags;
  private final ConstraintLayout mboundView0;
  
  public SubsidyOrderAirplaneItemBindingImpl(DataBindingComponent bindingComponent, View root)
  {
    // The array has 21 slots: slot 0 is the root, slots 1 to 10 hold the bound views, and slots 11
    // to 20 hold the labels registered above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
  }
  
  private SubsidyOrderAirplaneItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings)
  {
    // Slots are passed in the base constructor's parameter order, not slot order. For example,
    // slot 5 becomes the end date content view, slot 15 its label, and slot 1 the id content view.
    // Changing either order silently reassigns views, since every one is a TextView.
    super(bindingComponent, root, 0, (TextView)bindings[5], (TextView)bindings[15], (TextView)bindings[7], (TextView)bindings[17], (TextView)bindings[1], (TextView)bindings[11], (TextView)bindings[8], (TextView)bindings[18], (TextView)bindings[4], (TextView)bindings[14], (TextView)bindings[6], (TextView)bindings[16], (TextView)bindings[2], (TextView)bindings[12], (TextView)bindings[3], (TextView)bindings[13], (TextView)bindings[10], (TextView)bindings[20], (TextView)bindings[9], (TextView)bindings[19]);
    
    // The value -1 is replaced with 2 by invalidateAll at the end of the constructor.
    this.mDirtyFlags = -1L;
    
    this.mboundView0 = ((ConstraintLayout)bindings[0]);
    // The root and the ten bound views lose their binding tags once they are mapped; the labels
    // never had them.
    this.mboundView0.setTag(null);
    this.subsidyOrderAirplaneEndDateContentTextView.setTag(null);
    this.subsidyOrderAirplaneEndStationContentTextView.setTag(null);
    this.subsidyOrderAirplaneIdContentTextView.setTag(null);
    this.subsidyOrderAirplanePayTypeContentTextView.setTag(null);
    this.subsidyOrderAirplaneStartDateContentTextView.setTag(null);
    this.subsidyOrderAirplaneStartStationContentTextView.setTag(null);
    this.subsidyOrderAirplaneTotalContentTextView.setTag(null);
    this.subsidyOrderAirplaneTypeContentTextView.setTag(null);
    this.tvCharge.setTag(null);
    this.tvStatus.setTag(null);
    setRootTag(root);
    
    // Schedules the first bind, so a row with no item still shows the formatted defaults.
    invalidateAll();
  }
  
  public void invalidateAll()
  {
    synchronized (this)
    {
      // This assigns rather than ORs, so a pending bit 1 is dropped; bit 2 alone still forces the
      // full pass.
      this.mDirtyFlags = 2L;
    }
    requestRebind();
  }
  
  public boolean hasPendingBindings()
  {
    synchronized (this)
    {
      if (this.mDirtyFlags != 0L) {
        return true;
      }
    }
    return false;
  }
  
  public boolean setVariable(int variableId, Object variable)
  {
    boolean variableSet = true;
    // Only variable id 2 is accepted; any other id returns false.
    if (2 == variableId) {
      setAirplaneItem((SubsidyOrderAirplaneItem)variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }
  
  public void setAirplaneItem(SubsidyOrderAirplaneItem airplaneItem)
  {
    // The field is written before the dirty bit, so the scheduled pass reads the new item.
    this.mAirplaneItem = airplaneItem;
    synchronized (this)
    {
      this.mDirtyFlags |= 1L;
    }
    // Notifies listeners of property 2, then schedules the rebind.
    notifyPropertyChanged(2);
    super.requestRebind();
  }
  
  protected void executeBindings()
  {
    long dirtyFlags;
    synchronized (this)
    {
      // Snapshot and clear under the lock, so a concurrent setter's bit survives for the next
      // pass.
      dirtyFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
    }
    String subsidyOrderItemPayType = null;
    String subsidyOrderItemTotalPrice = null;
    String subsidyOrderItemStatusText = null;
    double subsidyOrderItemChargesPrice = 0.0D;
    String subsidyOrderItemEndDate = null;
    String subsidyOrderItemEndStation = null;
    String subsidyOrderItemId = null;
    String subsidyOrderItemStartDate = null;
    String subsidyOrderItemStartStation = null;
    String subsidyOrderItemType = null;
    String subsidyOrderItemTotalText = null;
    String subsidyOrderItemChargesText = null;
    SubsidyOrderAirplaneItem subsidyOrderAirplaneItem = this.mAirplaneItem;
    if ((dirtyFlags & 0x3) != 0L)
    {
      // Each getter is guarded separately, so a null item leaves every string null.
      subsidyOrderItemStatusText = subsidyOrderAirplaneItem != null ? subsidyOrderAirplaneItem.getStatusText() : null;
      
      subsidyOrderItemPayType = subsidyOrderAirplaneItem != null ? subsidyOrderAirplaneItem.getPayName() : null;
      
      subsidyOrderItemId = subsidyOrderAirplaneItem != null ? subsidyOrderAirplaneItem.getOrderId() : null;
      subsidyOrderItemStartDate = subsidyOrderAirplaneItem != null ? subsidyOrderAirplaneItem.getStartDate() : null;
      
      subsidyOrderItemStartStation = subsidyOrderAirplaneItem != null ? subsidyOrderAirplaneItem.getFromCity() : null;
      subsidyOrderItemTotalPrice = subsidyOrderAirplaneItem != null ? subsidyOrderAirplaneItem.getPrice() : null;
      
      subsidyOrderItemEndDate = subsidyOrderAirplaneItem != null ? subsidyOrderAirplaneItem.getEndDate() : null;
      subsidyOrderItemType = subsidyOrderAirplaneItem != null ? subsidyOrderAirplaneItem.getModeForDisplay() : null;
      
      // A primitive double is needed for the damages amount, so a null item gives 0.0 here rather
      // than null.
      subsidyOrderItemChargesPrice = subsidyOrderAirplaneItem != null ? subsidyOrderAirplaneItem.getDamagesAmount() : 0.0D;
      subsidyOrderItemEndStation = subsidyOrderAirplaneItem != null ? subsidyOrderAirplaneItem.getToCity() : null;
      
      // Both strings use the same resource, taken from each view's own Resources. The price is
      // passed as a String and the damages amount as a boxed Double, and the formatting still runs
      // for a null item, with a null price and 0.0.
      subsidyOrderItemTotalText = this.subsidyOrderAirplaneTotalContentTextView.getResources().getString(R.string.plane_price, subsidyOrderItemTotalPrice);
      subsidyOrderItemChargesText = this.tvCharge.getResources().getString(R.string.plane_price, Double.valueOf(subsidyOrderItemChargesPrice));
    }
    if ((dirtyFlags & 0x3) != 0L) {
      // All ten views are updated in one pass under the same mask; the label views are not
      // touched.
      TextViewBindingAdapter.setText(this.subsidyOrderAirplaneEndDateContentTextView, subsidyOrderItemEndDate);
      
      TextViewBindingAdapter.setText(this.subsidyOrderAirplaneEndStationContentTextView, subsidyOrderItemEndStation);
      
      TextViewBindingAdapter.setText(this.subsidyOrderAirplaneIdContentTextView, subsidyOrderItemId);
      
      TextViewBindingAdapter.setText(this.subsidyOrderAirplanePayTypeContentTextView, subsidyOrderItemPayType);
      
      TextViewBindingAdapter.setText(this.subsidyOrderAirplaneStartDateContentTextView, subsidyOrderItemStartDate);
      
      TextViewBindingAdapter.setText(this.subsidyOrderAirplaneStartStationContentTextView, subsidyOrderItemStartStation);
      
      TextViewBindingAdapter.setText(this.subsidyOrderAirplaneTotalContentTextView, subsidyOrderItemTotalText);
      
      TextViewBindingAdapter.setText(this.subsidyOrderAirplaneTypeContentTextView, subsidyOrderItemType);
      
      TextViewBindingAdapter.setText(this.tvCharge, subsidyOrderItemChargesText);
      
      TextViewBindingAdapter.setText(this.tvStatus, subsidyOrderItemStatusText);
    }
  }
  
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId)
  {
    // No observable fields are registered, so field changes never trigger a rebind.
    return false;
  }
}
