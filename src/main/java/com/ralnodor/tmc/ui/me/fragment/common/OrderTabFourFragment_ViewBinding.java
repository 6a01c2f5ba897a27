/*
 * Looks up the order fragment's RecyclerView and SmartRefreshLayout in the inflated view and
 * assigns them to its fields. It fails at once if either id is missing or has another type, and
 * unbind clears both fields.
 */
package com.ralnodor.tmc.ui.me.fragment.common;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralnodor.tmc.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class OrderTabFourFragment_ViewBinding implements Unbinder {
  private OrderTabFourFragment target;

  public OrderTabFourFragment_ViewBinding(OrderTabFourFragment target, View source) {
    this.target = target;

    target.recyclerOrder = Utils.findRequiredViewAsType(source, R.id.recycler_order, "field 'recyclerOrder'", RecyclerView.class);
    target.smartOrder = Utils.findRequiredViewAsType(source, R.id.smart_order, "field 'smartOrder'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    OrderTabFourFragment target = this.target;
    // A null target means unbind already ran, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerOrder = null;
    target.smartOrder = null;
  }
}
