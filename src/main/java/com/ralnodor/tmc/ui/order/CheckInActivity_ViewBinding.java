/*
 * Binds CheckInActivity's back button, toolbar title, second title, toolbar and web view from the
 * window's view tree, and routes back-button taps to onViewClicked. unbind reverses each step by
 * clearing the fields and removing the click listener.
 */
package com.ralnodor.tmc.ui.order;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.luck.picture.lib.R;

public class CheckInActivity_ViewBinding implements Unbinder {
  private CheckInActivity target;

  private View ivBackView;

  public CheckInActivity_ViewBinding(CheckInActivity target) {
    // With no view supplied, lookups search the activity's whole decor view.
    this(target, target.getWindow().getDecorView());
  }

  public CheckInActivity_ViewBinding(CheckInActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, com.ralnodor.tmc.R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, com.ralnodor.tmc.R.id.iv_back, "field 'ivBack'", ImageView.class);
    // Kept so unbind can remove this view's click listener later.
    ivBackView = view;
    // DebouncingOnClickListener passes a tap to doClick but ignores further taps that arrive
    // within the same frame.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    // Cast to ImageView; findRequiredViewAsType throws if the view with this id in the layout is
    // not an ImageView.
    target.tvSecondTitle = Utils.findRequiredViewAsType(source, com.ralnodor.tmc.R.id.tv_second_title, "field 'tvSecondTitle'", ImageView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.webView = Utils.findRequiredViewAsType(source, com.ralnodor.tmc.R.id.webView, "field 'webView'", WebView.class);
  }

  @Override
  public void unbind() {
    CheckInActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.toolbarTitle = null;
    target.tvSecondTitle = null;
    target.toolbar = null;
    target.webView = null;

    // Removing the listener drops the reference to the activity that the listener holds through
    // the captured target.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
