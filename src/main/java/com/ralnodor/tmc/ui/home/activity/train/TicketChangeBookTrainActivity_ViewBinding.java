/*
 * Connects the views of TicketChangeBookTrainActivity to the activity's fields. These cover the
 * route texts, the trip, apply and person texts, the time, search and tips texts, the public and
 * private texts with their companion views, the background and turn icons, the apply time text and
 * a detail layout. Three views are clickable: the back icon, the time text and the search text.
 * Each forwards to onViewClicked(View), which must branch on the id. view1, view2 and view3 keep
 * those views so that unbind can detach them after clearing all twenty-four fields; a second
 * unbind throws.
 */
package com.ralnodor.tmc.ui.home.activity.train;

import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralnodor.tmc.R;

public class TicketChangeBookTrainActivity_ViewBinding implements Unbinder {
  /**
   * Null once unbind has run; the repeated-call guard reads it.
   */
  private TicketChangeBookTrainActivity target;

  /**
   * Back icon, kept for unbind.
   */
  private View view1;

  /**
   * Search text, kept for unbind.
   */
  private View view2;

  /**
   * Time text, kept for unbind.
   */
  private View view3;

  public TicketChangeBookTrainActivity_ViewBinding(TicketChangeBookTrainActivity target) {
    // Roots the lookups at the decor view, so the content view must be set first or the required
    // lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  public TicketChangeBookTrainActivity_ViewBinding(final TicketChangeBookTrainActivity target, View source) {
    this.target = target;

    View view;
    // A missing id, or a view that is not an ImageView, throws IllegalStateException carrying the
    // description string.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view1 = view;
    // Debounced: a tap that arrives while an earlier bound click is still being handled is
    // dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvFrom = Utils.findRequiredViewAsType(source, R.id.tv_from, "field 'tvFrom'", TextView.class);
    target.tvTo = Utils.findRequiredViewAsType(source, R.id.tv_to, "field 'tvTo'", TextView.class);
    target.tvTripTip = Utils.findRequiredViewAsType(source, R.id.tv_trip_tip, "field 'tvTripTip'", TextView.class);
    target.tvTrip = Utils.findRequiredViewAsType(source, R.id.tv_trip, "field 'tvTrip'", TextView.class);
    target.tvSelectApply = Utils.findRequiredViewAsType(source, R.id.tv_select_apply, "field 'tvSelectApply'", TextView.class);
    target.tvPersonTip = Utils.findRequiredViewAsType(source, R.id.tv_person_tip, "field 'tvPersonTip'", TextView.class);
    target.tvPerson = Utils.findRequiredViewAsType(source, R.id.tv_person, "field 'tvPerson'", TextView.class);
    target.tvTimeTip = Utils.findRequiredViewAsType(source, R.id.tv_time_tip, "field 'tvTimeTip'", TextView.class);
    // The time text is both a field and a click source. It is stored in view3 even though it is
    // bound before the search text.
    view = Utils.findRequiredView(source, R.id.tv_time, "field 'tvTime' and method 'onViewClicked'");
    target.tvTime = Utils.castView(view, R.id.tv_time, "field 'tvTime'", TextView.class);
    view3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The search text goes to the same handler; its view is kept in view2.
    view = Utils.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method 'onViewClicked'");
    target.tvSearch = Utils.castView(view, R.id.tv_search, "field 'tvSearch'", TextView.class);
    view2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tvTips'", TextView.class);
    target.ivBackground = Utils.findRequiredViewAsType(source, R.id.iv_background, "field 'ivBackground'", ImageView.class);
    target.ivTurn = Utils.findRequiredViewAsType(source, R.id.iv_turn, "field 'ivTurn'", ImageView.class);
    // Plain View fields need no narrower cast, so only a missing id can make this lookup fail.
    target.viewLine = Utils.findRequiredViewAsType(source, R.id.view_line, "field 'viewLine'", View.class);
    target.tvPublic = Utils.findRequiredViewAsType(source, R.id.tv_public, "field 'tvPublic'", TextView.class);
    target.viewPublic = Utils.findRequiredViewAsType(source, R.id.view_public, "field 'viewPublic'", View.class);
    target.tvPrivate = Utils.findRequiredViewAsType(source, R.id.tv_private, "field 'tvPrivate'", TextView.class);
    target.viewPrivate = Utils.findRequiredViewAsType(source, R.id.view_private, "field 'viewPrivate'", View.class);
    // Cast to ImageView; a view of another type under this id makes the lookup throw.
    target.tvSecondTitle = Utils.findRequiredViewAsType(source, R.id.tv_secondtitle, "field 'tvSecondTitle'", ImageView.class);
    target.tvApplyTime = Utils.findRequiredViewAsType(source, R.id.tv_apply_time, "field 'tvApplyTime'", TextView.class);
    // Must be a support ConstraintLayout, or the lookup throws IllegalStateException.
    target.layoutInfoDetail = Utils.findRequiredViewAsType(source, R.id.layout_info_detail, "field 'layoutInfoDetail'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    TicketChangeBookTrainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields means the binding counts as cleared even if a later step
    // fails.
    this.target = null;

    target.ivBack = null;
    target.toolbarTitle = null;
    target.toolbar = null;
    target.tvFrom = null;
    target.tvTo = null;
    target.tvTripTip = null;
    target.tvTrip = null;
    target.tvSelectApply = null;
    target.tvPersonTip = null;
    target.tvPerson = null;
    target.tvTimeTip = null;
    target.tvTime = null;
    target.tvSearch = null;
    target.tvTips = null;
    target.ivBackground = null;
    target.ivTurn = null;
    target.viewLine = null;
    target.tvPublic = null;
    target.viewPublic = null;
    target.tvPrivate = null;
    target.viewPrivate = null;
    target.tvSecondTitle = null;
    target.tvApplyTime = null;
    target.layoutInfoDetail = null;

    // Removes the three listeners, each of which captures the activity, and drops the view
    // references.
    view1.setOnClickListener(null);
    view1 = null;
    view2.setOnClickListener(null);
    view2 = null;
    view3.setOnClickListener(null);
    view3 = null;
  }
}
