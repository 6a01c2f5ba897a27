/*
 * Wires a MeFragment to its inflated layout. The constructor looks up each required view in the
 * source view, stores it in the matching target field where one exists, and attaches a click
 * listener that forwards every click to the fragment's single onViewClicked handler. Twenty-three
 * clickable views are also kept in private fields of this binder, because unbind needs them to
 * detach the listeners after the target's fields have been cleared. The binder is used once:
 * construct it with the fragment and its root view, then call unbind exactly once when the views
 * go away.
 */
package com.ralnodor.tmc.ui.me.fragment;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralnodor.tmc.R;

/**
 * Implements Unbinder so the owning fragment can hold this one object and release every reference
 * taken in the constructor through a single unbind call.
 */
public class MeFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind sets it to null, and that null is how a second
   * unbind call is detected.
   */
  private MeFragment target;

  /**
   * Each of these private view fields keeps one clickable view for the life of the binding. The
   * target's own fields are cleared in unbind, and the last four clickable views have no target
   * field at all, so without these copies unbind could not reach the views to remove their
   * listeners.
   */
  private View view2131296704;

  private View view2131296694;

  private View view2131296687;

  private View view2131297584;

  private View view2131297403;

  private View view2131297604;

  private View view2131297610;

  private View view2131297402;

  private View view2131297415;

  private View view2131297813;

  private View view2131297814;

  private View view2131297674;

  private View view2131297555;

  private View view2131297644;

  private View view2131297440;

  private View view2131297697;

  private View view2131297535;

  private View view2131297517;

  private View view2131297528;

  private View view2131297525;

  private View view2131297478;

  private View view2131297583;

  private View view2131297686;

  /**
   * Every id looked up here must exist in source. ButterKnife's required lookups throw an
   * IllegalStateException, naming the field or method from the description string, when a view is
   * missing, and castView throws when the view has a different type. A layout without one of these
   * views therefore fails at bind time rather than on first use.
   */
  public MeFragment_ViewBinding(final MeFragment target, View source) {
    this.target = target;

    View view;
    // Views bound only as fields, like this background image, are looked up and cast in one call
    // and get no listener or private copy.
    target.ivMeBg = Utils.findRequiredViewAsType(source, R.id.iv_me_bg, "field 'ivMeBg'", ImageView.class);
    // Lookup and cast are split for clickable fields because the untyped view is needed twice: it
    // is cast into the target field, and it is kept in the private field for unbind.
    view = Utils.findRequiredView(source, R.id.iv_set, "field 'ivSet' and method 'onViewClicked'");
    target.ivSet = Utils.castView(view, R.id.iv_set, "field 'ivSet'", ImageView.class);
    view2131296704 = view;
    // DebouncingOnClickListener ignores clicks that arrive before a re-enable posted to the main
    // thread has run, so a fast double tap is delivered once. The raw view is passed on so the
    // fragment can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_msg, "field 'ivMsg' and method 'onViewClicked'");
    target.ivMsg = Utils.castView(view, R.id.iv_msg, "field 'ivMsg'", ImageView.class);
    view2131296694 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The toolbar id comes from another package's R class rather than the app's R; the layout must
    // still contain a view with that id or binding fails.
    target.toolbar = Utils.findRequiredViewAsType(source, com.luck.picture.lib.R.id.toolbar, "field 'toolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.iv_head, "field 'ivHead' and method 'onViewClicked'");
    target.ivHead = Utils.castView(view, R.id.iv_head, "field 'ivHead'", ImageView.class);
    view2131296687 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_name, "field 'tvName' and method 'onViewClicked'");
    target.tvName = Utils.castView(view, R.id.tv_name, "field 'tvName'", TextView.class);
    view2131297584 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_company, "field 'tvCompany' and method 'onViewClicked'");
    target.tvCompany = Utils.castView(view, R.id.tv_company, "field 'tvCompany'", TextView.class);
    view2131297403 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_order, "field 'tvOrder' and method 'onViewClicked'");
    target.tvOrder = Utils.castView(view, R.id.tv_order, "field 'tvOrder'", TextView.class);
    view2131297604 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_order_number, "field 'tvOrderNumber' and method 'onViewClicked'");
    target.tvOrderNumber = Utils.castView(view, R.id.tv_order_number, "field 'tvOrderNumber'", TextView.class);
    view2131297610 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_common_contact, "field 'tvCommonContact' and method 'onViewClicked'");
    target.tvCommonContact = Utils.castView(view, R.id.tv_common_contact, "field 'tvCommonContact'", TextView.class);
    view2131297402 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_contact_number, "field 'tvContactNumber' and method 'onViewClicked'");
    target.tvContactNumber = Utils.castView(view, R.id.tv_contact_number, "field 'tvContactNumber'", TextView.class);
    view2131297415 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_traver, "field 'tvTraver' and method 'onViewClicked'");
    target.tvTraver = Utils.castView(view, R.id.tv_traver, "field 'tvTraver'", TextView.class);
    view2131297813 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_traver_num, "field 'tvTraverNum' and method 'onViewClicked'");
    target.tvTraverNum = Utils.castView(view, R.id.tv_traver_num, "field 'tvTraverNum'", TextView.class);
    view2131297814 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_polity, "field 'tvPolity' and method 'onViewClicked'");
    target.tvPolity = Utils.castView(view, R.id.tv_polity, "field 'tvPolity'", TextView.class);
    view2131297674 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_login_pwd, "field 'tvLoginPwd' and method 'onViewClicked'");
    target.tvLoginPwd = Utils.castView(view, R.id.tv_login_pwd, "field 'tvLoginPwd'", TextView.class);
    view2131297555 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_pay_pwd, "field 'tvPayPwd' and method 'onViewClicked'");
    target.tvPayPwd = Utils.castView(view, R.id.tv_pay_pwd, "field 'tvPayPwd'", TextView.class);
    view2131297644 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_data_manager, "field 'tvDataManager' and method 'onViewClicked'");
    target.tvDataManager = Utils.castView(view, R.id.tv_data_manager, "field 'tvDataManager'", TextView.class);
    view2131297440 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_rec_order, "field 'tvRecOrder' and method 'onViewClicked'");
    target.tvRecOrder = Utils.castView(view, R.id.tv_rec_order, "field 'tvRecOrder'", TextView.class);
    view2131297697 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_jd, "field 'tvJd' and method 'onViewClicked'");
    target.tvJd = Utils.castView(view, R.id.tv_jd, "field 'tvJd'", TextView.class);
    view2131297535 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_info, "field 'tv_info' and method 'onViewClicked'");
    target.tv_info = Utils.castView(view, R.id.tv_info, "field 'tv_info'", TextView.class);
    view2131297517 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_invoice_num, "field 'tv_invoice_num' and method 'onViewClicked'");
    target.tv_invoice_num = Utils.castView(view, R.id.tv_invoice_num, "field 'tv_invoice_num'", TextView.class);
    view2131297528 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // From here on the views only receive clicks. There is no target field to fill, so the
    // description string names just the handler method and no castView is needed.
    view = Utils.findRequiredView(source, R.id.tv_invoice, "method 'onViewClicked'");
    view2131297525 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.feedback, "method 'onViewClicked'");
    view2131297478 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_my_feedback, "method 'onViewClicked'");
    view2131297583 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // This view is found by a literal integer id instead of an R.id constant. It is otherwise
    // handled like the others, and its listener is also removed in unbind.
    view = Utils.findRequiredView(source, 2131297686, "method 'onViewClicked'");
    view2131297686 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    MeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before the fields are cleared, so the binder itself stops holding the fragment.
    this.target = null;

    // Only fields that the constructor filled are cleared. After this the fragment keeps no
    // references into the released view hierarchy, and code that reads these fields later sees
    // null.
    target.ivMeBg = null;
    target.ivSet = null;
    target.ivMsg = null;
    target.toolbar = null;
    target.ivHead = null;
    target.tvName = null;
    target.tvCompany = null;
    target.tvOrder = null;
    target.tvOrderNumber = null;
    target.tvCommonContact = null;
    target.tvContactNumber = null;
    target.tvTraver = null;
    target.tvTraverNum = null;
    target.tvPolity = null;
    target.tvLoginPwd = null;
    target.tvPayPwd = null;
    target.tvDataManager = null;
    target.tvRecOrder = null;
    target.tvJd = null;
    target.tv_info = null;
    target.tv_invoice_num = null;

    // Each anonymous listener captured the fragment, so removing it stops the view from keeping
    // the fragment reachable. The private field is then nulled so this binder keeps no view
    // either.
    view2131296704.setOnClickListener(null);
    view2131296704 = null;
    view2131296694.setOnClickListener(null);
    view2131296694 = null;
    view2131296687.setOnClickListener(null);
    view2131296687 = null;
    view2131297584.setOnClickListener(null);
    view2131297584 = null;
    view2131297403.setOnClickListener(null);
    view2131297403 = null;
    view2131297604.setOnClickListener(null);
    view2131297604 = null;
    view2131297610.setOnClickListener(null);
    view2131297610 = null;
    view2131297402.setOnClickListener(null);
    view2131297402 = null;
    view2131297415.setOnClickListener(null);
    view2131297415 = null;
    view2131297813.setOnClickListener(null);
    view2131297813 = null;
    view2131297814.setOnClickListener(null);
    view2131297814 = null;
    view2131297674.setOnClickListener(null);
    view2131297674 = null;
    view2131297555.setOnClickListener(null);
    view2131297555 = null;
    view2131297644.setOnClickListener(null);
    view2131297644 = null;
    view2131297440.setOnClickListener(null);
    view2131297440 = null;
    view2131297697.setOnClickListener(null);
    view2131297697 = null;
    view2131297535.setOnClickListener(null);
    view2131297535 = null;
    view2131297517.setOnClickListener(null);
    view2131297517 = null;
    view2131297528.setOnClickListener(null);
    view2131297528 = null;
    view2131297525.setOnClickListener(null);
    view2131297525 = null;
    view2131297478.setOnClickListener(null);
    view2131297478 = null;
    view2131297583.setOnClickListener(null);
    view2131297583 = null;
    // Same teardown for the literal-id view; every private view field set in the constructor is
    // cleared above, twenty-three in all.
    view2131297686.setOnClickListener(null);
    view2131297686 = null;
  }
}
