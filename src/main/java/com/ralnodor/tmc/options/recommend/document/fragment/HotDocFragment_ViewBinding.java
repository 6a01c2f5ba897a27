/*
 * Assigns HotDocFragment's RecyclerView and SmartRefreshLayout fields from the inflated view and
 * clears them on unbind. ButterKnife.bind returns this instance as the Unbinder that the fragment
 * releases in onDestroyView.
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

public class HotDocFragment_ViewBinding implements Unbinder {
  private HotDocFragment target;

  @UiThread
  public HotDocFragment_ViewBinding(HotDocFragment target, View source) {
    this.target = target;

    // The lookup fails with an exception if the id is absent or the view has another type; the
    // quoted field name is used in the message.
    target.recyclerHotDoc = Utils.findRequiredViewAsType(source, R.id.recycler_hot_doc, "field 'recyclerHotDoc'", RecyclerView.class);
    target.smartDoc = Utils.findRequiredViewAsType(source, R.id.smart_doc, "field 'smartDoc'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HotDocFragment target = this.target;
    // target is nulled on the first unbind, so calling unbind again throws instead of running
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerHotDoc = null;
    target.smartDoc = null;
  }
}
