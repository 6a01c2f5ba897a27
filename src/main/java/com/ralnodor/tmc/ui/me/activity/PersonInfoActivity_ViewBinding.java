/*
 * Connects PersonInfoActivity's view fields to its layout and sends taps on the back icon, avatar,
 * bind label and both mobile-number views to onViewClicked, which switches on the clicked view's
 * id. Each clickable view is looked up once, cast into its field and kept in one of the numbered
 * view fields so unbind can later remove its listener. The other views get plain typed lookups.
 * unbind clears every field set here and may run only once per binding.
 */
package com.ralnodor.tmc.ui.me.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.luck.picture.lib.R;

public class PersonInfoActivity_ViewBinding implements Unbinder {
  private PersonInfoActivity target;

  /**
   * The five numbered fields hold the back icon, avatar, bind label, update-mobile label and
   * mobile view, in binding order, only so unbind can detach their listeners.
   */
  private View view2131296675;

  private View view2131296687;

  private View view2131297348;

  private View view2131297825;

  private View view2131297570;

  @UiThread
  public PersonInfoActivity_ViewBinding(PersonInfoActivity target) {
    // With no root given, lookups start at the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PersonInfoActivity_ViewBinding(final PersonInfoActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the view is absent from the layout, and the description string
    // names the field and method for that message.
    view = Utils.findRequiredView(source, com.ralnodor.tmc.R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, com.ralnodor.tmc.R.id.iv_back, "field 'ivBack'", ImageView.class);
    view2131296675 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.tvSecondTitle = Utils.findRequiredViewAsType(source, com.ralnodor.tmc.R.id.tv_second_title, "field 'tvSecondTitle'", ImageView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // The avatar is both a field and a click target, so a single lookup feeds the cast and the
    // listener.
    view = Utils.findRequiredView(source, com.ralnodor.tmc.R.id.iv_head, "field 'ivHead' and method 'onViewClicked'");
    target.ivHead = Utils.castView(view, com.ralnodor.tmc.R.id.iv_head, "field 'ivHead'", ImageView.class);
    view2131296687 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Name, mail, company and account views are display-only and get no listener.
    target.tvName = Utils.findRequiredViewAsType(source, com.ralnodor.tmc.R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvMail = Utils.findRequiredViewAsType(source, com.ralnodor.tmc.R.id.tv_mail, "field 'tvMail'", TextView.class);
    target.tvCompany = Utils.findRequiredViewAsType(source, com.ralnodor.tmc.R.id.tv_company, "field 'tvCompany'", TextView.class);
    view = Utils.findRequiredView(source, com.ralnodor.tmc.R.id.tv_bind, "field 'tvBind' and method 'onViewClicked'");
    target.tvBind = Utils.castView(view, com.ralnodor.tmc.R.id.tv_bind, "field 'tvBind'", TextView.class);
    view2131297348 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvAccount = Utils.findRequiredViewAsType(source, com.ralnodor.tmc.R.id.tv_account, "field 'tvAccount'", TextView.class);
    // tv_update_mobile and tv_mobile both route to onViewClicked, where they share one case.
    view = Utils.findRequiredView(source, com.ralnodor.tmc.R.id.tv_update_mobile, "field 'tv_update_mobile' and method 'onViewClicked'");
    target.tv_update_mobile = Utils.castView(view, com.ralnodor.tmc.R.id.tv_update_mobile, "field 'tv_update_mobile'", TextView.class);
    view2131297825 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.ralnodor.tmc.R.id.tv_mobile, "field 'tv_mobile' and method 'onViewClicked'");
    target.tv_mobile = Utils.castView(view, com.ralnodor.tmc.R.id.tv_mobile, "field 'tv_mobile'", TextView.class);
    view2131297570 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PersonInfoActivity target = this.target;
    // Calling unbind twice throws, because target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.toolbarTitle = null;
    target.tvSecondTitle = null;
    target.toolbar = null;
    target.ivHead = null;
    target.tvName = null;
    target.tvMail = null;
    target.tvCompany = null;
    target.tvBind = null;
    target.tvAccount = null;
    target.tv_update_mobile = null;
    target.tv_mobile = null;

    // Each stored view drops its listener, so the views stop holding the activity through the
    // anonymous listeners.
    view2131296675.setOnClickListener(null);
    view2131296675 = null;
    view2131296687.setOnClickListener(null);
    view2131296687 = null;
    view2131297348.setOnClickListener(null);
    view2131297348 = null;
    view2131297825.setOnClickListener(null);
    view2131297825 = null;
    view2131297570.setOnClickListener(null);
    view2131297570 = null;
  }
}
