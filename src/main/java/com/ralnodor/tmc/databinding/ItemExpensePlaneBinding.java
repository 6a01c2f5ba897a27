/*
 * Declares the plane expense item binding: one final TextView for each value and title of the
 * item_expense_plane layout, the bindable plane bean, and static factories that inflate that
 * layout or bind an existing view. The factories pass the layout id to
 * ViewDataBinding.inflateInternal or bind. ItemExpensePlaneBindingImpl supplies setPlane and the
 * pass that writes the bean into the value views. Callers obtain an instance from inflate or bind
 * and then call setPlane.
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
import com.ralnodor.tmc.bean.ExpenseTicketBean;

/**
 * Pairs value views such as tvFlightNumber with title views such as tvFlightNumberTitle; the
 * binding pass writes only the value views, and the titles keep their layout text.
 */
public abstract class ItemExpensePlaneBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvBookTime;

  @NonNull
  public final TextView tvBookTimeTitle;

  @NonNull
  public final TextView tvBookTitle;

  @NonNull
  public final TextView tvBooker;

  @NonNull
  public final TextView tvCabinType;

  @NonNull
  public final TextView tvCabinTypeTitle;

  @NonNull
  public final TextView tvConstructionCost;

  @NonNull
  public final TextView tvConstructionCostTitle;

  @NonNull
  public final TextView tvFlightNumber;

  @NonNull
  public final TextView tvFlightNumberTitle;

  @NonNull
  public final TextView tvFrom;

  @NonNull
  public final TextView tvFromTitle;

  @NonNull
  public final TextView tvFuelSurcharge;

  @NonNull
  public final TextView tvFuelSurchargeTitle;

  @NonNull
  public final TextView tvInsurance;

  @NonNull
  public final TextView tvInsuranceTitle;

  @NonNull
  public final TextView tvMoneyTitle;

  @NonNull
  public final TextView tvOrderNumber;

  @NonNull
  public final TextView tvOrderTitle;

  @NonNull
  public final TextView tvPatTypeTitle;

  @NonNull
  public final TextView tvPayType;

  @NonNull
  public final TextView tvServiceCharge;

  @NonNull
  public final TextView tvServiceChargeTitle;

  @NonNull
  public final TextView tvSingleMoney;

  @NonNull
  public final TextView tvSingleTitle;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvStatusTitle;

  @NonNull
  public final TextView tvTakeOffTime;

  @NonNull
  public final TextView tvTakeOffTimeTitle;

  @NonNull
  public final TextView tvTo;

  @NonNull
  public final TextView tvToGroundTime;

  @NonNull
  public final TextView tvToGroundTimeTitle;

  @NonNull
  public final TextView tvToTitle;

  @NonNull
  public final TextView tvTotalMoney;

  @NonNull
  public final TextView tvTravelTitle;

  @NonNull
  public final TextView tvTravels;

  /**
   * Holds the last bean given to setPlane or to setVariable with id 1, and is null until then; a
   * null bean leaves the text fields empty and the double amounts at 0.0.
   */
  @Bindable
  protected ExpenseTicketBean.DataBeanXXX.PlaneBean.DataBean mPlane;

  /**
   * Assigns the fields in parameter order, which is sorted by field name. The subclass must pass
   * its binding slots in exactly this order: every parameter has the same type, so a swap would
   * still compile and would show data in the wrong row. _localFieldCount is the number of observed
   * fields, which is 0 from the subclass.
   */
  protected ItemExpensePlaneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvBookTime, TextView tvBookTimeTitle, TextView tvBookTitle, TextView tvBooker,
      TextView tvCabinType, TextView tvCabinTypeTitle, TextView tvConstructionCost,
      TextView tvConstructionCostTitle, TextView tvFlightNumber, TextView tvFlightNumberTitle,
      TextView tvFrom, TextView tvFromTitle, TextView tvFuelSurcharge, TextView tvFuelSurchargeTitle,
      TextView tvInsurance, TextView tvInsuranceTitle, TextView tvMoneyTitle, TextView tvOrderNumber,
      TextView tvOrderTitle, TextView tvPatTypeTitle, TextView tvPayType, TextView tvServiceCharge,
      TextView tvServiceChargeTitle, TextView tvSingleMoney, TextView tvSingleTitle,
      TextView tvStatus, TextView tvStatusTitle, TextView tvTakeOffTime,
      TextView tvTakeOffTimeTitle, TextView tvTo, TextView tvToGroundTime,
      TextView tvToGroundTimeTitle, TextView tvToTitle, TextView tvTotalMoney, TextView tvTravelTitle,
      TextView tvTravels) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvBookTime = tvBookTime;
    this.tvBookTimeTitle = tvBookTimeTitle;
    this.tvBookTitle = tvBookTitle;
    this.tvBooker = tvBooker;
    this.tvCabinType = tvCabinType;
    this.tvCabinTypeTitle = tvCabinTypeTitle;
    this.tvConstructionCost = tvConstructionCost;
    this.tvConstructionCostTitle = tvConstructionCostTitle;
    this.tvFlightNumber = tvFlightNumber;
    this.tvFlightNumberTitle = tvFlightNumberTitle;
    this.tvFrom = tvFrom;
    this.tvFromTitle = tvFromTitle;
    this.tvFuelSurcharge = tvFuelSurcharge;
    this.tvFuelSurchargeTitle = tvFuelSurchargeTitle;
    this.tvInsurance = tvInsurance;
    this.tvInsuranceTitle = tvInsuranceTitle;
    this.tvMoneyTitle = tvMoneyTitle;
    this.tvOrderNumber = tvOrderNumber;
    this.tvOrderTitle = tvOrderTitle;
    this.tvPatTypeTitle = tvPatTypeTitle;
    this.tvPayType = tvPayType;
    this.tvServiceCharge = tvServiceCharge;
    this.tvServiceChargeTitle = tvServiceChargeTitle;
    this.tvSingleMoney = tvSingleMoney;
    this.tvSingleTitle = tvSingleTitle;
    this.tvStatus = tvStatus;
    this.tvStatusTitle = tvStatusTitle;
    this.tvTakeOffTime = tvTakeOffTime;
    this.tvTakeOffTimeTitle = tvTakeOffTimeTitle;
    this.tvTo = tvTo;
    this.tvToGroundTime = tvToGroundTime;
    this.tvToGroundTimeTitle = tvToGroundTimeTitle;
    this.tvToTitle = tvToTitle;
    this.tvTotalMoney = tvTotalMoney;
    this.tvTravelTitle = tvTravelTitle;
    this.tvTravels = tvTravels;
  }

  /**
   * The subclass stores the bean, sets a dirty bit, notifies observers and schedules a rebind;
   * null is allowed.
   */
  public abstract void setPlane(@Nullable ExpenseTicketBean.DataBeanXXX.PlaneBean.DataBean Plane);

  /**
   * Returns the stored reference itself, or null before any bean has been set.
   */
  @Nullable
  public ExpenseTicketBean.DataBeanXXX.PlaneBean.DataBean getPlane() {
    return mPlane;
  }

  /**
   * Uses the default DataBindingComponent from DataBindingUtil; attachToRoot decides whether the
   * inflated tree is added to root.
   */
  @NonNull
  public static ItemExpensePlaneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ItemExpensePlaneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_expense_plane and returns the binding created for it, typed as this class.
    return ViewDataBinding.<ItemExpensePlaneBinding>inflateInternal(inflater, R.layout.item_expense_plane, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root view
   * itself.
   */
  @NonNull
  public static ItemExpensePlaneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ItemExpensePlaneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemExpensePlaneBinding>inflateInternal(inflater, R.layout.item_expense_plane, null, false, component);
  }

  /**
   * Binds a view that is already inflated, using the default component.
   */
  public static ItemExpensePlaneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ItemExpensePlaneBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding for view being the one created for item_expense_plane, the
    // layout id passed here.
    return (ItemExpensePlaneBinding)bind(component, view, R.layout.item_expense_plane);
  }
}
