/*
 * Connects ForgetPwdPrivateActivity's view fields to views found by id under a root view and wires
 * three of them to its onViewClicked. The constructor looks up each view, casts it to the field's
 * type and, for the back arrow, the countdown and the commit button, keeps the view in a field and
 * installs a debouncing click listener. unbind reverses this: it clears the activity's fields,
 * detaches the three listeners and may be called only once.
 */
package com.ralnodor.tmc.ui.login.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralnodor.tmc.widget.CountdownView;
import com.luck.picture.lib.R;

public class ForgetPwdPrivateActivity_ViewBinding implements Unbinder {
  private ForgetPwdPrivateActivity target;

  /**
   * Kept so unbind can remove this view's click listener; the next two fields serve the same
   * purpose for their views.
   */
  private View view2131296675;

  private View view2131297431;

  private View view2131297399;

  /**
   * Uses the activity window's decor view as the lookup root, so setContentView must already have
   * run, or the required lookups below fail.
   */
  @UiThread
  public ForgetPwdPrivateActivity_ViewBinding(ForgetPwdPrivateActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ForgetPwdPrivateActivity_ViewBinding(final ForgetPwdPrivateActivity target, View source) {
    // Each findRequired call throws if its id is missing under source, so a layout that lacks one
    // of these views fails here rather than later with a null field.
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, com.ralnodor.tmc.R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, com.ralnodor.tmc.R.id.iv_back, "field 'ivBack'", ImageView.class);
    view2131296675 = view;
    // The debouncing listener ignores clicks that follow one another too closely, so a quick
    // double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This line and the toolbar line resolve ids through the R imported at the top of the file,
    // not com.ralnodor.tmc.R; the layout has to contain views with those ids.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.tvSecondTitle = Utils.findRequiredViewAsType(source, com.ralnodor.tmc.R.id.tv_second_title, "field 'tvSecondTitle'", ImageView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.etName = Utils.findRequiredViewAsType(source, com.ralnodor.tmc.R.id.et_name, "field 'etName'", EditText.class);
    target.etCode = Utils.findRequiredViewAsType(source, com.ralnodor.tmc.R.id.et_code, "field 'etCode'", EditText.class);
    view = Utils.findRequiredView(source, com.ralnodor.tmc.R.id.tv_count, "field 'tvCount' and method 'onViewClicked'");
    target.tvCount = Utils.castView(view, com.ralnodor.tmc.R.id.tv_count, "field 'tvCount'", CountdownView.class);
    view2131297431 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etPassword = Utils.findRequiredViewAsType(source, com.ralnodor.tmc.R.id.et_password, "field 'etPassword'", EditText.class);
    target.etPasswordAgain = Utils.findRequiredViewAsType(source, com.ralnodor.tmc.R.id.et_password_again, "field 'etPasswordAgain'", EditText.class);
    view = Utils.findRequiredView(source, com.ralnodor.tmc.R.id.tv_commit, "field 'tvCommit' and method 'onViewClicked'");
    target.tvCommit = Utils.castView(view, com.ralnodor.tmc.R.id.tv_commit, "field 'tvCommit'", TextView.class);
    view2131297399 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ForgetPwdPrivateActivity target = this.target;
    // A second call throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.toolbarTitle = null;
    target.tvSecondTitle = null;
    target.toolbar = null;
    target.etName = null;
    target.etCode = null;
    target.tvCount = null;
    target.etPassword = null;
    target.etPasswordAgain = null;
    target.tvCommit = null;

    // With the listeners removed, a click can no longer reach onViewClicked after the fields have
    // been cleared.
    view2131296675.setOnClickListener(null);
    view2131296675 = null;
    view2131297431.setOnClickListener(null);
    view2131297431 = null;
    view2131297399.setOnClickListener(null);
    view2131297399 = null;
  }
}
