/*
 * Connects MyExpenseApprovalFragment's two annotated view fields to views found by id in the
 * inflated layout, and nulls them again on unbind. ButterKnife.bind in onCreateView creates it,
 * and onDestroyView calls unbind.
 */
package com.ralnodor.tmc.ui.stroke.fragment;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralnodor.tmc.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MyExpenseApprovalFragment_ViewBinding implements Unbinder {
  private MyExpenseApprovalFragment target;

  @UiThread
  public MyExpenseApprovalFragment_ViewBinding(MyExpenseApprovalFragment target, View source) {
    this.target = target;

    target.recyclerApply = Utils.findRequiredViewAsType(source, R.id.recycler_apply, "field 'recyclerApply'", RecyclerView.class);
    target.smartApply = Utils.findRequiredViewAsType(source, R.id.smart_apply, "field 'smartApply'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    MyExpenseApprovalFragment target = this.target;
    // Because target is nulled on the first unbind, a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerApply = null;
    target.smartApply = null;
  }
}
