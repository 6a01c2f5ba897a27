/*
 * Finds the toolbar views, tab indicator and view pager of PhysicalExaminationActivity inside a
 * root view and writes them into the activity's fields. Only the back icon gets a click listener,
 * and it calls the activity's no-argument onViewClicked. unbind clears the fields, detaches that
 * listener and throws if called again.
 */
package com.ralnodor.tmc.ui.home.activity.physicalexamination;

import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralnodor.tmc.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class PhysicalExaminationActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null here marks the bindings as already cleared.
   */
  private PhysicalExaminationActivity target;

  /**
   * The back icon, held so that unbind can remove its listener.
   */
  private View view2131296901;

  @UiThread
  public PhysicalExaminationActivity_ViewBinding(PhysicalExaminationActivity target) {
    // Uses the decor view as root, so the content view must already be set; otherwise the required
    // lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PhysicalExaminationActivity_ViewBinding(final PhysicalExaminationActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view2131296901 = view;
    // Debounced: a second tap that lands before the first is handled is dropped, so back is not
    // pressed twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // findRequiredViewAsType throws IllegalStateException if the id is missing or the view is not
    // a MagicIndicator.
    target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magicIndicator'", MagicIndicator.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    PhysicalExaminationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so even if a later step fails, the binding already
    // counts as cleared.
    this.target = null;

    target.ivBack = null;
    target.toolbarTitle = null;
    target.toolbar = null;
    target.magicIndicator = null;
    target.viewPager = null;

    // Detaching the listener releases the anonymous handler that captures the activity.
    view2131296901.setOnClickListener(null);
    view2131296901 = null;
  }
}
