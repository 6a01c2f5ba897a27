/*
 * Connects LoginPublicFragment's view fields and clicks to a layout. The constructor finds each
 * view by id, checks it against the field's type and assigns it. For the ten clickable views it
 * also keeps the view and installs a debouncing listener that forwards to onViewClicked. unbind
 * undoes this: it nulls every field, removes the listeners and drops its own references, and a
 * second call throws. The description strings name the field or method and appear in the exception
 * when a required view is missing or has the wrong type.
 */
package com.ralnodor.tmc.ui.login.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralnodor.tmc.R;
import com.ralnodor.tmc.widget.CountdownView;

public class LoginPublicFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound. unbind sets this to null, which is how a repeated unbind is
   * detected.
   */
  private LoginPublicFragment target;

  /**
   * Each of these view fields gets a click listener in the constructor; keeping the view lets
   * unbind remove that listener.
   */
  private View view2131297407;

  private View view2131297264;

  private View view2131297486;

  private View view2131297554;

  private View view2131296713;

  private View view2131297397;

  private View view2131297431;

  private View view2131297689;

  private View view2131297398;

  private View view2131296779;

  /**
   * Runs on the UI thread. A missing or wrongly typed required view throws at once, so the
   * fragment is never half bound.
   */
  @UiThread
  public LoginPublicFragment_ViewBinding(final LoginPublicFragment target, View source) {
    this.target = target;

    target.ivTop = Utils.findRequiredViewAsType(source, R.id.iv_top, "field 'ivTop'", ImageView.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    // Clickable views are found as plain View first, so the same reference can be stored for the
    // listener while the field gets the cast type.
    View view = Utils.findRequiredView(source, R.id.tv_company_name, "field 'tvCompanyName' and method 'onViewClicked'");
    target.tvCompanyName = Utils.castView(view, R.id.tv_company_name, "field 'tvCompanyName'", TextView.class);
    view2131297407 = view;
    // DebouncingOnClickListener drops a second click that arrives before the first has been
    // processed, then calls doClick, so a quick double tap runs onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etPassword = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'etPassword'", EditText.class);
    view = Utils.findRequiredView(source, R.id.toggle, "field 'toggle' and method 'onViewClicked'");
    target.toggle = Utils.castView(view, R.id.toggle, "field 'toggle'", ToggleButton.class);
    view2131297264 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_forget, "field 'tvForget' and method 'onViewClicked'");
    target.tvForget = Utils.castView(view, R.id.tv_forget, "field 'tvForget'", TextView.class);
    view2131297486 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_login, "field 'tvLogin' and method 'onViewClicked'");
    target.tvLogin = Utils.castView(view, R.id.tv_login, "field 'tvLogin'", TextView.class);
    view2131297554 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvOr = Utils.findRequiredViewAsType(source, R.id.tv_or, "field 'tvOr'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_wx, "field 'ivWx' and method 'onViewClicked'");
    target.ivWx = Utils.castView(view, R.id.iv_wx, "field 'ivWx'", ImageView.class);
    view2131296713 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvAgree = Utils.findRequiredViewAsType(source, R.id.tv_agree, "field 'tvAgree'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_code, "field 'tvCode' and method 'onViewClicked'");
    target.tvCode = Utils.castView(view, R.id.tv_code, "field 'tvCode'", TextView.class);
    view2131297397 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_count, "field 'tvCount' and method 'onViewClicked'");
    target.tvCount = Utils.castView(view, R.id.tv_count, "field 'tvCount'", CountdownView.class);
    view2131297431 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_pwd_login, "field 'tvPwdLogin' and method 'onViewClicked'");
    target.tvPwdLogin = Utils.castView(view, R.id.tv_pwd_login, "field 'tvPwdLogin'", TextView.class);
    view2131297689 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_code_login, "field 'tvCodeLogin' and method 'onViewClicked'");
    target.tvCodeLogin = Utils.castView(view, R.id.tv_code_login, "field 'tvCodeLogin'", TextView.class);
    view2131297398 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The two underlines are declared as View, so they need no cast.
    target.view_pwd_login_line = Utils.findRequiredView(source, R.id.view_pwd_login_line, "field 'view_pwd_login_line'");
    target.view_code_login_line = Utils.findRequiredView(source, R.id.view_code_login_line, "field 'view_code_login_line'");
    view = Utils.findRequiredView(source, R.id.layout_wx_login, "field 'layout_wx_login' and method 'onViewClicked'");
    target.layout_wx_login = Utils.castView(view, R.id.layout_wx_login, "field 'layout_wx_login'", LinearLayout.class);
    view2131296779 = view;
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
    LoginPublicFragment target = this.target;
    // target is cleared before anything else, so a second unbind throws here instead of failing on
    // null fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields keeps the fragment from holding the view tree after its view is
    // destroyed.
    target.ivTop = null;
    target.etName = null;
    target.tvCompanyName = null;
    target.etPassword = null;
    target.toggle = null;
    target.tvForget = null;
    target.tvLogin = null;
    target.tvOr = null;
    target.ivWx = null;
    target.tvAgree = null;
    target.tvCode = null;
    target.tvCount = null;
    target.tvPwdLogin = null;
    target.tvCodeLogin = null;
    target.view_pwd_login_line = null;
    target.view_code_login_line = null;
    target.layout_wx_login = null;

    // Removing each listener breaks the link from the view back to the fragment held by the
    // anonymous listener.
    view2131297407.setOnClickListener(null);
    view2131297407 = null;
    view2131297264.setOnClickListener(null);
    view2131297264 = null;
    view2131297486.setOnClickListener(null);
    view2131297486 = null;
    view2131297554.setOnClickListener(null);
    view2131297554 = null;
    view2131296713.setOnClickListener(null);
    view2131296713 = null;
    view2131297397.setOnClickListener(null);
    view2131297397 = null;
    view2131297431.setOnClickListener(null);
    view2131297431 = null;
    view2131297689.setOnClickListener(null);
    view2131297689 = null;
    view2131297398.setOnClickListener(null);
    view2131297398 = null;
    view2131296779.setOnClickListener(null);
    view2131296779 = null;
  }
}
