/*
 * Connects PayPasswordActivity's view fields to the views in its layout and sends taps on the back
 * icon and the complete button to onViewClicked. The constructor looks up each required view under
 * the source root and writes it into the activity. unbind later clears those fields and detaches
 * the listeners, and it may run only once per binding.
 */
package com.ralnodor.tmc.ui.me.activity;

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

import com.luck.picture.lib.R;

public class PayPasswordActivity_ViewBinding implements Unbinder {
  private PayPasswordActivity target;

  /**
   * Kept so unbind can detach the listener set on the back icon; view2131297409 does the same for
   * the complete button.
   */
  private View view2131296675;

  private View view2131297409;

  @UiThread
  public PayPasswordActivity_ViewBinding(PayPasswordActivity target) {
    // With no root given, lookups start at the window's decor view, which holds the content set by
    // setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PayPasswordActivity_ViewBinding(final PayPasswordActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the view is missing from the layout, and the description names
    // the field and method for that message; one lookup feeds both the field and the click
    // binding.
    view = Utils.findRequiredView(source, com.ralnodor.tmc.R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, com.ralnodor.tmc.R.id.iv_back, "field 'ivBack'", ImageView.class);
    view2131296675 = view;
    // DebouncingOnClickListener collapses clicks that arrive in quick succession into a single
    // call, so a fast double tap on a button runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Plain typed lookups like this one fill fields that only display content and get no listener.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.tvSecondTitle = Utils.findRequiredViewAsType(source, com.ralnodor.tmc.R.id.tv_second_title, "field 'tvSecondTitle'", ImageView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.etOldPwd = Utils.findRequiredViewAsType(source, com.ralnodor.tmc.R.id.et_old_pwd, "field 'etOldPwd'", EditText.class);
    target.etNewPwd = Utils.findRequiredViewAsType(source, com.ralnodor.tmc.R.id.et_new_pwd, "field 'etNewPwd'", EditText.class);
    target.etNewPwdAgain = Utils.findRequiredViewAsType(source, com.ralnodor.tmc.R.id.et_new_pwd_again, "field 'etNewPwdAgain'", EditText.class);
    view = Utils.findRequiredView(source, com.ralnodor.tmc.R.id.tv_complete, "field 'tvComplete' and method 'onViewClicked'");
    target.tvComplete = Utils.castView(view, com.ralnodor.tmc.R.id.tv_complete, "field 'tvComplete'", TextView.class);
    view2131297409 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvPwdTip = Utils.findRequiredViewAsType(source, com.ralnodor.tmc.R.id.tv_pwd_tip, "field 'tvPwdTip'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PayPasswordActivity target = this.target;
    // A second unbind throws, since target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.toolbarTitle = null;
    target.tvSecondTitle = null;
    target.toolbar = null;
    target.etOldPwd = null;
    target.etNewPwd = null;
    target.etNewPwdAgain = null;
    target.tvComplete = null;
    target.tvPwdTip = null;

    // Removing the listeners means the views no longer reference the activity through the
    // anonymous listeners.
    view2131296675.setOnClickListener(null);
    view2131296675 = null;
    view2131297409.setOnClickListener(null);
    view2131297409 = null;
  }
}
