/*
 * Assigns CarOrderRefundFragment's recyclerOrder and smartOrder from the inflated view by id when
 * ButterKnife.bind runs in onCreateView, and sets them back to null in unbind, which onDestroyView
 * calls once per view.
 */
package com.ralnodor.tmc.ui.me.fragment.recommend;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralnodor.tmc.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CarOrderRefundFragment_ViewBinding implements Unbinder {
  private CarOrderRefundFragment target;

  @UiThread
  public CarOrderRefundFragment_ViewBinding(CarOrderRefundFragment target, View source) {
    this.target = target;

    target.recyclerOrder = Utils.findRequiredViewAsType(source, R.id.recycler_order, "field 'recyclerOrder'", RecyclerView.class);
    target.smartOrder = Utils.findRequiredViewAsType(source, R.id.smart_order, "field 'smartOrder'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    CarOrderRefundFragment target = this.target;
    // Clearing target first makes a second unbind throw instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerOrder = null;
    target.smartOrder = null;
  }
}
