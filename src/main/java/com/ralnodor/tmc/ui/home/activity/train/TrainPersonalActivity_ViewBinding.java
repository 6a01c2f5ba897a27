/*
 * Connects TrainPersonalActivity's @BindView fields to views found under a root view and routes
 * clicks on nine of those views to onViewClicked. The constructor fills every field and keeps a
 * reference to each clickable view. unbind later clears the fields and detaches those listeners,
 * and it can run only once per instance. The one-argument constructor uses the activity window's
 * decor view as the root.
 */
package com.ralnodor.tmc.ui.home.activity.train;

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
import com.ralnodor.tmc.widget.train.TrainChooseSeatPositionWidget;

public class TrainPersonalActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind sets it to null, which marks this binder as used.
   */
  private TrainPersonalActivity target;

  /**
   * Clickable views are kept in these fields only so that unbind can remove their listeners.
   */
  private View view2131296675;

  private View view2131297417;

  private View view2131297416;

  private View view2131297818;

  private View view2131297817;

  private View view2131297564;

  private View view2131297563;

  private View view2131297682;

  private View view2131297400;

  /**
   * Binds against the whole window, so the activity's content view must be set before this runs or
   * the required lookups throw.
   */
  public TrainPersonalActivity_ViewBinding(TrainPersonalActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each required lookup throws if the id is missing from source. The description strings name the
   * field and the method, so the error says which binding failed.
   */
  public TrainPersonalActivity_ViewBinding(final TrainPersonalActivity target, View source) {
    this.target = target;

    View view;
    // Clickable views are found untyped, stored for unbind, and then cast to the field's type.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view2131296675 = view;
    // DebouncingOnClickListener filters rapid repeat clicks before passing the view to
    // onViewClicked, whose switch tells the views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views that are not clickable are looked up and cast in one step, with no stored reference.
    target.titleFrom = Utils.findRequiredViewAsType(source, R.id.title_from, "field 'titleFrom'", TextView.class);
    target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
    target.titleTo = Utils.findRequiredViewAsType(source, R.id.title_to, "field 'titleTo'", TextView.class);
    target.tvTitleTime = Utils.findRequiredViewAsType(source, R.id.tv_title_time, "field 'tvTitleTime'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvStartTime = Utils.findRequiredViewAsType(source, R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
    target.tvFromPlace = Utils.findRequiredViewAsType(source, R.id.tv_from_place, "field 'tvFromPlace'", TextView.class);
    target.lineMid = Utils.findRequiredView(source, R.id.line_mid, "field 'lineMid'");
    target.tvTrainCode = Utils.findRequiredViewAsType(source, R.id.tv_train_code, "field 'tvTrainCode'", TextView.class);
    target.tvLastNumber = Utils.findRequiredViewAsType(source, R.id.tv_last_number, "field 'tvLastNumber'", TextView.class);
    target.tvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
    target.tvEndPlace = Utils.findRequiredViewAsType(source, R.id.tv_end_place, "field 'tvEndPlace'", TextView.class);
    target.tvTrainType = Utils.findRequiredViewAsType(source, R.id.tv_train_type, "field 'tvTrainType'", TextView.class);
    target.recyclerPassenger = Utils.findRequiredViewAsType(source, R.id.recycler_passenger, "field 'recyclerPassenger'", RecyclerView.class);
    target.tvSelectSeat = Utils.findRequiredViewAsType(source, R.id.tv_select_seat, "field 'tvSelectSeat'", TextView.class);
    target.tranSeatPosition = Utils.findRequiredViewAsType(source, R.id.tran_seat_position, "field 'tranSeatPosition'", TrainChooseSeatPositionWidget.class);
    // The contact tip and the contact select view both forward here and share one case in
    // onViewClicked.
    view = Utils.findRequiredView(source, R.id.tv_contact_tip, "field 'tvContactTip' and method 'onViewClicked'");
    target.tvContactTip = Utils.castView(view, R.id.tv_contact_tip, "field 'tvContactTip'", TextView.class);
    view2131297417 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_contact_select, "field 'tvContactSelect' and method 'onViewClicked'");
    target.tvContactSelect = Utils.castView(view, R.id.tv_contact_select, "field 'tvContactSelect'", TextView.class);
    view2131297416 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The trip cause tip and select views are paired the same way in one case.
    view = Utils.findRequiredView(source, R.id.tv_trip_for_tip, "field 'tvTripForTip' and method 'onViewClicked'");
    target.tvTripForTip = Utils.castView(view, R.id.tv_trip_for_tip, "field 'tvTripForTip'", TextView.class);
    view2131297818 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_trip_for_select, "field 'tvTripForSelect' and method 'onViewClicked'");
    target.tvTripForSelect = Utils.castView(view, R.id.tv_trip_for_select, "field 'tvTripForSelect'", TextView.class);
    view2131297817 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.lineThree = Utils.findRequiredView(source, R.id.line_three, "field 'lineThree'");
    // The memo tip and the memo text also share one case.
    view = Utils.findRequiredView(source, R.id.tv_mark_tip, "field 'tvMarkTip' and method 'onViewClicked'");
    target.tvMarkTip = Utils.castView(view, R.id.tv_mark_tip, "field 'tvMarkTip'", TextView.class);
    view2131297564 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_mark, "field 'tvMark' and method 'onViewClicked'");
    target.tvMark = Utils.castView(view, R.id.tv_mark, "field 'tvMark'", TextView.class);
    view2131297563 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'tvTotalPrice'", TextView.class);
    target.tvPriceTip = Utils.findRequiredViewAsType(source, R.id.tv_price_tip, "field 'tvPriceTip'", TextView.class);
    // The price detail and commit views each have their own case in onViewClicked.
    view = Utils.findRequiredView(source, R.id.tv_price_detail, "field 'tvPriceDetail' and method 'onViewClicked'");
    target.tvPriceDetail = Utils.castView(view, R.id.tv_price_detail, "field 'tvPriceDetail'", TextView.class);
    view2131297682 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_commit_order, "field 'tvCommitOrder' and method 'onViewClicked'");
    target.tvCommitOrder = Utils.castView(view, R.id.tv_commit_order, "field 'tvCommitOrder'", TextView.class);
    view2131297400 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.layoutBottom = Utils.findRequiredViewAsType(source, R.id.layout_bottom, "field 'layoutBottom'", ConstraintLayout.class);
  }

  /**
   * Clearing target first makes a second call throw IllegalStateException instead of working on
   * fields that are already null.
   */
  @Override
  public void unbind() {
    TrainPersonalActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields means the activity no longer holds its views after unbinding.
    target.ivBack = null;
    target.titleFrom = null;
    target.viewLine = null;
    target.titleTo = null;
    target.tvTitleTime = null;
    target.toolbar = null;
    target.tvStartTime = null;
    target.tvFromPlace = null;
    target.lineMid = null;
    target.tvTrainCode = null;
    target.tvLastNumber = null;
    target.tvEndTime = null;
    target.tvEndPlace = null;
    target.tvTrainType = null;
    target.recyclerPassenger = null;
    target.tvSelectSeat = null;
    target.tranSeatPosition = null;
    target.tvContactTip = null;
    target.tvContactSelect = null;
    target.tvTripForTip = null;
    target.tvTripForSelect = null;
    target.lineThree = null;
    target.tvMarkTip = null;
    target.tvMark = null;
    target.tvTotalPrice = null;
    target.tvPriceTip = null;
    target.tvPriceDetail = null;
    target.tvCommitOrder = null;
    target.layoutBottom = null;

    // Removing each listener drops the inner class that references the activity; then the stored
    // view reference is released as well.
    view2131296675.setOnClickListener(null);
    view2131296675 = null;
    view2131297417.setOnClickListener(null);
    view2131297417 = null;
    view2131297416.setOnClickListener(null);
    view2131297416 = null;
    view2131297818.setOnClickListener(null);
    view2131297818 = null;
    view2131297817.setOnClickListener(null);
    view2131297817 = null;
    view2131297564.setOnClickListener(null);
    view2131297564 = null;
    view2131297563.setOnClickListener(null);
    view2131297563 = null;
    view2131297682.setOnClickListener(null);
    view2131297682 = null;
    view2131297400.setOnClickListener(null);
    view2131297400 = null;
  }
}
