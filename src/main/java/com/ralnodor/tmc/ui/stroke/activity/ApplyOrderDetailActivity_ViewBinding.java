/*
 * Connects ApplyOrderDetailActivity's view fields to the views in a layout and routes five
 * clickable views to the activity's onViewClicked. The constructor looks each view up by id,
 * failing if one is missing or of the wrong type, and keeps a reference to every clickable view.
 * unbind reverses this exactly once: it nulls all target fields, then removes each click listener
 * from the saved views. A second unbind call throws because target is cleared on the first.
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

import com.ralnodor.tmc.R;

public class ApplyOrderDetailActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is how a repeated unbind is detected.
   */
  private ApplyOrderDetailActivity target;

  /**
   * Back button view, kept so unbind can remove its listener.
   */
  private View view2131296675;

  /**
   * Agree button view, kept for the same reason.
   */
  private View view2131297320;

  /**
   * Reject button view.
   */
  private View view2131297688;

  /**
   * Remind button view.
   */
  private View view2131297690;

  /**
   * Cancel button view.
   */
  private View view2131297370;

  public ApplyOrderDetailActivity_ViewBinding(ApplyOrderDetailActivity target) {
    // Uses the window's decor view as the root, so binding must happen after setContentView or the
    // required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public ApplyOrderDetailActivity_ViewBinding(final ApplyOrderDetailActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws, naming the quoted field, when the id is absent or the view has
    // another type.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvSecondTitle = Utils.findRequiredViewAsType(source, R.id.tv_secondTitle, "field 'tvSecondTitle'", ImageView.class);
    // Clickable views are looked up first and cast afterwards, so an error message can name both
    // the field and the handler method.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view2131296675 = view;
    // The debouncing listener drops clicks that arrive in quick succession and passes the clicked
    // view on, letting one handler serve all five buttons.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvFrom = Utils.findRequiredViewAsType(source, R.id.tv_from, "field 'tvFrom'", TextView.class);
    target.tvStartTime = Utils.findRequiredViewAsType(source, R.id.tv_startTime, "field 'tvStartTime'", TextView.class);
    target.tvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_endTime, "field 'tvEndTime'", TextView.class);
    target.tvTripReason = Utils.findRequiredViewAsType(source, R.id.tv_tripReason, "field 'tvTripReason'", TextView.class);
    target.tvLoan = Utils.findRequiredViewAsType(source, R.id.tv_loan, "field 'tvLoan'", TextView.class);
    // etMark is bound as a TextView, so code using this field sees only TextView methods.
    target.etMark = Utils.findRequiredViewAsType(source, R.id.et_mark, "field 'etMark'", TextView.class);
    target.recyclerPeople = Utils.findRequiredViewAsType(source, R.id.recycler_people, "field 'recyclerPeople'", RecyclerView.class);
    target.recyclerEnclosure = Utils.findRequiredViewAsType(source, R.id.recycler_enclosure, "field 'recyclerEnclosure'", RecyclerView.class);
    target.recyclerAudit = Utils.findRequiredViewAsType(source, R.id.recycler_audit, "field 'recyclerAudit'", RecyclerView.class);
    target.recyclerBottom = Utils.findRequiredViewAsType(source, R.id.recycler_bottom, "field 'recyclerBottom'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_agree, "field 'tvAgree' and method 'onViewClicked'");
    // Agree, reject, remind and cancel all go to the same onViewClicked as the back button.
    target.tvAgree = Utils.castView(view, R.id.tv_agree, "field 'tvAgree'", TextView.class);
    view2131297320 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_reject, "field 'tvReject' and method 'onViewClicked'");
    target.tvReject = Utils.castView(view, R.id.tv_reject, "field 'tvReject'", TextView.class);
    view2131297688 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvToTips = Utils.findRequiredViewAsType(source, R.id.tv_toTips, "field 'tvToTips'", TextView.class);
    target.tvTo = Utils.findRequiredViewAsType(source, R.id.tv_to, "field 'tvTo'", TextView.class);
    target.tvFromTips = Utils.findRequiredViewAsType(source, R.id.tv_fromTips, "field 'tvFromTips'", TextView.class);
    target.tvStartTimeTips = Utils.findRequiredViewAsType(source, R.id.tv_startTimeTips, "field 'tvStartTimeTips'", TextView.class);
    // Divider lines are bound as plain View, with no cast.
    target.lineOne = Utils.findRequiredView(source, R.id.line_one, "field 'lineOne'");
    target.tvEndTimeTips = Utils.findRequiredViewAsType(source, R.id.tv_endTimeTips, "field 'tvEndTimeTips'", TextView.class);
    target.lineTwo = Utils.findRequiredView(source, R.id.line_two, "field 'lineTwo'");
    target.tvTripReasonTips = Utils.findRequiredViewAsType(source, R.id.tv_tripReasonTips, "field 'tvTripReasonTips'", TextView.class);
    target.tvLoanTips = Utils.findRequiredViewAsType(source, R.id.tv_loanTips, "field 'tvLoanTips'", TextView.class);
    target.lineThree = Utils.findRequiredView(source, R.id.line_three, "field 'lineThree'");
    target.tvMarkTip = Utils.findRequiredViewAsType(source, R.id.tv_markTip, "field 'tvMarkTip'", TextView.class);
    target.tvPeopleTips = Utils.findRequiredViewAsType(source, R.id.tv_peopleTips, "field 'tvPeopleTips'", TextView.class);
    target.tvPeopleNum = Utils.findRequiredViewAsType(source, R.id.tv_peopleNum, "field 'tvPeopleNum'", TextView.class);
    target.tvEnclosureTip = Utils.findRequiredViewAsType(source, R.id.tv_enclosureTip, "field 'tvEnclosureTip'", TextView.class);
    target.tvAuditTips = Utils.findRequiredViewAsType(source, R.id.tv_auditTips, "field 'tvAuditTips'", TextView.class);
    target.tvAuditNum = Utils.findRequiredViewAsType(source, R.id.tv_auditNum, "field 'tvAuditNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_remind, "field 'tvRemind' and method 'onViewClicked'");
    target.tvRemind = Utils.castView(view, R.id.tv_remind, "field 'tvRemind'", TextView.class);
    view2131297690 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onViewClicked'");
    target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    view2131297370 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The title is bound last but is still required; a layout without it fails here.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    ApplyOrderDetailActivity target = this.target;
    // Calling unbind a second time throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is cleared before the fields, so the guard above catches any later
    // call.
    this.target = null;

    target.toolbar = null;
    target.tvSecondTitle = null;
    target.ivBack = null;
    target.tvFrom = null;
    target.tvStartTime = null;
    target.tvEndTime = null;
    target.tvTripReason = null;
    target.tvLoan = null;
    target.etMark = null;
    target.recyclerPeople = null;
    target.recyclerEnclosure = null;
    target.recyclerAudit = null;
    target.recyclerBottom = null;
    target.tvAgree = null;
    target.tvReject = null;
    target.tvToTips = null;
    target.tvTo = null;
    target.tvFromTips = null;
    target.tvStartTimeTips = null;
    target.lineOne = null;
    target.tvEndTimeTips = null;
    target.lineTwo = null;
    target.tvTripReasonTips = null;
    target.tvLoanTips = null;
    target.lineThree = null;
    target.tvMarkTip = null;
    target.tvPeopleTips = null;
    target.tvPeopleNum = null;
    target.tvEnclosureTip = null;
    target.tvAuditTips = null;
    target.tvAuditNum = null;
    target.tvRemind = null;
    target.tvCancel = null;
    target.toolbarTitle = null;

    // Listeners are removed through the saved views, because the target fields were already nulled
    // above.
    view2131296675.setOnClickListener(null);
    view2131296675 = null;
    view2131297320.setOnClickListener(null);
    view2131297320 = null;
    view2131297688.setOnClickListener(null);
    view2131297688 = null;
    view2131297690.setOnClickListener(null);
    view2131297690 = null;
    view2131297370.setOnClickListener(null);
    view2131297370 = null;
  }
}
