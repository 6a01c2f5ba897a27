/*
 * Connects the views of a TravelInfoActivity layout to the activity's fields and routes three
 * clicks to its onViewClicked method. The constructor looks up each id under a root view, casts it
 * to the field's declared type and stores it on the target. It keeps its own references to the
 * three clickable views. unbind reverses this: it clears every field on the target, detaches the
 * three listeners, and may run only once per instance.
 */
package com.ralnodor.tmc.ui.order;

import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.luck.picture.lib.R;

/**
 * Holds the target activity and the clickable views from construction until unbind; target also
 * serves as the "still bound" flag that unbind checks.
 */
public class TravelInfoActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which sets it to null so that a second unbind call is
   * detected.
   */
  private TravelInfoActivity target;

  /**
   * Back-button view, kept so unbind can remove the click listener attached to it.
   */
  private View view2131296675;

  /**
   * Kept so unbind can clear its listener; it is the same view that is bound to tvChangeOrderTips.
   */
  private View view2131297384;

  /**
   * Kept so unbind can clear its listener; it is the same view that is bound to tvChangeOrder.
   */
  private View view2131297383;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set; otherwise the required lookups find nothing and throw.
   */
  public TravelInfoActivity_ViewBinding(TravelInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup here is required: a missing id, or a view of another type, throws
   * IllegalStateException naming the field from the description string. A layout change that drops
   * or retypes one of these ids therefore fails at bind time rather than later with a null field.
   * Any root view is accepted, so the same bindings can run against a view other than the decor
   * view.
   */
  public TravelInfoActivity_ViewBinding(final TravelInfoActivity target, View source) {
    this.target = target;

    View view;
    // This view is both a field and a click source, so it is fetched once untyped and then cast;
    // the description names both uses for the error message.
    view = Utils.findRequiredView(source, com.ralnodor.tmc.R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, com.ralnodor.tmc.R.id.iv_back, "field 'ivBack'", ImageView.class);
    view2131296675 = view;
    // DebouncingOnClickListener drops further clicks that arrive before the main thread re-enables
    // clicking after the first one, so a quick double tap calls onViewClicked once. The listener
    // captures target, which is why unbind must detach it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on, so onViewClicked has to tell the three click sources
        // apart by the view itself, for example by its id.
        target.onViewClicked(p0);
      }
    });
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    // tvSecondTitle is looked up and cast as an ImageView, so the field must be declared with a
    // type that an ImageView can be assigned to.
    target.tvSecondTitle = Utils.findRequiredViewAsType(source, com.ralnodor.tmc.R.id.tv_second_title, "field 'tvSecondTitle'", ImageView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvBookTips = Utils.findRequiredViewAsType(source, com.ralnodor.tmc.R.id.tv_book_tips, "field 'tvBookTips'", TextView.class);
    target.tvBookUser = Utils.findRequiredViewAsType(source, com.ralnodor.tmc.R.id.tv_book_user, "field 'tvBookUser'", TextView.class);
    target.tvCardTips = Utils.findRequiredViewAsType(source, com.ralnodor.tmc.R.id.tv_card_tips, "field 'tvCardTips'", TextView.class);
    target.tvCardType = Utils.findRequiredViewAsType(source, com.ralnodor.tmc.R.id.tv_card_type, "field 'tvCardType'", TextView.class);
    target.tvCardNumberTips = Utils.findRequiredViewAsType(source, com.ralnodor.tmc.R.id.tv_card_number_tips, "field 'tvCardNumberTips'", TextView.class);
    target.tvCardNumber = Utils.findRequiredViewAsType(source, com.ralnodor.tmc.R.id.tv_card_number, "field 'tvCardNumber'", TextView.class);
    target.tvCoreTips = Utils.findRequiredViewAsType(source, com.ralnodor.tmc.R.id.tv_core_tips, "field 'tvCoreTips'", TextView.class);
    target.tvCore = Utils.findRequiredViewAsType(source, com.ralnodor.tmc.R.id.tv_core, "field 'tvCore'", TextView.class);
    target.tvPhoneTips = Utils.findRequiredViewAsType(source, com.ralnodor.tmc.R.id.tv_phone_tips, "field 'tvPhoneTips'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, com.ralnodor.tmc.R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.layoutTop = Utils.findRequiredViewAsType(source, com.ralnodor.tmc.R.id.layout_top, "field 'layoutTop'", ConstraintLayout.class);
    target.tvPolicyTips = Utils.findRequiredViewAsType(source, com.ralnodor.tmc.R.id.tv_policy_tips, "field 'tvPolicyTips'", TextView.class);
    target.tvPolicy = Utils.findRequiredViewAsType(source, com.ralnodor.tmc.R.id.tv_policy, "field 'tvPolicy'", TextView.class);
    target.tvExceedTips = Utils.findRequiredViewAsType(source, com.ralnodor.tmc.R.id.tv_exceed_tips, "field 'tvExceedTips'", TextView.class);
    target.tvExceed = Utils.findRequiredViewAsType(source, com.ralnodor.tmc.R.id.tv_exceed, "field 'tvExceed'", TextView.class);
    target.tvDiscountTips = Utils.findRequiredViewAsType(source, com.ralnodor.tmc.R.id.tv_discount_tips, "field 'tvDiscountTips'", TextView.class);
    target.tvDiscount = Utils.findRequiredViewAsType(source, com.ralnodor.tmc.R.id.tv_discount, "field 'tvDiscount'", TextView.class);
    target.tvReasonTips = Utils.findRequiredViewAsType(source, com.ralnodor.tmc.R.id.tv_reason_tips, "field 'tvReasonTips'", TextView.class);
    target.tvReason = Utils.findRequiredViewAsType(source, com.ralnodor.tmc.R.id.tv_reason, "field 'tvReason'", TextView.class);
    target.tvMarkTips = Utils.findRequiredViewAsType(source, com.ralnodor.tmc.R.id.tv_mark_tips, "field 'tvMarkTips'", TextView.class);
    target.tvMark = Utils.findRequiredViewAsType(source, com.ralnodor.tmc.R.id.tv_mark, "field 'tvMark'", TextView.class);
    target.layoutPolicy = Utils.findRequiredViewAsType(source, com.ralnodor.tmc.R.id.layout_policy, "field 'layoutPolicy'", ConstraintLayout.class);
    target.tvAuditTips = Utils.findRequiredViewAsType(source, com.ralnodor.tmc.R.id.tv_audit_tips, "field 'tvAuditTips'", TextView.class);
    target.tvAudit = Utils.findRequiredViewAsType(source, com.ralnodor.tmc.R.id.tv_audit, "field 'tvAudit'", TextView.class);
    target.tvAuditerTips = Utils.findRequiredViewAsType(source, com.ralnodor.tmc.R.id.tv_auditer_tips, "field 'tvAuditerTips'", TextView.class);
    target.tvAuditer = Utils.findRequiredViewAsType(source, com.ralnodor.tmc.R.id.tv_auditer, "field 'tvAuditer'", TextView.class);
    target.tvAuditTimeTips = Utils.findRequiredViewAsType(source, com.ralnodor.tmc.R.id.tv_audit_time_tips, "field 'tvAuditTimeTips'", TextView.class);
    target.tvAuditTime = Utils.findRequiredViewAsType(source, com.ralnodor.tmc.R.id.tv_audit_time, "field 'tvAuditTime'", TextView.class);
    target.layoutBottom = Utils.findRequiredViewAsType(source, com.ralnodor.tmc.R.id.layout_bottom, "field 'layoutBottom'", ConstraintLayout.class);
    target.tvOrderStatus = Utils.findRequiredViewAsType(source, com.ralnodor.tmc.R.id.tv_order_status, "field 'tvOrderStatus'", TextView.class);
    target.tvRefund = Utils.findRequiredViewAsType(source, com.ralnodor.tmc.R.id.tv_refund, "field 'tvRefund'", TextView.class);
    target.tvService = Utils.findRequiredViewAsType(source, com.ralnodor.tmc.R.id.tv_service, "field 'tvService'", TextView.class);
    target.layoutStatus = Utils.findRequiredViewAsType(source, com.ralnodor.tmc.R.id.layout_status, "field 'layoutStatus'", ConstraintLayout.class);
    target.tvOrderTips = Utils.findRequiredViewAsType(source, com.ralnodor.tmc.R.id.tv_order_tips, "field 'tvOrderTips'", TextView.class);
    target.tvRefundTips = Utils.findRequiredViewAsType(source, com.ralnodor.tmc.R.id.tv_refund_tips, "field 'tvRefundTips'", TextView.class);
    target.tvServiceTips = Utils.findRequiredViewAsType(source, com.ralnodor.tmc.R.id.tv_service_tips, "field 'tvServiceTips'", TextView.class);
    target.tvChangeTips = Utils.findRequiredViewAsType(source, com.ralnodor.tmc.R.id.tv_change_tips, "field 'tvChangeTips'", TextView.class);
    target.tvChangeStatus = Utils.findRequiredViewAsType(source, com.ralnodor.tmc.R.id.tv_change_status, "field 'tvChangeStatus'", TextView.class);
    // Follows the back button's pattern: one lookup feeds both the field and a debounced click
    // that forwards to onViewClicked.
    view = Utils.findRequiredView(source, com.ralnodor.tmc.R.id.tv_change_order_tips, "field 'tvChangeOrderTips' and method 'onViewClicked'");
    target.tvChangeOrderTips = Utils.castView(view, com.ralnodor.tmc.R.id.tv_change_order_tips, "field 'tvChangeOrderTips'", TextView.class);
    view2131297384 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.ralnodor.tmc.R.id.tv_change_order, "field 'tvChangeOrder' and method 'onViewClicked'");
    target.tvChangeOrder = Utils.castView(view, com.ralnodor.tmc.R.id.tv_change_order, "field 'tvChangeOrder'", TextView.class);
    view2131297383 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The remaining fields are plain lookups with no listener.
    target.layoutChange = Utils.findRequiredViewAsType(source, com.ralnodor.tmc.R.id.layout_change, "field 'layoutChange'", ConstraintLayout.class);
    target.tvChangeServiceTips = Utils.findRequiredViewAsType(source, com.ralnodor.tmc.R.id.tv_change_service_tips, "field 'tvChangeServiceTips'", TextView.class);
    target.tvChangeService = Utils.findRequiredViewAsType(source, com.ralnodor.tmc.R.id.tv_change_service, "field 'tvChangeService'", TextView.class);
  }

  @Override
  public void unbind() {
    // Copies target to a local before clearing the field, so the rest of the method can still null
    // out the activity's fields.
    TravelInfoActivity target = this.target;
    // A second call throws instead of silently succeeding, because the fields and listeners have
    // already been released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing each field drops the activity's references to its views; after this, activity code
    // that touches these fields gets null.
    target.ivBack = null;
    target.toolbarTitle = null;
    target.tvSecondTitle = null;
    target.toolbar = null;
    target.tvBookTips = null;
    target.tvBookUser = null;
    target.tvCardTips = null;
    target.tvCardType = null;
    target.tvCardNumberTips = null;
    target.tvCardNumber = null;
    target.tvCoreTips = null;
    target.tvCore = null;
    target.tvPhoneTips = null;
    target.tvPhone = null;
    target.layoutTop = null;
    target.tvPolicyTips = null;
    target.tvPolicy = null;
    target.tvExceedTips = null;
    target.tvExceed = null;
    target.tvDiscountTips = null;
    target.tvDiscount = null;
    target.tvReasonTips = null;
    target.tvReason = null;
    target.tvMarkTips = null;
    target.tvMark = null;
    target.layoutPolicy = null;
    target.tvAuditTips = null;
    target.tvAudit = null;
    target.tvAuditerTips = null;
    target.tvAuditer = null;
    target.tvAuditTimeTips = null;
    target.tvAuditTime = null;
    target.layoutBottom = null;
    target.tvOrderStatus = null;
    target.tvRefund = null;
    target.tvService = null;
    target.layoutStatus = null;
    target.tvOrderTips = null;
    target.tvRefundTips = null;
    target.tvServiceTips = null;
    target.tvChangeTips = null;
    target.tvChangeStatus = null;
    target.tvChangeOrderTips = null;
    target.tvChangeOrder = null;
    target.layoutChange = null;
    target.tvChangeServiceTips = null;
    target.tvChangeService = null;

    // Removing the listeners breaks the link from each view, through its anonymous listener, to
    // the activity; the view fields are then cleared so this object holds no views either.
    view2131296675.setOnClickListener(null);
    view2131296675 = null;
    view2131297384.setOnClickListener(null);
    view2131297384 = null;
    view2131297383.setOnClickListener(null);
    view2131297383 = null;
  }
}
