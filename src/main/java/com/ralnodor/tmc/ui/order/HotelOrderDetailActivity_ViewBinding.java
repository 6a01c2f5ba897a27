/*
 * Connects the views of the hotel order detail layout to fields of HotelOrderDetailActivity, and
 * sends clicks on five of them to the activity's onViewClicked. The constructor looks up each view
 * by id under a root view and fails if any view is absent. It stores each view on the activity.
 * For the clickable views it also keeps its own reference, so the listener can be removed later.
 * unbind reverses this: it nulls the activity fields, detaches the five listeners and clears its
 * own references. It can succeed only once per binding.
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

import com.luck.picture.lib.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class HotelOrderDetailActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. It is set to null by unbind, and that null is how a repeated unbind
   * is detected.
   */
  private HotelOrderDetailActivity target;

  /**
   * Views that carry click listeners are also held here, apart from the activity fields. This lets
   * unbind still reach them to remove each listener after the activity fields have been nulled.
   */
  private View boundIvBack;

  private View boundTvMoneyTips;

  private View boundTvCancel;

  private View boundTvRefund;

  private View boundTvPay;

  /**
   * Searches from the window's decor view, so the activity's content view must already be set when
   * this runs. Otherwise every required lookup fails.
   */
  public HotelOrderDetailActivity_ViewBinding(HotelOrderDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binds against any root view; each lookup below searches beneath source by id.
   */
  public HotelOrderDetailActivity_ViewBinding(final HotelOrderDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if no view with this id exists under source, and the description
    // string is what that error names. The view is fetched untyped first because it is used twice:
    // as the field value and as the host of the listener.
    view = Utils.findRequiredView(source, com.ralnodor.tmc.R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    // castView checks that the found view is an ImageView and throws with the given description if
    // it is not.
    target.ivBack = Utils.castView(view, com.ralnodor.tmc.R.id.iv_back, "field 'ivBack'", ImageView.class);
    boundIvBack = view;
    // All five clickable views share onViewClicked, and the activity tells them apart by the view
    // passed in. The debouncing listener skips a repeat click that arrives before the earlier one
    // has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The toolbar_title and toolbar ids are read from the R class imported from the picture
    // library, while every other id comes from the app's own R class. Renaming ids in either place
    // has to respect this split.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    // findRequiredViewAsType does the lookup and the type check in one call. tvSecondTitle must be
    // an ImageView in the layout, or binding throws.
    target.tvSecondTitle = Utils.findRequiredViewAsType(source, com.ralnodor.tmc.R.id.tv_second_title, "field 'tvSecondTitle'", ImageView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvTipsOne = Utils.findRequiredViewAsType(source, com.ralnodor.tmc.R.id.tv_tips_one, "field 'tvTipsOne'", TextView.class);
    target.tvTipsTwo = Utils.findRequiredViewAsType(source, com.ralnodor.tmc.R.id.tv_tips_two, "field 'tvTipsTwo'", TextView.class);
    target.tvMoneyTitle = Utils.findRequiredViewAsType(source, com.ralnodor.tmc.R.id.tv_money_title, "field 'tvMoneyTitle'", TextView.class);
    // Same pattern as the back button: tvMoneyTips is bound as an ImageView, and its view is kept
    // so its listener can be cleared.
    view = Utils.findRequiredView(source, com.ralnodor.tmc.R.id.tv_money_tips, "field 'tvMoneyTips' and method 'onViewClicked'");
    target.tvMoneyTips = Utils.castView(view, com.ralnodor.tmc.R.id.tv_money_tips, "field 'tvMoneyTips'", ImageView.class);
    boundTvMoneyTips = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvMoney = Utils.findRequiredViewAsType(source, com.ralnodor.tmc.R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.tvOrderNumber = Utils.findRequiredViewAsType(source, com.ralnodor.tmc.R.id.tv_order_number, "field 'tvOrderNumber'", TextView.class);
    // The divider lines are bound as plain View, so any view type with this id is accepted.
    target.lineOne = Utils.findRequiredView(source, com.ralnodor.tmc.R.id.line_one, "field 'lineOne'");
    target.tvHotelName = Utils.findRequiredViewAsType(source, com.ralnodor.tmc.R.id.tv_hotel_name, "field 'tvHotelName'", TextView.class);
    target.tvRoomDetail = Utils.findRequiredViewAsType(source, com.ralnodor.tmc.R.id.tv_room_detail, "field 'tvRoomDetail'", TextView.class);
    target.tvIn = Utils.findRequiredViewAsType(source, com.ralnodor.tmc.R.id.tv_in, "field 'tvIn'", TextView.class);
    target.tvInTime = Utils.findRequiredViewAsType(source, com.ralnodor.tmc.R.id.tv_in_time, "field 'tvInTime'", TextView.class);
    target.lineMid = Utils.findRequiredView(source, com.ralnodor.tmc.R.id.line_mid, "field 'lineMid'");
    target.tvTotalTime = Utils.findRequiredViewAsType(source, com.ralnodor.tmc.R.id.tv_total_time, "field 'tvTotalTime'", TextView.class);
    target.tvOut = Utils.findRequiredViewAsType(source, com.ralnodor.tmc.R.id.tv_out, "field 'tvOut'", TextView.class);
    target.tvOutTime = Utils.findRequiredViewAsType(source, com.ralnodor.tmc.R.id.tv_out_time, "field 'tvOutTime'", TextView.class);
    target.lineTwo = Utils.findRequiredView(source, com.ralnodor.tmc.R.id.line_two, "field 'lineTwo'");
    target.tvPersonTitle = Utils.findRequiredViewAsType(source, com.ralnodor.tmc.R.id.tv_person_title, "field 'tvPersonTitle'", TextView.class);
    // Only the RecyclerView itself is bound here; its adapter and contents are not set by this
    // class.
    target.recyclerPerson = Utils.findRequiredViewAsType(source, com.ralnodor.tmc.R.id.recycler_person, "field 'recyclerPerson'", RecyclerView.class);
    target.lineThree = Utils.findRequiredView(source, com.ralnodor.tmc.R.id.line_three, "field 'lineThree'");
    target.tvOverview = Utils.findRequiredViewAsType(source, com.ralnodor.tmc.R.id.tv_overview, "field 'tvOverview'", TextView.class);
    target.tvCreateTips = Utils.findRequiredViewAsType(source, com.ralnodor.tmc.R.id.tv_create_tips, "field 'tvCreateTips'", TextView.class);
    target.tvCreator = Utils.findRequiredViewAsType(source, com.ralnodor.tmc.R.id.tv_creator, "field 'tvCreator'", TextView.class);
    target.tvCreateTimeTips = Utils.findRequiredViewAsType(source, com.ralnodor.tmc.R.id.tv_create_time_tips, "field 'tvCreateTimeTips'", TextView.class);
    target.tvCreateTime = Utils.findRequiredViewAsType(source, com.ralnodor.tmc.R.id.tv_create_time, "field 'tvCreateTime'", TextView.class);
    target.tvBookTips = Utils.findRequiredViewAsType(source, com.ralnodor.tmc.R.id.tv_book_tips, "field 'tvBookTips'", TextView.class);
    target.tvBookUser = Utils.findRequiredViewAsType(source, com.ralnodor.tmc.R.id.tv_book_user, "field 'tvBookUser'", TextView.class);
    target.tvBranchTips = Utils.findRequiredViewAsType(source, com.ralnodor.tmc.R.id.tv_branch_tips, "field 'tvBranchTips'", TextView.class);
    target.tvBranch = Utils.findRequiredViewAsType(source, com.ralnodor.tmc.R.id.tv_branch, "field 'tvBranch'", TextView.class);
    target.tvTripReasonTips = Utils.findRequiredViewAsType(source, com.ralnodor.tmc.R.id.tv_trip_reason_tips, "field 'tvTripReasonTips'", TextView.class);
    target.tvTripReason = Utils.findRequiredViewAsType(source, com.ralnodor.tmc.R.id.tv_trip_reason, "field 'tvTripReason'", TextView.class);
    target.lineFour = Utils.findRequiredView(source, com.ralnodor.tmc.R.id.line_four, "field 'lineFour'");
    target.tvContactInfo = Utils.findRequiredViewAsType(source, com.ralnodor.tmc.R.id.tv_contact_info, "field 'tvContactInfo'", TextView.class);
    target.tvContactTips = Utils.findRequiredViewAsType(source, com.ralnodor.tmc.R.id.tv_contact_tips, "field 'tvContactTips'", TextView.class);
    target.tvContact = Utils.findRequiredViewAsType(source, com.ralnodor.tmc.R.id.tv_contact, "field 'tvContact'", TextView.class);
    target.tvPhoneTips = Utils.findRequiredViewAsType(source, com.ralnodor.tmc.R.id.tv_phone_tips, "field 'tvPhoneTips'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, com.ralnodor.tmc.R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.lineFive = Utils.findRequiredView(source, com.ralnodor.tmc.R.id.line_five, "field 'lineFive'");
    target.tvPayInfo = Utils.findRequiredViewAsType(source, com.ralnodor.tmc.R.id.tv_pay_info, "field 'tvPayInfo'", TextView.class);
    target.tvPayTypeTips = Utils.findRequiredViewAsType(source, com.ralnodor.tmc.R.id.tv_pay_type_tips, "field 'tvPayTypeTips'", TextView.class);
    target.tvPayType = Utils.findRequiredViewAsType(source, com.ralnodor.tmc.R.id.tv_pay_type, "field 'tvPayType'", TextView.class);
    target.tvPayTimeTips = Utils.findRequiredViewAsType(source, com.ralnodor.tmc.R.id.tv_pay_time_tips, "field 'tvPayTimeTips'", TextView.class);
    target.tvPayTime = Utils.findRequiredViewAsType(source, com.ralnodor.tmc.R.id.tv_pay_time, "field 'tvPayTime'", TextView.class);
    // The refresh layout wraps the detail content. It is bound like the other views and has no
    // listener attached here.
    target.smartOrderDetail = Utils.findRequiredViewAsType(source, com.ralnodor.tmc.R.id.smart_order_detail, "field 'smartOrderDetail'", SmartRefreshLayout.class);
    // The cancel, refund and pay actions follow the same untyped lookup, cast, keep-reference and
    // listener steps as the back button.
    view = Utils.findRequiredView(source, com.ralnodor.tmc.R.id.tv_cancel, "field 'tvCancel' and method 'onViewClicked'");
    target.tvCancel = Utils.castView(view, com.ralnodor.tmc.R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    boundTvCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, com.ralnodor.tmc.R.id.tv_refund, "field 'tvRefund' and method 'onViewClicked'");
    target.tvRefund = Utils.castView(view, com.ralnodor.tmc.R.id.tv_refund, "field 'tvRefund'", TextView.class);
    boundTvRefund = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, com.ralnodor.tmc.R.id.tv_pay, "field 'tvPay' and method 'onViewClicked'");
    target.tvPay = Utils.castView(view, com.ralnodor.tmc.R.id.tv_pay, "field 'tvPay'", TextView.class);
    boundTvPay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  /**
   * Releases the binding. Each activity field bound above is nulled, and each of the five
   * listeners is removed. A second call throws instead of doing nothing.
   */
  @Override
  public void unbind() {
    HotelOrderDetailActivity target = this.target;
    // A null target means unbind already ran, so a double unbind fails with IllegalStateException
    // here, before any listener is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the field resets, so the guard above trips on any later call.
    this.target = null;

    // Once these references are dropped, the activity no longer holds the views. From here on, the
    // activity must not read these fields.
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
    target.tvHotelName = null;
    target.tvRoomDetail = null;
    target.tvIn = null;
    target.tvInTime = null;
    target.lineMid = null;
    target.tvTotalTime = null;
    target.tvOut = null;
    target.tvOutTime = null;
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

    // Each anonymous listener captures the activity, so removing it stops a view that outlives the
    // binding from keeping the activity reachable.
    boundIvBack.setOnClickListener(null);
    boundIvBack = null;
    boundTvMoneyTips.setOnClickListener(null);
    boundTvMoneyTips = null;
    boundTvCancel.setOnClickListener(null);
    boundTvCancel = null;
    boundTvRefund.setOnClickListener(null);
    boundTvRefund = null;
    boundTvPay.setOnClickListener(null);
    boundTvPay = null;
  }
}
