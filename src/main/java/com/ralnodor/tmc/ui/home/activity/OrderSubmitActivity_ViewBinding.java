/*
 * Binds the order-submit screen's views to an OrderSubmitActivity. Thirty-eight fields are filled
 * from the layout by resource id, and thirteen of those views also forward clicks to the
 * activity's onViewClicked(View). The constructor does all lookups and listener wiring in one pass
 * over the source view. The clickable views are kept in view1 to view13 so unbind can detach them.
 * Binding and unbinding each happen once: unbind clears the target first and throws on any later
 * call.
 */
package com.ralnodor.tmc.ui.home.activity;

import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralnodor.tmc.R;

public class OrderSubmitActivity_ViewBinding implements Unbinder {
  /**
   * Activity receiving the views. Non-null from construction until unbind, which checks this field
   * to reject a second call.
   */
  private OrderSubmitActivity target;

  /**
   * view1 to view13 are assigned out of numeric order. For example tv_reason_tip goes to view11,
   * tv_reason_select to view10, tv_contact_tip to view12, tv_mark_tip to view13 and
   * tv_cost_center_tip to view9. unbind clears all thirteen regardless.
   */
  private View view1;

  private View view2;

  private View view3;

  private View view4;

  private View view5;

  private View view6;

  private View view7;

  private View view8;

  private View view9;

  private View view10;

  private View view11;

  private View view12;

  private View view13;

