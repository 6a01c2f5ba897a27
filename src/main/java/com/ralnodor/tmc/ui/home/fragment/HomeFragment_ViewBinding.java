/*
 * Copies views found in an inflated layout into HomeFragment's fields, and later sets those fields
 * back to null. The constructor does every lookup at once, and unbind undoes them and may run only
 * once per binding.
 */
package com.ralnodor.tmc.ui.home.fragment;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.ralnodor.tmc.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class HomeFragment_ViewBinding implements Unbinder {
  private HomeFragment target;

  /**
   * Each lookup uses ButterKnife's required-view helper, which throws IllegalStateException when
   * source has no view with that id and quotes the field description string. So source must be the
   * full layout holding all eleven ids.
   */
  public HomeFragment_ViewBinding(HomeFragment target, View source) {
    this.target = target;

    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", BGABanner.class);
    target.recyclerGrid = Utils.findRequiredViewAsType(source, R.id.recycler_grid, "field 'recyclerGrid'", RecyclerView.class);
    target.tvTipsOne = Utils.findRequiredViewAsType(source, R.id.tv_tips_one, "field 'tvTipsOne'", TextView.class);
    target.recycleOrder = Utils.findRequiredViewAsType(source, R.id.recycle_order, "field 'recycleOrder'", RecyclerView.class);
    target.tvTipsTwo = Utils.findRequiredViewAsType(source, R.id.tv_tips_two, "field 'tvTipsTwo'", TextView.class);
    target.recyclerTravel = Utils.findRequiredViewAsType(source, R.id.recycler_travel, "field 'recyclerTravel'", RecyclerView.class);
    target.tvLocation = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'tvLocation'", TextView.class);
    // The toolbar title and toolbar ids come from the com.luck.picture.lib resource class, so the
    // layout must use those library ids.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, com.luck.picture.lib.R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.tvSecondTitle = Utils.findRequiredViewAsType(source, R.id.tv_second_title, "field 'tvSecondTitle'", ImageView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, com.luck.picture.lib.R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.smartHome = Utils.findRequiredViewAsType(source, R.id.smart_home, "field 'smartHome'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    // Reading the target and then clearing this.target makes any second unbind throw
    // IllegalStateException instead of repeating the work.
    HomeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping every view reference keeps the fragment from holding its old view hierarchy after
    // unbinding.
    target.banner = null;
    target.recyclerGrid = null;
    target.tvTipsOne = null;
    target.recycleOrder = null;
    target.tvTipsTwo = null;
    target.recyclerTravel = null;
    target.tvLocation = null;
    target.toolbarTitle = null;
    target.tvSecondTitle = null;
    target.toolbar = null;
    target.smartHome = null;
  }
}
