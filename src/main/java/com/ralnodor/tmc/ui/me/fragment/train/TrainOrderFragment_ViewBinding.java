/*
 * Connects TrainOrderFragment's indicator and pager fields to views found by id in the inflated
 * layout, and undoes this on unbind. findRequiredViewAsType fails if a view is absent or has the
 * wrong type.
 */
package com.ralnodor.tmc.ui.me.fragment.train;

import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralnodor.tmc.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class TrainOrderFragment_ViewBinding implements Unbinder {
  private TrainOrderFragment target;

  public TrainOrderFragment_ViewBinding(TrainOrderFragment target, View source) {
    this.target = target;

    target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magicIndicator, "field 'magicIndicator'", MagicIndicator.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    TrainOrderFragment target = this.target;
    // A null target means unbind has already run, so a repeat call fails here instead of passing
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.magicIndicator = null;
    target.viewPager = null;
  }
}
