/*
 * Connects a SettingActivity to its back icon, title, toolbar, version text and logout text by id
 * under a source view. Clicks on the back icon and on the logout text both go to the activity's
 * onViewClicked with the clicked view, and the activity switches on its id. Both clickable views
 * are also kept here so unbind can remove their listeners. All lookups are required, so the layout
 * must contain every id. unbind clears the activity's five view fields and throws if it is called
 * twice.
 */
package com.ralnodor.tmc.ui.me.activity;

import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralnodor.tmc.R;

public class SettingActivity_ViewBinding implements Unbinder {
  private SettingActivity target;

  /**
   * Holds the back icon only so unbind can remove its listener.
   */
  private View view2131296701;

  /**
   * Holds the logout text only so unbind can remove its listener.
   */
  private View view2131297702;

  @UiThread
  public SettingActivity_ViewBinding(SettingActivity target) {
    // Searches the decor view, so the activity's content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view2131296701 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvVersion = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'tvVersion'", TextView.class);
    // The logout text is clickable, so like the back icon it is found as a View, cast, stored and
    // given a listener.
    view = Utils.findRequiredView(source, R.id.tv_logout, "field 'tvLogout' and method 'onViewClicked'");
    target.tvLogout = Utils.castView(view, R.id.tv_logout, "field 'tvLogout'", TextView.class);
    view2131297702 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // This is the same handler the back icon uses; SettingActivity tells the two apart by
        // R.id.tv_logout.
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @UiThread
  public void unbind() {
    SettingActivity target = this.target;
    // target is nulled on the first unbind, so a repeat call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.toolbarTitle = null;
    target.toolbar = null;
    target.tvVersion = null;
    target.tvLogout = null;

    // Listeners are removed before the references are dropped, so the views no longer hold the
    // activity through them.
    view2131296701.setOnClickListener(null);
    view2131296701 = null;
    view2131297702.setOnClickListener(null);
    view2131297702 = null;
  }
}
