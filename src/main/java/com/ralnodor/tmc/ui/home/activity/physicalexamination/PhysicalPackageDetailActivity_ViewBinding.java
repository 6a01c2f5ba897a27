/*
 * Connects the views of PhysicalPackageDetailActivity to its fields and click handlers. The
 * constructor looks up every view by id under the given root, fails at once when a view is missing
 * or has the wrong type, and attaches debouncing listeners. Back, the center name and the center
 * row call onViewClicked(View), while the book button calls the no-argument onViewClicked().
 * unbind reverses all of this, clearing fields and listeners, and may run only once.
 */
package com.ralnodor.tmc.ui.home.activity.physicalexamination;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralnodor.tmc.widget.TabWithScrollView;
import com.luck.picture.lib.R;

public class PhysicalPackageDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; the second-call check tests for that null.
   */
  private PhysicalPackageDetailActivity target;

  /**
   * Clickable views are kept here so unbind can still remove their listeners after the target's
   * fields are cleared.
   */
  private View ivBackView;

  private View tvDepartNameView;

  private View layoutMidView;

  private View tvBookView;

  /**
   * Binds against the window's decor view, so setContentView must already have run or the required
   * lookups throw.
   */
  @UiThread
  public PhysicalPackageDetailActivity_ViewBinding(PhysicalPackageDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PhysicalPackageDetailActivity_ViewBinding(final PhysicalPackageDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException naming the field when the id is not found;
    // castView throws in the same way on a type mismatch.
    view = Utils.findRequiredView(source, com.ralnodor.tmc.R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, com.ralnodor.tmc.R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // DebouncingOnClickListener ignores rapid repeated clicks, so a quick double tap leads to a
    // single handler call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without handlers are found and cast in one step and are not kept for unbind.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.tvSecondTitle = Utils.findRequiredViewAsType(source, com.ralnodor.tmc.R.id.tv_second_title, "field 'tvSecondTitle'", ImageView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, com.ralnodor.tmc.R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.ivTop = Utils.findRequiredViewAsType(source, com.ralnodor.tmc.R.id.iv_top, "field 'ivTop'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, com.ralnodor.tmc.R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvCount = Utils.findRequiredViewAsType(source, com.ralnodor.tmc.R.id.tv_count, "field 'tvCount'", TextView.class);
    target.layoutTop = Utils.findRequiredViewAsType(source, com.ralnodor.tmc.R.id.layout_top, "field 'layoutTop'", ConstraintLayout.class);
    target.tabLayoutOne = Utils.findRequiredViewAsType(source, com.ralnodor.tmc.R.id.tabLayout_one, "field 'tabLayoutOne'", TabLayout.class);
    // tv_depart_name and layout_mid both go to the View overload, where they share one branch.
    view = Utils.findRequiredView(source, com.ralnodor.tmc.R.id.tv_depart_name, "field 'tvDepartName' and method 'onViewClicked'");
    target.tvDepartName = Utils.castView(view, com.ralnodor.tmc.R.id.tv_depart_name, "field 'tvDepartName'", TextView.class);
    tvDepartNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.ralnodor.tmc.R.id.layout_mid, "field 'layoutMid' and method 'onViewClicked'");
    target.layoutMid = Utils.castView(view, com.ralnodor.tmc.R.id.layout_mid, "field 'layoutMid'", LinearLayout.class);
    layoutMidView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recycleBottom = Utils.findRequiredViewAsType(source, com.ralnodor.tmc.R.id.recycle_bottom, "field 'recycleBottom'", RecyclerView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, com.ralnodor.tmc.R.id.scroll_view, "field 'scrollView'", TabWithScrollView.class);
    target.layoutBottom = Utils.findRequiredViewAsType(source, com.ralnodor.tmc.R.id.layout_bottom, "field 'layoutBottom'", LinearLayout.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, com.ralnodor.tmc.R.id.tv_money, "field 'tvMoney'", TextView.class);
    view = Utils.findRequiredView(source, com.ralnodor.tmc.R.id.tv_book, "field 'tvBook' and method 'onViewClicked'");
    target.tvBook = Utils.castView(view, com.ralnodor.tmc.R.id.tv_book, "field 'tvBook'", TextView.class);
    tvBookView = view;
    // The book button goes to the no-argument overload, which starts PhysicalDepartActivity and
    // does not pass through the switch.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PhysicalPackageDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.toolbarTitle = null;
    target.tvSecondTitle = null;
    target.toolbar = null;
    target.tabLayout = null;
    target.ivTop = null;
    target.tvName = null;
    target.tvCount = null;
    target.layoutTop = null;
    target.tabLayoutOne = null;
    target.tvDepartName = null;
    target.layoutMid = null;
    target.recycleBottom = null;
    target.scrollView = null;
    target.layoutBottom = null;
    target.tvMoney = null;
    target.tvBook = null;

    // Listeners are removed from the kept views so those views no longer hold the anonymous
    // listeners that reference the target.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvDepartNameView.setOnClickListener(null);
    tvDepartNameView = null;
    layoutMidView.setOnClickListener(null);
    layoutMidView = null;
    tvBookView.setOnClickListener(null);
    tvBookView = null;
  }
}
