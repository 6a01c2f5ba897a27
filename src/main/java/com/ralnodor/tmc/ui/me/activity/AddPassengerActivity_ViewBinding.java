/*
 * Binds the add-traveller layout to AddPassengerActivity: each view is looked up by id, checked
 * for type and stored in the activity's field. Six views also get a click listener that forwards
 * to the activity's onViewClicked(View), which dispatches by view id. unbind undoes both steps,
 * clearing the fields and detaching the listeners. The binding only works once the activity's
 * content view is set, since the lookups run against that view tree.
 */
package com.ralnodor.tmc.ui.me.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.luck.picture.lib.R;

public class AddPassengerActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null here marks the binding as already released.
   */
  private AddPassengerActivity target;

  /**
   * Each of these fields keeps a view that received a click listener, so unbind can detach that
   * listener later.
   */
  private View view2131296675;

  private View view2131297377;

  private View view2131297409;

  private View view2131297350;

  private View view2131296642;

  private View view2131296778;

  public AddPassengerActivity_ViewBinding(AddPassengerActivity target) {
    // Uses the window's decor view as the lookup root, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  public AddPassengerActivity_ViewBinding(final AddPassengerActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent from the layout; the description string is
    // used in that error message.
    view = Utils.findRequiredView(source, com.ralnodor.tmc.R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, com.ralnodor.tmc.R.id.iv_back, "field 'ivBack'", ImageView.class);
    view2131296675 = view;
    // ButterKnife's debouncing listener ignores taps that arrive before it re-enables itself on
    // the next main-thread pass, so a rapid double tap forwards a single click.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.tvSecondTitle = Utils.findRequiredViewAsType(source, com.ralnodor.tmc.R.id.tv_second_title, "field 'tvSecondTitle'", ImageView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvName = Utils.findRequiredViewAsType(source, com.ralnodor.tmc.R.id.tv_name, "field 'tvName'", TextView.class);
    target.etName = Utils.findRequiredViewAsType(source, com.ralnodor.tmc.R.id.et_name, "field 'etName'", EditText.class);
    target.tvBirthday = Utils.findRequiredViewAsType(source, com.ralnodor.tmc.R.id.tv_birthday, "field 'tvBirthday'", TextView.class);
    target.tvCard = Utils.findRequiredViewAsType(source, com.ralnodor.tmc.R.id.tv_card, "field 'tvCard'", TextView.class);
    // The card number view is both a stored field and a click target; its click opens the card
    // picker in the activity.
    view = Utils.findRequiredView(source, com.ralnodor.tmc.R.id.tv_card_number, "field 'tvCardNumber' and method 'onViewClicked'");
    target.tvCardNumber = Utils.castView(view, com.ralnodor.tmc.R.id.tv_card_number, "field 'tvCardNumber'", TextView.class);
    view2131297377 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvPhone = Utils.findRequiredViewAsType(source, com.ralnodor.tmc.R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.etPhone = Utils.findRequiredViewAsType(source, com.ralnodor.tmc.R.id.et_phone, "field 'etPhone'", EditText.class);
    // Complete is the click that triggers validation and the network request.
    view = Utils.findRequiredView(source, com.ralnodor.tmc.R.id.tv_complete, "field 'tvComplete' and method 'onViewClicked'");
    target.tvComplete = Utils.castView(view, com.ralnodor.tmc.R.id.tv_complete, "field 'tvComplete'", TextView.class);
    view2131297409 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.ralnodor.tmc.R.id.tv_birthday_select, "field 'tvBirthdaySelect' and method 'onViewClicked'");
    target.tvBirthdaySelect = Utils.castView(view, com.ralnodor.tmc.R.id.tv_birthday_select, "field 'tvBirthdaySelect'", TextView.class);
    view2131297350 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound to both the field and the click handler, because the activity swaps this image when
    // the switch is toggled.
    view = Utils.findRequiredView(source, com.ralnodor.tmc.R.id.img_choose, "field 'img_choose' and method 'onViewClicked'");
    target.img_choose = Utils.castView(view, com.ralnodor.tmc.R.id.img_choose, "field 'img_choose'", ImageView.class);
    view2131296642 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_data = Utils.findRequiredViewAsType(source, com.ralnodor.tmc.R.id.tv_data, "field 'tv_data'", TextView.class);
    target.et_usercard = Utils.findRequiredViewAsType(source, com.ralnodor.tmc.R.id.et_usercard, "field 'et_usercard'", EditText.class);
    // Only the click is bound here, with no field, so the activity can open the validity date
    // dialog from the whole row.
    view = Utils.findRequiredView(source, com.ralnodor.tmc.R.id.layout_usercard_data, "method 'onViewClicked'");
    view2131296778 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AddPassengerActivity target = this.target;
    // A second unbind throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the activity from keeping views alive after it is unbound.
    target.ivBack = null;
    target.toolbarTitle = null;
    target.tvSecondTitle = null;
    target.toolbar = null;
    target.tvName = null;
    target.etName = null;
    target.tvBirthday = null;
    target.tvCard = null;
    target.tvCardNumber = null;
    target.tvPhone = null;
    target.etPhone = null;
    target.tvComplete = null;
    target.tvBirthdaySelect = null;
    target.img_choose = null;
    target.tv_data = null;
    target.et_usercard = null;

    // Detaching each listener breaks the link from the view back to the activity through the
    // anonymous listener.
    view2131296675.setOnClickListener(null);
    view2131296675 = null;
    view2131297377.setOnClickListener(null);
    view2131297377 = null;
    view2131297409.setOnClickListener(null);
    view2131297409 = null;
    view2131297350.setOnClickListener(null);
    view2131297350 = null;
    view2131296642.setOnClickListener(null);
    view2131296642 = null;
    view2131296778.setOnClickListener(null);
    view2131296778 = null;
  }
}
