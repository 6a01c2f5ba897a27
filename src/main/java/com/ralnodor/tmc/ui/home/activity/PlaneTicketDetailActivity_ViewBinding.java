/*
 * Binds the thirteen views of the PlaneTicketDetailActivity layout to the activity's fields and
 * sends back-icon clicks to its onViewClicked(). Most ids come from com.ralnodor.tmc.R, and only
 * the toolbar id comes from com.luck.picture.lib.R. The constructor does every lookup at once.
 * unbind undoes this by clearing each field and the back icon's listener.
 */
package com.ralnodor.tmc.ui.home.activity;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralnodor.tmc.R;

public class PlaneTicketDetailActivity_ViewBinding implements Unbinder {
  private PlaneTicketDetailActivity target;

  /**
   * Kept so that unbind can detach the listener after the activity's ivBack field has been set to
   * null.
   */
  private View ivBackView;

  /**
   * Uses the window's decor view as the root, so setContentView must have run before this.
   */
  public PlaneTicketDetailActivity_ViewBinding(PlaneTicketDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PlaneTicketDetailActivity_ViewBinding(final PlaneTicketDetailActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // The debouncing listener lets only one click through per main-thread turn, so repeated fast
    // taps navigate back once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.tvTitleTime = Utils.findRequiredViewAsType(source, R.id.tv_title_time, "field 'tvTitleTime'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, com.luck.picture.lib.R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvStartTime = Utils.findRequiredViewAsType(source, R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
    target.tvFromPlace = Utils.findRequiredViewAsType(source, R.id.tv_from_place, "field 'tvFromPlace'", TextView.class);
    // Bound as a plain View with no cast, so any view class at line_mid is accepted.
    target.lineMid = Utils.findRequiredView(source, R.id.line_mid, "field 'lineMid'");
    target.tvLastNumber = Utils.findRequiredViewAsType(source, R.id.tv_last_number, "field 'tvLastNumber'", TextView.class);
    target.tvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
    target.tvEndPlace = Utils.findRequiredViewAsType(source, R.id.tv_end_place, "field 'tvEndPlace'", TextView.class);
    target.tvPlaneType = Utils.findRequiredViewAsType(source, R.id.tv_plane_type, "field 'tvPlaneType'", TextView.class);
    // Cast to the support-library RecyclerView, so a view of another class at recycler_detail
    // makes binding throw.
    target.recyclerDetail = Utils.findRequiredViewAsType(source, R.id.recycler_detail, "field 'recyclerDetail'", RecyclerView.class);
    target.titleFrom = Utils.findRequiredViewAsType(source, R.id.title_from, "field 'titleFrom'", TextView.class);
    target.titleTo = Utils.findRequiredViewAsType(source, R.id.title_to, "field 'titleTo'", TextView.class);
  }

  @Override
  public void unbind() {
    PlaneTicketDetailActivity target = this.target;
    // target is set to null below on the first call, so this check makes a second unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitleTime = null;
    target.toolbar = null;
    target.tvStartTime = null;
    target.tvFromPlace = null;
    target.lineMid = null;
    target.tvLastNumber = null;
    target.tvEndTime = null;
    target.tvEndPlace = null;
    target.tvPlaneType = null;
    target.recyclerDetail = null;
    target.titleFrom = null;
    target.titleTo = null;

    // Removing the listener drops the anonymous listener's reference to the activity, which it
    // holds through the final target parameter.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
