/*
 * Declares the view fields and the bindable plane-ticket variable for the item_ticket_plane
 * layout, and provides the static entry points that either inflate that layout or attach to an
 * already inflated view. The layout-specific subclass fills the view fields through the
 * constructor and implements setPlaneTicket. Callers use inflate or bind to get an instance, set a
 * ticket, and the binding machinery then copies its fields into the value views.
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
import com.ralnodor.tmc.bean.ExpenseDetailBean;

public abstract class ItemTicketPlaneBinding extends ViewDataBinding {
  /**
   * Every TextView field below is final and assigned exactly once in the constructor. Fields
   * ending in Title are label views, and the others receive ticket values.
   */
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
   * Written by the subclass's setPlaneTicket and read by its binding pass. It stays null until a
   * ticket is set.
   */
  @Bindable
  protected ExpenseDetailBean.DataBeanXXX.OrderListBean.PlaneBean.DataBean mPlaneTicket;

  /**
   * All view parameters share the type TextView, so their order is enforced only by the subclass's
   * positional casts. Swapping two parameters compiles but shows values in the wrong views.
   * _localFieldCount tells the base class how many observable fields to track.
   */
  protected ItemTicketPlaneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvBookTime, TextView tvBookTimeTitle, TextView tvBookTitle, TextView tvBooker,
      TextView tvCabinType, TextView tvCabinTypeTitle, TextView tvConstructionCost,
      TextView tvConstructionCostTitle, TextView tvFlightNumber, TextView tvFlightNumberTitle,
      TextView tvFrom, TextView tvFromTitle, TextView tvFuelSurcharge,
      TextView tvFuelSurchargeTitle, TextView tvInsurance, TextView tvInsuranceTitle,
      TextView tvMoneyTitle, TextView tvOrderNumber, TextView tvOrderTitle,
      TextView tvPatTypeTitle, TextView tvPayType, TextView tvServiceCharge,
      TextView tvServiceChargeTitle, TextView tvSingleMoney, TextView tvSingleTitle,
      TextView tvStatus, TextView tvStatusTitle, TextView tvTakeOffTime,
      TextView tvTakeOffTimeTitle, TextView tvTo, TextView tvToGroundTime,
      TextView tvToGroundTimeTitle, TextView tvToTitle, TextView tvTotalMoney,
      TextView tvTravelTitle, TextView tvTravels) {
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
   * The subclass stores the value and schedules a rebind. Null is allowed.
   */
  public abstract void setPlaneTicket(@Nullable ExpenseDetailBean.DataBeanXXX.OrderListBean.PlaneBean.DataBean PlaneTicket);

  @Nullable
  public ExpenseDetailBean.DataBeanXXX.OrderListBean.PlaneBean.DataBean getPlaneTicket() {
    return mPlaneTicket;
  }

  @NonNull
  public static ItemTicketPlaneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTicketPlaneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemTicketPlaneBinding)ViewDataBinding.<ItemTicketPlaneBinding>inflateInternal(inflater, R.layout.item_ticket_plane, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTicketPlaneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTicketPlaneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemTicketPlaneBinding)ViewDataBinding.<ItemTicketPlaneBinding>inflateInternal(inflater, R.layout.item_ticket_plane, null, false, component);
  }

  /**
   * For a view that was already inflated from item_ticket_plane. It creates or reuses the binding
   * through the default component.
   */
  public static ItemTicketPlaneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTicketPlaneBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemTicketPlaneBinding)bind(component, view, R.layout.item_ticket_plane);
  }
}
