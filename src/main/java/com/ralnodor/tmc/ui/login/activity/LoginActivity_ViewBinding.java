/*
 * Attaches LoginActivity's eight view fields by id and puts a debouncing click listener on five of
 * them. Each listener passes the clicked view to onViewClicked, which can branch on its id. The
 * clickable views are also stored in their own fields, so unbind can detach the listeners before
 * it nulls the activity's fields and its target reference. All lookups are required, so a layout
 * missing any of these ids fails during construction with the given description.
 */
package com.ralnodor.tmc.ui.login.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralnodor.tmc.R;

/**
 * Binds LoginActivity's views and sends the clicks of forget, company, code, toggle and login to
 * onViewClicked.
 */
public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  /**
   * Holds the tv_forget view. Together with the four fields below, each keeps one clickable view
   * so unbind can clear its listener.
   */
  private View view2131297486;

  private View view2131297407;

  private View view2131297397;

  private View view2131297264;

  private View view2131297554;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    // Uses the window's decor view as the search root, so the activity's content must already be
    // set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    target.ivTop = Utils.findRequiredViewAsType(source, R.id.iv_top, "field 'ivTop'", ImageView.class);
    // The untyped lookup is used here because the raw view is needed both for the cast field and
    // for attaching the listener.
    view = Utils.findRequiredView(source, R.id.tv_company_name, "field 'tvCompanyName' and method 'onViewClicked'");
    target.tvCompanyName = Utils.castView(view, R.id.tv_company_name, "field 'tvCompanyName'", TextView.class);
    view2131297407 = view;
    // Debouncing drops a second click that arrives before the first has been handled, so a quick
    // double tap runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.etPassword = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'etPassword'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_code, "field 'tvCode' and method 'onViewClicked'");
    target.tvCode = Utils.castView(view, R.id.tv_code, "field 'tvCode'", TextView.class);
    view2131297397 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // For the toggle, the checked state has already flipped by the time onViewClicked receives the
    // click, so the handler sees the new state.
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
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginActivity target = this.target;
    // A second call throws here, before the field clearing and listener removal below run again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivTop = null;
    target.tvCompanyName = null;
    target.etName = null;
    target.etPassword = null;
    target.tvCode = null;
    target.toggle = null;
    target.tvForget = null;
    target.tvLogin = null;

    // Each listener captured target, so clearing it stops the view from calling into or holding on
    // to the activity after unbinding.
    view2131297407.setOnClickListener(null);
    view2131297407 = null;
    view2131297397.setOnClickListener(null);
    view2131297397 = null;
    view2131297264.setOnClickListener(null);
    view2131297264 = null;
    view2131297486.setOnClickListener(null);
    view2131297486 = null;
    view2131297554.setOnClickListener(null);
    view2131297554 = null;
  }
}
