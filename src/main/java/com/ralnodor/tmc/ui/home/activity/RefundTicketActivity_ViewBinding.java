/*
 * Finds the ticket-refund screen's views under a root view, including the passenger list, and
 * stores each in the matching RefundTicketActivity field. Clicks on the back and confirm views go
 * to onViewClicked, which checks the view id. The two clickable views are kept so unbind can
 * remove their listeners. unbind then nulls every field and can run only once.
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

public class RefundTicketActivity_ViewBinding implements Unbinder {
  private RefundTicketActivity target;

  private View ivBackView;

  private View tvConfirmView;

  public RefundTicketActivity_ViewBinding(RefundTicketActivity target) {
    // Searching from the decor view needs the content view to be set already, since every lookup
    // here is required.
    this(target, target.getWindow().getDecorView());
  }

  public RefundTicketActivity_ViewBinding(final RefundTicketActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, com.ralnodor.tmc.R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, com.ralnodor.tmc.R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // Debouncing stops a fast double tap on confirm from running onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.tvSecondTitle = Utils.findRequiredViewAsType(source, com.ralnodor.tmc.R.id.tv_second_title, "field 'tvSecondTitle'", ImageView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.recycler = Utils.findRequiredViewAsType(source, com.ralnodor.tmc.R.id.recycler, "field 'recycler'", RecyclerView.class);
    view = Utils.findRequiredView(source, com.ralnodor.tmc.R.id.tv_confirm, "field 'tvConfirm' and method 'onViewClicked'");
    target.tvConfirm = Utils.castView(view, com.ralnodor.tmc.R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
    tvConfirmView = view;
    // This listener also goes to onViewClicked, where a postId of 0 blocks the refund.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RefundTicketActivity target = this.target;
    // The first unbind sets target to null, so a later call ends here with an exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.toolbarTitle = null;
    target.tvSecondTitle = null;
    target.toolbar = null;
    target.recycler = null;
    target.tvConfirm = null;

    // Removing the listeners stops the views from keeping the activity reachable.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvConfirmView.setOnClickListener(null);
    tvConfirmView = null;
  }
}
