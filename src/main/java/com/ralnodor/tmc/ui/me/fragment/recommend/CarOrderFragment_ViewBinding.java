/*
 * Binds CarOrderFragment's magicIndicator and viewPager to the views with ids magic_indicator and
 * view_pager under the given root, and clears them again. Each lookup fails if the view is missing
 * or of another type.
 */
package com.ralnodor.tmc.ui.me.fragment.recommend;

import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralnodor.tmc.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class CarOrderFragment_ViewBinding implements Unbinder {
  private CarOrderFragment target;

  @UiThread
  public CarOrderFragment_ViewBinding(CarOrderFragment target, View source) {
    this.target = target;

    target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magicIndicator'", MagicIndicator.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    CarOrderFragment target = this.target;
    // Only one unbind per binding: the first call drops the target, and a later call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.magicIndicator = null;
    target.viewPager = null;
  }
}
