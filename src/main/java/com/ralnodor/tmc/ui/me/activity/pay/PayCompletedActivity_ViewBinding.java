/*
 * Connects a PayCompletedActivity to its back icon, title, second title image, toolbar and two
 * payment texts by id under a source view. The back icon and the order text both send clicks to
 * the activity's onViewClicked with the clicked view. Those two views are kept in fields so unbind
 * can detach their listeners. unbind clears all six view fields on the activity and throws if it
 * is called again.
 */
package com.ralnodor.tmc.ui.me.activity.pay;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralnodor.tmc.R;

public class PayCompletedActivity_ViewBinding implements Unbinder {
  private PayCompletedActivity target;

  /**
   * Holds the back icon only for removing its listener in unbind.
   */
  private View view2131296675;

  /**
   * Holds the order text only for removing its listener in unbind.
   */
  private View view2131297101;

  public PayCompletedActivity_ViewBinding(PayCompletedActivity target) {
    // Uses the window's decor view as the search root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public PayCompletedActivity_ViewBinding(final PayCompletedActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view2131296675 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    // tv_second_title is cast to ImageView, so the layout must have an ImageView under that id;
    // castView throws if the view has another type.
    target.tvSecondTitle = Utils.findRequiredViewAsType(source, R.id.tv_second_title, "field 'tvSecondTitle'", ImageView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.paymentCompletedTitleTextView = Utils.findRequiredViewAsType(source, R.id.payment_completed_title_TextView, "field 'paymentCompletedTitleTextView'", TextView.class);
    // The order text is clickable and shares onViewClicked with the back icon; the activity has to
    // tell them apart by the view it gets.
    view = Utils.findRequiredView(source, R.id.payment_completed_order_TextView, "field 'paymentCompletedOrderTextView' and method 'onViewClicked'");
    target.paymentCompletedOrderTextView = Utils.castView(view, R.id.payment_completed_order_TextView, "field 'paymentCompletedOrderTextView'", TextView.class);
    view2131297101 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on so the activity can switch on its id.
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PayCompletedActivity target = this.target;
    // After the first unbind target is null, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.toolbarTitle = null;
    target.tvSecondTitle = null;
    target.toolbar = null;
    target.paymentCompletedTitleTextView = null;
    target.paymentCompletedOrderTextView = null;

    // Both listeners are cleared so neither view keeps the activity reachable through its
    // anonymous listener.
    view2131296675.setOnClickListener(null);
    view2131296675 = null;
    view2131297101.setOnClickListener(null);
    view2131297101 = null;
  }
}
