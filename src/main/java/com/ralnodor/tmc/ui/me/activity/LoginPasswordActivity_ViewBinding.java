/*
 * Connects LoginPasswordActivity's view fields to the views of its inflated layout and sends
 * clicks on the back icon and the complete button to onViewClicked. The constructor looks up and
 * type-checks every field under the given root. It keeps the two clickable views so unbind can
 * remove their listeners. unbind may run only once: it nulls the activity's fields, detaches both
 * listeners and throws on a second call.
 */
package com.ralnodor.tmc.ui.me.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.luck.picture.lib.R;

public class LoginPasswordActivity_ViewBinding implements Unbinder {
  private LoginPasswordActivity target;

  private View ivBackView;

  private View tvCompleteView;

  /**
   * Uses the decor view as the search root, so the activity's content view must be set first.
   */
  public LoginPasswordActivity_ViewBinding(LoginPasswordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LoginPasswordActivity_ViewBinding(final LoginPasswordActivity target, View source) {
    this.target = target;

    View view;
    // A missing id throws IllegalStateException with the quoted description; castView also throws
    // if iv_back is not an ImageView.
    view = Utils.findRequiredView(source, com.ralnodor.tmc.R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, com.ralnodor.tmc.R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // toolbar_title and toolbar resolve through the imported com.luck.picture.lib.R, while the
    // other ids use com.ralnodor.tmc.R.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.tvSecondTitle = Utils.findRequiredViewAsType(source, com.ralnodor.tmc.R.id.tv_second_title, "field 'tvSecondTitle'", ImageView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvPwdTip = Utils.findRequiredViewAsType(source, com.ralnodor.tmc.R.id.tv_pwd_tip, "field 'tvPwdTip'", TextView.class);
    target.etOldPwd = Utils.findRequiredViewAsType(source, com.ralnodor.tmc.R.id.et_old_pwd, "field 'etOldPwd'", EditText.class);
    // lineOne and lineTwo are bound as plain View, so no type check is made.
    target.lineOne = Utils.findRequiredView(source, com.ralnodor.tmc.R.id.line_one, "field 'lineOne'");
    target.tvNewPwdTip = Utils.findRequiredViewAsType(source, com.ralnodor.tmc.R.id.tv_new_pwd_tip, "field 'tvNewPwdTip'", TextView.class);
    target.etNewPwd = Utils.findRequiredViewAsType(source, com.ralnodor.tmc.R.id.et_new_pwd, "field 'etNewPwd'", EditText.class);
    target.lineTwo = Utils.findRequiredView(source, com.ralnodor.tmc.R.id.line_two, "field 'lineTwo'");
    target.tvAgainTip = Utils.findRequiredViewAsType(source, com.ralnodor.tmc.R.id.tv_again_tip, "field 'tvAgainTip'", TextView.class);
    target.etNewPwdAgain = Utils.findRequiredViewAsType(source, com.ralnodor.tmc.R.id.et_new_pwd_again, "field 'etNewPwdAgain'", EditText.class);
    view = Utils.findRequiredView(source, com.ralnodor.tmc.R.id.tv_complete, "field 'tvComplete' and method 'onViewClicked'");
    target.tvComplete = Utils.castView(view, com.ralnodor.tmc.R.id.tv_complete, "field 'tvComplete'", TextView.class);
    tvCompleteView = view;
    // Debouncing keeps a quick double tap on complete from reaching onViewClicked twice, which
    // would otherwise start two password requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    LoginPasswordActivity target = this.target;
    // target is null only after an earlier unbind, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.toolbarTitle = null;
    target.tvSecondTitle = null;
    target.toolbar = null;
    target.tvPwdTip = null;
    target.etOldPwd = null;
    target.lineOne = null;
    target.tvNewPwdTip = null;
    target.etNewPwd = null;
    target.lineTwo = null;
    target.tvAgainTip = null;
    target.etNewPwdAgain = null;
    target.tvComplete = null;

    // Detaching the listeners drops the anonymous classes that capture target, so the views stop
    // referencing the activity.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvCompleteView.setOnClickListener(null);
    tvCompleteView = null;
  }
}
