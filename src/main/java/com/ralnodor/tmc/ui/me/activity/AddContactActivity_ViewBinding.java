/*
 * Connects an AddContactActivity to its views: it finds the back icon, title, toolbar, name and
 * phone inputs and complete button by id under a source view, and stores each one in the
 * activity's matching field. Clicks on the back icon and on the complete button both go to the
 * activity's onViewClicked, which gets the clicked view. The two clickable views are also kept
 * here so unbind can remove their listeners. Every lookup is required, so the layout must already
 * hold all these ids when the constructor runs. unbind may run only once.
 */
package com.ralnodor.tmc.ui.me.activity;

import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralnodor.tmc.R;

public class AddContactActivity_ViewBinding implements Unbinder {
  private AddContactActivity target;

  /**
   * Holds the back icon only so unbind can remove its click listener later.
   */
  private View view2131296703;

  /**
   * Holds the complete button only so unbind can remove its click listener later.
   */
  private View view2131297703;

  @UiThread
  public AddContactActivity_ViewBinding(AddContactActivity target) {
    // Searches the whole window's decor view, so the activity must have set its content view
    // before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddContactActivity_ViewBinding(final AddContactActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view2131296703 = view;
    // DebouncingOnClickListener drops a second click that arrives while the first is still being
    // handled, so a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    // This view needs both a field and a listener, so it is found as a plain View first and cast
    // afterwards.
    view = Utils.findRequiredView(source, R.id.tv_complete, "field 'tvComplete' and method 'onViewClicked'");
    target.tvComplete = Utils.castView(view, R.id.tv_complete, "field 'tvComplete'", TextView.class);
    view2131297703 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @UiThread
  public void unbind() {
    AddContactActivity target = this.target;
    // The first unbind nulls target, so any later call lands here and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.toolbarTitle = null;
    target.toolbar = null;
    target.etName = null;
    target.etPhone = null;
    target.tvComplete = null;

    // Removing the listeners stops these views from keeping the anonymous listeners alive, since
    // each listener holds the activity.
    view2131296703.setOnClickListener(null);
    view2131296703 = null;
    view2131297703.setOnClickListener(null);
    view2131297703 = null;
  }
}
