/*
 * Connects OrderTabTwoFragment's recyclerOrder and smartOrder fields to views in its inflated
 * layout, and clears them again. The constructor finds recycler_order and smart_order in source
 * and fails if either is missing or has the wrong type. unbind nulls both fields and the stored
 * target, so a second call throws IllegalStateException.
 */
package com.ralnodor.tmc.ui.me.fragment.common;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralnodor.tmc.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class OrderTabTwoFragment_ViewBinding implements Unbinder {
  private OrderTabTwoFragment target;

  @UiThread
  public OrderTabTwoFragment_ViewBinding(OrderTabTwoFragment target, View source) {
    this.target = target;

    target.recyclerOrder = Utils.findRequiredViewAsType(source, R.id.recycler_order, "field 'recyclerOrder'", RecyclerView.class);
    target.smartOrder = Utils.findRequiredViewAsType(source, R.id.smart_order, "field 'smartOrder'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    OrderTabTwoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerOrder = null;
    target.smartOrder = null;
  }
}
