/*
 * Looks up SelectTravelersActivity's views by ID under a root view and assigns them to its fields.
 * Clicks on the back icon and the second title both go to onViewClicked through debouncing
 * listeners. unbind clears the fields and removes those listeners, and may run only once.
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

import com.ralnodor.tmc.widget.CommonSideBar;
import com.luck.picture.lib.R;

public class SelectTravelersActivity_ViewBinding implements Unbinder {
  private SelectTravelersActivity target;

  /**
   * Both clickable views are kept here so unbind can remove their listeners.
   */
  private View view2131296675;

  private View view2131297715;

  public SelectTravelersActivity_ViewBinding(SelectTravelersActivity target) {
    // With no root given, the activity's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  public SelectTravelersActivity_ViewBinding(final SelectTravelersActivity target, View source) {
    this.target = target;

    View view;
    // A missing view or a wrong type fails at bind time, with a message naming the field.
    view = Utils.findRequiredView(source, com.ralnodor.tmc.R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, com.ralnodor.tmc.R.id.iv_back, "field 'ivBack'", ImageView.class);
    view2131296675 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // toolbar_title and toolbar are resolved through the imported R class; the other IDs use the
    // app's fully qualified R.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    view = Utils.findRequiredView(source, com.ralnodor.tmc.R.id.tv_second_title, "field 'tvSecondTitle' and method 'onViewClicked'");
    target.tvSecondTitle = Utils.castView(view, com.ralnodor.tmc.R.id.tv_second_title, "field 'tvSecondTitle'", TextView.class);
    view2131297715 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.recycleBottom = Utils.findRequiredViewAsType(source, com.ralnodor.tmc.R.id.recycle_bottom, "field 'recycleBottom'", RecyclerView.class);
    target.tvDialog = Utils.findRequiredViewAsType(source, com.ralnodor.tmc.R.id.tvDialog, "field 'tvDialog'", TextView.class);
    target.sidebar = Utils.findRequiredViewAsType(source, com.ralnodor.tmc.R.id.sidebar, "field 'sidebar'", CommonSideBar.class);
  }

  @Override
  public void unbind() {
    SelectTravelersActivity target = this.target;
    // A second unbind throws, because target was already cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.toolbarTitle = null;
    target.tvSecondTitle = null;
    target.toolbar = null;
    target.recycleBottom = null;
    target.tvDialog = null;
    target.sidebar = null;

    view2131296675.setOnClickListener(null);
    view2131296675 = null;
    view2131297715.setOnClickListener(null);
    view2131297715 = null;
  }
}
