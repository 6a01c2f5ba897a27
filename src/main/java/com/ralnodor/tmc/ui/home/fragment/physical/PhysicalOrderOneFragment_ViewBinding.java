/*
 * Binds recyclerOne and smartOne to the views with ids recycler_one and smart_one in the
 * fragment's layout. The lookup fails if either view is missing or has another type, and unbind
 * sets both fields back to null.
 */
package com.ralnodor.tmc.ui.home.fragment.physical;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralnodor.tmc.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class PhysicalOrderOneFragment_ViewBinding implements Unbinder {
  private PhysicalOrderOneFragment target;

  @UiThread
  public PhysicalOrderOneFragment_ViewBinding(PhysicalOrderOneFragment target, View source) {
    this.target = target;

    target.recyclerOne = Utils.findRequiredViewAsType(source, R.id.recycler_one, "field 'recyclerOne'", RecyclerView.class);
    target.smartOne = Utils.findRequiredViewAsType(source, R.id.smart_one, "field 'smartOne'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    PhysicalOrderOneFragment target = this.target;
    // Unbinding twice throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerOne = null;
    target.smartOne = null;
  }
}
