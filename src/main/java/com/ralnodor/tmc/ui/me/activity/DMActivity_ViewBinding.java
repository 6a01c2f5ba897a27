/*
 * Connects the views of an inflated DMActivity layout to the activity's fields and sends clicks on
 * three of them to its onViewClicked method, in the ButterKnife binding pattern. The constructor
 * looks up each id under the given root, casts it to the field's type and assigns it. It also
 * keeps the three clickable views so that unbind can detach their listeners. unbind may run only
 * once: it clears the target's fields and listeners and throws on any later call.
 */
package com.ralnodor.tmc.ui.me.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.luck.picture.lib.R;

public class DMActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound. unbind sets it to null and uses that null to detect a second call.
   */
  private DMActivity target;

  /**
   * Clickable views are kept only so unbind can remove the listeners set here; tView and vView
   * serve the same purpose.
   */
  private View ivBackView;

  private View tView;

  private View vView;

  /**
   * Binds against the window's decor view, so every lookup searches the whole activity layout. The
   * content view must already be set, or the required lookups throw.
   */
  public DMActivity_ViewBinding(DMActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DMActivity_ViewBinding(final DMActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException naming this field and method if the id is
    // absent under source, so a layout without iv_back fails here instead of leaving a null field.
    view = Utils.findRequiredView(source, com.ralnodor.tmc.R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    // castView throws if the found view is not an ImageView; the description string is used only
    // in that error message.
    target.ivBack = Utils.castView(view, com.ralnodor.tmc.R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // The debouncing listener ignores a second click that arrives before it re-enables on the main
    // thread. It passes the clicked view on, so one onViewClicked method serves all three
    // clickable views.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // toolbar_title and toolbar resolve through the imported com.luck.picture.lib.R class, while
    // every other id uses the fully qualified com.ralnodor.tmc.R.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    // tvSecondTitle is bound as an ImageView; findRequiredViewAsType finds and casts in one step
    // and throws on a missing id or a wrong type.
    target.tvSecondTitle = Utils.findRequiredViewAsType(source, com.ralnodor.tmc.R.id.tv_second_title, "field 'tvSecondTitle'", ImageView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, com.ralnodor.tmc.R.id.t, "field 't' and method 'onViewClicked'");
    target.t = Utils.castView(view, com.ralnodor.tmc.R.id.t, "field 't'", TextView.class);
    tView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, com.ralnodor.tmc.R.id.v, "field 'v' and method 'onViewClicked'");
    target.v = Utils.castView(view, com.ralnodor.tmc.R.id.v, "field 'v'", TextView.class);
    vView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.ta = Utils.findRequiredViewAsType(source, com.ralnodor.tmc.R.id.ta, "field 'ta'", TextView.class);
    target.tv = Utils.findRequiredViewAsType(source, com.ralnodor.tmc.R.id.tv, "field 'tv'", LinearLayout.class);
    target.dn = Utils.findRequiredViewAsType(source, com.ralnodor.tmc.R.id.dn, "field 'dn'", TextView.class);
    target.tv1 = Utils.findRequiredViewAsType(source, com.ralnodor.tmc.R.id.tv1, "field 'tv1'", LinearLayout.class);
    target.sm = Utils.findRequiredViewAsType(source, com.ralnodor.tmc.R.id.sm, "field 'sm'", TextView.class);
    target.tv2 = Utils.findRequiredViewAsType(source, com.ralnodor.tmc.R.id.tv2, "field 'tv2'", LinearLayout.class);
    target.lm = Utils.findRequiredViewAsType(source, com.ralnodor.tmc.R.id.lm, "field 'lm'", TextView.class);
    target.tv3 = Utils.findRequiredViewAsType(source, com.ralnodor.tmc.R.id.tv3, "field 'tv3'", LinearLayout.class);
    target.ht = Utils.findRequiredViewAsType(source, com.ralnodor.tmc.R.id.ht, "field 'ht'", TextView.class);
    target.htm = Utils.findRequiredViewAsType(source, com.ralnodor.tmc.R.id.htm, "field 'htm'", TextView.class);
    target.hcm = Utils.findRequiredViewAsType(source, com.ralnodor.tmc.R.id.hcm, "field 'hcm'", TextView.class);
    // l1 and l11 are bound as plain View, so no cast check applies to them.
    target.l1 = Utils.findRequiredView(source, com.ralnodor.tmc.R.id.l1, "field 'l1'");
    target.tt = Utils.findRequiredViewAsType(source, com.ralnodor.tmc.R.id.tt, "field 'tt'", TextView.class);
    target.ttm = Utils.findRequiredViewAsType(source, com.ralnodor.tmc.R.id.ttm, "field 'ttm'", TextView.class);
    target.tcm = Utils.findRequiredViewAsType(source, com.ralnodor.tmc.R.id.tcm, "field 'tcm'", TextView.class);
    target.l11 = Utils.findRequiredView(source, com.ralnodor.tmc.R.id.l11, "field 'l11'");
    target.pt = Utils.findRequiredViewAsType(source, com.ralnodor.tmc.R.id.pt, "field 'pt'", TextView.class);
    target.ptm = Utils.findRequiredViewAsType(source, com.ralnodor.tmc.R.id.ptm, "field 'ptm'", TextView.class);
    target.pcm = Utils.findRequiredViewAsType(source, com.ralnodor.tmc.R.id.pcm, "field 'pcm'", TextView.class);
  }

  @Override
  public void unbind() {
    DMActivity target = this.target;
    // Reached on a second unbind call, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity's view fields are null, so the activity must not use them once
    // unbind has run.
    target.ivBack = null;
    target.toolbarTitle = null;
    target.tvSecondTitle = null;
    target.toolbar = null;
    target.t = null;
    target.v = null;
    target.ta = null;
    target.tv = null;
    target.dn = null;
    target.tv1 = null;
    target.sm = null;
    target.tv2 = null;
    target.lm = null;
    target.tv3 = null;
    target.ht = null;
    target.htm = null;
    target.hcm = null;
    target.l1 = null;
    target.tt = null;
    target.ttm = null;
    target.tcm = null;
    target.l11 = null;
    target.pt = null;
    target.ptm = null;
    target.pcm = null;

    // Listeners are detached before the references are dropped, so the old views no longer hold
    // the anonymous listeners that capture target.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tView.setOnClickListener(null);
    tView = null;
    vView.setOnClickListener(null);
    vView = null;
  }
}
