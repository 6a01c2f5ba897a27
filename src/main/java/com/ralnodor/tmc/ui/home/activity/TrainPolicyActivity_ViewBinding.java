/*
 * Binds views from a TrainPolicyActivity layout to the activity's fields and sends clicks on the
 * back icon, resume text, resume layout and confirm text to its onViewClicked method. The
 * constructor finds each view by id under a root view and casts it to the field's type. It keeps
 * the four clickable views in fields so that unbind can detach their listeners later. unbind
 * clears every field and listener, and it can run only once.
 */
package com.ralnodor.tmc.ui.home.activity;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.luck.picture.lib.R;

/**
 * Implements Unbinder so the caller can release every binding through one unbind call.
 */
public class TrainPolicyActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind, so a null value marks the bindings as already
   * cleared.
   */
  private TrainPolicyActivity target;

  /**
   * Holds the clickable back view so unbind can remove its listener; the next three fields do the
   * same for the resume text, resume layout and confirm view.
   */
  private View view2131296675;

  private View view2131297704;

  private View view2131296764;

  private View view2131297410;

  /**
   * Uses the window's decor view as the root, so the lookup covers the whole window; the content
   * view must already be set or the required lookups fail.
   */
  public TrainPolicyActivity_ViewBinding(TrainPolicyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TrainPolicyActivity_ViewBinding(final TrainPolicyActivity target, View source) {
    this.target = target;

    View view;
    // The description string only feeds the error message thrown when the id is missing or the
    // cast fails.
    view = Utils.findRequiredView(source, com.ralnodor.tmc.R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, com.ralnodor.tmc.R.id.iv_back, "field 'ivBack'", ImageView.class);
    view2131296675 = view;
    // DebouncingOnClickListener drops a click that arrives right after another, so a fast double
    // tap triggers onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // findRequiredViewAsType does the lookup and the cast in one step, for views that need no
    // listener.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.tvSecondTitle = Utils.findRequiredViewAsType(source, com.ralnodor.tmc.R.id.tv_second_title, "field 'tvSecondTitle'", ImageView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.recyclerPassenger = Utils.findRequiredViewAsType(source, com.ralnodor.tmc.R.id.recycler_passenger, "field 'recyclerPassenger'", RecyclerView.class);
    view = Utils.findRequiredView(source, com.ralnodor.tmc.R.id.tv_resume, "field 'tvResume' and method 'onViewClicked'");
    target.tvResume = Utils.castView(view, com.ralnodor.tmc.R.id.tv_resume, "field 'tvResume'", TextView.class);
    view2131297704 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, com.ralnodor.tmc.R.id.layout_resume, "field 'layoutResume' and method 'onViewClicked'");
    target.layoutResume = Utils.castView(view, com.ralnodor.tmc.R.id.layout_resume, "field 'layoutResume'", FrameLayout.class);
    view2131296764 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.recyclerPolicy = Utils.findRequiredViewAsType(source, com.ralnodor.tmc.R.id.recycler_policy, "field 'recyclerPolicy'", RecyclerView.class);
    view = Utils.findRequiredView(source, com.ralnodor.tmc.R.id.tv_confirm, "field 'tvConfirm' and method 'onViewClicked'");
    target.tvConfirm = Utils.castView(view, com.ralnodor.tmc.R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
    view2131297410 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    TrainPolicyActivity target = this.target;
    // A second unbind call fails here instead of clearing listeners on views it no longer holds.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the activity from keeping the layout's views after unbind.
    target.ivBack = null;
    target.toolbarTitle = null;
    target.tvSecondTitle = null;
    target.toolbar = null;
    target.recyclerPassenger = null;
    target.tvResume = null;
    target.layoutResume = null;
    target.recyclerPolicy = null;
    target.tvConfirm = null;

    // Each anonymous listener captures target, so removing it keeps late clicks from reaching an
    // unbound activity.
    view2131296675.setOnClickListener(null);
    view2131296675 = null;
    view2131297704.setOnClickListener(null);
    view2131297704 = null;
    view2131296764.setOnClickListener(null);
    view2131296764 = null;
    view2131297410.setOnClickListener(null);
    view2131297410 = null;
  }
}
