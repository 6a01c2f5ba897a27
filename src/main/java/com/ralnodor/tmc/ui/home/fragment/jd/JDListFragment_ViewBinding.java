/*
 * Binds the fragment's recycler and smart fields to views looked up by id in the inflated layout,
 * and clears them again on unbind. findRequiredViewAsType fails if a view is missing or has the
 * wrong type.
 */
package com.ralnodor.tmc.ui.home.fragment.jd;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralnodor.tmc.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class JDListFragment_ViewBinding implements Unbinder {
  private JDListFragment target;

  @UiThread
  public JDListFragment_ViewBinding(JDListFragment target, View source) {
    this.target = target;

    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.smart = Utils.findRequiredViewAsType(source, R.id.smart, "field 'smart'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    JDListFragment target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler = null;
    target.smart = null;
  }
}
