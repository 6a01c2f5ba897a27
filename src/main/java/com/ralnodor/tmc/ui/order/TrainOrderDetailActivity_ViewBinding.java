/*
 * Connects TrainOrderDetailActivity's view fields to the views of its layout, and sends clicks on
 * six of them to the activity's onViewClicked. The constructor looks up each view by id, casts it
 * to the field's type and stores it on the activity. It also keeps the six clickable views in its
 * own fields. unbind reverses this: it clears every field it filled on the activity, then detaches
 * the six listeners, and it may run only once per binding.
 */
package com.ralnodor.tmc.ui.order;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralnodor.tmc.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * 火车订单详情
 */
public class TrainOrderDetailActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled. unbind sets it to null, which is how a second unbind
   * call is detected.
   */
  private TrainOrderDetailActivity target;

  /**
   * viewSource through viewSource5 hold the six views given listeners: back, money tips, cancel,
   * refund, pay and change. Keeping them lets unbind remove those listeners after the activity's
   * fields have already been cleared.
   */
  private View viewSource;

  private View viewSource1;

  private View viewSource2;

  private View viewSource3;

  private View viewSource4;

  private View viewSource5;

  /**
   * Looks views up in the window's decor view, so the activity's content view must already be set.
   * Otherwise the first required lookup throws.
   */
  public TrainOrderDetailActivity_ViewBinding(TrainOrderDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each clickable view is handled in four steps, in order: find it once, cast it into the field,
   * remember it in a viewSource field, and only then give it a listener. Every lookup is required,
   * so a missing id or a view of another class stops binding with an exception whose message names
   * the field, taken from the description string passed in.
   */
  public TrainOrderDetailActivity_ViewBinding(final TrainOrderDetailActivity target, View source) {
    this.target = target;

    View view;
    // The description names both the field and the method because this view serves both. It
    // appears in the error if the id is absent.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    // castView checks the found view against ImageView and throws at bind time if it is another
    // class, instead of failing later when it is used.
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    viewSource = view;
    // DebouncingOnClickListener ignores further clicks, on this or any other debouncing listener,
    // until the main thread has run the re-enable posted by the accepted click. A quick double tap
    // therefore reaches the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed through so that the single onViewClicked method can tell the
        // six sources apart by it.
        target.onViewClicked(p0);
      }
    });
    // toolbar_title and toolbar are read from com.luck.picture.lib.R rather than the app's R. The
    // layout must hold views with those ids.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, com.luck.picture.lib.R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    // The view with id tv_second_title must be an ImageView, or binding throws.
    target.tvSecondTitle = Utils.findRequiredViewAsType(source, R.id.tv_second_title, "field 'tvSecondTitle'", ImageView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, com.luck.picture.lib.R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvTipsOne = Utils.findRequiredViewAsType(source, R.id.tv_tips_one, "field 'tvTipsOne'", TextView.class);
    target.tvTipsTwo = Utils.findRequiredViewAsType(source, R.id.tv_tips_two, "field 'tvTipsTwo'", TextView.class);
    target.tvMoneyTitle = Utils.findRequiredViewAsType(source, R.id.tv_money_title, "field 'tvMoneyTitle'", TextView.class);
    // Second clickable view. tvMoneyTips is also bound as an ImageView and shares the same click
    // handler as the back button.
    view = Utils.findRequiredView(source, R.id.tv_money_tips, "field 'tvMoneyTips' and method 'onViewClicked'");
    target.tvMoneyTips = Utils.castView(view, R.id.tv_money_tips, "field 'tvMoneyTips'", ImageView.class);
    viewSource1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.tvOrderNumber = Utils.findRequiredViewAsType(source, R.id.tv_order_number, "field 'tvOrderNumber'", TextView.class);
    // Divider lines are bound as plain View with no cast, so any view class is accepted for these
    // ids.
    target.lineOne = Utils.findRequiredView(source, R.id.line_one, "field 'lineOne'");
    target.tvStartTime = Utils.findRequiredViewAsType(source, R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
    target.tvFromPlace = Utils.findRequiredViewAsType(source, R.id.tv_from_place, "field 'tvFromPlace'", TextView.class);
    target.lineMid = Utils.findRequiredView(source, R.id.line_mid, "field 'lineMid'");
    target.tvTrainNumber = Utils.findRequiredViewAsType(source, R.id.tv_train_number, "field 'tvTrainNumber'", TextView.class);
    target.tvLastNumber = Utils.findRequiredViewAsType(source, R.id.tv_last_number, "field 'tvLastNumber'", TextView.class);
    target.tvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
    target.tvEndPlace = Utils.findRequiredViewAsType(source, R.id.tv_end_place, "field 'tvEndPlace'", TextView.class);
    target.tvSeatType = Utils.findRequiredViewAsType(source, R.id.tv_seat_type, "field 'tvSeatType'", TextView.class);
    target.tvTicketPrice = Utils.findRequiredViewAsType(source, R.id.tv_ticket_price, "field 'tvTicketPrice'", TextView.class);
    target.tvPersonNumber = Utils.findRequiredViewAsType(source, R.id.tv_person_number, "field 'tvPersonNumber'", TextView.class);
    target.tvTicketPriceTotal = Utils.findRequiredViewAsType(source, R.id.tv_ticket_price_total, "field 'tvTicketPriceTotal'", TextView.class);
    target.lineTwo = Utils.findRequiredView(source, R.id.line_two, "field 'lineTwo'");
    target.tvPersonTitle = Utils.findRequiredViewAsType(source, R.id.tv_person_title, "field 'tvPersonTitle'", TextView.class);
    // The RecyclerView is only located here. Its adapter and layout manager are left for the
    // activity to set.
    target.recyclerPerson = Utils.findRequiredViewAsType(source, R.id.recycler_person, "field 'recyclerPerson'", RecyclerView.class);
    target.lineThree = Utils.findRequiredView(source, R.id.line_three, "field 'lineThree'");
    target.tvOverview = Utils.findRequiredViewAsType(source, R.id.tv_overview, "field 'tvOverview'", TextView.class);
    target.tvCreateTips = Utils.findRequiredViewAsType(source, R.id.tv_create_tips, "field 'tvCreateTips'", TextView.class);
    target.tvCreator = Utils.findRequiredViewAsType(source, R.id.tv_creator, "field 'tvCreator'", TextView.class);
    target.tvCreateTimeTips = Utils.findRequiredViewAsType(source, R.id.tv_create_time_tips, "field 'tvCreateTimeTips'", TextView.class);
    target.tvCreateTime = Utils.findRequiredViewAsType(source, R.id.tv_create_time, "field 'tvCreateTime'", TextView.class);
    target.tvBookTips = Utils.findRequiredViewAsType(source, R.id.tv_book_tips, "field 'tvBookTips'", TextView.class);
    target.tvBookUser = Utils.findRequiredViewAsType(source, R.id.tv_book_user, "field 'tvBookUser'", TextView.class);
    target.tvBranchTips = Utils.findRequiredViewAsType(source, R.id.tv_branch_tips, "field 'tvBranchTips'", TextView.class);
    target.tvBranch = Utils.findRequiredViewAsType(source, R.id.tv_branch, "field 'tvBranch'", TextView.class);
    target.tvTripReasonTips = Utils.findRequiredViewAsType(source, R.id.tv_trip_reason_tips, "field 'tvTripReasonTips'", TextView.class);
    target.tvTripReason = Utils.findRequiredViewAsType(source, R.id.tv_trip_reason, "field 'tvTripReason'", TextView.class);
    target.lineFour = Utils.findRequiredView(source, R.id.line_four, "field 'lineFour'");
    target.tvContactInfo = Utils.findRequiredViewAsType(source, R.id.tv_contact_info, "field 'tvContactInfo'", TextView.class);
    target.tvContactTips = Utils.findRequiredViewAsType(source, R.id.tv_contact_tips, "field 'tvContactTips'", TextView.class);
    target.tvContact = Utils.findRequiredViewAsType(source, R.id.tv_contact, "field 'tvContact'", TextView.class);
    target.tvPhoneTips = Utils.findRequiredViewAsType(source, R.id.tv_phone_tips, "field 'tvPhoneTips'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.lineFive = Utils.findRequiredView(source, R.id.line_five, "field 'lineFive'");
    target.tvPayInfo = Utils.findRequiredViewAsType(source, R.id.tv_pay_info, "field 'tvPayInfo'", TextView.class);
    target.tvPayTypeTips = Utils.findRequiredViewAsType(source, R.id.tv_pay_type_tips, "field 'tvPayTypeTips'", TextView.class);
    target.tvPayType = Utils.findRequiredViewAsType(source, R.id.tv_pay_type, "field 'tvPayType'", TextView.class);
    target.tvPayTimeTips = Utils.findRequiredViewAsType(source, R.id.tv_pay_time_tips, "field 'tvPayTimeTips'", TextView.class);
    target.tvPayTime = Utils.findRequiredViewAsType(source, R.id.tv_pay_time, "field 'tvPayTime'", TextView.class);
    // smartOrderDetail must be a SmartRefreshLayout or a subclass of it.
    target.smartOrderDetail = Utils.findRequiredViewAsType(source, R.id.smart_order_detail, "field 'smartOrderDetail'", SmartRefreshLayout.class);
    // The bottom actions cancel, refund and pay, and later change, repeat the back button's four
    // steps. All of them are routed to onViewClicked.
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onViewClicked'");
    target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    viewSource2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_refund, "field 'tvRefund' and method 'onViewClicked'");
    target.tvRefund = Utils.castView(view, R.id.tv_refund, "field 'tvRefund'", TextView.class);
    viewSource3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_pay, "field 'tvPay' and method 'onViewClicked'");
    target.tvPay = Utils.castView(view, R.id.tv_pay, "field 'tvPay'", TextView.class);
    viewSource4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tvDate is display only and sits between the pay and change blocks. It gets no listener.
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_change, "field 'tvChange' and method 'onViewClicked'");
    target.tvChange = Utils.castView(view, R.id.tv_change, "field 'tvChange'", TextView.class);
    viewSource5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copying target to a local lets the method null the field first and still clear the
    // activity's references through the local.
    TrainOrderDetailActivity target = this.target;
    // A second unbind finds target null and throws instead of repeating the work. Only one unbind
    // is allowed per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each view field drops the activity's references into the view tree. After teardown,
    // any use of a stale field shows up as a NullPointerException.
    target.ivBack = null;
    target.toolbarTitle = null;
    target.tvSecondTitle = null;
    target.toolbar = null;
    target.tvTipsOne = null;
    target.tvTipsTwo = null;
    target.tvMoneyTitle = null;
    target.tvMoneyTips = null;
    target.tvMoney = null;
    target.tvOrderNumber = null;
    target.lineOne = null;
    target.tvStartTime = null;
    target.tvFromPlace = null;
    target.lineMid = null;
    target.tvTrainNumber = null;
    target.tvLastNumber = null;
    target.tvEndTime = null;
    target.tvEndPlace = null;
    target.tvSeatType = null;
    target.tvTicketPrice = null;
    target.tvPersonNumber = null;
    target.tvTicketPriceTotal = null;
    target.lineTwo = null;
    target.tvPersonTitle = null;
    target.recyclerPerson = null;
    target.lineThree = null;
    target.tvOverview = null;
    target.tvCreateTips = null;
    target.tvCreator = null;
    target.tvCreateTimeTips = null;
    target.tvCreateTime = null;
    target.tvBookTips = null;
    target.tvBookUser = null;
    target.tvBranchTips = null;
    target.tvBranch = null;
    target.tvTripReasonTips = null;
    target.tvTripReason = null;
    target.lineFour = null;
    target.tvContactInfo = null;
    target.tvContactTips = null;
    target.tvContact = null;
    target.tvPhoneTips = null;
    target.tvPhone = null;
    target.lineFive = null;
    target.tvPayInfo = null;
    target.tvPayTypeTips = null;
    target.tvPayType = null;
    target.tvPayTimeTips = null;
    target.tvPayTime = null;
    target.smartOrderDetail = null;
    target.tvCancel = null;
    target.tvRefund = null;
    target.tvPay = null;
    target.tvDate = null;
    target.tvChange = null;

    // Listeners are removed through the remembered views because the activity's fields were just
    // nulled. This also releases the reference to the activity that each listener captured when it
    // was created.
    viewSource.setOnClickListener(null);
    viewSource = null;
    viewSource1.setOnClickListener(null);
    viewSource1 = null;
    viewSource2.setOnClickListener(null);
    viewSource2 = null;
    viewSource3.setOnClickListener(null);
    viewSource3 = null;
    viewSource4.setOnClickListener(null);
    viewSource4 = null;
    viewSource5.setOnClickListener(null);
    viewSource5 = null;
  }
}
