/*
 * Binds FilterOrderActivity's eleven view fields to the layout's views by id. Eight of them get a
 * debouncing listener that forwards clicks to onViewClicked, where the activity branches on the
 * view id. Each clickable view is also kept in a private field so unbind can detach its listener
 * after clearing the activity's fields. Binding has to happen after the layout is set, and unbind
 * may be called only once.
 */
package com.ralnodor.tmc.ui.stroke.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.luck.picture.lib.R;

public class FilterOrderActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind, whose null check makes a second call throw.
   */
  private FilterOrderActivity target;

  /**
   * Back button reference, read only by unbind. Every view-prefixed field below likewise holds one
   * clickable view for listener removal.
   */
  private View view2131296675;

  private View view2131297618;

  private View view2131297824;

  private View view2131297742;

  private View view2131297741;

  private View view2131297467;

  private View view2131297466;

  private View view2131297554;

  /**
   * Binds against the activity's decor view, which contains the content set by setContentView, so
   * ids anywhere in the window resolve.
   */
  public FilterOrderActivity_ViewBinding(FilterOrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * A missing id or a view of another class makes Utils throw IllegalStateException naming the
   * field. Fields assigned before the failure remain set.
   */
  public FilterOrderActivity_ViewBinding(final FilterOrderActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, com.ralnodor.tmc.R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, com.ralnodor.tmc.R.id.iv_back, "field 'ivBack'", ImageView.class);
    view2131296675 = view;
    // Clicks that repeat before the debounce re-enables are dropped, so a double tap on back calls
    // onBackPressed once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // These two ids come from the imported library R class, the rest from com.ralnodor.tmc.R; both
    // must match the ids in activity_filter_order.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    // Bound as an ImageView, so tv_second_title must be an ImageView in activity_filter_order for
    // the type check to pass.
    target.tvSecondTitle = Utils.findRequiredViewAsType(source, com.ralnodor.tmc.R.id.tv_second_title, "field 'tvSecondTitle'", ImageView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // The order-type label and its selection view each get their own listener. Both land in the
    // same dialog branch of onViewClicked.
    view = Utils.findRequiredView(source, com.ralnodor.tmc.R.id.tv_order_type, "field 'tvOrderType' and method 'onViewClicked'");
    target.tvOrderType = Utils.castView(view, com.ralnodor.tmc.R.id.tv_order_type, "field 'tvOrderType'", TextView.class);
    view2131297618 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, com.ralnodor.tmc.R.id.tv_type_select, "field 'tvTypeSelect' and method 'onViewClicked'");
    target.tvTypeSelect = Utils.castView(view, com.ralnodor.tmc.R.id.tv_type_select, "field 'tvTypeSelect'", TextView.class);
    view2131297824 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The start and end label/selection pairs are wired the same way and map to the two
    // date-dialog branches.
    view = Utils.findRequiredView(source, com.ralnodor.tmc.R.id.tv_start_time, "field 'tvStartTime' and method 'onViewClicked'");
    target.tvStartTime = Utils.castView(view, com.ralnodor.tmc.R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
    view2131297742 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, com.ralnodor.tmc.R.id.tv_start_select, "field 'tvStartSelect' and method 'onViewClicked'");
    target.tvStartSelect = Utils.castView(view, com.ralnodor.tmc.R.id.tv_start_select, "field 'tvStartSelect'", TextView.class);
    view2131297741 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, com.ralnodor.tmc.R.id.tv_end_time, "field 'tvEndTime' and method 'onViewClicked'");
    target.tvEndTime = Utils.castView(view, com.ralnodor.tmc.R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
    view2131297467 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, com.ralnodor.tmc.R.id.tv_end_select, "field 'tvEndSelect' and method 'onViewClicked'");
    target.tvEndSelect = Utils.castView(view, com.ralnodor.tmc.R.id.tv_end_select, "field 'tvEndSelect'", TextView.class);
    view2131297466 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The submit view's click drives the activity's date validation and setResult.
    view = Utils.findRequiredView(source, com.ralnodor.tmc.R.id.tv_login, "field 'tvLogin' and method 'onViewClicked'");
    target.tvLogin = Utils.castView(view, com.ralnodor.tmc.R.id.tv_login, "field 'tvLogin'", TextView.class);
    view2131297554 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    FilterOrderActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears all eleven activity fields so the activity holds no views once unbound.
    target.ivBack = null;
    target.toolbarTitle = null;
    target.tvSecondTitle = null;
    target.toolbar = null;
    target.tvOrderType = null;
    target.tvTypeSelect = null;
    target.tvStartTime = null;
    target.tvStartSelect = null;
    target.tvEndTime = null;
    target.tvEndSelect = null;
    target.tvLogin = null;

    // The stored references are still needed here because the activity's fields were nulled above.
    // Each listener is detached and its reference dropped.
    view2131296675.setOnClickListener(null);
    view2131296675 = null;
    view2131297618.setOnClickListener(null);
    view2131297618 = null;
    view2131297824.setOnClickListener(null);
    view2131297824 = null;
    view2131297742.setOnClickListener(null);
    view2131297742 = null;
    view2131297741.setOnClickListener(null);
    view2131297741 = null;
    view2131297467.setOnClickListener(null);
    view2131297467 = null;
    view2131297466.setOnClickListener(null);
    view2131297466 = null;
    view2131297554.setOnClickListener(null);
    view2131297554 = null;
  }
}
