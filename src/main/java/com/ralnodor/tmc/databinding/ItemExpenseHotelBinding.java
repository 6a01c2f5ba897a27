/*
 * Abstract binding for the item_expense_hotel layout that exposes twenty-six text views and holds
 * one ExpenseTicketBean.DataBeanXXX.HotelBean.DataBeanX record for a subclass to bind. This class
 * only stores the record and the view references and provides the inflate and bind factories.
 * setHotel is left abstract. Each factory without a component argument forwards to a deprecated
 * overload with DataBindingUtil's default component. Those overloads pass the item_expense_hotel
 * layout id to ViewDataBinding, either to build the view tree or to attach to an existing one.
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
import com.ralnodor.tmc.bean.ExpenseTicketBean;

public abstract class ItemExpenseHotelBinding extends ViewDataBinding {
  /**
   * The bound record. It is null until setHotel first stores one, and getHotel returns it as is.
   */
  @Bindable
  protected ExpenseTicketBean.DataBeanXXX.HotelBean.DataBeanX mHotel;

  /**
   * All view fields are final and assigned once in the constructor, so a binding always points at
   * the views of the layout it was built for.
   */
  public final TextView tvBookTime;

  public final TextView tvBookTimeTitle;

  public final TextView tvBookTitle;

  public final TextView tvBooker;

  public final TextView tvDays;

  public final TextView tvDaysTitle;

  public final TextView tvDestination;

  public final TextView tvDestinationTitle;

  public final TextView tvHotelName;

  public final TextView tvHotelNameTitle;

  public final TextView tvInTime;

  public final TextView tvInTimeTitle;

  public final TextView tvMoneyTitle;

  public final TextView tvOrderNumber;

  public final TextView tvOrderTitle;

  public final TextView tvOutTime;

  public final TextView tvOutTimeTitle;

  public final TextView tvPatTypeTitle;

  public final TextView tvPayType;

  public final TextView tvServiceCharge;

  public final TextView tvServiceChargeTitle;

  public final TextView tvStatus;

  public final TextView tvStatusTitle;

  public final TextView tvTotalMoney;

  public final TextView tvTravelTitle;

  public final TextView tvTravels;

  /**
   * Every view parameter has the same type, so passing two of them in the wrong order still
   * compiles but wires fields to the wrong views. The argument order at the call site must match
   * this list exactly.
   */
  protected ItemExpenseHotelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvBookTime, TextView tvBookTimeTitle, TextView tvBookTitle, TextView tvBooker,
      TextView tvDays, TextView tvDaysTitle, TextView tvDestination, TextView tvDestinationTitle,
      TextView tvHotelName, TextView tvHotelNameTitle, TextView tvInTime, TextView tvInTimeTitle,
      TextView tvMoneyTitle, TextView tvOrderNumber, TextView tvOrderTitle, TextView tvOutTime,
      TextView tvOutTimeTitle, TextView tvPatTypeTitle, TextView tvPayType,
      TextView tvServiceCharge, TextView tvServiceChargeTitle, TextView tvStatus,
      TextView tvStatusTitle, TextView tvTotalMoney, TextView tvTravelTitle, TextView tvTravels) {
    // The superclass is set up first with the component, the root and the observed-object count,
    // and the view fields are assigned afterwards.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvBookTime = tvBookTime;
    this.tvBookTimeTitle = tvBookTimeTitle;
    this.tvBookTitle = tvBookTitle;
    this.tvBooker = tvBooker;
    this.tvDays = tvDays;
    this.tvDaysTitle = tvDaysTitle;
    this.tvDestination = tvDestination;
    this.tvDestinationTitle = tvDestinationTitle;
    this.tvHotelName = tvHotelName;
    this.tvHotelNameTitle = tvHotelNameTitle;
    this.tvInTime = tvInTime;
    this.tvInTimeTitle = tvInTimeTitle;
    this.tvMoneyTitle = tvMoneyTitle;
    this.tvOrderNumber = tvOrderNumber;
    this.tvOrderTitle = tvOrderTitle;
    this.tvOutTime = tvOutTime;
    this.tvOutTimeTitle = tvOutTimeTitle;
    this.tvPatTypeTitle = tvPatTypeTitle;
    this.tvPayType = tvPayType;
    this.tvServiceCharge = tvServiceCharge;
    this.tvServiceChargeTitle = tvServiceChargeTitle;
    this.tvStatus = tvStatus;
    this.tvStatusTitle = tvStatusTitle;
    this.tvTotalMoney = tvTotalMoney;
    this.tvTravelTitle = tvTravelTitle;
    this.tvTravels = tvTravels;
  }

  /**
   * Abstract here, so storing the record and refreshing the views is the subclass's job.
   */
  public abstract void setHotel(ExpenseTicketBean.DataBeanXXX.HotelBean.DataBeanX hotel);

  public ExpenseTicketBean.DataBeanXXX.HotelBean.DataBeanX getHotel() {
    return mHotel;
  }

  public static ItemExpenseHotelBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which saves callers from passing one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemExpenseHotelBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // Inflates item_expense_hotel into root. With attachToRoot false, the parent is used only for
    // layout parameters.
    return ViewDataBinding.<ItemExpenseHotelBinding>inflateInternal(inflater, R.layout.item_expense_hotel, root, attachToRoot, component);
  }

  public static ItemExpenseHotelBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemExpenseHotelBinding inflate(LayoutInflater inflater, Object component) {
    // A null parent with false means the returned root is detached and gets no parent layout
    // parameters.
    return ViewDataBinding.<ItemExpenseHotelBinding>inflateInternal(inflater, R.layout.item_expense_hotel, null, false, component);
  }

  public static ItemExpenseHotelBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemExpenseHotelBinding bind(View view, Object component) {
    // Looks up the binding for the item_expense_hotel layout on an existing view and casts it to
    // this type.
    return (ItemExpenseHotelBinding)bind(component, view, R.layout.item_expense_hotel);
  }
}
