/*
 * Wires an ExpenseOrderActivity to its layout. The constructor looks up each required view by id,
 * casts it to the field's type and stores it on the activity. For nine clickable views it also
 * keeps a private reference and installs a debouncing listener that forwards each click to
 * target.onViewClicked. unbind reverses this: it clears the activity's view fields, then detaches
 * and drops each stored listener view. The constructor must finish before the activity reads any
 * of these fields, and unbind works only once per instance.
 */
package com.ralnodor.tmc.ui.stroke.activity;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.luck.picture.lib.R;

/**
 * Implements Unbinder so the activity can hold this object and later release its views through
 * unbind.
 */
public class ExpenseOrderActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; unbind treats null here as the sign that the bindings were already
   * cleared.
   */
  private ExpenseOrderActivity target;

  /**
   * Holds the back button so unbind can remove its click listener after target's fields are gone.
   * Each view-prefixed field below plays the same role for one clickable view and is read only by
   * unbind.
   */
  private View view2131296675;

  private View view2131297610;

  private View view2131297666;

  private View view2131297806;

  private View view2131297508;

  private View view2131297367;

  private View view2131297702;

  private View view2131297701;

  private View view2131297322;

  /**
   * Binds against the activity window's decor view, so ids are searched across the whole window
   * content. The layout must already be set, so this must not run before setContentView.
   */
  public ExpenseOrderActivity_ViewBinding(ExpenseOrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binds in a fixed top-to-bottom order. If an id is absent from source, or the view is not of
   * the field's class, Utils throws IllegalStateException quoting the field description. Fields
   * bound up to that point stay set on target.
   */
  public ExpenseOrderActivity_ViewBinding(final ExpenseOrderActivity target, View source) {
    this.target = target;

    // One local is reused for every clickable view: it holds the found view while that view is
    // cast, stored and given a listener.
    View view;
    // Uses findRequiredView rather than findRequiredViewAsType because the untyped View is needed
    // twice: for the cast field and for attaching the listener.
    view = Utils.findRequiredView(source, com.ralnodor.tmc.R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, com.ralnodor.tmc.R.id.iv_back, "field 'ivBack'", ImageView.class);
    view2131296675 = view;
    // DebouncingOnClickListener ignores repeat clicks that arrive before its re-enable runs on the
    // main thread, so a quick double tap calls onViewClicked once. The activity tells the
    // clickable views apart by v.getId().
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // toolbar_title and toolbar resolve through the imported library R class while the other ids
    // use com.ralnodor.tmc.R; both must resolve to the ids used in the activity layout.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    // tvSecondTitle is bound as an ImageView despite its prefix, so tv_second_title must be an
    // ImageView or subclass in the layout, or the type check throws.
    target.tvSecondTitle = Utils.findRequiredViewAsType(source, com.ralnodor.tmc.R.id.tv_second_title, "field 'tvSecondTitle'", ImageView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvTitleOne = Utils.findRequiredViewAsType(source, com.ralnodor.tmc.R.id.tv_title_one, "field 'tvTitleOne'", TextView.class);
    target.tvOrderTips = Utils.findRequiredViewAsType(source, com.ralnodor.tmc.R.id.tv_order_tips, "field 'tvOrderTips'", TextView.class);
    // The order-number view is both a bound field and a click source, like the three section tips
    // views below.
    view = Utils.findRequiredView(source, com.ralnodor.tmc.R.id.tv_order_number, "field 'tvOrderNumber' and method 'onViewClicked'");
    target.tvOrderNumber = Utils.castView(view, com.ralnodor.tmc.R.id.tv_order_number, "field 'tvOrderNumber'", TextView.class);
    view2131297610 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, com.ralnodor.tmc.R.id.tv_plane_tips, "field 'tvPlaneTips' and method 'onViewClicked'");
    target.tvPlaneTips = Utils.castView(view, com.ralnodor.tmc.R.id.tv_plane_tips, "field 'tvPlaneTips'", TextView.class);
    view2131297666 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The plane, train and hotel sections each bind three views in this order: a clickable tips
    // view, a total text and a RecyclerView.
    target.tvPlaneTotal = Utils.findRequiredViewAsType(source, com.ralnodor.tmc.R.id.tv_plane_total, "field 'tvPlaneTotal'", TextView.class);
    target.recyclerPlane = Utils.findRequiredViewAsType(source, com.ralnodor.tmc.R.id.recycler_plane, "field 'recyclerPlane'", RecyclerView.class);
    view = Utils.findRequiredView(source, com.ralnodor.tmc.R.id.tv_train_tips, "field 'tvTrainTips' and method 'onViewClicked'");
    target.tvTrainTips = Utils.castView(view, com.ralnodor.tmc.R.id.tv_train_tips, "field 'tvTrainTips'", TextView.class);
    view2131297806 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvTrainTotal = Utils.findRequiredViewAsType(source, com.ralnodor.tmc.R.id.tv_train_total, "field 'tvTrainTotal'", TextView.class);
    target.recyclerTrain = Utils.findRequiredViewAsType(source, com.ralnodor.tmc.R.id.recycler_train, "field 'recyclerTrain'", RecyclerView.class);
    view = Utils.findRequiredView(source, com.ralnodor.tmc.R.id.tv_hotel_tips, "field 'tvHotelTips' and method 'onViewClicked'");
    target.tvHotelTips = Utils.castView(view, com.ralnodor.tmc.R.id.tv_hotel_tips, "field 'tvHotelTips'", TextView.class);
    view2131297508 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvHotelTotal = Utils.findRequiredViewAsType(source, com.ralnodor.tmc.R.id.tv_hotel_total, "field 'tvHotelTotal'", TextView.class);
    target.recyclerHotel = Utils.findRequiredViewAsType(source, com.ralnodor.tmc.R.id.recycler_hotel, "field 'recyclerHotel'", RecyclerView.class);
    // From here through recyclerBottom the views are display-only. No listener is attached, so
    // unbind needs no stored reference for them.
    target.tvTitleTwo = Utils.findRequiredViewAsType(source, com.ralnodor.tmc.R.id.tv_title_two, "field 'tvTitleTwo'", TextView.class);
    target.tvStartTimeTips = Utils.findRequiredViewAsType(source, com.ralnodor.tmc.R.id.tv_start_time_tips, "field 'tvStartTimeTips'", TextView.class);
    target.tvEndTimeTips = Utils.findRequiredViewAsType(source, com.ralnodor.tmc.R.id.tv_end_time_tips, "field 'tvEndTimeTips'", TextView.class);
    target.tvStartTime = Utils.findRequiredViewAsType(source, com.ralnodor.tmc.R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
    target.tvEndTime = Utils.findRequiredViewAsType(source, com.ralnodor.tmc.R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
    target.tvTitleThree = Utils.findRequiredViewAsType(source, com.ralnodor.tmc.R.id.tv_title_three, "field 'tvTitleThree'", TextView.class);
    target.recyclerInfo = Utils.findRequiredViewAsType(source, com.ralnodor.tmc.R.id.recycler_info, "field 'recyclerInfo'", RecyclerView.class);
    target.tvTitleFour = Utils.findRequiredViewAsType(source, com.ralnodor.tmc.R.id.tv_title_four, "field 'tvTitleFour'", TextView.class);
    target.tvTotalMoneyTips = Utils.findRequiredViewAsType(source, com.ralnodor.tmc.R.id.tv_total_money_tips, "field 'tvTotalMoneyTips'", TextView.class);
    target.tvTotalMoney = Utils.findRequiredViewAsType(source, com.ralnodor.tmc.R.id.tv_total_money, "field 'tvTotalMoney'", TextView.class);
    target.tvCompanyMoneyTips = Utils.findRequiredViewAsType(source, com.ralnodor.tmc.R.id.tv_company_money_tips, "field 'tvCompanyMoneyTips'", TextView.class);
    target.tvCompanyMoney = Utils.findRequiredViewAsType(source, com.ralnodor.tmc.R.id.tv_company_money, "field 'tvCompanyMoney'", TextView.class);
    target.tvLoanMoneyTips = Utils.findRequiredViewAsType(source, com.ralnodor.tmc.R.id.tv_loan_money_tips, "field 'tvLoanMoneyTips'", TextView.class);
    target.tvLoanMoney = Utils.findRequiredViewAsType(source, com.ralnodor.tmc.R.id.tv_loan_money, "field 'tvLoanMoney'", TextView.class);
    target.tvSelfMoneyTips = Utils.findRequiredViewAsType(source, com.ralnodor.tmc.R.id.tv_self_money_tips, "field 'tvSelfMoneyTips'", TextView.class);
    target.tvSelfMoney = Utils.findRequiredViewAsType(source, com.ralnodor.tmc.R.id.tv_self_money, "field 'tvSelfMoney'", TextView.class);
    target.tvLastMoneyTips = Utils.findRequiredViewAsType(source, com.ralnodor.tmc.R.id.tv_last_money_tips, "field 'tvLastMoneyTips'", TextView.class);
    target.tvLastMoney = Utils.findRequiredViewAsType(source, com.ralnodor.tmc.R.id.tv_last_money, "field 'tvLastMoney'", TextView.class);
    target.tvTitleFive = Utils.findRequiredViewAsType(source, com.ralnodor.tmc.R.id.tv_title_five, "field 'tvTitleFive'", TextView.class);
    target.tvAuditTips = Utils.findRequiredViewAsType(source, com.ralnodor.tmc.R.id.tv_audit_tips, "field 'tvAuditTips'", TextView.class);
    target.recyclerAudit = Utils.findRequiredViewAsType(source, com.ralnodor.tmc.R.id.recycler_audit, "field 'recyclerAudit'", RecyclerView.class);
    target.tvLastTips = Utils.findRequiredViewAsType(source, com.ralnodor.tmc.R.id.tv_last_tips, "field 'tvLastTips'", TextView.class);
    target.recyclerBottom = Utils.findRequiredViewAsType(source, com.ralnodor.tmc.R.id.recycler_bottom, "field 'recyclerBottom'", RecyclerView.class);
    // The four action views (cancel, remind, reject, agree) all route to the same onViewClicked as
    // the back button, each stored for listener removal.
    view = Utils.findRequiredView(source, com.ralnodor.tmc.R.id.tv_cancel, "field 'tvCancel' and method 'onViewClicked'");
    target.tvCancel = Utils.castView(view, com.ralnodor.tmc.R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    view2131297367 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, com.ralnodor.tmc.R.id.tv_remind, "field 'tvRemind' and method 'onViewClicked'");
    target.tvRemind = Utils.castView(view, com.ralnodor.tmc.R.id.tv_remind, "field 'tvRemind'", TextView.class);
    view2131297702 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, com.ralnodor.tmc.R.id.tv_reject, "field 'tvReject' and method 'onViewClicked'");
    target.tvReject = Utils.castView(view, com.ralnodor.tmc.R.id.tv_reject, "field 'tvReject'", TextView.class);
    view2131297701 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, com.ralnodor.tmc.R.id.tv_agree, "field 'tvAgree' and method 'onViewClicked'");
    target.tvAgree = Utils.castView(view, com.ralnodor.tmc.R.id.tv_agree, "field 'tvAgree'", TextView.class);
    view2131297322 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // These two display views are bound last. Their place in the sequence only decides which
    // missing id is reported first when several are absent.
    target.tvTitleSix = Utils.findRequiredViewAsType(source, com.ralnodor.tmc.R.id.tv_title_six, "field 'tvTitleSix'", TextView.class);
    target.recyclerStroke = Utils.findRequiredViewAsType(source, com.ralnodor.tmc.R.id.recycler_stroke, "field 'recyclerStroke'", RecyclerView.class);
  }

  /**
   * Must be called at most once. It drops every reference the constructor created, so the activity
   * and this object stop holding the view tree.
   */
  @Override
  public void unbind() {
    ExpenseOrderActivity target = this.target;
    // The first call nulled target, so a second call fails loudly here instead of touching views
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Marks the instance spent before any field is touched.
    this.target = null;

    // Nulls every field the constructor assigned, including the nine clickable ones that are also
    // held in the view fields below.
    target.ivBack = null;
    target.toolbarTitle = null;
    target.tvSecondTitle = null;
    target.toolbar = null;
    target.tvTitleOne = null;
    target.tvOrderTips = null;
    target.tvOrderNumber = null;
    target.tvPlaneTips = null;
    target.tvPlaneTotal = null;
    target.recyclerPlane = null;
    target.tvTrainTips = null;
    target.tvTrainTotal = null;
    target.recyclerTrain = null;
    target.tvHotelTips = null;
    target.tvHotelTotal = null;
    target.recyclerHotel = null;
    target.tvTitleTwo = null;
    target.tvStartTimeTips = null;
    target.tvEndTimeTips = null;
    target.tvStartTime = null;
    target.tvEndTime = null;
    target.tvTitleThree = null;
    target.recyclerInfo = null;
    target.tvTitleFour = null;
    target.tvTotalMoneyTips = null;
    target.tvTotalMoney = null;
    target.tvCompanyMoneyTips = null;
    target.tvCompanyMoney = null;
    target.tvLoanMoneyTips = null;
    target.tvLoanMoney = null;
    target.tvSelfMoneyTips = null;
    target.tvSelfMoney = null;
    target.tvLastMoneyTips = null;
    target.tvLastMoney = null;
    target.tvTitleFive = null;
    target.tvAuditTips = null;
    target.recyclerAudit = null;
    target.tvLastTips = null;
    target.recyclerBottom = null;
    target.tvCancel = null;
    target.tvRemind = null;
    target.tvReject = null;
    target.tvAgree = null;
    target.tvTitleSix = null;
    target.recyclerStroke = null;

    // Listeners are removed through the stored references because target's fields were nulled
    // above. Each removal is followed by dropping the reference, which releases the listener and
    // the view.
    view2131296675.setOnClickListener(null);
    view2131296675 = null;
    view2131297610.setOnClickListener(null);
    view2131297610 = null;
    view2131297666.setOnClickListener(null);
    view2131297666 = null;
    view2131297806.setOnClickListener(null);
    view2131297806 = null;
    view2131297508.setOnClickListener(null);
    view2131297508 = null;
    view2131297367.setOnClickListener(null);
    view2131297367 = null;
    view2131297702.setOnClickListener(null);
    view2131297702 = null;
    view2131297701.setOnClickListener(null);
    view2131297701 = null;
    view2131297322.setOnClickListener(null);
    view2131297322 = null;
  }
}
