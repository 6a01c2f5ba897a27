/*
 * Binds MainPrivateActivity's pager and navigation bar fields to their views by ID, and nulls them
 * again on unbind.
 */
package com.ralnodor.tmc;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.BottomNavigationView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralnodor.tmc.widget.NoScrollViewPager;

public class MainPrivateActivity_ViewBinding implements Unbinder {
  private MainPrivateActivity target;

  @UiThread
  public MainPrivateActivity_ViewBinding(MainPrivateActivity target) {
    // Uses the window's decor view as the root for the view lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainPrivateActivity_ViewBinding(MainPrivateActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the ID is missing or the view has another type, and the
    // quoted field name is used in that error.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.vp_home, "field 'viewPager'", NoScrollViewPager.class);
    target.bvHomeNavigation = Utils.findRequiredViewAsType(source, R.id.bv_home_navigation, "field 'bvHomeNavigation'", BottomNavigationView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainPrivateActivity target = this.target;
    // A second unbind throws, because target was cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.bvHomeNavigation = null;
  }
}
