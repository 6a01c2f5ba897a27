/*
 * Fills MyAuditApplyOrderLIstActivity's view fields with views looked up by id in a source view,
 * and sends back-icon clicks to onViewClicked. The one-argument constructor uses the activity
 * window's decor view as the source. unbind nulls every bound field and removes the click
 * listener.
 */
package com.ralnodor.tmc.ui.home.activity.applyorder;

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

public class MyAuditApplyOrderLIstActivity_ViewBinding implements Unbinder {
  private MyAuditApplyOrderLIstActivity target;

  /**
   * Kept only so unbind can detach the back icon's click listener.
   */
  private View view7f0901a3;

  public MyAuditApplyOrderLIstActivity_ViewBinding(MyAuditApplyOrderLIstActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyAuditApplyOrderLIstActivity_ViewBinding(final MyAuditApplyOrderLIstActivity target,
                                                   View source) {
    this.target = target;

    View view;
    // findRequiredView throws, quoting this description, when the layout has no view with this id.
    // Every field bound here is required in this way.
    view = Utils.findRequiredView(source, com.ralnodor.tmc.R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, com.ralnodor.tmc.R.id.iv_back, "field 'ivBack'", ImageView.class);
    view7f0901a3 = view;
    // The debouncing listener drops repeat clicks that arrive before the current click is handled,
    // so one tap presses back only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.tvSecondTitle = Utils.findRequiredViewAsType(source, com.ralnodor.tmc.R.id.tv_second_title, "field 'tvSecondTitle'", ImageView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.recyclerApply = Utils.findRequiredViewAsType(source, com.ralnodor.tmc.R.id.recycler_apply, "field 'recyclerApply'", RecyclerView.class);
    target.smartApply = Utils.findRequiredViewAsType(source, com.ralnodor.tmc.R.id.smart_apply, "field 'smartApply'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    MyAuditApplyOrderLIstActivity target = this.target;
    // The first call clears target, so a second unbind throws instead of clearing views twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.toolbarTitle = null;
    target.tvSecondTitle = null;
    target.toolbar = null;
    target.recyclerApply = null;
    target.smartApply = null;

    view7f0901a3.setOnClickListener(null);
    view7f0901a3 = null;
  }
}
