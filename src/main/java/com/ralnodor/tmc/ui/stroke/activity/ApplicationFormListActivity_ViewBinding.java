/*
 * Binds an ApplicationFormListActivity's views to its fields and sends back-button and add-button
 * clicks to its onViewClicked. The constructor finds each required view under a root view, casts
 * it into the target field, and keeps the two clickable views so their listeners can be removed
 * later. unbind nulls every field and detaches both listeners, and it may run only once per
 * binding.
 */
package com.ralnodor.tmc.ui.stroke.activity;

import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.luck.picture.lib.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * 申请单列表
 */
public class ApplicationFormListActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a second unbind sees null here and throws.
   */
  private ApplicationFormListActivity target;

  private View ivBackView;
  private View tvAddView;

  /**
   * Uses the window's decor view as the root, so the activity's content view must already be set
   * or the required lookups fail.
   */
  public ApplicationFormListActivity_ViewBinding(ApplicationFormListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ApplicationFormListActivity_ViewBinding(final ApplicationFormListActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with this description if the id is missing from the layout.
    view = Utils.findRequiredView(source, com.ralnodor.tmc.R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, com.ralnodor.tmc.R.id.iv_back, "field 'ivBack'", ImageView.class);
    // Kept only so unbind can remove the click listener from this exact view.
    ivBackView = view;
    // The debouncing listener ignores repeat taps that arrive before the previous click has been
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.magicIndicator = Utils.findRequiredViewAsType(source, com.ralnodor.tmc.R.id.magic_indicator, "field 'magicIndicator'", MagicIndicator.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.viewPager = Utils.findRequiredViewAsType(source, com.ralnodor.tmc.R.id.view_pager, "field 'viewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, com.ralnodor.tmc.R.id.tv_add, "field 'tvAdd' and method 'onViewClicked'");
    target.tvAdd = Utils.castView(view, com.ralnodor.tmc.R.id.tv_add, "field 'tvAdd'", TextView.class);
    tvAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    ApplicationFormListActivity target = this.target;
    // Guards against a double unbind, which would otherwise hit the already-nulled click views
    // below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.magicIndicator = null;
    target.toolbar = null;
    target.viewPager = null;
    target.tvAdd = null;

    // Removing the listeners drops the anonymous listeners' references to the activity.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvAddView.setOnClickListener(null);
    tvAddView = null;
  }
}
