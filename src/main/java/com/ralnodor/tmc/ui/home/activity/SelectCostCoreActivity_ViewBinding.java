/*
 * Finds the cost-centre screen's toolbar views and list under a root view and stores each in its
 * SelectCostCoreActivity field. Taps on the back view call the activity's onViewClicked, which
 * takes no arguments. Only the back view gets a listener, so it is the only view kept for unbind
 * to detach.
 */
package com.ralnodor.tmc.ui.home.activity;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.luck.picture.lib.R;

public class SelectCostCoreActivity_ViewBinding implements Unbinder {
  private SelectCostCoreActivity target;

  private View ivBackView;

  public SelectCostCoreActivity_ViewBinding(SelectCostCoreActivity target) {
    // The decor view is the search root, so the content view must be set before this runs, or the
    // required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  public SelectCostCoreActivity_ViewBinding(final SelectCostCoreActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, com.ralnodor.tmc.R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, com.ralnodor.tmc.R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // The debounced listener sends a single back tap per burst of quick taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.tvSecondTitle = Utils.findRequiredViewAsType(source, com.ralnodor.tmc.R.id.tv_second_title, "field 'tvSecondTitle'", ImageView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.recyclerCostCore = Utils.findRequiredViewAsType(source, com.ralnodor.tmc.R.id.recycler_cost_core, "field 'recyclerCostCore'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SelectCostCoreActivity target = this.target;
    // The first unbind sets target to null, so calling it again throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.toolbarTitle = null;
    target.tvSecondTitle = null;
    target.toolbar = null;
    target.recyclerCostCore = null;

    // This removes the single listener, which holds the activity.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
