/*
 * Connects SignActivity's view fields to the views of its layout and sends clicks on the back,
 * clear and commit views to onViewClicked through one shared debouncing listener. The constructor
 * finds each view by id and throws if any required view is missing. unbind clears the fields and
 * removes the listeners, and it may be called only once.
 */
package com.ralnodor.tmc.common;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralnodor.tmc.R;

public class SignActivity_ViewBinding implements Unbinder {
  private SignActivity target;

  private View view2131296675;

  private View view2131297380;

  private View view2131297399;

  /**
   * Uses the window's decor view as the root, so the activity's content view must already be set.
   */
  public SignActivity_ViewBinding(SignActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SignActivity_ViewBinding(final SignActivity target, View source) {
    this.target = target;

    View view;
    // A debouncing listener ignores further clicks until the main thread has handled the first
    // one, so a quick double tap on commit does not start two chains.
    DebouncingOnClickListener listener = new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    };
    // findRequiredView throws if the id is absent. The description string names the field and the
    // method in that error.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    // The clickable views are kept here so that unbind can remove their listeners later.
    view2131296675 = view;
    view.setOnClickListener(listener);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.signView = Utils.findRequiredViewAsType(source, R.id.sign_view, "field 'signView'", SignActivity.SignView.class);
    view = Utils.findRequiredView(source, R.id.tv_clear, "field 'tvClear' and method 'onViewClicked'");
    target.tvClear = Utils.castView(view, R.id.tv_clear, "field 'tvClear'", TextView.class);
    view2131297380 = view;
    view.setOnClickListener(listener);
    view = Utils.findRequiredView(source, R.id.tv_commit, "field 'tvCommit' and method 'onViewClicked'");
    target.tvCommit = Utils.castView(view, R.id.tv_commit, "field 'tvCommit'", TextView.class);
    view2131297399 = view;
    view.setOnClickListener(listener);
  }

  @Override
  public void unbind() {
    SignActivity target = this.target;
    // A second call throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.toolbarTitle = null;
    target.toolbar = null;
    target.signView = null;
    target.tvClear = null;
    target.tvCommit = null;

    // The listeners are removed so the views no longer hold a reference back to the activity.
    view2131296675.setOnClickListener(null);
    view2131296675 = null;
    view2131297380.setOnClickListener(null);
    view2131297380 = null;
    view2131297399.setOnClickListener(null);
    view2131297399 = null;
  }
}
