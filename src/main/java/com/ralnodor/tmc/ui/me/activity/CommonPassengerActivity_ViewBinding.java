/*
 * Finds each view of CommonPassengerActivity's layout under a given root, stores it in the
 * matching activity field, and sends clicks on the back and add icons to onViewClicked. unbind
 * reverses this by clearing the fields and detaching both click listeners.
 */
package com.ralnodor.tmc.ui.me.activity;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralnodor.tmc.widget.CommonSideBar;
import com.luck.picture.lib.R;

public class CommonPassengerActivity_ViewBinding implements Unbinder {
  private CommonPassengerActivity target;

  /**
   * Kept so unbind can remove the click listener; ivAddView is kept for the same reason.
   */
  private View ivBackView;

  private View ivAddView;

  public CommonPassengerActivity_ViewBinding(CommonPassengerActivity target) {
    // Uses the window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  public CommonPassengerActivity_ViewBinding(final CommonPassengerActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent from the layout, so a missing view fails at
    // bind time rather than later on use.
    view = Utils.findRequiredView(source, com.ralnodor.tmc.R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, com.ralnodor.tmc.R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a quick double tap on back or add
    // acts once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // This R is the picture-library class, so the toolbar title and toolbar ids resolve through
    // it, while the other views use com.ralnodor.tmc.R.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    view = Utils.findRequiredView(source, com.ralnodor.tmc.R.id.iv_add, "field 'ivAdd' and method 'onViewClicked'");
    target.ivAdd = Utils.castView(view, com.ralnodor.tmc.R.id.iv_add, "field 'ivAdd'", ImageView.class);
    ivAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.etSearch = Utils.findRequiredViewAsType(source, com.ralnodor.tmc.R.id.et_search, "field 'etSearch'", EditText.class);
    target.recyclerContacts = Utils.findRequiredViewAsType(source, com.ralnodor.tmc.R.id.recycler_contacts, "field 'recyclerContacts'", RecyclerView.class);
    target.sideContacts = Utils.findRequiredViewAsType(source, com.ralnodor.tmc.R.id.side_contacts, "field 'sideContacts'", CommonSideBar.class);
    target.tvDialog = Utils.findRequiredViewAsType(source, com.ralnodor.tmc.R.id.tv_dialog, "field 'tvDialog'", TextView.class);
    target.recyclerSearch = Utils.findRequiredViewAsType(source, com.ralnodor.tmc.R.id.recycler_search, "field 'recyclerSearch'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    CommonPassengerActivity target = this.target;
    // The first unbind nulls target, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.toolbarTitle = null;
    target.ivAdd = null;
    target.toolbar = null;
    target.etSearch = null;
    target.recyclerContacts = null;
    target.sideContacts = null;
    target.tvDialog = null;
    target.recyclerSearch = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
    ivAddView.setOnClickListener(null);
    ivAddView = null;
  }
}
