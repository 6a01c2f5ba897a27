/*
 * Binds the activity's view fields to views found under a source view, and routes clicks on the
 * back and add views to onViewClicked. The one-argument constructor uses the activity window's
 * decor view as that source. The two clickable views are kept in fields so that unbind can remove
 * their listeners after nulling every bound field on the activity.
 */
package com.ralnodor.tmc.ui.home.activity.expense;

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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MyExpenseOrderListActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which then uses that null to reject a second call.
   */
  private MyExpenseOrderListActivity target;

  /**
   * Kept so unbind can remove the click listener set on this view.
   */
  private View viewIvBack;

  private View viewTvAdd;

  @UiThread
  public MyExpenseOrderListActivity_ViewBinding(MyExpenseOrderListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyExpenseOrderListActivity_ViewBinding(final MyExpenseOrderListActivity target,
      View source) {
    this.target = target;

    View view;
    // The description names the field and the method, for the error message raised when no view
    // has this id.
    view = Utils.findRequiredView(source, com.ralnodor.tmc.R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    // castView checks that the found view is an ImageView before assigning it to the field.
    target.ivBack = Utils.castView(view, com.ralnodor.tmc.R.id.iv_back, "field 'ivBack'", ImageView.class);
    viewIvBack = view;
    // The debouncing listener filters rapid repeated clicks, then passes the view to
    // onViewClicked, whose switch on the id picks the action.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // R here is imported from the picture library, so toolbar_title and toolbar resolve through
    // that class, while the other ids use com.ralnodor.tmc.R.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.tvSecondTitle = Utils.findRequiredViewAsType(source, com.ralnodor.tmc.R.id.tv_second_title, "field 'tvSecondTitle'", ImageView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.recyclerApply = Utils.findRequiredViewAsType(source, com.ralnodor.tmc.R.id.recycler_apply, "field 'recyclerApply'", RecyclerView.class);
    target.smartApply = Utils.findRequiredViewAsType(source, com.ralnodor.tmc.R.id.smart_apply, "field 'smartApply'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, com.ralnodor.tmc.R.id.tv_add, "field 'tvAdd' and method 'onViewClicked'");
    target.tvAdd = Utils.castView(view, com.ralnodor.tmc.R.id.tv_add, "field 'tvAdd'", TextView.class);
    viewTvAdd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyExpenseOrderListActivity target = this.target;
    // A second unbind finds target null and throws instead of clearing fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The field is cleared before the views, while the local copy is still used to null the
    // activity's fields.
    this.target = null;

    target.ivBack = null;
    target.toolbarTitle = null;
    target.tvSecondTitle = null;
    target.toolbar = null;
    target.recyclerApply = null;
    target.smartApply = null;
    target.tvAdd = null;

    // Removing the listeners drops the references to the activity that the anonymous listeners
    // hold.
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewTvAdd.setOnClickListener(null);
    viewTvAdd = null;
  }
}
