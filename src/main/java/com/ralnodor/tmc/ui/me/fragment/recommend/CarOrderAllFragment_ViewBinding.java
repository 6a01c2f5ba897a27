/*
 * Binds CarOrderAllFragment's recyclerOrder and smartOrder to the views with ids recycler_order
 * and smart_order under the given root, and clears them again. Each lookup fails if the view is
 * missing or of another type.
 */
package com.ralnodor.tmc.ui.me.fragment.recommend;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralnodor.tmc.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CarOrderAllFragment_ViewBinding implements Unbinder {
  private CarOrderAllFragment target;

  @UiThread
  public CarOrderAllFragment_ViewBinding(CarOrderAllFragment target, View source) {
    this.target = target;

    target.recyclerOrder = Utils.findRequiredViewAsType(source, R.id.recycler_order, "field 'recyclerOrder'", RecyclerView.class);
    target.smartOrder = Utils.findRequiredViewAsType(source, R.id.smart_order, "field 'smartOrder'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    CarOrderAllFragment target = this.target;
    // A second unbind throws, because the first call dropped the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerOrder = null;
    target.smartOrder = null;
  }
}
