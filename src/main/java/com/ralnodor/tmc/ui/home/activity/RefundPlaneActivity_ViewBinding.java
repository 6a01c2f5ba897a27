/*
 * Finds the refund screen's views under a root view, stores each in the matching
 * RefundPlaneActivity field, and sends clicks on the back and confirm views to the activity's
 * onViewClicked. The constructor looks up every required view and casts it to the field's declared
 * type. It keeps the two clickable views so that unbind can remove their listeners later. unbind
 * nulls every bound field and can run only once.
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

public class RefundPlaneActivity_ViewBinding implements Unbinder {
  private RefundPlaneActivity target;

  private View ivBackView;

  private View tvConfirmView;

  public RefundPlaneActivity_ViewBinding(RefundPlaneActivity target) {
    // The window's decor view is the search root, so the activity must have set its content view
    // before this runs; otherwise the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  public RefundPlaneActivity_ViewBinding(final RefundPlaneActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, com.ralnodor.tmc.R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, com.ralnodor.tmc.R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // DebouncingOnClickListener ignores clicks that follow too quickly, so a rapid double tap
    // reaches onViewClicked once.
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
    // The local view is reused here, which is why the confirm view is saved in its own field for
    // unbind.
    view = Utils.findRequiredView(source, com.ralnodor.tmc.R.id.tv_confirm, "field 'tvConfirm' and method 'onViewClicked'");
    target.tvConfirm = Utils.castView(view, com.ralnodor.tmc.R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
    tvConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RefundPlaneActivity target = this.target;
    // A second call fails here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.toolbarTitle = null;
    target.tvSecondTitle = null;
    target.toolbar = null;
    target.recycler = null;
    target.tvConfirm = null;

    // Clearing the listeners drops the anonymous listeners, which hold the activity.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvConfirmView.setOnClickListener(null);
    tvConfirmView = null;
  }
}
