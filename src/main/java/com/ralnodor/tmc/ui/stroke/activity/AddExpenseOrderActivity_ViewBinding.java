/*
 * Binds 39 views of the expense-order layout onto fields of AddExpenseOrderActivity and routes
 * clicks on 15 of them to one handler, onViewClicked(View). That handler gets the clicked view and
 * can use it to tell the sources apart. Every lookup is required and throws when its id is absent,
 * so binding must happen after the activity's content is in place. Each clickable view is also
 * stored in a private field of this binding. unbind clears the activity's fields, then detaches
 * those stored listeners, and throws if called a second time.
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
 * The target reference doubles as the bound flag: non-null between construction and unbind, null
 * afterwards.
 */
public class AddExpenseOrderActivity_ViewBinding implements Unbinder {
  private AddExpenseOrderActivity target;

  /**
   * One field per clickable view, kept only so unbind can remove its listener; none of these is
   * read anywhere else in this class.
   */
  private View ivBackClick;
  private View tvOrderTipsClick;
  private View tvOrderNumberClick;
  private View tvPlaneTipsClick;
  private View tvTrainTipsClick;
  private View tvHotelTipsClick;
  private View tvStartTimeTipsClick;
  private View tvEndTimeTipsClick;
  private View tvStartTimeClick;
  private View tvEndTimeClick;
  private View tvCommitClick;
  private View tvAddInfoClick;
  private View tvPlaneTotalClick;
  private View tvTrainTotalClick;
  private View tvHotelTotalClick;

