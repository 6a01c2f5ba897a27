/*
 * Binds the views of the train-ticket booking screen to the fields of a BookTrainTicketActivity
 * and sends clicks on eight of them to its onViewClicked(View). The constructor finds each view by
 * resource id under the given root, casts it to the field's type and stores it on the activity.
 * Each clickable view is also kept in one of view1 to view8 so that unbind can detach its listener
 * later. unbind may run only once; after it, the activity's view fields are null and no click
 * reaches the activity.
 */
package com.ralnodor.tmc.ui.home.activity;

import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralnodor.tmc.R;

public class BookTrainTicketActivity_ViewBinding implements Unbinder {
  /**
   * Activity being filled in. It is set in the constructor and cleared by unbind, which uses null
   * here to detect a second call.
   */
  private BookTrainTicketActivity target;

  /**
   * view1 to view8 each keep a view that got a click listener, so unbind can remove it. The
   * numbers do not follow the order of assignment: tv_only_look_motor_car goes to view8 and
   * tv_from goes to view3.
   */
  private View view1;

  private View view2;

  private View view3;

  private View view4;

  private View view5;

  private View view6;

  private View view7;

  private View view8;

  /**
   * Uses the window's decor view as the search root. The content view must already be set when
   * this runs, or the required lookups find nothing and throw.
   */
  public BookTrainTicketActivity_ViewBinding(BookTrainTicketActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup is required: a missing id or a view of another type makes Utils throw, and the
   * quoted description names the field in that error. Fields are assigned one after another, so a
   * failure stops binding partway, with the earlier fields already set.
   */
  public BookTrainTicketActivity_ViewBinding(final BookTrainTicketActivity target, View source) {
    this.target = target;

    View view;
    target.ivBackground = Utils.findRequiredViewAsType(source, R.id.iv_background, "field 'ivBackground'", ImageView.class);
    // A clickable view is found once as a plain View, then cast for its field, kept in a viewN
    // field and given a listener. All of them call the same onViewClicked, which must tell them
    // apart by the View passed in.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view1 = view;
    // The debouncing listener drops further clicks until a re-enable step posted to the main
    // thread has run. A fast double tap therefore reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    // The field is typed ImageView, so tv_second_title in the layout must be an ImageView for the
    // type check to pass.
    target.tvSecondTitle = Utils.findRequiredViewAsType(source, R.id.tv_second_title, "field 'tvSecondTitle'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_only_look_motor_car, "field 'tv_only_look_motor_car' and method 'onViewClicked'");
    target.tv_only_look_motor_car = Utils.castView(view, R.id.tv_only_look_motor_car, "field 'tv_only_look_motor_car'", TextView.class);
    view8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.viewPrivate = Utils.findRequiredViewAsType(source, R.id.view_private, "field 'viewPrivate'", View.class);
    target.viewPublic = Utils.findRequiredViewAsType(source, R.id.view_public, "field 'viewPublic'", View.class);
    target.tvTrip = Utils.findRequiredViewAsType(source, R.id.tv_trip, "field 'tvTrip'", TextView.class);
    target.tvApplyTime = Utils.findRequiredViewAsType(source, R.id.tv_apply_time, "field 'tvApplyTime'", TextView.class);
    target.tvPerson = Utils.findRequiredViewAsType(source, R.id.tv_person, "field 'tvPerson'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_select_apply, "field 'tvSelectApply' and method 'onViewClicked'");
    target.tvSelectApply = Utils.castView(view, R.id.tv_select_apply, "field 'tvSelectApply'", TextView.class);
    view6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.layoutInfoDetail = Utils.findRequiredViewAsType(source, R.id.layout_info_detail, "field 'layoutInfoDetail'", ConstraintLayout.class);
    target.tvTripTip = Utils.findRequiredViewAsType(source, R.id.tv_trip_tip, "field 'tvTripTip'", TextView.class);
    target.tvTimeTip = Utils.findRequiredViewAsType(source, R.id.tv_time_tip, "field 'tvTimeTip'", TextView.class);
    target.tvPersonTip = Utils.findRequiredViewAsType(source, R.id.tv_person_tip, "field 'tvPersonTip'", TextView.class);
    target.tvPublic = Utils.findRequiredViewAsType(source, R.id.tv_public, "field 'tvPublic'", TextView.class);
    target.tvPrivate = Utils.findRequiredViewAsType(source, R.id.tv_private, "field 'tvPrivate'", TextView.class);
    target.viewLine = Utils.findRequiredViewAsType(source, R.id.view_line, "field 'viewLine'", View.class);
    target.tvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tvTips'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_from, "field 'tvFrom' and method 'onViewClicked'");
    target.tvFrom = Utils.castView(view, R.id.tv_from, "field 'tvFrom'", TextView.class);
    view3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_turn, "field 'ivTurn' and method 'onViewClicked'");
    target.ivTurn = Utils.castView(view, R.id.iv_turn, "field 'ivTurn'", ImageView.class);
    view2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_to, "field 'tvTo' and method 'onViewClicked'");
    target.tvTo = Utils.castView(view, R.id.tv_to, "field 'tvTo'", TextView.class);
    view7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_time, "field 'tvTime' and method 'onViewClicked'");
    target.tvTime = Utils.castView(view, R.id.tv_time, "field 'tvTime'", TextView.class);
    view5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method 'onViewClicked'");
    target.tvSearch = Utils.castView(view, R.id.tv_search, "field 'tvSearch'", TextView.class);
    view4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copies target into a local before clearing the field. The nulling below still has the
    // activity, and a repeated call sees null and throws.
    BookTrainTicketActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields drops its references to the view tree. Any activity code that
    // reads these fields after unbind gets null.
    target.ivBackground = null;
    target.ivBack = null;
    target.toolbar = null;
    target.toolbarTitle = null;
    target.tvSecondTitle = null;
    target.tv_only_look_motor_car = null;
    target.viewPrivate = null;
    target.viewPublic = null;
    target.tvTrip = null;
    target.tvApplyTime = null;
    target.tvPerson = null;
    target.tvSelectApply = null;
    target.layoutInfoDetail = null;
    target.tvTripTip = null;
    target.tvTimeTip = null;
    target.tvPersonTip = null;
    target.tvPublic = null;
    target.tvPrivate = null;
    target.viewLine = null;
    target.tvTips = null;
    target.tvFrom = null;
    target.ivTurn = null;
    target.tvTo = null;
    target.tvTime = null;
    target.tvSearch = null;

    // Each anonymous listener captured the activity, so removing the listeners stops the views
    // from keeping it reachable. Each viewN is then set to null to release the view itself.
    view1.setOnClickListener(null);
    view1 = null;
    view2.setOnClickListener(null);
    view2 = null;
    view3.setOnClickListener(null);
    view3 = null;
    view4.setOnClickListener(null);
    view4 = null;
    view5.setOnClickListener(null);
    view5 = null;
    view6.setOnClickListener(null);
    view6 = null;
    view7.setOnClickListener(null);
    view7 = null;
    view8.setOnClickListener(null);
    view8 = null;
  }
}
