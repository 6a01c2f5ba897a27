/*
 * Connects ChangePriceActivity's annotated fields and its click handler to the views of its
 * layout, and later undoes that link. The constructor finds each view by id under the source view,
 * checks its type and stores it on the activity. It also routes clicks on back, cancel and confirm
 * to onViewClicked. unbind clears the same fields and listeners and may run only once.
 */
package com.ralnodor.tmc.ui.home.activity.message;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.luck.picture.lib.R;

public class ChangePriceActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; unbind sets it to null, which is how a second unbind call is
   * detected.
   */
  private ChangePriceActivity target;

  /**
   * The click views are kept here so unbind can remove their listeners after the activity's own
   * fields have been nulled.
   */
  private View ivBackClickView;

  private View tvCancelClickView;

  private View tvConfirmClickView;

  @UiThread
  public ChangePriceActivity_ViewBinding(ChangePriceActivity target) {
    // Uses the window's decor view as the search root, so a matching id anywhere in the activity's
    // window is found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChangePriceActivity_ViewBinding(final ChangePriceActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException naming the field and method when no view has
    // this id, so a layout without it fails at bind time rather than on first use.
    view = Utils.findRequiredView(source, com.ralnodor.tmc.R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    // castView checks the view's class; a view of another type raises an exception that names the
    // field.
    target.ivBack = Utils.castView(view, com.ralnodor.tmc.R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackClickView = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier one is still pending,
    // so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on, because onViewClicked chooses its action by switching on
        // the view's id.
        target.onViewClicked(p0);
      }
    });
    // Does the lookup and the type check in one call, for views that need no click listener.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.tvSecondTitle = Utils.findRequiredViewAsType(source, com.ralnodor.tmc.R.id.tv_second_title, "field 'tvSecondTitle'", ImageView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvCompanyTips = Utils.findRequiredViewAsType(source, com.ralnodor.tmc.R.id.tv_company_tips, "field 'tvCompanyTips'", TextView.class);
    target.tvCompany = Utils.findRequiredViewAsType(source, com.ralnodor.tmc.R.id.tv_company, "field 'tvCompany'", TextView.class);
    target.tvDateTips = Utils.findRequiredViewAsType(source, com.ralnodor.tmc.R.id.tv_date_tips, "field 'tvDateTips'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, com.ralnodor.tmc.R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvTakeOffTips = Utils.findRequiredViewAsType(source, com.ralnodor.tmc.R.id.tv_take_off_tips, "field 'tvTakeOffTips'", TextView.class);
    target.tvTakeOffTime = Utils.findRequiredViewAsType(source, com.ralnodor.tmc.R.id.tv_take_off_time, "field 'tvTakeOffTime'", TextView.class);
    target.tvToGroundTips = Utils.findRequiredViewAsType(source, com.ralnodor.tmc.R.id.tv_to_ground_tips, "field 'tvToGroundTips'", TextView.class);
    target.tvToGroundTime = Utils.findRequiredViewAsType(source, com.ralnodor.tmc.R.id.tv_to_ground_time, "field 'tvToGroundTime'", TextView.class);
    target.tvFromTips = Utils.findRequiredViewAsType(source, com.ralnodor.tmc.R.id.tv_from_tips, "field 'tvFromTips'", TextView.class);
    target.tvFrom = Utils.findRequiredViewAsType(source, com.ralnodor.tmc.R.id.tv_from, "field 'tvFrom'", TextView.class);
    target.tvToTips = Utils.findRequiredViewAsType(source, com.ralnodor.tmc.R.id.tv_to_tips, "field 'tvToTips'", TextView.class);
    target.tvTo = Utils.findRequiredViewAsType(source, com.ralnodor.tmc.R.id.tv_to, "field 'tvTo'", TextView.class);
    target.tvOriginalPriceTips = Utils.findRequiredViewAsType(source, com.ralnodor.tmc.R.id.tv_original_price_tips, "field 'tvOriginalPriceTips'", TextView.class);
    target.tvOriginalPrice = Utils.findRequiredViewAsType(source, com.ralnodor.tmc.R.id.tv_original_price, "field 'tvOriginalPrice'", TextView.class);
    target.tvPresentPriceTips = Utils.findRequiredViewAsType(source, com.ralnodor.tmc.R.id.tv_present_price_tips, "field 'tvPresentPriceTips'", TextView.class);
    target.tvPresentPrice = Utils.findRequiredViewAsType(source, com.ralnodor.tmc.R.id.tv_present_price, "field 'tvPresentPrice'", TextView.class);
    target.tvReasonTips = Utils.findRequiredViewAsType(source, com.ralnodor.tmc.R.id.tv_reason_tips, "field 'tvReasonTips'", TextView.class);
    target.tvReason = Utils.findRequiredViewAsType(source, com.ralnodor.tmc.R.id.tv_reason, "field 'tvReason'", TextView.class);
    // Cancel and confirm are bound the same way as back, and all three share the one onViewClicked
    // handler.
    view = Utils.findRequiredView(source, com.ralnodor.tmc.R.id.tv_cancel, "field 'tvCancel' and method 'onViewClicked'");
    target.tvCancel = Utils.castView(view, com.ralnodor.tmc.R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    tvCancelClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.ralnodor.tmc.R.id.tv_confirm, "field 'tvConfirm' and method 'onViewClicked'");
    target.tvConfirm = Utils.castView(view, com.ralnodor.tmc.R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
    tvConfirmClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ChangePriceActivity target = this.target;
    // A second unbind throws, because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the guard above catches any later call, even if nulling the
    // fields fails.
    this.target = null;

    target.ivBack = null;
    target.toolbarTitle = null;
    target.tvSecondTitle = null;
    target.toolbar = null;
    target.tvCompanyTips = null;
    target.tvCompany = null;
    target.tvDateTips = null;
    target.tvDate = null;
    target.tvTakeOffTips = null;
    target.tvTakeOffTime = null;
    target.tvToGroundTips = null;
    target.tvToGroundTime = null;
    target.tvFromTips = null;
    target.tvFrom = null;
    target.tvToTips = null;
    target.tvTo = null;
    target.tvOriginalPriceTips = null;
    target.tvOriginalPrice = null;
    target.tvPresentPriceTips = null;
    target.tvPresentPrice = null;
    target.tvReasonTips = null;
    target.tvReason = null;
    target.tvCancel = null;
    target.tvConfirm = null;

    // Removing the listeners stops the views from holding the activity through the anonymous
    // listeners that capture target.
    ivBackClickView.setOnClickListener(null);
    ivBackClickView = null;
    tvCancelClickView.setOnClickListener(null);
    tvCancelClickView = null;
    tvConfirmClickView.setOnClickListener(null);
    tvConfirmClickView = null;
  }
}
