/*
 * Connects MyApplyOrderFragment to its inflated root view by finding the list and the refresh
 * layout and storing them in the fragment's fields. unbind clears both and may run only once.
 */
package com.ralnodor.tmc.ui.stroke.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralnodor.tmc.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MyApplyOrderFragment_ViewBinding implements Unbinder {
  private MyApplyOrderFragment target;

  @UiThread
  public MyApplyOrderFragment_ViewBinding(MyApplyOrderFragment target, View source) {
    this.target = target;

    // Both views are required: a missing id or a view of another class throws here, during
    // onCreateView.
    target.recyclerApply = Utils.findRequiredViewAsType(source, R.id.recycler_apply, "field 'recyclerApply'", RecyclerView.class);
    target.smartApply = Utils.findRequiredViewAsType(source, R.id.smart_apply, "field 'smartApply'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyApplyOrderFragment target = this.target;
    // A second unbind throws because target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerApply = null;
    target.smartApply = null;
  }
}
