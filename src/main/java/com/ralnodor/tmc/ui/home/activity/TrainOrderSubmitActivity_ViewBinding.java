/*
 * Binds the train order submit screen's views into TrainOrderSubmitActivity fields and routes
 * thirteen clickable views to its single onViewClicked(View) handler. The constructor looks up
 * each layout id in a source view, casts it to the field's type and assigns it, and attaches a
 * debouncing click listener to each clickable view. The binding keeps its own references to those
 * thirteen views so that unbind() can detach their listeners later. unbind() clears every field it
 * set and nulls the target, so it may run only once per binding.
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
import com.ralnodor.tmc.widget.train.TrainChooseSeatPositionWidget;

/**
 * Unbinder whose lifecycle is construct once, then unbind once; after unbind() the target's view
 * fields are all null and must not be used.
 */
public class TrainOrderSubmitActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared at the start of unbind(); a null value here is how a second
   * unbind() call is detected.
   */
  private TrainOrderSubmitActivity target;

  /**
   * This and the other *ClickView fields hold the views that got a listener, so unbind() can
   * remove it even after the target's own fields have been nulled.
   */
  private View ivBackClickView;

  private View tvReasonTipClickView;

  private View tvReasonSelectClickView;

  private View tvContactTipClickView;

  private View tvCostCenterTipClickView;

  private View tvCostCenterClickView;

  private View tvTripForTipClickView;

  private View tvTripForSelectClickView;

  private View tvMarkTipClickView;

  private View tvMarkClickView;

  private View tvPriceDetailClickView;

  private View tvCommitOrderClickView;

  /**
   * Holds the view whose target field is named tv_contact_select, unlike the camel-case names of
   * the other fields.
   */
  private View tvContactSelectClickView;

  /**
   * Uses the window's decor view as the search root, so every id is looked up across the whole
   * activity window; the window must already have its content set, or the required lookups below
   * will fail.
   */
  public TrainOrderSubmitActivity_ViewBinding(TrainOrderSubmitActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Runs the lookups in layout order; each required lookup throws if the id is missing or has the
   * wrong type, so one absent view aborts the whole binding.
   */
  public TrainOrderSubmitActivity_ViewBinding(final TrainOrderSubmitActivity target, View source) {
    this.target = target;

    View view;
    // The description string names both the field and the method and appears in the error Butter
    // Knife raises when the view is absent.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    // The view is found once as a plain View and then cast, because the same instance is needed
    // both for the field and for the listener below.
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    // Stored before the listener is attached, so the detach step in unbind() has a reference to
    // this exact view.
    ivBackClickView = view;
    // DebouncingOnClickListener drops clicks that arrive again before it re-enables itself, so a
    // quick double tap reaches the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view in this binding calls this same method with the clicked view, so
        // the activity has to branch on the view's id to tell them apart.
        target.onViewClicked(p0);
      }
    });
    // Views that are only displayed, and get no listener, are found and cast in one step with no
    // extra reference kept.
    target.titleFrom = Utils.findRequiredViewAsType(source, R.id.title_from, "field 'titleFrom'", TextView.class);
    // Divider-style fields such as viewLine, lineMid and lineOne are typed as plain View, so they
    // are assigned without any cast.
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
    target.tvPolicyTitle = Utils.findRequiredViewAsType(source, R.id.tv_policy_title, "field 'tvPolicyTitle'", TextView.class);
    target.tvPolicyDetail = Utils.findRequiredViewAsType(source, R.id.tv_policy_detail, "field 'tvPolicyDetail'", TextView.class);
    target.lineOne = Utils.findRequiredView(source, R.id.line_one, "field 'lineOne'");
    // Same find, cast, remember and listen sequence as for ivBack, repeated for each clickable
    // view further down.
    view = Utils.findRequiredView(source, R.id.tv_reason_tip, "field 'tvReasonTip' and method 'onViewClicked'");
    target.tvReasonTip = Utils.castView(view, R.id.tv_reason_tip, "field 'tvReasonTip'", TextView.class);
    tvReasonTipClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_reason_select, "field 'tvReasonSelect' and method 'onViewClicked'");
    target.tvReasonSelect = Utils.castView(view, R.id.tv_reason_select, "field 'tvReasonSelect'", TextView.class);
    tvReasonSelectClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.layoutPolicy = Utils.findRequiredViewAsType(source, R.id.layout_policy, "field 'layoutPolicy'", ConstraintLayout.class);
    // Only the RecyclerView is bound here; its layout manager and adapter have to be set by the
    // activity afterwards.
    target.recyclerPassenger = Utils.findRequiredViewAsType(source, R.id.recycler_passenger, "field 'recyclerPassenger'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_contact_tip, "field 'tvContactTip' and method 'onViewClicked'");
    target.tvContactTip = Utils.castView(view, R.id.tv_contact_tip, "field 'tvContactTip'", TextView.class);
    tvContactTipClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.lineTwo = Utils.findRequiredView(source, R.id.line_two, "field 'lineTwo'");
    view = Utils.findRequiredView(source, R.id.tv_cost_center_tip, "field 'tvCostCenterTip' and method 'onViewClicked'");
    target.tvCostCenterTip = Utils.castView(view, R.id.tv_cost_center_tip, "field 'tvCostCenterTip'", TextView.class);
    tvCostCenterTipClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cost_center, "field 'tvCostCenter' and method 'onViewClicked'");
    target.tvCostCenter = Utils.castView(view, R.id.tv_cost_center, "field 'tvCostCenter'", TextView.class);
    tvCostCenterClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.lineC = Utils.findRequiredView(source, R.id.line_c, "field 'lineC'");
    target.tvCheck = Utils.findRequiredViewAsType(source, R.id.tv_check, "field 'tvCheck'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_trip_for_tip, "field 'tvTripForTip' and method 'onViewClicked'");
    target.tvTripForTip = Utils.castView(view, R.id.tv_trip_for_tip, "field 'tvTripForTip'", TextView.class);
    tvTripForTipClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_trip_for_select, "field 'tvTripForSelect' and method 'onViewClicked'");
    target.tvTripForSelect = Utils.castView(view, R.id.tv_trip_for_select, "field 'tvTripForSelect'", TextView.class);
    tvTripForSelectClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.lineThree = Utils.findRequiredView(source, R.id.line_three, "field 'lineThree'");
    view = Utils.findRequiredView(source, R.id.tv_mark_tip, "field 'tvMarkTip' and method 'onViewClicked'");
    target.tvMarkTip = Utils.castView(view, R.id.tv_mark_tip, "field 'tvMarkTip'", TextView.class);
    tvMarkTipClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_mark, "field 'tvMark' and method 'onViewClicked'");
    target.tvMark = Utils.castView(view, R.id.tv_mark, "field 'tvMark'", TextView.class);
    tvMarkClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'tvTotalPrice'", TextView.class);
    target.tvPriceTip = Utils.findRequiredViewAsType(source, R.id.tv_price_tip, "field 'tvPriceTip'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_price_detail, "field 'tvPriceDetail' and method 'onViewClicked'");
    target.tvPriceDetail = Utils.castView(view, R.id.tv_price_detail, "field 'tvPriceDetail'", TextView.class);
    tvPriceDetailClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_commit_order, "field 'tvCommitOrder' and method 'onViewClicked'");
    target.tvCommitOrder = Utils.castView(view, R.id.tv_commit_order, "field 'tvCommitOrder'", TextView.class);
    tvCommitOrderClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.layoutBottom = Utils.findRequiredViewAsType(source, R.id.layout_bottom, "field 'layoutBottom'", ConstraintLayout.class);
    // Project widget bound by type, so the layout must declare this id with
    // TrainChooseSeatPositionWidget or a subclass of it.
    target.tranSeatPosition = Utils.findRequiredViewAsType(source, R.id.tran_seat_position, "field 'tranSeatPosition'", TrainChooseSeatPositionWidget.class);
    target.tvSelectSeat = Utils.findRequiredViewAsType(source, R.id.tv_select_seat, "field 'tvSelectSeat'", TextView.class);
    // The description string uses the field name as it is declared, tv_contact_select, so error
    // messages show that exact name.
    view = Utils.findRequiredView(source, R.id.tv_contact_select, "field 'tv_contact_select' and method 'onViewClicked'");
    target.tv_contact_select = Utils.castView(view, R.id.tv_contact_select, "field 'tv_contact_select'", TextView.class);
    tvContactSelectClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Undoes the constructor: throws on a second call, then clears the target's fields, then removes
   * listeners from the remembered views.
   */
  @Override
  public void unbind() {
    TrainOrderSubmitActivity target = this.target;
    // The message states that unbind() was already called on this instance.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any field is touched, so even if a later step throws, a retry reports
    // "already cleared" and does not repeat partial work.
    this.target = null;

    // Nulling the fields drops the activity's references to the views, and every field the
    // constructor assigned is reset here.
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
    target.tvPolicyTitle = null;
    target.tvPolicyDetail = null;
    target.lineOne = null;
    target.tvReasonTip = null;
    target.tvReasonSelect = null;
    target.layoutPolicy = null;
    target.recyclerPassenger = null;
    target.tvContactTip = null;
    target.lineTwo = null;
    target.tvCostCenterTip = null;
    target.tvCostCenter = null;
    target.lineC = null;
    target.tvCheck = null;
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
    target.tranSeatPosition = null;
    target.tvSelectSeat = null;
    target.tv_contact_select = null;

    // The listener fields are all non-null at this point, because the constructor either sets all
    // thirteen or throws before a binding exists.
    ivBackClickView.setOnClickListener(null);
    ivBackClickView = null;
    tvReasonTipClickView.setOnClickListener(null);
    tvReasonTipClickView = null;
    tvReasonSelectClickView.setOnClickListener(null);
    tvReasonSelectClickView = null;
    tvContactTipClickView.setOnClickListener(null);
    tvContactTipClickView = null;
    tvCostCenterTipClickView.setOnClickListener(null);
    tvCostCenterTipClickView = null;
    tvCostCenterClickView.setOnClickListener(null);
    tvCostCenterClickView = null;
    tvTripForTipClickView.setOnClickListener(null);
    tvTripForTipClickView = null;
    tvTripForSelectClickView.setOnClickListener(null);
    tvTripForSelectClickView = null;
    tvMarkTipClickView.setOnClickListener(null);
    tvMarkTipClickView = null;
    tvMarkClickView.setOnClickListener(null);
    tvMarkClickView = null;
    tvPriceDetailClickView.setOnClickListener(null);
    tvPriceDetailClickView = null;
    tvCommitOrderClickView.setOnClickListener(null);
    tvCommitOrderClickView = null;
    tvContactSelectClickView.setOnClickListener(null);
    tvContactSelectClickView = null;
  }
}
