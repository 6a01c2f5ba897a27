/*
 * Butter Knife binding for MyAuditExpenseOrderListActivity. It fills the activity's view fields
 * from the given root, connects the back view to onViewClicked and undoes both in unbind.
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

public class MyAuditExpenseOrderListActivity_ViewBinding implements Unbinder {
  private MyAuditExpenseOrderListActivity target;

  /**
   * The back view is kept so that unbind can remove its click listener. It is the only view here
   * that gets a listener.
   */
  private View view2131296675;

  @UiThread
  public MyAuditExpenseOrderListActivity_ViewBinding(MyAuditExpenseOrderListActivity target) {
    // Uses the window's decor view as the default root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyAuditExpenseOrderListActivity_ViewBinding(final MyAuditExpenseOrderListActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if iv_back is missing, and this text names the field and method in
    // that error.
    view = Utils.findRequiredView(source, com.ralnodor.tmc.R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, com.ralnodor.tmc.R.id.iv_back, "field 'ivBack'", ImageView.class);
    view2131296675 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // onViewClicked takes no arguments here, so the clicked view is not passed on.
        target.onViewClicked();
      }
    });
    // toolbar_title and toolbar are resolved through com.luck.picture.lib.R, imported above, while
    // the other ids use com.ralnodor.tmc.R.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.tvSecondTitle = Utils.findRequiredViewAsType(source, com.ralnodor.tmc.R.id.tv_second_title, "field 'tvSecondTitle'", ImageView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.recyclerApply = Utils.findRequiredViewAsType(source, com.ralnodor.tmc.R.id.recycler_apply, "field 'recyclerApply'", RecyclerView.class);
    target.smartApply = Utils.findRequiredViewAsType(source, com.ralnodor.tmc.R.id.smart_apply, "field 'smartApply'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyAuditExpenseOrderListActivity target = this.target;
    // Calling unbind twice throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.toolbarTitle = null;
    target.tvSecondTitle = null;
    target.toolbar = null;
    target.recyclerApply = null;
    target.smartApply = null;

    // Removing the listener stops the view from holding on to the activity after unbinding.
    view2131296675.setOnClickListener(null);
    view2131296675 = null;
  }
}
