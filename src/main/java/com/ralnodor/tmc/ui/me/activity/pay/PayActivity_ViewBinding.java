/*
 * Connects the views in PayActivity's layout to its fields and sends their clicks to
 * PayActivity.onViewClicked. The two-argument constructor looks up each required view by ID and
 * casts it to the field's type, throwing with the field's name if a view is missing or has the
 * wrong type. Six views also get a DebouncingOnClickListener, and each of them is kept in its own
 * field. unbind undoes all of this once: it nulls the target's view fields, clears those six
 * listeners, and throws if called again.
 */
package com.ralnodor.tmc.ui.me.activity.pay;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralnodor.tmc.widget.payment.PaymentCountDownWidget;
import com.luck.picture.lib.R;

public class PayActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared in unbind; null here means the bindings are already
   * cleared.
   */
  private PayActivity target;

  /**
   * Each of these six fields holds a view that was given a click listener, so unbind can remove
   * that listener later.
   */
  private View view2131296675;

  private View view2131296909;

  private View view2131296915;

  private View view2131296899;

  private View view2131296904;

  private View view2131296903;

  public PayActivity_ViewBinding(PayActivity target) {
    // Searches from the window's decor view, so it must be called after setContentView has
    // inflated the layout.
    this(target, target.getWindow().getDecorView());
  }

  public PayActivity_ViewBinding(final PayActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, com.ralnodor.tmc.R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, com.ralnodor.tmc.R.id.iv_back, "field 'ivBack'", ImageView.class);
    view2131296675 = view;
    // A debouncing listener drops a click that comes right after another one, so a fast double tap
    // does not call onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // toolbar_title and toolbar are looked up through the imported com.luck.picture.lib.R. The
    // other views use com.ralnodor.tmc.R. These IDs must resolve to the same IDs that are in the
    // inflated layout.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.tvSecondTitle = Utils.findRequiredViewAsType(source, com.ralnodor.tmc.R.id.tv_second_title, "field 'tvSecondTitle'", ImageView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.paymentPayTimeTextView = Utils.findRequiredViewAsType(source, com.ralnodor.tmc.R.id.payment_pay_time_TextView, "field 'paymentPayTimeTextView'", TextView.class);
    target.paymentPayTimeWidget = Utils.findRequiredViewAsType(source, com.ralnodor.tmc.R.id.payment_pay_time_widget, "field 'paymentPayTimeWidget'", PaymentCountDownWidget.class);
    view = Utils.findRequiredView(source, com.ralnodor.tmc.R.id.payment_self_RadioButton, "field 'paymentSelfRadioButton' and method 'onViewClicked'");
    target.paymentSelfRadioButton = Utils.castView(view, com.ralnodor.tmc.R.id.payment_self_RadioButton, "field 'paymentSelfRadioButton'", RadioButton.class);
    view2131296909 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound as a plain View because only its visibility is changed.
    target.paymentSelfLine = Utils.findRequiredView(source, com.ralnodor.tmc.R.id.payment_self_line, "field 'paymentSelfLine'");
    view = Utils.findRequiredView(source, com.ralnodor.tmc.R.id.payment_wechat_RadioButton, "field 'paymentWechatRadioButton' and method 'onViewClicked'");
    target.paymentWechatRadioButton = Utils.castView(view, com.ralnodor.tmc.R.id.payment_wechat_RadioButton, "field 'paymentWechatRadioButton'", RadioButton.class);
    view2131296915 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.ralnodor.tmc.R.id.payment_alipay_RadioButton, "field 'paymentAlipayRadioButton' and method 'onViewClicked'");
    target.paymentAlipayRadioButton = Utils.castView(view, com.ralnodor.tmc.R.id.payment_alipay_RadioButton, "field 'paymentAlipayRadioButton'", RadioButton.class);
    view2131296899 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // payment_yl_RadioButton gets no click listener. Selecting it still reaches payMode through
    // PayActivity's radio group listener.
    target.payment_yl_RadioButton = Utils.findRequiredViewAsType(source, com.ralnodor.tmc.R.id.payment_yl_RadioButton, "field 'payment_yl_RadioButton'", RadioButton.class);
    // The radio group gets a click listener too; its clicks reach onViewClicked but match no case
    // there.
    view = Utils.findRequiredView(source, com.ralnodor.tmc.R.id.payment_mode_RadioGroup, "field 'paymentModeRadioGroup' and method 'onViewClicked'");
    target.paymentModeRadioGroup = Utils.castView(view, com.ralnodor.tmc.R.id.payment_mode_RadioGroup, "field 'paymentModeRadioGroup'", RadioGroup.class);
    view2131296904 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.ralnodor.tmc.R.id.payment_confirm_TextView, "field 'paymentConfirmTextView' and method 'onViewClicked'");
    target.paymentConfirmTextView = Utils.castView(view, com.ralnodor.tmc.R.id.payment_confirm_TextView, "field 'paymentConfirmTextView'", TextView.class);
    view2131296903 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PayActivity target = this.target;
    // Guards against a second unbind, since the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.toolbarTitle = null;
    target.tvSecondTitle = null;
    target.toolbar = null;
    target.paymentPayTimeTextView = null;
    target.paymentPayTimeWidget = null;
    target.paymentSelfRadioButton = null;
    target.paymentSelfLine = null;
    target.paymentWechatRadioButton = null;
    target.paymentAlipayRadioButton = null;
    target.payment_yl_RadioButton = null;
    target.paymentModeRadioGroup = null;
    target.paymentConfirmTextView = null;

    // Each listener captures target, so clearing them keeps the views from holding the activity
    // after unbind.
    view2131296675.setOnClickListener(null);
    view2131296675 = null;
    view2131296909.setOnClickListener(null);
    view2131296909 = null;
    view2131296915.setOnClickListener(null);
    view2131296915 = null;
    view2131296899.setOnClickListener(null);
    view2131296899 = null;
    view2131296904.setOnClickListener(null);
    view2131296904 = null;
    view2131296903.setOnClickListener(null);
    view2131296903 = null;
  }
}
