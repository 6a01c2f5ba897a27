/*
 * Connects PhysicalExaminationFragment's magicIndicator and viewPager fields to views inside the
 * given source view, and releases them later. The constructor looks up magic_indicator and
 * view_pager and fails if either view is absent or of another type. unbind sets both fields and
 * the stored target to null, so calling unbind twice throws IllegalStateException.
 */
package com.ralnodor.tmc.ui.me.fragment.examination;

import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralnodor.tmc.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class PhysicalExaminationFragment_ViewBinding implements Unbinder {
  private PhysicalExaminationFragment target;

  @UiThread
  public PhysicalExaminationFragment_ViewBinding(PhysicalExaminationFragment target,
      View source) {
    this.target = target;

    target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magicIndicator'", MagicIndicator.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    PhysicalExaminationFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.magicIndicator = null;
    target.viewPager = null;
  }
}
