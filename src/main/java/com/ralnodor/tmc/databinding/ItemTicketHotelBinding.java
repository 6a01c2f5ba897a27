/*
 * Declares the typed view holder for the item_ticket_hotel layout. It holds one final TextView
 * field for each named text view and one bindable hotel record. A concrete subclass supplies the
 * views through the constructor and implements setHotel, while getHotel returns whatever was last
 * stored in mHotel. Callers obtain an instance through the static inflate or bind methods, which
 * fall back to DataBindingUtil's default component when none is passed.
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

public abstract class ItemTicketHotelBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvBookTime;

  @NonNull
  public final TextView tvBookTimeTitle;

  @NonNull
  public final TextView tvBookTitle;

  @NonNull
  public final TextView tvBooker;

  @NonNull
  public final TextView tvDays;

  @NonNull
  public final TextView tvDaysTitle;

  @NonNull
  public final TextView tvDestination;

  @NonNull
  public final TextView tvDestinationTitle;

  @NonNull
  public final TextView tvHotelName;

  @NonNull
  public final TextView tvHotelNameTitle;

  @NonNull
  public final TextView tvInTime;

  @NonNull
  public final TextView tvInTimeTitle;

  @NonNull
  public final TextView tvMoneyTitle;

  @NonNull
  public final TextView tvOrderNumber;

  @NonNull
  public final TextView tvOrderTitle;

  @NonNull
  public final TextView tvOutTime;

  @NonNull
  public final TextView tvOutTimeTitle;

  @NonNull
  public final TextView tvPatTypeTitle;

  @NonNull
  public final TextView tvPayType;

  @NonNull
  public final TextView tvServiceCharge;

  @NonNull
  public final TextView tvServiceChargeTitle;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvStatusTitle;

  @NonNull
  public final TextView tvTotalMoney;

  @NonNull
  public final TextView tvTravelTitle;

  @NonNull
  public final TextView tvTravels;

  /**
   * Holds the last hotel record given to setHotel; it is null until set and is read back by
   * getHotel.
   */
  @Bindable
  protected ExpenseDetailBean.DataBeanXXX.OrderListBean.HotelBean.DataBeanX mHotel;

  /**
   * Fields are assigned in parameter order, so a subclass that passes views in a different order
   * would attach fields to the wrong widgets; _localFieldCount goes to ViewDataBinding unchanged.
   */
  protected ItemTicketHotelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvBookTime, TextView tvBookTimeTitle, TextView tvBookTitle, TextView tvBooker,
      TextView tvDays, TextView tvDaysTitle, TextView tvDestination, TextView tvDestinationTitle,
      TextView tvHotelName, TextView tvHotelNameTitle, TextView tvInTime, TextView tvInTimeTitle,
      TextView tvMoneyTitle, TextView tvOrderNumber, TextView tvOrderTitle, TextView tvOutTime,
      TextView tvOutTimeTitle, TextView tvPatTypeTitle, TextView tvPayType,
      TextView tvServiceCharge, TextView tvServiceChargeTitle, TextView tvStatus,
      TextView tvStatusTitle, TextView tvTotalMoney, TextView tvTravelTitle, TextView tvTravels) {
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
   * Left to the concrete binding, which decides how the record's values reach the text views; the
   * annotation allows null.
   */
  public abstract void setHotel(@Nullable ExpenseDetailBean.DataBeanXXX.OrderListBean.HotelBean.DataBeanX hotel);

  @Nullable
  public ExpenseDetailBean.DataBeanXXX.OrderListBean.HotelBean.DataBeanX getHotel() {
    return mHotel;
  }

  @NonNull
  public static ItemTicketHotelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; passing the list parent with attachToRoot false lets the root
    // take layout params from that parent without being added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_ticket_hotel, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemTicketHotelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.item_ticket_hotel under the given root and returns the
    // binding for its root view.
    return ViewDataBinding.<ItemTicketHotelBinding>inflateInternal(inflater, R.layout.item_ticket_hotel, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTicketHotelBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view starts detached and has no layout params derived
    // from a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_ticket_hotel, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemTicketHotelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Behaves like the four-argument overload with root null and attachToRoot false.
    return ViewDataBinding.<ItemTicketHotelBinding>inflateInternal(inflater, R.layout.item_ticket_hotel, null, false, component);
  }

  public static ItemTicketHotelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ItemTicketHotelBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of an item_ticket_hotel layout.
    return (ItemTicketHotelBinding)bind(component, view, R.layout.item_ticket_hotel);
  }
}
