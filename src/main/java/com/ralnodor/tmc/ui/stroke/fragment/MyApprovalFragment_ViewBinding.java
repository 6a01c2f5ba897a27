/*
 * Connects MyApprovalFragment's recyclerApply and smartApply to the views with ids recycler_apply
 * and smart_apply in the inflated layout, and clears both fields on unbind.
 */
package com.ralnodor.tmc.ui.stroke.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralnodor.tmc.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MyApprovalFragment_ViewBinding implements Unbinder {
  private MyApprovalFragment target;

  public MyApprovalFragment_ViewBinding(MyApprovalFragment target, View source) {
    this.target = target;

    // Each lookup stops with an exception if the view is missing or has another type.
    target.recyclerApply = Utils.findRequiredViewAsType(source, R.id.recycler_apply, "field 'recyclerApply'", RecyclerView.class);
    target.smartApply = Utils.findRequiredViewAsType(source, R.id.smart_apply, "field 'smartApply'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    MyApprovalFragment target = this.target;
    // A second unbind throws, because the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerApply = null;
    target.smartApply = null;
  }
}
