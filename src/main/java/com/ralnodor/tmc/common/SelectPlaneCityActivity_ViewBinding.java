/*
 * Connects SelectPlaneCityActivity's view fields to the views in its layout and sends taps on the
 * back icon to its onViewClicked method. The constructor looks up and assigns each view, and
 * unbind reverses this and may be called only once.
 */
package com.ralnodor.tmc.common;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralnodor.tmc.R;
import com.ralnodor.tmc.widget.wavesidebar.WaveSideBar;

public class SelectPlaneCityActivity_ViewBinding implements Unbinder {
  private SelectPlaneCityActivity target;

  private View ivBackView;

  public SelectPlaneCityActivity_ViewBinding(SelectPlaneCityActivity target) {
    // Uses the activity window's decor view as the root for every lookup, so the content view must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  public SelectPlaneCityActivity_ViewBinding(final SelectPlaneCityActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the description text when the id is absent, and castView does
    // the same when the view has another type.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // The debouncing listener drops a click that follows another too quickly, so one quick double
    // tap cannot trigger back twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.recycleBottom = Utils.findRequiredViewAsType(source, R.id.recycle_bottom, "field 'recycleBottom'", RecyclerView.class);
    target.tvDialog = Utils.findRequiredViewAsType(source, R.id.tv_dialog, "field 'tvDialog'", TextView.class);
    target.sidebar = Utils.findRequiredViewAsType(source, R.id.sidebar, "field 'sidebar'", WaveSideBar.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SelectPlaneCityActivity target = this.target;
    // A second unbind throws instead of clearing the fields again. Nulling target first marks the
    // binding as cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.etSearch = null;
    target.toolbar = null;
    target.recycleBottom = null;
    target.tvDialog = null;
    target.sidebar = null;
    target.recyclerView = null;

    // Detaching the listener drops the reference to the activity that it holds through the
    // captured target.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
