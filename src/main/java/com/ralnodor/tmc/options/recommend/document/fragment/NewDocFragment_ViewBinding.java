/*
 * Looks up a NewDocFragment's list and pull-to-refresh views in the inflated layout and stores
 * them in its fields, then nulls them on unbind; a second unbind throws.
 */
package com.ralnodor.tmc.options.recommend.document.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralnodor.tmc.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class NewDocFragment_ViewBinding implements Unbinder {
  private NewDocFragment target;

  public NewDocFragment_ViewBinding(NewDocFragment target, View source) {
    this.target = target;

    // A missing id or a view of another type fails here, with the quoted field name in the error
    // message.
    target.recyclerNewDoc = Utils.findRequiredViewAsType(source, R.id.recycler_new_doc, "field 'recyclerNewDoc'", RecyclerView.class);
    target.smartDoc = Utils.findRequiredViewAsType(source, R.id.smart_doc, "field 'smartDoc'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    NewDocFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerNewDoc = null;
    target.smartDoc = null;
  }
}
