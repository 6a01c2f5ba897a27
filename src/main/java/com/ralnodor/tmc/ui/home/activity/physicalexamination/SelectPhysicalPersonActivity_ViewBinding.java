/*
 * Binds the views of SelectPhysicalPersonActivity from a root view into the activity's fields.
 * These are the title bar items, the name, time and tip texts, the person list, a layout, the
 * money text and three clickable views. The back icon, the add text and the book text all report
 * to the same onViewClicked(View) handler, so the activity must separate them by view id. unbind
 * clears all twelve activity fields, detaches the three listeners and throws on a repeated call.
 */
package com.ralnodor.tmc.ui.home.activity.physicalexamination;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralnodor.tmc.R;

public class SelectPhysicalPersonActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is what the repeated-call check tests.
   */
  private SelectPhysicalPersonActivity target;

  /**
   * Back icon, held only so unbind can remove its listener.
   */
  private View view2131296901;

  /**
   * Add text, held only so unbind can remove its listener.
   */
  private View view2131297431;

  /**
   * Book text, held only so unbind can remove its listener.
   */
  private View view2131297452;

  @UiThread
  public SelectPhysicalPersonActivity_ViewBinding(SelectPhysicalPersonActivity target) {
    // Roots the lookups at the decor view, so the activity's content view must already be set or
    // the required lookups throw IllegalStateException.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectPhysicalPersonActivity_ViewBinding(final SelectPhysicalPersonActivity target, View source) {
    this.target = target;

    View view;
    // A single lookup serves both the field and the click listener, as the description string
    // states. A missing id or a non-ImageView throws with that text.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view2131296901 = view;
    // Debounced: a repeat tap that arrives before the first one is handled is dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    // Cast to ImageView. findRequiredViewAsType throws IllegalStateException if the view under
    // this id has another type.
    target.tvSecondTitle = Utils.findRequiredViewAsType(source, R.id.tv_second_title, "field 'tvSecondTitle'", ImageView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    // The time text is only stored; it gets no click listener here.
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tvTip'", TextView.class);
    // The add text shares the handler with the back icon and the book text, so onViewClicked must
    // branch on its id.
    view = Utils.findRequiredView(source, R.id.tv_add, "field 'tvAdd' and method 'onViewClicked'");
    target.tvAdd = Utils.castView(view, R.id.tv_add, "field 'tvAdd'", TextView.class);
    view2131297431 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Person list; like every required lookup, it throws if the id is absent from the layout.
    target.recyclerPerson = Utils.findRequiredViewAsType(source, R.id.recycler_person, "field 'recyclerPerson'", RecyclerView.class);
    target.layout = Utils.findRequiredViewAsType(source, R.id.layout, "field 'layout'", LinearLayout.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    // The book text is the third clickable view; its listener is stored in view2131297452 for
    // unbind.
    view = Utils.findRequiredView(source, R.id.tv_book, "field 'tvBook' and method 'onViewClicked'");
    target.tvBook = Utils.castView(view, R.id.tv_book, "field 'tvBook'", TextView.class);
    view2131297452 = view;
    // Debounced, so a quick double tap on book runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SelectPhysicalPersonActivity target = this.target;
    // Throws instead of ignoring a second unbind, so a double call shows up at once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first means the binding counts as cleared even if a later step fails.
    this.target = null;

    target.ivBack = null;
    target.toolbarTitle = null;
    target.tvSecondTitle = null;
    target.toolbar = null;
    target.tvName = null;
    target.tvTime = null;
    target.tvTip = null;
    target.tvAdd = null;
    target.recyclerPerson = null;
    target.layout = null;
    target.tvMoney = null;
    target.tvBook = null;

    // Removing the three listeners stops the views from holding the activity through the anonymous
    // handlers.
    view2131296901.setOnClickListener(null);
    view2131296901 = null;
    view2131297431.setOnClickListener(null);
    view2131297431 = null;
    view2131297452.setOnClickListener(null);
    view2131297452 = null;
  }
}
