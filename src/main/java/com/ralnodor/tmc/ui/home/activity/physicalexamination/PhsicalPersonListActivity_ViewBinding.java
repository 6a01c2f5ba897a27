/*
 * Binds PhsicalPersonListActivity's list, form fields and buttons from the layout, and sends
 * debounced taps on back and commit to onViewClicked with the tapped view so it can branch on the
 * id. unbind nulls every field, detaches both listeners, and throws if run a second time.
 */
package com.ralnodor.tmc.ui.home.activity.physicalexamination;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralnodor.tmc.R;

public class PhsicalPersonListActivity_ViewBinding implements Unbinder {
  private PhsicalPersonListActivity target;

  private View view2131296901;

  private View view2131297470;

  @UiThread
  public PhsicalPersonListActivity_ViewBinding(PhsicalPersonListActivity target) {
    // Without an explicit root, the ids are looked up in the window's decor view, so the content
    // view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PhsicalPersonListActivity_ViewBinding(final PhsicalPersonListActivity target, View source) {
    this.target = target;

    View view;
    // Each findRequired call fails with its quoted description if the id is missing or, for the
    // typed variants, holds another view type, so the layout must keep all nine ids.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view2131296901 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.etCard = Utils.findRequiredViewAsType(source, R.id.et_card, "field 'etCard'", EditText.class);
    // rbMan is the only radio button bound; the activity reads its checked state at commit time to
    // choose the sex value.
    target.rbMan = Utils.findRequiredViewAsType(source, R.id.rb_man, "field 'rbMan'", RadioButton.class);
    view = Utils.findRequiredView(source, R.id.tv_commit, "field 'tvCommit' and method 'onViewClicked'");
    target.tvCommit = Utils.castView(view, R.id.tv_commit, "field 'tvCommit'", TextView.class);
    // The commit view is saved so unbind can remove its listener; otherwise the listener would
    // keep the activity reachable through the view.
    view2131297470 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PhsicalPersonListActivity target = this.target;
    // Clearing target first makes any later unbind fail at once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.toolbarTitle = null;
    target.toolbar = null;
    target.recycler = null;
    target.etName = null;
    target.etPhone = null;
    target.etCard = null;
    target.rbMan = null;
    target.tvCommit = null;

    view2131296901.setOnClickListener(null);
    view2131296901 = null;
    view2131297470.setOnClickListener(null);
    view2131297470 = null;
  }
}
