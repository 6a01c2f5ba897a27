/*
 * Connects a ManagerReportActivity to its back icon, title, toolbar, month text and two recyclers
 * by id under a source view. The back icon and the month text send clicks to the activity's
 * onViewClicked with the clicked view, and the activity switches on its id. Both clickable views
 * are kept so unbind can remove their listeners. unbind clears all six view fields and throws if
 * it runs twice.
 */
package com.ralnodor.tmc.ui.me.activity.report;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralnodor.tmc.R;

public class ManagerReportActivity_ViewBinding implements Unbinder {
  private ManagerReportActivity target;

  /**
   * Holds the back icon only so unbind can detach its listener.
   */
  private View view2131296705;

  /**
   * Holds the month text only so unbind can detach its listener.
   */
  private View view2131297705;

  @UiThread
  public ManagerReportActivity_ViewBinding(ManagerReportActivity target) {
    // Searches the decor view, so the content view must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ManagerReportActivity_ViewBinding(final ManagerReportActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view2131296705 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // The month text is clickable, and the activity uses that click to open the month picker.
    view = Utils.findRequiredView(source, R.id.tv_month, "field 'tvMonth' and method 'onViewClicked'");
    target.tvMonth = Utils.castView(view, R.id.tv_month, "field 'tvMonth'", TextView.class);
    view2131297705 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The recyclers get no listeners here; the activity sets their layout managers and adapters.
    target.recyclerCost = Utils.findRequiredViewAsType(source, R.id.recycler_cost, "field 'recyclerCost'", RecyclerView.class);
    target.recyclerActive = Utils.findRequiredViewAsType(source, R.id.recycler_active, "field 'recyclerActive'", RecyclerView.class);
  }

  @Override
  @UiThread
  public void unbind() {
    ManagerReportActivity target = this.target;
    // A second unbind sees the nulled target and throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.toolbarTitle = null;
    target.toolbar = null;
    target.tvMonth = null;
    target.recyclerCost = null;
    target.recyclerActive = null;

    // Both listeners are removed so the views stop holding the activity through them.
    view2131296705.setOnClickListener(null);
    view2131296705 = null;
    view2131297705.setOnClickListener(null);
    view2131297705 = null;
  }
}
