/*
 * Binds the order fragment's layout views onto the fragment's fields and wires one click to the
 * fragment's no-argument onViewClicked(). The constructor resolves each id against the given
 * source view and casts it to the field's type. It keeps the clickable view so unbind can later
 * remove its listener. unbind can run once: it clears the stored target first, so a second call
 * throws instead of repeating the work.
 */
package com.ralnodor.tmc.ui.order.fragment;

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

public class OrderPrivateFragment_ViewBinding implements Unbinder {
  private OrderPrivateFragment target;

  /**
   * Held only so unbind can detach the click listener; the fragment's own field is nulled
   * separately.
   */
  private View tvSecondTitleClick;

  public OrderPrivateFragment_ViewBinding(final OrderPrivateFragment target, View source) {
    this.target = target;

    View view;
    target.ivBack = Utils.findRequiredViewAsType(source, com.ralnodor.tmc.R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    // This view backs both a field and a click handler, so it is looked up once as a plain View
    // and cast afterwards; a missing id fails here with a message naming both uses.
    view = Utils.findRequiredView(source, com.ralnodor.tmc.R.id.tv_second_title, "field 'tvSecondTitle' and method 'onViewClicked'");
    target.tvSecondTitle = Utils.castView(view, com.ralnodor.tmc.R.id.tv_second_title, "field 'tvSecondTitle'", ImageView.class);
    tvSecondTitleClick = view;
    // The debouncing listener ignores a click while an earlier click's re-enable is still pending
    // on the main thread, so a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.recyclerOrder = Utils.findRequiredViewAsType(source, com.ralnodor.tmc.R.id.recycler_order, "field 'recyclerOrder'", RecyclerView.class);
    target.smartOrder = Utils.findRequiredViewAsType(source, com.ralnodor.tmc.R.id.smart_order, "field 'smartOrder'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    OrderPrivateFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.toolbarTitle = null;
    target.tvSecondTitle = null;
    target.toolbar = null;
    target.recyclerOrder = null;
    target.smartOrder = null;

    tvSecondTitleClick.setOnClickListener(null);
    tvSecondTitleClick = null;
  }
}