  /**
   * Uses the window's decor view as the search root, so ids anywhere in the activity's window can
   * be found; call it only after the activity has set its content, or the required lookups fail.
   */
  public AddExpenseOrderActivity_ViewBinding(AddExpenseOrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AddExpenseOrderActivity_ViewBinding(final AddExpenseOrderActivity target, View source) {
    this.target = target;

    View view;
    // Clickable views are fetched as a plain View first so the same instance can be stored for
    // unbind, cast for the field and given a listener.
    view = Utils.findRequiredView(source, com.ralnodor.tmc.R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, com.ralnodor.tmc.R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackClick = view;
    // Each anonymous listener captures the final target, so it holds a reference to the activity
    // for as long as it stays attached to the view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All fifteen listeners forward to the same method with the clicked view v, so one method
        // receives every click here.
        target.onViewClicked(v);
      }
    });
    // Views that take no click use findRequiredViewAsType, which looks up and casts in one call
    // because no raw View needs to be kept.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.tvSecondTitle = Utils.findRequiredViewAsType(source, com.ralnodor.tmc.R.id.tv_second_title, "field 'tvSecondTitle'", ImageView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvTitleOne = Utils.findRequiredViewAsType(source, com.ralnodor.tmc.R.id.tv_title_one, "field 'tvTitleOne'", TextView.class);
    // Lookups do not depend on each other, so reordering them changes only which missing id is
    // reported first.
    view = Utils.findRequiredView(source, com.ralnodor.tmc.R.id.tv_order_tips, "field 'tvOrderTips' and method 'onViewClicked'");
    target.tvOrderTips = Utils.castView(view, com.ralnodor.tmc.R.id.tv_order_tips, "field 'tvOrderTips'", TextView.class);
    tvOrderTipsClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, com.ralnodor.tmc.R.id.tv_order_number, "field 'tvOrderNumber' and method 'onViewClicked'");
    target.tvOrderNumber = Utils.castView(view, com.ralnodor.tmc.R.id.tv_order_number, "field 'tvOrderNumber'", TextView.class);
    tvOrderNumberClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, com.ralnodor.tmc.R.id.tv_plane_tips, "field 'tvPlaneTips' and method 'onViewClicked'");
    target.tvPlaneTips = Utils.castView(view, com.ralnodor.tmc.R.id.tv_plane_tips, "field 'tvPlaneTips'", TextView.class);
    tvPlaneTipsClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The recycler views are only bound here; adapters and layout managers are not set in this
    // class.
    target.recyclerPlane = Utils.findRequiredViewAsType(source, com.ralnodor.tmc.R.id.recycler_plane, "field 'recyclerPlane'", RecyclerView.class);
    view = Utils.findRequiredView(source, com.ralnodor.tmc.R.id.tv_train_tips, "field 'tvTrainTips' and method 'onViewClicked'");
    target.tvTrainTips = Utils.castView(view, com.ralnodor.tmc.R.id.tv_train_tips, "field 'tvTrainTips'", TextView.class);
    tvTrainTipsClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.recyclerTrain = Utils.findRequiredViewAsType(source, com.ralnodor.tmc.R.id.recycler_train, "field 'recyclerTrain'", RecyclerView.class);
    view = Utils.findRequiredView(source, com.ralnodor.tmc.R.id.tv_hotel_tips, "field 'tvHotelTips' and method 'onViewClicked'");
    target.tvHotelTips = Utils.castView(view, com.ralnodor.tmc.R.id.tv_hotel_tips, "field 'tvHotelTips'", TextView.class);
    tvHotelTipsClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.recyclerHotel = Utils.findRequiredViewAsType(source, com.ralnodor.tmc.R.id.recycler_hotel, "field 'recyclerHotel'", RecyclerView.class);
    target.tvTitleTwo = Utils.findRequiredViewAsType(source, com.ralnodor.tmc.R.id.tv_title_two, "field 'tvTitleTwo'", TextView.class);
    // The two start and end time label views are clickable, the same as the time value views bound
    // just after them.
    view = Utils.findRequiredView(source, com.ralnodor.tmc.R.id.tv_start_time_tips, "field 'tvStartTimeTips' and method 'onViewClicked'");
    target.tvStartTimeTips = Utils.castView(view, com.ralnodor.tmc.R.id.tv_start_time_tips, "field 'tvStartTimeTips'", TextView.class);
    tvStartTimeTipsClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, com.ralnodor.tmc.R.id.tv_end_time_tips, "field 'tvEndTimeTips' and method 'onViewClicked'");
    target.tvEndTimeTips = Utils.castView(view, com.ralnodor.tmc.R.id.tv_end_time_tips, "field 'tvEndTimeTips'", TextView.class);
    tvEndTimeTipsClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Clicks on tvStartTime and tvEndTime reach onViewClicked through the same path as every other
    // clickable view here.
    view = Utils.findRequiredView(source, com.ralnodor.tmc.R.id.tv_start_time, "field 'tvStartTime' and method 'onViewClicked'");
    target.tvStartTime = Utils.castView(view, com.ralnodor.tmc.R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
    tvStartTimeClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, com.ralnodor.tmc.R.id.tv_end_time, "field 'tvEndTime' and method 'onViewClicked'");
    target.tvEndTime = Utils.castView(view, com.ralnodor.tmc.R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
    tvEndTimeClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvTitleThree = Utils.findRequiredViewAsType(source, com.ralnodor.tmc.R.id.tv_title_three, "field 'tvTitleThree'", TextView.class);
    target.recyclerInfo = Utils.findRequiredViewAsType(source, com.ralnodor.tmc.R.id.recycler_info, "field 'recyclerInfo'", RecyclerView.class);
    target.tvTitleFour = Utils.findRequiredViewAsType(source, com.ralnodor.tmc.R.id.tv_title_four, "field 'tvTitleFour'", TextView.class);
    // From here through tvLastMoney the amount views are display-only, so unbind just nulls them
    // and has no listener to remove.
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
    // The commit view uses the shared handler too; any difference in its behavior must come from
    // onViewClicked checking v.
    view = Utils.findRequiredView(source, com.ralnodor.tmc.R.id.tv_commit, "field 'tvCommit' and method 'onViewClicked'");
    target.tvCommit = Utils.castView(view, com.ralnodor.tmc.R.id.tv_commit, "field 'tvCommit'", TextView.class);
    tvCommitClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, com.ralnodor.tmc.R.id.tv_add_info, "field 'tvAddInfo' and method 'onViewClicked'");
    target.tvAddInfo = Utils.castView(view, com.ralnodor.tmc.R.id.tv_add_info, "field 'tvAddInfo'", TextView.class);
    tvAddInfoClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The three per-category total views are clickable, unlike the overall amount views bound
    // above.
    view = Utils.findRequiredView(source, com.ralnodor.tmc.R.id.tv_plane_total, "field 'tvPlaneTotal' and method 'onViewClicked'");
    target.tvPlaneTotal = Utils.castView(view, com.ralnodor.tmc.R.id.tv_plane_total, "field 'tvPlaneTotal'", TextView.class);
    tvPlaneTotalClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, com.ralnodor.tmc.R.id.tv_train_total, "field 'tvTrainTotal' and method 'onViewClicked'");
    target.tvTrainTotal = Utils.castView(view, com.ralnodor.tmc.R.id.tv_train_total, "field 'tvTrainTotal'", TextView.class);
    tvTrainTotalClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, com.ralnodor.tmc.R.id.tv_hotel_total, "field 'tvHotelTotal' and method 'onViewClicked'");
    target.tvHotelTotal = Utils.castView(view, com.ralnodor.tmc.R.id.tv_hotel_total, "field 'tvHotelTotal'", TextView.class);
    tvHotelTotalClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    // Copying the field and clearing it before any other work makes a second unbind throw at once.
    AddExpenseOrderActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the activity drop its references to the views.
    target.ivBack = null;
    target.toolbarTitle = null;
    target.tvSecondTitle = null;
    target.toolbar = null;
    target.tvTitleOne = null;
    target.tvOrderTips = null;
    target.tvOrderNumber = null;
    target.tvPlaneTips = null;
    target.recyclerPlane = null;
    target.tvTrainTips = null;
    target.recyclerTrain = null;
    target.tvHotelTips = null;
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
    target.tvCommit = null;
    target.tvAddInfo = null;
    target.tvPlaneTotal = null;
    target.tvTrainTotal = null;
    target.tvHotelTotal = null;

    // The constructor stored all fifteen views, so none is null here on a first call. Setting each
    // listener to null releases its captured activity reference before the stored view is dropped.
    ivBackClick.setOnClickListener(null);
    ivBackClick = null;
    tvOrderTipsClick.setOnClickListener(null);
    tvOrderTipsClick = null;
    tvOrderNumberClick.setOnClickListener(null);
    tvOrderNumberClick = null;
    tvPlaneTipsClick.setOnClickListener(null);
    tvPlaneTipsClick = null;
    tvTrainTipsClick.setOnClickListener(null);
    tvTrainTipsClick = null;
    tvHotelTipsClick.setOnClickListener(null);
    tvHotelTipsClick = null;
    tvStartTimeTipsClick.setOnClickListener(null);
    tvStartTimeTipsClick = null;
    tvEndTimeTipsClick.setOnClickListener(null);
    tvEndTimeTipsClick = null;
    tvStartTimeClick.setOnClickListener(null);
    tvStartTimeClick = null;
    tvEndTimeClick.setOnClickListener(null);
    tvEndTimeClick = null;
    tvCommitClick.setOnClickListener(null);
    tvCommitClick = null;
    tvAddInfoClick.setOnClickListener(null);
    tvAddInfoClick = null;
    tvPlaneTotalClick.setOnClickListener(null);
    tvPlaneTotalClick = null;
    tvTrainTotalClick.setOnClickListener(null);
    tvTrainTotalClick = null;
    tvHotelTotalClick.setOnClickListener(null);
    tvHotelTotalClick = null;
  }
}
