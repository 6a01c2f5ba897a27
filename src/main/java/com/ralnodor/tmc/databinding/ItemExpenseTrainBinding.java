/*
 * Declares the typed view holder for the item_expense_train layout. It keeps one final TextView
 * reference for each named text view in that layout, plus one bindable train record. A concrete
 * subclass looks the views up, passes them to the constructor, and implements setTrain so that
 * assigning a record refreshes the texts; getTrain only returns the last record stored. The static
 * inflate and bind methods are the entry points: each inflates or attaches to a view of that
 * layout and returns the binding, using DataBindingUtil's default component when none is given.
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

public abstract class ItemExpenseTrainBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvBookTime;

  @NonNull
  public final TextView tvBookTimeTitle;

  @NonNull
  public final TextView tvBookTitle;

  @NonNull
  public final TextView tvBooker;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvEndTimeTitle;

  @NonNull
  public final TextView tvFrom;

  @NonNull
  public final TextView tvFromTitle;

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
  public final TextView tvSeat;

  @NonNull
  public final TextView tvSeatTitle;

  @NonNull
  public final TextView tvServiceCharge;

  @NonNull
  public final TextView tvServiceChargeTitle;

  @NonNull
  public final TextView tvSingleMoney;

  @NonNull
  public final TextView tvSingleTitle;

  @NonNull
  public final TextView tvStartTimeTitle;

  @NonNull
  public final TextView tvStartTimer;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvStatusTitle;

  @NonNull
  public final TextView tvTo;

  @NonNull
  public final TextView tvToTitle;

  @NonNull
  public final TextView tvTotalMoney;

  @NonNull
  public final TextView tvTrainNumber;

  @NonNull
  public final TextView tvTrainNumberTitle;

  @NonNull
  public final TextView tvTravelTitle;

  @NonNull
  public final TextView tvTravels;

  @Bindable
  protected ExpenseTicketBean.DataBeanXXX.TrainBean.DataBeanXX mTrain;

  /**
   * Stores the views in the order received, so a subclass must pass them in exactly this parameter
   * order or the fields will point at the wrong widgets; _localFieldCount is forwarded unchanged
   * to ViewDataBinding, which uses it for observable field tracking.
   */
  protected ItemExpenseTrainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvBookTime, TextView tvBookTimeTitle, TextView tvBookTitle, TextView tvBooker,
      TextView tvEndTime, TextView tvEndTimeTitle, TextView tvFrom, TextView tvFromTitle,
      TextView tvMoneyTitle, TextView tvOrderNumber, TextView tvOrderTitle,
      TextView tvPatTypeTitle, TextView tvPayType, TextView tvSeat, TextView tvSeatTitle,
      TextView tvServiceCharge, TextView tvServiceChargeTitle, TextView tvSingleMoney,
      TextView tvSingleTitle, TextView tvStartTimeTitle, TextView tvStartTimer, TextView tvStatus,
      TextView tvStatusTitle, TextView tvTo, TextView tvToTitle, TextView tvTotalMoney,
      TextView tvTrainNumber, TextView tvTrainNumberTitle, TextView tvTravelTitle,
      TextView tvTravels) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvBookTime = tvBookTime;
    this.tvBookTimeTitle = tvBookTimeTitle;
    this.tvBookTitle = tvBookTitle;
    this.tvBooker = tvBooker;
    this.tvEndTime = tvEndTime;
    this.tvEndTimeTitle = tvEndTimeTitle;
    this.tvFrom = tvFrom;
    this.tvFromTitle = tvFromTitle;
    this.tvMoneyTitle = tvMoneyTitle;
    this.tvOrderNumber = tvOrderNumber;
    this.tvOrderTitle = tvOrderTitle;
    this.tvPatTypeTitle = tvPatTypeTitle;
    this.tvPayType = tvPayType;
    this.tvSeat = tvSeat;
    this.tvSeatTitle = tvSeatTitle;
    this.tvServiceCharge = tvServiceCharge;
    this.tvServiceChargeTitle = tvServiceChargeTitle;
    this.tvSingleMoney = tvSingleMoney;
    this.tvSingleTitle = tvSingleTitle;
    this.tvStartTimeTitle = tvStartTimeTitle;
    this.tvStartTimer = tvStartTimer;
    this.tvStatus = tvStatus;
    this.tvStatusTitle = tvStatusTitle;
    this.tvTo = tvTo;
    this.tvToTitle = tvToTitle;
    this.tvTotalMoney = tvTotalMoney;
    this.tvTrainNumber = tvTrainNumber;
    this.tvTrainNumberTitle = tvTrainNumberTitle;
    this.tvTravelTitle = tvTravelTitle;
    this.tvTravels = tvTravels;
  }

  /**
   * ItemExpenseTrainBindingImpl implements this by storing the record in mTrain and scheduling a
   * rebind; null is accepted.
   */
  public abstract void setTrain(@Nullable ExpenseTicketBean.DataBeanXXX.TrainBean.DataBeanXX train);

  @Nullable
  public ExpenseTicketBean.DataBeanXXX.TrainBean.DataBeanXX getTrain() {
    return mTrain;
  }

  @NonNull
  public static ItemExpenseTrainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing the list parent as root with attachToRoot false gives the inflated view layout
    // params from that parent without adding it to the parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_expense_train, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemExpenseTrainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.item_expense_train under the given root and returns the
    // binding for its root view.
    return ViewDataBinding.<ItemExpenseTrainBinding>inflateInternal(inflater, R.layout.item_expense_train, root, attachToRoot, component);
  }

  @NonNull
  public static ItemExpenseTrainBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent supplied, the inflated root starts detached and gets no layout params derived
    // from a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_expense_train, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemExpenseTrainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Behaves like the four-argument overload with root null and attachToRoot false.
    return ViewDataBinding.<ItemExpenseTrainBinding>inflateInternal(inflater, R.layout.item_expense_train, null, false, component);
  }

  public static ItemExpenseTrainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ItemExpenseTrainBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of an item_expense_train layout.
    return (ItemExpenseTrainBinding)bind(component, view, R.layout.item_expense_train);
  }
}
