/*
 * Binds JdDisclaimerActivity's views from the layout and sends debounced taps on both the back and
 * agree buttons to one onViewClicked, passing the tapped view so it can branch on the id. unbind
 * clears the fields and both listeners, and it throws if called twice.
 */
package com.ralnodor.tmc.ui.home.activity.jd;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralnodor.tmc.R;

public class JdDisclaimerActivity_ViewBinding implements Unbinder {
  private JdDisclaimerActivity target;

  /**
   * The two stored views exist only so unbind can detach their click listeners; the other bound
   * views have no listener.
   */
  private View view2131296901;

  private View view2131297425;

  @UiThread
  public JdDisclaimerActivity_ViewBinding(JdDisclaimerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JdDisclaimerActivity_ViewBinding(final JdDisclaimerActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view2131296901 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passing the clicked view through is what lets onViewClicked tell back from agree.
        target.onViewClicked(p0);
      }
    });
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    // The local view is reused here, which is why the back view was saved to view2131296901
    // beforehand.
    view = Utils.findRequiredView(source, R.id.tv_agree, "field 'tvAgree' and method 'onViewClicked'");
    target.tvAgree = Utils.castView(view, R.id.tv_agree, "field 'tvAgree'", TextView.class);
    view2131297425 = view;
    // DebouncingOnClickListener ignores quick repeated taps, so a rapid double tap on agree is
    // handled once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    JdDisclaimerActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.toolbarTitle = null;
    target.toolbar = null;
    target.recycler = null;
    target.tvAgree = null;

    view2131296901.setOnClickListener(null);
    view2131296901 = null;
    view2131297425.setOnClickListener(null);
    view2131297425 = null;
  }
}
