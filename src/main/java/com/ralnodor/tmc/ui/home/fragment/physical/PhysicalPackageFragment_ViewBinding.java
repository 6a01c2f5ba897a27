/*
 * Binds the recycler and refresh views of PhysicalPackageFragment from its inflated layout and
 * clears them again on unbind. The constructor looks up each view by id and casts it, which fails
 * if a view is missing or has the wrong type. unbind nulls the target's fields and may run only
 * once for each binding.
 */
package com.ralnodor.tmc.ui.home.fragment.physical;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralnodor.tmc.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class PhysicalPackageFragment_ViewBinding implements Unbinder {
  private PhysicalPackageFragment target;

  @UiThread
  public PhysicalPackageFragment_ViewBinding(PhysicalPackageFragment target, View source) {
    this.target = target;

    target.recycleBottom = Utils.findRequiredViewAsType(source, R.id.recycle_bottom, "field 'recycleBottom'", RecyclerView.class);
    target.smart = Utils.findRequiredViewAsType(source, R.id.smart, "field 'smart'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PhysicalPackageFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycleBottom = null;
    target.smart = null;
  }
}
