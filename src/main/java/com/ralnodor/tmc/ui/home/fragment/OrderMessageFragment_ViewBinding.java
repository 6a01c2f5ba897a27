/*
 * Connects OrderMessageFragment's recyclerOrder and smartOrder fields to views in its inflated
 * layout and clears them again. The constructor, reached through ButterKnife.bind, looks up
 * R.id.recycler_order and R.id.smart_order and throws if either is missing or of the wrong type.
 * unbind nulls both fields and may run only once.
 */
package com.ralnodor.tmc.ui.home.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralnodor.tmc.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class OrderMessageFragment_ViewBinding implements Unbinder {
  private OrderMessageFragment target;

  @UiThread
  public OrderMessageFragment_ViewBinding(OrderMessageFragment target, View source) {
    this.target = target;

    target.recyclerOrder = Utils.findRequiredViewAsType(source, R.id.recycler_order, "field 'recyclerOrder'", RecyclerView.class);
    target.smartOrder = Utils.findRequiredViewAsType(source, R.id.smart_order, "field 'smartOrder'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderMessageFragment target = this.target;
    // Because target is nulled on the first call, a second unbind throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerOrder = null;
    target.smartOrder = null;
  }
}
