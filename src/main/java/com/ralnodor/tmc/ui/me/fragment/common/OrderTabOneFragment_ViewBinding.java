/*
 * Binds and releases the two views OrderTabOneFragment uses: the constructor looks up
 * recyclerOrder and smartOrder in the inflated view, failing if either id is missing or has the
 * wrong type, and unbind sets them back to null.
 */
package com.ralnodor.tmc.ui.me.fragment.common;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralnodor.tmc.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class OrderTabOneFragment_ViewBinding implements Unbinder {
  private OrderTabOneFragment target;

  @UiThread
  public OrderTabOneFragment_ViewBinding(OrderTabOneFragment target, View source) {
    this.target = target;

    target.recyclerOrder = Utils.findRequiredViewAsType(source, R.id.recycler_order, "field 'recyclerOrder'", RecyclerView.class);
    target.smartOrder = Utils.findRequiredViewAsType(source, R.id.smart_order, "field 'smartOrder'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderTabOneFragment target = this.target;
    // Clearing target first makes a second unbind throw instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerOrder = null;
    target.smartOrder = null;
  }
}
