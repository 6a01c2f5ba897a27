/*
 * Connects SystemMessageFragment's recyclerMsg and smartMsg fields to views in its inflated layout
 * and clears them again. The constructor, reached through ButterKnife.bind, finds
 * R.id.recycler_msg and R.id.smart_msg and throws if either is missing or of the wrong type.
 * unbind nulls both fields.
 */
package com.ralnodor.tmc.ui.home.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralnodor.tmc.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SystemMessageFragment_ViewBinding implements Unbinder {
  private SystemMessageFragment target;

  @UiThread
  public SystemMessageFragment_ViewBinding(SystemMessageFragment target, View source) {
    this.target = target;

    target.recyclerMsg = Utils.findRequiredViewAsType(source, R.id.recycler_msg, "field 'recyclerMsg'", RecyclerView.class);
    target.smartMsg = Utils.findRequiredViewAsType(source, R.id.smart_msg, "field 'smartMsg'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SystemMessageFragment target = this.target;
    // target is nulled on the first unbind, so a repeated call throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerMsg = null;
    target.smartMsg = null;
  }
}
