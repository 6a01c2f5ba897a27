/*
 * Connects SelfSpendInfoActivity's view fields to views in its layout by resource id, and routes
 * clicks on the back icon to onViewClicked; unbind undoes both. The one-argument constructor
 * searches the window's decor view, and the two-argument one searches any given root. Every lookup
 * is required, so a missing id or a view of the wrong class throws an exception whose message
 * names the field from the description string.
 */
package com.ralnodor.tmc.ui.stroke.activity;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.luck.picture.lib.R;

public class SelfSpendInfoActivity_ViewBinding implements Unbinder {
  private SelfSpendInfoActivity target;

  /**
   * Keeps the back icon so unbind can detach its click listener.
   */
  private View view2131296675;

  public SelfSpendInfoActivity_ViewBinding(SelfSpendInfoActivity target) {
    // The decor view holds the whole window content, so setContentView must already have run for
    // the lookups to find anything.
    this(target, target.getWindow().getDecorView());
  }

  public SelfSpendInfoActivity_ViewBinding(final SelfSpendInfoActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, com.ralnodor.tmc.R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, com.ralnodor.tmc.R.id.iv_back, "field 'ivBack'", ImageView.class);
    view2131296675 = view;
    // DebouncingOnClickListener filters out rapid repeat clicks, so a quick double tap does not
    // call onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked();
      }
    });
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.tvSecondTitle = Utils.findRequiredViewAsType(source, com.ralnodor.tmc.R.id.tv_second_title, "field 'tvSecondTitle'", ImageView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvNameTitle = Utils.findRequiredViewAsType(source, com.ralnodor.tmc.R.id.tv_name_title, "field 'tvNameTitle'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, com.ralnodor.tmc.R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvMoneyTitle = Utils.findRequiredViewAsType(source, com.ralnodor.tmc.R.id.tv_money_title, "field 'tvMoneyTitle'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, com.ralnodor.tmc.R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.tvImgTitle = Utils.findRequiredViewAsType(source, com.ralnodor.tmc.R.id.tv_img_title, "field 'tvImgTitle'", TextView.class);
    target.recyclerImg = Utils.findRequiredViewAsType(source, com.ralnodor.tmc.R.id.recycler_img, "field 'recyclerImg'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SelfSpendInfoActivity target = this.target;
    // The target is cleared on the first call, so a second unbind throws instead of silently
    // passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.toolbarTitle = null;
    target.tvSecondTitle = null;
    target.toolbar = null;
    target.tvNameTitle = null;
    target.tvName = null;
    target.tvMoneyTitle = null;
    target.tvMoney = null;
    target.tvImgTitle = null;
    target.recyclerImg = null;

    // Removing the listener drops the reference to the activity that the anonymous listener holds
    // through the view.
    view2131296675.setOnClickListener(null);
    view2131296675 = null;
  }
}
