/*
 * Binds RejectActivity's five view fields and routes clicks on the back and commit views to
 * onViewClicked, which switches on the view id. unbind nulls the fields and removes both
 * listeners, and a repeated call throws.
 */
package com.ralnodor.tmc.ui.stroke.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralnodor.tmc.R;

public class RejectActivity_ViewBinding implements Unbinder {
  private RejectActivity target;

  /**
   * Back view, kept so unbind can clear its listener.
   */
  private View view2131296675;

  /**
   * Commit view, kept for the same reason.
   */
  private View view2131297399;

  public RejectActivity_ViewBinding(RejectActivity target) {
    // Uses the decor view as the root, so it must run after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  public RejectActivity_ViewBinding(final RejectActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view2131296675 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // Bound as EditText so the activity can read the typed reason.
    target.etReason = Utils.findRequiredViewAsType(source, R.id.et_reason, "field 'etReason'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_commit, "field 'tvCommit' and method 'onViewClicked'");
    target.tvCommit = Utils.castView(view, R.id.tv_commit, "field 'tvCommit'", TextView.class);
    view2131297399 = view;
    // Debounced, so quick repeated taps on commit are dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RejectActivity target = this.target;
    // A second call fails here because target was nulled the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.toolbarTitle = null;
    target.toolbar = null;
    target.etReason = null;
    target.tvCommit = null;

    // Listeners are removed through the saved views, since the target fields are already null.
    view2131296675.setOnClickListener(null);
    view2131296675 = null;
    view2131297399.setOnClickListener(null);
    view2131297399 = null;
  }
}
