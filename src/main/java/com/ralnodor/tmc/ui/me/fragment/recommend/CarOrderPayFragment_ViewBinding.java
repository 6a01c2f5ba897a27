/*
 * Binds CarOrderPayFragment's recyclerOrder and smartOrder to the views with ids recycler_order
 * and smart_order, and clears them on unbind. Each lookup fails if the view is missing or of the
 * wrong type.
 */
package com.ralnodor.tmc.ui.me.fragment.recommend;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralnodor.tmc.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CarOrderPayFragment_ViewBinding implements Unbinder {
  private CarOrderPayFragment target;

  @UiThread
  public CarOrderPayFragment_ViewBinding(CarOrderPayFragment target, View source) {
    this.target = target;

    target.recyclerOrder = Utils.findRequiredViewAsType(source, R.id.recycler_order, "field 'recyclerOrder'", RecyclerView.class);
    target.smartOrder = Utils.findRequiredViewAsType(source, R.id.smart_order, "field 'smartOrder'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    CarOrderPayFragment target = this.target;
    // Unbind works once; after that the target is null and a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerOrder = null;
    target.smartOrder = null;
  }
}
