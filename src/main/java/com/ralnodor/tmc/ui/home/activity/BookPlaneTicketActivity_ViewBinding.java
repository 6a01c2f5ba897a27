/*
 * Connects the widgets of a plane-ticket booking screen to fields on its activity and sends their
 * clicks back to it. The constructor looks up each view in a root view and stores it on the target
 * activity. For eleven of these views it also attaches a click listener that calls the activity's
 * single onViewClicked handler with the clicked view, and keeps the view in a private field here.
 * unbind may run only once; afterwards the activity's view fields are null and those listeners are
 * removed.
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

import com.luck.picture.lib.R;

public class BookPlaneTicketActivity_ViewBinding implements Unbinder {
  /**
   * The activity being filled in. It becomes null after unbind, which is how a second unbind call
   * is detected.
   */
  private BookPlaneTicketActivity target;

  /**
   * Each of these fields holds one view that received a click listener, so unbind can detach it
   * later; bound views without listeners are not recorded here.
   */
  private View view2131296675;

  private View view2131297688;

  private View view2131297685;

  private View view2131297488;

  private View view2131297785;

  private View view2131296710;

  private View view2131297765;

  private View view2131297717;

  private View view2131297710;

  private View view2131297491;

  private View view2131297791;

  /**
   * Searches from the window's decor view, so the activity's content view must already be set or
   * the required lookups below will fail.
   */
  public BookPlaneTicketActivity_ViewBinding(BookPlaneTicketActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup is required. A missing id makes the library throw IllegalStateException with the
   * quoted field description in its message, and a view of the wrong class fails the same way. The
   * first failure stops binding, so the fields after it stay unset.
   */
  public BookPlaneTicketActivity_ViewBinding(final BookPlaneTicketActivity target, View source) {
    this.target = target;

    View view;
    // Clickable views are fetched as plain View first, so the same object can be cast into the
    // activity field and also kept here for listener removal.
    view = Utils.findRequiredView(source, com.ralnodor.tmc.R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, com.ralnodor.tmc.R.id.iv_back, "field 'ivBack'", ImageView.class);
    view2131296675 = view;
    // The debouncing listener ignores repeat clicks that arrive before the earlier click has
    // finished, so a quick double tap runs the handler once. The anonymous class captures target,
    // which is why unbind must detach it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every clickable view calls the same handler and passes itself, so the activity must tell
        // the views apart by the view it receives.
        target.onViewClicked(v);
      }
    });
    // Views without a click handler are found and type-checked in one call and get no listener.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    // Bound with ImageView as the required class, so the matching activity field and layout
    // element must be image views.
    target.tvSecondTitle = Utils.findRequiredViewAsType(source, com.ralnodor.tmc.R.id.tv_second_title, "field 'tvSecondTitle'", ImageView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.ivBackground = Utils.findRequiredViewAsType(source, com.ralnodor.tmc.R.id.iv_background, "field 'ivBackground'", ImageView.class);
    view = Utils.findRequiredView(source, com.ralnodor.tmc.R.id.tv_public, "field 'tvPublic' and method 'onViewClicked'");
    target.tvPublic = Utils.castView(view, com.ralnodor.tmc.R.id.tv_public, "field 'tvPublic'", TextView.class);
    view2131297688 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // A plain View lookup with no class check, so this field only needs to be typed as View.
    target.viewPublic = Utils.findRequiredView(source, com.ralnodor.tmc.R.id.view_public, "field 'viewPublic'");
    view = Utils.findRequiredView(source, com.ralnodor.tmc.R.id.tv_private, "field 'tvPrivate' and method 'onViewClicked'");
    target.tvPrivate = Utils.castView(view, com.ralnodor.tmc.R.id.tv_private, "field 'tvPrivate'", TextView.class);
    view2131297685 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.viewPrivate = Utils.findRequiredView(source, com.ralnodor.tmc.R.id.view_private, "field 'viewPrivate'");
    view = Utils.findRequiredView(source, com.ralnodor.tmc.R.id.tv_from, "field 'tvFrom' and method 'onViewClicked'");
    target.tvFrom = Utils.castView(view, com.ralnodor.tmc.R.id.tv_from, "field 'tvFrom'", TextView.class);
    view2131297488 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, com.ralnodor.tmc.R.id.tv_to, "field 'tvTo' and method 'onViewClicked'");
    target.tvTo = Utils.castView(view, com.ralnodor.tmc.R.id.tv_to, "field 'tvTo'", TextView.class);
    view2131297785 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, com.ralnodor.tmc.R.id.iv_turn, "field 'ivTurn' and method 'onViewClicked'");
    target.ivTurn = Utils.castView(view, com.ralnodor.tmc.R.id.iv_turn, "field 'ivTurn'", ImageView.class);
    view2131296710 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, com.ralnodor.tmc.R.id.tv_time, "field 'tvTime' and method 'onViewClicked'");
    target.tvTime = Utils.castView(view, com.ralnodor.tmc.R.id.tv_time, "field 'tvTime'", TextView.class);
    view2131297765 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.viewLine = Utils.findRequiredView(source, com.ralnodor.tmc.R.id.view_line, "field 'viewLine'");
    // Binding follows the same pattern as above: views with a click handler keep a private
    // reference, and the other views are only assigned.
    view = Utils.findRequiredView(source, com.ralnodor.tmc.R.id.tv_select_apply, "field 'tvSelectApply' and method 'onViewClicked'");
    target.tvSelectApply = Utils.castView(view, com.ralnodor.tmc.R.id.tv_select_apply, "field 'tvSelectApply'", TextView.class);
    view2131297717 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvPerson = Utils.findRequiredViewAsType(source, com.ralnodor.tmc.R.id.tv_person, "field 'tvPerson'", TextView.class);
    target.layoutInfoDetail = Utils.findRequiredViewAsType(source, com.ralnodor.tmc.R.id.layout_info_detail, "field 'layoutInfoDetail'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, com.ralnodor.tmc.R.id.tv_search, "field 'tvSearch' and method 'onViewClicked'");
    target.tvSearch = Utils.castView(view, com.ralnodor.tmc.R.id.tv_search, "field 'tvSearch'", TextView.class);
    view2131297710 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvApplyTime = Utils.findRequiredViewAsType(source, com.ralnodor.tmc.R.id.tv_apply_time, "field 'tvApplyTime'", TextView.class);
    target.tvTrip = Utils.findRequiredViewAsType(source, com.ralnodor.tmc.R.id.tv_trip, "field 'tvTrip'", TextView.class);
    view = Utils.findRequiredView(source, com.ralnodor.tmc.R.id.tv_from_port, "field 'tvFromPort' and method 'onViewClicked'");
    target.tvFromPort = Utils.castView(view, com.ralnodor.tmc.R.id.tv_from_port, "field 'tvFromPort'", TextView.class);
    view2131297491 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, com.ralnodor.tmc.R.id.tv_to_port, "field 'tvToPort' and method 'onViewClicked'");
    target.tvToPort = Utils.castView(view, com.ralnodor.tmc.R.id.tv_to_port, "field 'tvToPort'", TextView.class);
    view2131297791 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    BookPlaneTicketActivity target = this.target;
    // A second unbind call throws, because target was already set to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binding is marked as used before any field is cleared.
    this.target = null;

    // Nulling each view field stops the activity from keeping the old view tree alive after it is
    // unbound.
    target.ivBack = null;
    target.toolbarTitle = null;
    target.tvSecondTitle = null;
    target.toolbar = null;
    target.ivBackground = null;
    target.tvPublic = null;
    target.viewPublic = null;
    target.tvPrivate = null;
    target.viewPrivate = null;
    target.tvFrom = null;
    target.tvTo = null;
    target.ivTurn = null;
    target.tvTime = null;
    target.viewLine = null;
    target.tvSelectApply = null;
    target.tvPerson = null;
    target.layoutInfoDetail = null;
    target.tvSearch = null;
    target.tvApplyTime = null;
    target.tvTrip = null;
    target.tvFromPort = null;
    target.tvToPort = null;

    // The views still hold their listeners, and the listeners hold the activity. Setting each
    // listener to null breaks that link, and then the stored view reference is dropped.
    view2131296675.setOnClickListener(null);
    view2131296675 = null;
    view2131297688.setOnClickListener(null);
    view2131297688 = null;
    view2131297685.setOnClickListener(null);
    view2131297685 = null;
    view2131297488.setOnClickListener(null);
    view2131297488 = null;
    view2131297785.setOnClickListener(null);
    view2131297785 = null;
    view2131296710.setOnClickListener(null);
    view2131296710 = null;
    view2131297765.setOnClickListener(null);
    view2131297765 = null;
    view2131297717.setOnClickListener(null);
    view2131297717 = null;
    view2131297710.setOnClickListener(null);
    view2131297710 = null;
    view2131297491.setOnClickListener(null);
    view2131297491 = null;
    view2131297791.setOnClickListener(null);
    view2131297791 = null;
  }
}
