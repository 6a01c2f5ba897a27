/*
 * Wires TravelDetailActivity's views into its fields by resource id. The back button and the phone
 * frame both call onViewClicked with the clicked view, and that method switches on the view's id.
 * The constructor that takes only the target uses the activity window's decor view as the lookup
 * root. Any required id that is missing from the layout makes the lookup throw, and the
 * descriptive string names the field in that message. unbind nulls every bound field, removes both
 * click listeners and marks the binding cleared, so a second call throws.
 */
package com.ralnodor.tmc.ui.home.activity.travel;

import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.luck.picture.lib.R;

public class TravelDetailActivity_ViewBinding implements Unbinder {
  /**
   * This is null once unbind has run, which lets a repeated unbind be detected.
   */
  private TravelDetailActivity target;

  private View ivBackView;

  /**
   * Kept apart from the bound field so that unbind can clear this view's listener.
   */
  private View partyBuildingPhoneView;

  @UiThread
  public TravelDetailActivity_ViewBinding(TravelDetailActivity target) {
    // The decor view is used as the root, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TravelDetailActivity_ViewBinding(final TravelDetailActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, com.ralnodor.tmc.R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, com.ralnodor.tmc.R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // The debounce drops a click that comes before the previous one is re-enabled, so a double tap
    // triggers only one back or one call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.tvSecondTitle = Utils.findRequiredViewAsType(source, com.ralnodor.tmc.R.id.tv_second_title, "field 'tvSecondTitle'", ImageView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.webView = Utils.findRequiredViewAsType(source, com.ralnodor.tmc.R.id.webView, "field 'webView'", WebView.class);
    // The frame needs its own lookup because it is both a bound field and a click target.
    view = Utils.findRequiredView(source, com.ralnodor.tmc.R.id.party_building_phone_FrameLayout, "field 'partyBuildingPhoneFrameLayout' and method 'onViewClicked'");
    target.partyBuildingPhoneFrameLayout = Utils.castView(view, com.ralnodor.tmc.R.id.party_building_phone_FrameLayout, "field 'partyBuildingPhoneFrameLayout'", FrameLayout.class);
    partyBuildingPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvPhone = Utils.findRequiredViewAsType(source, com.ralnodor.tmc.R.id.tv_phone, "field 'tvPhone'", TextView.class);
  }

  @Override
  public void unbind() {
    TravelDetailActivity target = this.target;
    // A second unbind throws here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.toolbarTitle = null;
    target.tvSecondTitle = null;
    target.toolbar = null;
    target.webView = null;
    target.partyBuildingPhoneFrameLayout = null;
    target.tvPhone = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
    // Removing both listeners stops the views from holding the activity after unbind.
    partyBuildingPhoneView.setOnClickListener(null);
    partyBuildingPhoneView = null;
  }
}
