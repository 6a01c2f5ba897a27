/*
 * Connects an STActivity to its back icon, title, toolbar and recycler by id under a source view.
 * Only the back icon gets a click listener, which calls the activity's onViewClicked without
 * arguments. That icon is kept in a field so unbind can detach its listener. unbind clears the
 * activity's view fields and must not be called twice.
 */
package com.ralnodor.tmc.ui.me.activity;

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

public class STActivity_ViewBinding implements Unbinder {
  private STActivity target;

  /**
   * Holds the back icon only so unbind can remove its listener.
   */
  private View view2131296704;

  @UiThread
  public STActivity_ViewBinding(STActivity target) {
    // Looks up views in the window's decor view, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public STActivity_ViewBinding(final STActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view2131296704 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // STActivity's handler takes no arguments, so the clicked view p0 is not passed on.
        target.onViewClicked();
      }
    });
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // The recycler gets no listener here; row taps are handled by the adapter the activity sets on
    // it.
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
  }

  @Override
  @UiThread
  public void unbind() {
    STActivity target = this.target;
    // Calling unbind a second time finds target null and throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.toolbarTitle = null;
    target.toolbar = null;
    target.recycler = null;

    view2131296704.setOnClickListener(null);
    view2131296704 = null;
  }
}
