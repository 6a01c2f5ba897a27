/*
 * Connects PassengerDetailActivity to its layout. Ten views are found by id, cast and stored in
 * the activity's fields. Four views (back, the self switch, the save button and the validity row)
 * get click listeners that forward to onViewClicked. The validity row is only a click target and
 * has no field. unbind nulls every field and removes the four listeners, and calling it a second
 * time throws.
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

public class PassengerDetailActivity_ViewBinding implements Unbinder {
  /**
   * Cleared to null by unbind, so a null value marks the bindings as already cleared.
   */
  private PassengerDetailActivity target;

  private View backClickView;

  private View imgChooseClickView;

  private View completeClickView;

  /**
   * The validity row, kept only so unbind can detach its listener.
   */
  private View usercardDataClickView;

  @UiThread
  public PassengerDetailActivity_ViewBinding(PassengerDetailActivity target) {
    // The root is the window's decor view, which holds the layout only after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PassengerDetailActivity_ViewBinding(final PassengerDetailActivity target, View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException with the quoted description if iv_back is missing from the
    // layout, and castView throws if the view is not an ImageView.
    view = Utils.findRequiredView(source, com.ralnodor.tmc.R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, com.ralnodor.tmc.R.id.iv_back, "field 'ivBack'", ImageView.class);
    backClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.tvSecondTitle = Utils.findRequiredViewAsType(source, com.ralnodor.tmc.R.id.tv_second_title, "field 'tvSecondTitle'", ImageView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.et_name = Utils.findRequiredViewAsType(source, com.ralnodor.tmc.R.id.et_name, "field 'et_name'", EditText.class);
    target.et_phone = Utils.findRequiredViewAsType(source, com.ralnodor.tmc.R.id.et_phone, "field 'et_phone'", EditText.class);
    target.et_usercard = Utils.findRequiredViewAsType(source, com.ralnodor.tmc.R.id.et_usercard, "field 'et_usercard'", EditText.class);
    view = Utils.findRequiredView(source, com.ralnodor.tmc.R.id.img_choose, "field 'img_choose' and method 'onViewClicked'");
    target.img_choose = Utils.castView(view, com.ralnodor.tmc.R.id.img_choose, "field 'img_choose'", ImageView.class);
    imgChooseClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.ralnodor.tmc.R.id.tv_complete, "field 'tv_complete' and method 'onViewClicked'");
    target.tv_complete = Utils.castView(view, com.ralnodor.tmc.R.id.tv_complete, "field 'tv_complete'", TextView.class);
    completeClickView = view;
    // The debouncing listener drops a repeat click until the main thread has handled the previous
    // one, so a double tap within that time calls onViewClicked once and does not submit twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_data = Utils.findRequiredViewAsType(source, com.ralnodor.tmc.R.id.tv_data, "field 'tv_data'", TextView.class);
    // Found with findRequiredView only, since no field needs it, and the description names just
    // the method.
    view = Utils.findRequiredView(source, com.ralnodor.tmc.R.id.layout_usercard_data, "method 'onViewClicked'");
    usercardDataClickView = view;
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
    PassengerDetailActivity target = this.target;
    // A second unbind would reach the already-nulled click views, and this check turns that into a
    // clear IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.toolbarTitle = null;
    target.tvSecondTitle = null;
    target.toolbar = null;
    target.et_name = null;
    target.et_phone = null;
    target.et_usercard = null;
    target.img_choose = null;
    target.tv_complete = null;
    target.tv_data = null;

    // Removing the listeners means the views no longer hold the activity through them after
    // unbinding.
    backClickView.setOnClickListener(null);
    backClickView = null;
    imgChooseClickView.setOnClickListener(null);
    imgChooseClickView = null;
    completeClickView.setOnClickListener(null);
    completeClickView = null;
    usercardDataClickView.setOnClickListener(null);
    usercardDataClickView = null;
  }
}
