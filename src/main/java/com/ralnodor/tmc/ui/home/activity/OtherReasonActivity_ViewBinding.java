/*
 * Binds the views of the OtherReasonActivity layout to the activity's fields, and sends clicks on
 * the back icon and the confirm text to its onViewClicked(View), passing along the view that was
 * clicked. The constructor looks up each view by id under a source view and stores it on the
 * target. It also keeps the two clickable views in its own fields, so that unbind can clear every
 * field and detach both listeners, once, when the bindings are no longer needed.
 */
package com.ralnodor.tmc.ui.home.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.luck.picture.lib.R;

public class OtherReasonActivity_ViewBinding implements Unbinder {
  private OtherReasonActivity target;

  /**
   * Kept only so that unbind can remove the listener set on this view, since the activity's ivBack
   * field is cleared separately.
   */
  private View ivBackView;

  private View tvConfirmView;

  /**
   * The window's decor view is the search root, so the activity's content view must already be
   * set, or the required lookups throw.
   */
  public OtherReasonActivity_ViewBinding(OtherReasonActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public OtherReasonActivity_ViewBinding(final OtherReasonActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, com.ralnodor.tmc.R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, com.ralnodor.tmc.R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // The debouncing listener lets one click through per main-thread turn, so a fast double tap
    // calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The toolbar ids come from com.luck.picture.lib.R and the other ids from com.ralnodor.tmc.R, so
    // each id must resolve in the layout that is inflated.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    // Cast to ImageView, so a view of another class at this id makes binding throw at
    // construction.
    target.tvSecondTitle = Utils.findRequiredViewAsType(source, com.ralnodor.tmc.R.id.tv_second_title, "field 'tvSecondTitle'", ImageView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.etReason = Utils.findRequiredViewAsType(source, com.ralnodor.tmc.R.id.et_reason, "field 'etReason'", EditText.class);
    view = Utils.findRequiredView(source, com.ralnodor.tmc.R.id.tv_confirm, "field 'tvConfirm' and method 'onViewClicked'");
    target.tvConfirm = Utils.castView(view, com.ralnodor.tmc.R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
    tvConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    OtherReasonActivity target = this.target;
    // The first call sets target to null, so a second unbind throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.toolbarTitle = null;
    target.tvSecondTitle = null;
    target.toolbar = null;
    target.etReason = null;
    target.tvConfirm = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvConfirmView.setOnClickListener(null);
    tvConfirmView = null;
  }
}
