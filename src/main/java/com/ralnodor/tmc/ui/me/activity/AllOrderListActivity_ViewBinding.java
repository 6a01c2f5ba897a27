/*
 * Binds the order-list layout to AllOrderListActivity: it looks up the back button, toolbar views,
 * tab indicator and pager by id and stores each in the activity's fields. Only the back button
 * gets a click listener, which calls the activity's no-argument onViewClicked. unbind clears the
 * fields and that listener, and throws if called twice.
 */
package com.ralnodor.tmc.ui.me.activity;

import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.luck.picture.lib.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class AllOrderListActivity_ViewBinding implements Unbinder {
  private AllOrderListActivity target;

  /**
   * Kept only so unbind can remove the back button's listener.
   */
  private View view2131296675;

  public AllOrderListActivity_ViewBinding(AllOrderListActivity target) {
    // Looks views up in the decor view, so setContentView must have run first.
    this(target, target.getWindow().getDecorView());
  }

  public AllOrderListActivity_ViewBinding(final AllOrderListActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, com.ralnodor.tmc.R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, com.ralnodor.tmc.R.id.iv_back, "field 'ivBack'", ImageView.class);
    view2131296675 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Drops the clicked view and calls the no-argument handler, which goes straight to
        // onBackPressed.
        target.onViewClicked();
      }
    });
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.tvSecondTitle = Utils.findRequiredViewAsType(source, com.ralnodor.tmc.R.id.tv_second_title, "field 'tvSecondTitle'", ImageView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.magicIndicator = Utils.findRequiredViewAsType(source, com.ralnodor.tmc.R.id.magic_indicator, "field 'magicIndicator'", MagicIndicator.class);
    // The pager lives under the id vp_content; the activity attaches its fragment adapter to it.
    target.viewPager = Utils.findRequiredViewAsType(source, com.ralnodor.tmc.R.id.vp_content, "field 'viewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    AllOrderListActivity target = this.target;
    // The target field doubles as the released flag; after the first unbind it is null and a
    // second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.toolbarTitle = null;
    target.tvSecondTitle = null;
    target.toolbar = null;
    target.magicIndicator = null;
    target.viewPager = null;

    // Removing the listener stops the back button from keeping a reference to the activity.
    view2131296675.setOnClickListener(null);
    view2131296675 = null;
  }
}
