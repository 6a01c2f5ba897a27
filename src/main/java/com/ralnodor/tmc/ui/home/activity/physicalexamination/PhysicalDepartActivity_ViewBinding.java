/*
 * Looks up the views of a PhysicalDepartActivity screen inside a root view and stores them in the
 * activity's fields. Clicks on the back icon, the time text and the next text all go to the
 * activity's single onViewClicked(View) handler, so that handler must tell them apart by view id.
 * The three clickable views are also kept here so that unbind can detach their listeners. unbind
 * then clears every field and refuses a second call.
 */
package com.ralnodor.tmc.ui.home.activity.physicalexamination;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralnodor.tmc.R;

public class PhysicalDepartActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind is detected.
   */
  private PhysicalDepartActivity target;

  /**
   * Back icon, kept only so unbind can remove its click listener.
   */
  private View view2131296901;

  /**
   * Time text, kept only for unbind.
   */
  private View view2131297610;

  /**
   * Next text, kept only for unbind.
   */
  private View view2131297580;

  @UiThread
  public PhysicalDepartActivity_ViewBinding(PhysicalDepartActivity target) {
    // Searches the whole window's decor view, so this works only after the activity has set its
    // content view. If a required view is not found, the lookup throws IllegalStateException
    // naming the field.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PhysicalDepartActivity_ViewBinding(final PhysicalDepartActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException when the id is absent, and castView throws the
    // same way if the view is not an ImageView. The description string ends up in that message.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view2131296901 = view;
    // The debouncing listener drops a click that arrives while an earlier bound click is still
    // being handled, so a quick double tap runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.tvDepart = Utils.findRequiredViewAsType(source, R.id.tv_depart, "field 'tvDepart'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_time, "field 'tvTime' and method 'onViewClicked'");
    target.tvTime = Utils.castView(view, R.id.tv_time, "field 'tvTime'", TextView.class);
    view2131297610 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_next, "field 'tvNext' and method 'onViewClicked'");
    target.tvNext = Utils.castView(view, R.id.tv_next, "field 'tvNext'", TextView.class);
    view2131297580 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PhysicalDepartActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.toolbarTitle = null;
    target.toolbar = null;
    target.recycler = null;
    target.tvDepart = null;
    target.tvTime = null;
    target.tvNext = null;

    // Removing the listeners drops the anonymous click handlers, each of which captures the
    // activity.
    view2131296901.setOnClickListener(null);
    view2131296901 = null;
    view2131297610.setOnClickListener(null);
    view2131297610 = null;
    view2131297580.setOnClickListener(null);
    view2131297580 = null;
  }
}
