/*
 * Connects SelectReviewActivity's view fields to its layout and sends taps on both the back icon
 * and the second title to onViewClicked, which tells them apart by view id. The constructor looks
 * up and assigns each view. unbind clears the fields and both listeners and may run only once.
 */
package com.ralnodor.tmc.common;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralnodor.tmc.R;
import com.ralnodor.tmc.widget.CommonSideBar;

public class SelectReviewActivity_ViewBinding implements Unbinder {
  private SelectReviewActivity target;

  private View ivBackView;

  private View tvSecondTitleView;

  public SelectReviewActivity_ViewBinding(SelectReviewActivity target) {
    // Looks views up from the window's decor view, so the content view must be set before this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  public SelectReviewActivity_ViewBinding(final SelectReviewActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a wrong view type fails here, with a message built from the description
    // text.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // Passes the tapped view on so onViewClicked can switch on its id. Debouncing drops rapid
    // repeat taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_second_title, "field 'tvSecondTitle' and method 'onViewClicked'");
    target.tvSecondTitle = Utils.castView(view, R.id.tv_second_title, "field 'tvSecondTitle'", TextView.class);
    tvSecondTitleView = view;
    // Same routing as the back icon. A tap here returns the selections to the caller.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.recycleBottom = Utils.findRequiredViewAsType(source, R.id.recycle_bottom, "field 'recycleBottom'", RecyclerView.class);
    target.tvDialog = Utils.findRequiredViewAsType(source, R.id.tv_dialog, "field 'tvDialog'", TextView.class);
    target.sidebar = Utils.findRequiredViewAsType(source, R.id.sidebar, "field 'sidebar'", CommonSideBar.class);
  }

  @Override
  public void unbind() {
    SelectReviewActivity target = this.target;
    // A second unbind throws. Clearing target first marks the binding as cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.toolbarTitle = null;
    target.tvSecondTitle = null;
    target.toolbar = null;
    target.recycleBottom = null;
    target.tvDialog = null;
    target.sidebar = null;

    // Removing both listeners releases the activity that each of them captures.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvSecondTitleView.setOnClickListener(null);
    tvSecondTitleView = null;
  }
}