  /**
   * Searches from the window's decor view, so setContentView must have run before this, or the
   * required lookups throw.
   */
  public OrderSubmitActivity_ViewBinding(OrderSubmitActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each Utils lookup throws if the id is missing or the view has another type, and the quoted
   * text names the field in the error. On such a failure, the fields and listeners set before it
   * stay in place.
   */
  public OrderSubmitActivity_ViewBinding(final OrderSubmitActivity target, View source) {
    this.target = target;

    View view;
    // Pattern for every clickable view: find it as a View, cast it into the field, keep it in a
    // viewN slot, then attach a listener that forwards the clicked view.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view1 = view;
    // The debouncing listener ignores clicks that come before its posted re-enable step has run on
    // the main thread. Rapid repeat taps therefore call onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // The commit button uses the same debounced listener, so a quick double tap on it reaches
    // onViewClicked once rather than twice.
    view = Utils.findRequiredView(source, R.id.tv_commit_order, "field 'tvCommitOrder' and method 'onViewClicked'");
    target.tvCommitOrder = Utils.castView(view, R.id.tv_commit_order, "field 'tvCommitOrder'", TextView.class);
    view2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These fields are only looked up and cast. They get no listener, so clicks on them are not
    // sent to the activity by this binding.
    target.titleFrom = Utils.findRequiredViewAsType(source, R.id.title_from, "field 'titleFrom'", TextView.class);
    target.titleTo = Utils.findRequiredViewAsType(source, R.id.title_to, "field 'titleTo'", TextView.class);
    target.tvTitleTime = Utils.findRequiredViewAsType(source, R.id.tv_title_time, "field 'tvTitleTime'", TextView.class);
    target.tvStartTime = Utils.findRequiredViewAsType(source, R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
    target.tvFromPlace = Utils.findRequiredViewAsType(source, R.id.tv_from_place, "field 'tvFromPlace'", TextView.class);
    target.lineOne = Utils.findRequiredViewAsType(source, R.id.line_one, "field 'lineOne'", View.class);
    target.tvLastNumber = Utils.findRequiredViewAsType(source, R.id.tv_last_number, "field 'tvLastNumber'", TextView.class);
    target.tvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
    target.tvEndPlace = Utils.findRequiredViewAsType(source, R.id.tv_end_place, "field 'tvEndPlace'", TextView.class);
    target.tvPlaneType = Utils.findRequiredViewAsType(source, R.id.tv_plane_type, "field 'tvPlaneType'", TextView.class);
    target.tvTicketPriceInfo = Utils.findRequiredViewAsType(source, R.id.tv_ticket_price_info, "field 'tvTicketPriceInfo'", TextView.class);
    target.layoutPolicy = Utils.findRequiredViewAsType(source, R.id.layout_policy, "field 'layoutPolicy'", ConstraintLayout.class);
    target.tvPolicyTitle = Utils.findRequiredViewAsType(source, R.id.tv_policy_title, "field 'tvPolicyTitle'", TextView.class);
    target.tvPolicyDetail = Utils.findRequiredViewAsType(source, R.id.tv_policy_detail, "field 'tvPolicyDetail'", TextView.class);
    target.layoutBottom = Utils.findRequiredViewAsType(source, R.id.layout_bottom, "field 'layoutBottom'", ConstraintLayout.class);
    // In each row both the tip label and the value view are clickable and go to the same
    // onViewClicked. The activity's switch on the view id decides whether the two taps do the same
    // thing.
    view = Utils.findRequiredView(source, R.id.tv_trip_for_tip, "field 'tvTripForTip' and method 'onViewClicked'");
    target.tvTripForTip = Utils.castView(view, R.id.tv_trip_for_tip, "field 'tvTripForTip'", TextView.class);
    view3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_trip_for_select, "field 'tvTripForSelect' and method 'onViewClicked'");
    target.tvTripForSelect = Utils.castView(view, R.id.tv_trip_for_select, "field 'tvTripForSelect'", TextView.class);
    view4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_reason_tip, "field 'tvReasonTip' and method 'onViewClicked'");
    target.tvReasonTip = Utils.castView(view, R.id.tv_reason_tip, "field 'tvReasonTip'", TextView.class);
    view11 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_reason_select, "field 'tvReasonSelect' and method 'onViewClicked'");
    target.tvReasonSelect = Utils.castView(view, R.id.tv_reason_select, "field 'tvReasonSelect'", TextView.class);
    view10 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This id is written viewLine in camel case, unlike the snake-case ids around it. The layout
    // must use exactly that id, or binding throws here.
    target.viewLine = Utils.findRequiredViewAsType(source, R.id.viewLine, "field 'viewLine'", View.class);
    view = Utils.findRequiredView(source, R.id.tv_contact_tip, "field 'tvContactTip' and method 'onViewClicked'");
    target.tvContactTip = Utils.castView(view, R.id.tv_contact_tip, "field 'tvContactTip'", TextView.class);
    view12 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_contact_select, "field 'tvContactSelect' and method 'onViewClicked'");
    target.tvContactSelect = Utils.castView(view, R.id.tv_contact_select, "field 'tvContactSelect'", TextView.class);
    view5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_mark_tip, "field 'tvMarkTip' and method 'onViewClicked'");
    target.tvMarkTip = Utils.castView(view, R.id.tv_mark_tip, "field 'tvMarkTip'", TextView.class);
    view13 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_mark, "field 'tvMark' and method 'onViewClicked'");
    target.tvMark = Utils.castView(view, R.id.tv_mark, "field 'tvMark'", TextView.class);
    view6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.lineMid = Utils.findRequiredViewAsType(source, R.id.line_mid, "field 'lineMid'", View.class);
    target.layoutIns = Utils.findRequiredViewAsType(source, R.id.layout_ins, "field 'layoutIns'", ConstraintLayout.class);
    target.tvInsTitle = Utils.findRequiredViewAsType(source, R.id.tv_ins_title, "field 'tvInsTitle'", TextView.class);
    // The RecyclerView is only bound, as recyclerPassenger is below. This class sets no layout
    // manager or adapter on it, so the activity has to.
    target.recyclerIns = Utils.findRequiredViewAsType(source, R.id.recycler_ins, "field 'recyclerIns'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_cost_center_tip, "field 'tvCostCenterTip' and method 'onViewClicked'");
    target.tvCostCenterTip = Utils.castView(view, R.id.tv_cost_center_tip, "field 'tvCostCenterTip'", TextView.class);
    view9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cost_center, "field 'tvCostCenter' and method 'onViewClicked'");
    target.tvCostCenter = Utils.castView(view, R.id.tv_cost_center, "field 'tvCostCenter'", TextView.class);
    view7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recyclerPassenger = Utils.findRequiredViewAsType(source, R.id.recycler_passenger, "field 'recyclerPassenger'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_price_detail, "field 'tvPriceDetail' and method 'onViewClicked'");
    target.tvPriceDetail = Utils.castView(view, R.id.tv_price_detail, "field 'tvPriceDetail'", TextView.class);
    view8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The last three views are bound without listeners. Although tvCheck is a text view, a tap on
    // it is not routed through this binding.
    target.lineThree = Utils.findRequiredViewAsType(source, R.id.line_three, "field 'lineThree'", View.class);
    target.tvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'tvTotalPrice'", TextView.class);
    target.tvCheck = Utils.findRequiredViewAsType(source, R.id.tv_check, "field 'tvCheck'", TextView.class);
  }

  @Override
  public void unbind() {
    // Reads target into a local, then clears the field at once. A second unbind then finds null
    // and throws instead of clearing twice.
    OrderSubmitActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Sets every bound field on the activity to null so it no longer holds the view tree. Code
    // that reads these fields after unbind sees null.
    target.ivBack = null;
    target.toolbar = null;
    target.tvCommitOrder = null;
    target.titleFrom = null;
    target.titleTo = null;
    target.tvTitleTime = null;
    target.tvStartTime = null;
    target.tvFromPlace = null;
    target.lineOne = null;
    target.tvLastNumber = null;
    target.tvEndTime = null;
    target.tvEndPlace = null;
    target.tvPlaneType = null;
    target.tvTicketPriceInfo = null;
    target.layoutPolicy = null;
    target.tvPolicyTitle = null;
    target.tvPolicyDetail = null;
    target.layoutBottom = null;
    target.tvTripForTip = null;
    target.tvTripForSelect = null;
    target.tvReasonTip = null;
    target.tvReasonSelect = null;
    target.viewLine = null;
    target.tvContactTip = null;
    target.tvContactSelect = null;
    target.tvMarkTip = null;
    target.tvMark = null;
    target.lineMid = null;
    target.layoutIns = null;
    target.tvInsTitle = null;
    target.recyclerIns = null;
    target.tvCostCenterTip = null;
    target.tvCostCenter = null;
    target.recyclerPassenger = null;
    target.tvPriceDetail = null;
    target.lineThree = null;
    target.tvTotalPrice = null;
    target.tvCheck = null;

    // Detaching each listener drops the activity reference the listener captured. The slot is then
    // nulled so this binding no longer holds the view.
    view1.setOnClickListener(null);
    view1 = null;
    view2.setOnClickListener(null);
    view2 = null;
    view3.setOnClickListener(null);
    view3 = null;
    view4.setOnClickListener(null);
    view4 = null;
    view5.setOnClickListener(null);
    view5 = null;
    view6.setOnClickListener(null);
    view6 = null;
    view7.setOnClickListener(null);
    view7 = null;
    view8.setOnClickListener(null);
    view8 = null;
    view9.setOnClickListener(null);
    view9 = null;
    view10.setOnClickListener(null);
    view10 = null;
    view11.setOnClickListener(null);
    view11 = null;
    view12.setOnClickListener(null);
    view12 = null;
    view13.setOnClickListener(null);
    view13 = null;
  }
}
