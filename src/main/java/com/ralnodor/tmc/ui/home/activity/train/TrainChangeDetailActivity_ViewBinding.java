/*
 * Binds the fifteen views of TrainChangeDetailActivity from a root view into the activity's
 * fields. These are the toolbar, route and title time texts, train code, departure and arrival
 * texts and times, a middle line view, duration, a detail list, a line view and a time text. Only
 * the back icon is clickable, and it calls the activity's no-argument onViewClicked. unbind clears
 * all fields, detaches the back icon's listener held in view1 and throws if called again.
 */
package com.ralnodor.tmc.ui.home.activity.train;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralnodor.tmc.R;

public class TrainChangeDetailActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; the repeated-call guard reads it.
   */
  private TrainChangeDetailActivity target;

  /**
   * Back icon, the only view kept for listener removal.
   */
  private View view1;

  public TrainChangeDetailActivity_ViewBinding(TrainChangeDetailActivity target) {
    // Uses the decor view as root, so the content view must be set first or the lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  public TrainChangeDetailActivity_ViewBinding(final TrainChangeDetailActivity target, View source) {
    this.target = target;

    View view;
    // Lookups run in order. If one throws, the fields assigned before it stay set and the later
    // ones stay null.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view1 = view;
    // Debounced, and the handler takes no argument, so the clicked view is not passed on.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.titleFrom = Utils.findRequiredViewAsType(source, R.id.title_from, "field 'titleFrom'", TextView.class);
    target.titleTo = Utils.findRequiredViewAsType(source, R.id.title_to, "field 'titleTo'", TextView.class);
    target.tvTitleTime = Utils.findRequiredViewAsType(source, R.id.tv_title_time, "field 'tvTitleTime'", TextView.class);
    target.tvTrainCode = Utils.findRequiredViewAsType(source, R.id.tv_train_code, "field 'tvTrainCode'", TextView.class);
    target.tvFromPlace = Utils.findRequiredViewAsType(source, R.id.tv_from_place, "field 'tvFromPlace'", TextView.class);
    target.tvStartTime = Utils.findRequiredViewAsType(source, R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
    // A plain View needs no narrower cast, so only a missing id can fail here.
    target.lineMid = Utils.findRequiredViewAsType(source, R.id.line_mid, "field 'lineMid'", View.class);
    target.tvDuration = Utils.findRequiredViewAsType(source, R.id.tv_duration, "field 'tvDuration'", TextView.class);
    target.tvToPlace = Utils.findRequiredViewAsType(source, R.id.tv_to_place, "field 'tvToPlace'", TextView.class);
    target.tvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
    target.recyclerDetail = Utils.findRequiredViewAsType(source, R.id.recycler_detail, "field 'recyclerDetail'", RecyclerView.class);
    target.viewLine = Utils.findRequiredViewAsType(source, R.id.view_line, "field 'viewLine'", View.class);
    // The time text is only stored; it gets no click listener.
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
  }

  @Override
  public void unbind() {
    TrainChangeDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call throw, even if this one fails part way.
    this.target = null;

    target.toolbar = null;
    target.ivBack = null;
    target.titleFrom = null;
    target.titleTo = null;
    target.tvTitleTime = null;
    target.tvTrainCode = null;
    target.tvFromPlace = null;
    target.tvStartTime = null;
    target.lineMid = null;
    target.tvDuration = null;
    target.tvToPlace = null;
    target.tvEndTime = null;
    target.recyclerDetail = null;
    target.viewLine = null;
    target.tvTime = null;

    // Removes the back icon's listener, which captures the activity, and drops the view reference.
    view1.setOnClickListener(null);
    view1 = null;
  }
}
