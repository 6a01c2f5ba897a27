/*
 * Butter Knife binding for CarStepTwoActivity. The constructor finds each annotated view in the
 * given root, stores it in the activity's fields and routes clicks on the back and next views to
 * onViewClicked. unbind clears those fields and listeners again.
 */
package com.ralnodor.tmc.ui.home.activity.car;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.luck.picture.lib.R;

public class CarStepTwoActivity_ViewBinding implements Unbinder {
  private CarStepTwoActivity target;

  /**
   * Keeps the back view so that unbind can detach its click listener.
   */
  private View view2131296675;

  /**
   * Keeps the tv_next view for the same reason.
   */
  private View view2131297593;

  @UiThread
  public CarStepTwoActivity_ViewBinding(CarStepTwoActivity target) {
    // Uses the window's decor view as the root, so every bound id must exist in the activity's
    // content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CarStepTwoActivity_ViewBinding(final CarStepTwoActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is not found, and this text names the field and method
    // in that error.
    view = Utils.findRequiredView(source, com.ralnodor.tmc.R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, com.ralnodor.tmc.R.id.iv_back, "field 'ivBack'", ImageView.class);
    view2131296675 = view;
    // The debouncing listener drops a click that arrives before the previous one has been handled,
    // so a quick double tap is not delivered twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This id and the toolbar id come from the library's R, not from com.ralnodor.tmc.R.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.tvSecondTitle = Utils.findRequiredViewAsType(source, com.ralnodor.tmc.R.id.tv_second_title, "field 'tvSecondTitle'", ImageView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, com.ralnodor.tmc.R.id.tv_next, "field 'tvNext' and method 'onViewClicked'");
    target.tvNext = Utils.castView(view, com.ralnodor.tmc.R.id.tv_next, "field 'tvNext'", TextView.class);
    view2131297593 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recyclerCompany = Utils.findRequiredViewAsType(source, com.ralnodor.tmc.R.id.recycler_company, "field 'recyclerCompany'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CarStepTwoActivity target = this.target;
    // A second call to unbind is an error, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.toolbarTitle = null;
    target.tvSecondTitle = null;
    target.toolbar = null;
    target.tvNext = null;
    target.recyclerCompany = null;

    // Detaching the listeners removes the views' reference back to the activity.
    view2131296675.setOnClickListener(null);
    view2131296675 = null;
    view2131297593.setOnClickListener(null);
    view2131297593 = null;
  }
}
