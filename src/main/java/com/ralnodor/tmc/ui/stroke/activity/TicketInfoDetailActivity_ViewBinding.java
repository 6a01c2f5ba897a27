/*
 * Binds TicketInfoDetailActivity's toolbar views and recyclerInfo by resource id, and routes
 * clicks on the back icon to onViewClicked. Every lookup is required, so a missing view or one of
 * another class throws with a message naming the field. unbind nulls each bound field and removes
 * the click listener, and it can succeed only once.
 */
package com.ralnodor.tmc.ui.stroke.activity;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.luck.picture.lib.R;

public class TicketInfoDetailActivity_ViewBinding implements Unbinder {
  private TicketInfoDetailActivity target;

  /**
   * Held so unbind can remove the click listener set on the back icon.
   */
  private View view2131296675;

  public TicketInfoDetailActivity_ViewBinding(TicketInfoDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TicketInfoDetailActivity_ViewBinding(final TicketInfoDetailActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, com.ralnodor.tmc.R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    // The view found for the listener is the one cast into ivBack, so the field and the click
    // target are the same view.
    target.ivBack = Utils.castView(view, com.ralnodor.tmc.R.id.iv_back, "field 'ivBack'", ImageView.class);
    view2131296675 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked();
      }
    });
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.tvSecondTitle = Utils.findRequiredViewAsType(source, com.ralnodor.tmc.R.id.tv_second_title, "field 'tvSecondTitle'", ImageView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.recyclerInfo = Utils.findRequiredViewAsType(source, com.ralnodor.tmc.R.id.recycler_info, "field 'recyclerInfo'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    TicketInfoDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.toolbarTitle = null;
    target.tvSecondTitle = null;
    target.toolbar = null;
    target.recyclerInfo = null;

    // Clearing the listener releases the activity captured by the anonymous listener.
    view2131296675.setOnClickListener(null);
    view2131296675 = null;
  }
}
