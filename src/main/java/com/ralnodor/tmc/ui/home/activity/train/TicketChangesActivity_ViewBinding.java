/*
 * Binds TicketChangesActivity's title bar views, list and confirm text from a root view into its
 * fields. It wires the back icon and the confirm text to onViewClicked(View), whose switch tells
 * them apart by id. view1 and view2 hold those two views so that unbind can detach their listeners
 * after clearing the six fields; a second unbind throws.
 */
package com.ralnodor.tmc.ui.home.activity.train;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralnodor.tmc.R;

public class TicketChangesActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; the repeated-call guard checks it.
   */
  private TicketChangesActivity target;

  /**
   * Back icon, kept for unbind.
   */
  private View view1;

  /**
   * Confirm text, kept for unbind.
   */
  private View view2;

  public TicketChangesActivity_ViewBinding(TicketChangesActivity target) {
    // Uses the decor view as root, so the content view must already be set or the required lookups
    // throw IllegalStateException.
    this(target, target.getWindow().getDecorView());
  }

  public TicketChangesActivity_ViewBinding(final TicketChangesActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view1 = view;
    // Debounced: a repeat tap that arrives before the first is handled is dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.tvSecondTitle = Utils.findRequiredViewAsType(source, R.id.tv_second_title, "field 'tvSecondTitle'", ImageView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    // One lookup serves both tvConfirm and its click. A debounced listener means a quick double
    // tap runs the confirm branch once.
    view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm' and method 'onViewClicked'");
    target.tvConfirm = Utils.castView(view, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
    view2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    TicketChangesActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so a failure below still leaves the binding marked
    // as cleared.
    this.target = null;

    target.ivBack = null;
    target.toolbarTitle = null;
    target.tvSecondTitle = null;
    target.toolbar = null;
    target.recycler = null;
    target.tvConfirm = null;

    // Detaching the listeners releases the anonymous handlers, which capture the activity.
    view1.setOnClickListener(null);
    view1 = null;
    view2.setOnClickListener(null);
    view2 = null;
  }
}
