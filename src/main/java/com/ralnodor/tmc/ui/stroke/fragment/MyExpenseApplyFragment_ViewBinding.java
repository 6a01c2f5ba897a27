/*
 * Connects MyExpenseApplyFragment's recyclerApply and smartApply to the views recycler_apply and
 * smart_apply in the inflated layout, and nulls both fields on unbind.
 */
package com.ralnodor.tmc.ui.stroke.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralnodor.tmc.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MyExpenseApplyFragment_ViewBinding implements Unbinder {
  private MyExpenseApplyFragment target;

  public MyExpenseApplyFragment_ViewBinding(MyExpenseApplyFragment target, View source) {
    this.target = target;

    // Each lookup stops with an exception when the view is absent or of another type.
    target.recyclerApply = Utils.findRequiredViewAsType(source, R.id.recycler_apply, "field 'recyclerApply'", RecyclerView.class);
    target.smartApply = Utils.findRequiredViewAsType(source, R.id.smart_apply, "field 'smartApply'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    MyExpenseApplyFragment target = this.target;
    // Unbinding twice throws, since the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerApply = null;
    target.smartApply = null;
  }
}
