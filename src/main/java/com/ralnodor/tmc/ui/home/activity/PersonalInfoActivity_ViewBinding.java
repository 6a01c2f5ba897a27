/*
 * Binds the eleven views of the PersonalInfoActivity layout to its fields and sends a click on the
 * back icon to onViewClicked(), which takes no argument. All lookups run in the constructor
 * against a source view. unbind clears each field and the back icon's listener, and it may be
 * called only once.
 */
package com.ralnodor.tmc.ui.home.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.luck.picture.lib.R;

public class PersonalInfoActivity_ViewBinding implements Unbinder {
  private PersonalInfoActivity target;

  /**
   * Held only for unbind, which removes the click listener from this view.
   */
  private View ivBackView;

  /**
   * Searches under the window's decor view, so it must be called after the content view is set.
   */
  public PersonalInfoActivity_ViewBinding(PersonalInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PersonalInfoActivity_ViewBinding(final PersonalInfoActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent under the source view, and the message names the
    // field and method given here.
    view = Utils.findRequiredView(source, com.ralnodor.tmc.R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, com.ralnodor.tmc.R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    // toolbar_title and toolbar resolve through com.luck.picture.lib.R, while the other ids
    // resolve through com.ralnodor.tmc.R, and both must match ids in the inflated layout.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    // Cast to ImageView, so a view of another class at this id makes binding throw.
    target.tvSecondTitle = Utils.findRequiredViewAsType(source, com.ralnodor.tmc.R.id.tv_second_title, "field 'tvSecondTitle'", ImageView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, com.ralnodor.tmc.R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvNameTip = Utils.findRequiredViewAsType(source, com.ralnodor.tmc.R.id.tv_name_tip, "field 'tvNameTip'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, com.ralnodor.tmc.R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPhoneTip = Utils.findRequiredViewAsType(source, com.ralnodor.tmc.R.id.tv_phone_tip, "field 'tvPhoneTip'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, com.ralnodor.tmc.R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvCardTips = Utils.findRequiredViewAsType(source, com.ralnodor.tmc.R.id.tv_card_tips, "field 'tvCardTips'", TextView.class);
    target.tvCard = Utils.findRequiredViewAsType(source, com.ralnodor.tmc.R.id.tv_card, "field 'tvCard'", TextView.class);
  }

  @Override
  public void unbind() {
    PersonalInfoActivity target = this.target;
    // target is cleared first, so a second call hits this check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.toolbarTitle = null;
    target.tvSecondTitle = null;
    target.toolbar = null;
    target.tvTitle = null;
    target.tvNameTip = null;
    target.tvName = null;
    target.tvPhoneTip = null;
    target.tvPhone = null;
    target.tvCardTips = null;
    target.tvCard = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
