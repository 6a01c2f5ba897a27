/*
 * Binds TrialCarActivity's layout into its view fields. Clicks on the back icon, the price detail
 * text and the commit text are all sent to the activity's onViewClicked with the clicked view.
 * Construction throws at once on a missing or mistyped view. unbind may run only once per binding;
 * it nulls every field and removes the three listeners held in the view fields.
 */
package com.ralnodor.tmc.ui.home.activity;

import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralnodor.tmc.R;

public class TrialCarActivity_ViewBinding implements Unbinder {
  private TrialCarActivity target;

  /**
   * These three fields each keep one clickable view so unbind can detach its listener. In
   * declaration order they hold the back icon, the price detail text and the commit text.
   */
  private View view2131296901;

  private View view2131297592;

  private View view2131297470;

  @UiThread
  public TrialCarActivity_ViewBinding(TrialCarActivity target) {
    // Searches from the window's decor view, so the activity must have set its content view before
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TrialCarActivity_ViewBinding(final TrialCarActivity target, View source) {
    this.target = target;

    View view;
    // A missing id makes findRequiredView throw an IllegalStateException quoting the
    // field-and-method text, instead of leaving a null field.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view2131296901 = view;
    // Passing p0 on lets onViewClicked tell the three sources apart by id. Debouncing collapses
    // rapid repeat taps, so a double tap on commit starts commitCarOrder only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvCarNumber = Utils.findRequiredViewAsType(source, R.id.tv_car_number, "field 'tvCarNumber'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvMobile = Utils.findRequiredViewAsType(source, R.id.tv_mobile, "field 'tvMobile'", TextView.class);
    target.tvCompanyName = Utils.findRequiredViewAsType(source, R.id.tv_company_name, "field 'tvCompanyName'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    // tvPriceDetail is both a field and a click source, so it uses findRequiredView plus castView
    // rather than findRequiredViewAsType.
    view = Utils.findRequiredView(source, R.id.tv_price_detail, "field 'tvPriceDetail' and method 'onViewClicked'");
    target.tvPriceDetail = Utils.castView(view, R.id.tv_price_detail, "field 'tvPriceDetail'", TextView.class);
    view2131297592 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_commit, "field 'tvCommit' and method 'onViewClicked'");
    target.tvCommit = Utils.castView(view, R.id.tv_commit, "field 'tvCommit'", TextView.class);
    view2131297470 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    TrialCarActivity target = this.target;
    // A second unbind is treated as an error rather than ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.toolbarTitle = null;
    target.toolbar = null;
    target.tvCarNumber = null;
    target.tvName = null;
    target.tvMobile = null;
    target.tvCompanyName = null;
    target.tvTime = null;
    target.tvMoney = null;
    target.tvPriceDetail = null;
    target.tvCommit = null;

    // Clearing the listeners stops the views from holding the activity through the anonymous click
    // handlers.
    view2131296901.setOnClickListener(null);
    view2131296901 = null;
    view2131297592.setOnClickListener(null);
    view2131297592 = null;
    view2131297470.setOnClickListener(null);
    view2131297470 = null;
  }
}
