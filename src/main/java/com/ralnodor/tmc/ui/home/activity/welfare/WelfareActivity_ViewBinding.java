/*
 * Connects WelfareActivity's fields to views in its layout by id and sends clicks on iv_back to
 * onViewClicked; unbind reverses both. The one-argument constructor searches from the window's
 * decor view, so it must run after setContentView. Every lookup is required, and the description
 * string names the field or method in the error raised when a view is missing or has the wrong
 * type.
 */
package com.ralnodor.tmc.ui.home.activity.welfare;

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

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class WelfareActivity_ViewBinding implements Unbinder {
  private WelfareActivity target;

  /**
   * Keeps the iv_back view after binding, so unbind can remove its click listener without looking
   * the view up again.
   */
  private View view2131296901;

  @UiThread
  public WelfareActivity_ViewBinding(WelfareActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WelfareActivity_ViewBinding(final WelfareActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view2131296901 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.smart = Utils.findRequiredViewAsType(source, R.id.smart, "field 'smart'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    WelfareActivity target = this.target;
    // target doubles as the bound flag. It is nulled right after this check, so a second unbind
    // fails here instead of running on empty fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.toolbarTitle = null;
    target.toolbar = null;
    target.recycler = null;
    target.smart = null;

    view2131296901.setOnClickListener(null);
    view2131296901 = null;
  }
}
