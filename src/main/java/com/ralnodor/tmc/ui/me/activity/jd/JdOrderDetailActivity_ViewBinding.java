/*
 * Fills JdOrderDetailActivity's view fields from its layout by id and sends taps on the back
 * button, the only view given a listener, to the no-argument onViewClicked. unbind clears those
 * fields and that listener, and throws if it is called a second time.
 */
package com.ralnodor.tmc.ui.me.activity.jd;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.luck.picture.lib.R;

public class JdOrderDetailActivity_ViewBinding implements Unbinder {
  private JdOrderDetailActivity target;

  /**
   * Kept so unbind can remove the back button's listener.
   */
  private View view2131296675;

  public JdOrderDetailActivity_ViewBinding(JdOrderDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public JdOrderDetailActivity_ViewBinding(final JdOrderDetailActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup: a missing view or one of the wrong type throws, naming the quoted field.
    view = Utils.findRequiredView(source, com.ralnodor.tmc.R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, com.ralnodor.tmc.R.id.iv_back, "field 'ivBack'", ImageView.class);
    view2131296675 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.tvSecondTitle = Utils.findRequiredViewAsType(source, com.ralnodor.tmc.R.id.tv_second_title, "field 'tvSecondTitle'", ImageView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.recycler = Utils.findRequiredViewAsType(source, com.ralnodor.tmc.R.id.recycler, "field 'recycler'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    JdOrderDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.toolbarTitle = null;
    target.tvSecondTitle = null;
    target.toolbar = null;
    target.recycler = null;

    view2131296675.setOnClickListener(null);
    view2131296675 = null;
  }
}
