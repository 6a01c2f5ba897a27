/*
 * Fills AllDocFragment's two @BindView fields from the inflated view and nulls them again on
 * unbind. ButterKnife.bind returns this object as the Unbinder that the fragment's onDestroyView
 * calls.
 */
package com.ralnodor.tmc.options.recommend.document.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralnodor.tmc.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class AllDocFragment_ViewBinding implements Unbinder {
  private AllDocFragment target;

  @UiThread
  public AllDocFragment_ViewBinding(AllDocFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has a different type; the quoted field
    // name appears in that error.
    target.recyclerAllDoc = Utils.findRequiredViewAsType(source, R.id.recycler_all_doc, "field 'recyclerAllDoc'", RecyclerView.class);
    target.smartDoc = Utils.findRequiredViewAsType(source, R.id.smart_doc, "field 'smartDoc'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AllDocFragment target = this.target;
    // A second unbind finds target already null and throws, so each binding can be released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerAllDoc = null;
    target.smartDoc = null;
  }
}
