/*
 * Binds VehiclePromptingActivity's back icon, title, toolbar and next text into its fields, and
 * sends clicks on the back icon and the next text to onViewClicked with the clicked view. Lookups
 * throw at once if a view is missing or has the wrong type. unbind may run only once per binding;
 * it nulls the fields and removes both listeners.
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

public class VehiclePromptingActivity_ViewBinding implements Unbinder {
  private VehiclePromptingActivity target;

  /**
   * These two fields hold the back icon and the next text, in that order, so unbind can remove
   * their listeners.
   */
  private View view2131296901;

  private View view2131297580;

  @UiThread
  public VehiclePromptingActivity_ViewBinding(VehiclePromptingActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VehiclePromptingActivity_ViewBinding(final VehiclePromptingActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with this field-and-method text when the id is absent, instead of
    // leaving a null field.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view2131296901 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.tv_next, "field 'tvNext' and method 'onViewClicked'");
    target.tvNext = Utils.castView(view, R.id.tv_next, "field 'tvNext'", TextView.class);
    view2131297580 = view;
    // Debouncing stops a fast double tap on next from starting CarStepOneActivity twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    VehiclePromptingActivity target = this.target;
    // A second unbind is treated as an error rather than silently ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.toolbarTitle = null;
    target.toolbar = null;
    target.tvNext = null;

    // Clearing the listeners stops the views from keeping the activity reachable through the
    // anonymous click handlers.
    view2131296901.setOnClickListener(null);
    view2131296901 = null;
    view2131297580.setOnClickListener(null);
    view2131297580 = null;
  }
}
