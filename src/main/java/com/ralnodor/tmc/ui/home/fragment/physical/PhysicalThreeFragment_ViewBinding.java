/*
 * Binds recyclerOne and smartOne of PhysicalThreeFragment from its inflated layout and clears them
 * again on unbind. The constructor looks up each view by id and casts it, which fails if a view is
 * missing or has the wrong type. unbind nulls both fields and throws if it is called a second
 * time.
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

public class PhysicalThreeFragment_ViewBinding implements Unbinder {
  private PhysicalThreeFragment target;

  @UiThread
  public PhysicalThreeFragment_ViewBinding(PhysicalThreeFragment target, View source) {
    this.target = target;

    target.recyclerOne = Utils.findRequiredViewAsType(source, R.id.recycler_one, "field 'recyclerOne'", RecyclerView.class);
    target.smartOne = Utils.findRequiredViewAsType(source, R.id.smart_one, "field 'smartOne'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PhysicalThreeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerOne = null;
    target.smartOne = null;
  }
}
