/*
 * Connects MePrivateFragment to its inflated layout. The constructor looks up each view in source
 * by id and stores most of them in the fragment's fields. It routes clicks on seventeen views to
 * the fragment's single onViewClicked method. The clickable views are also kept in this object's
 * own fields so that unbind can detach their listeners later. unbind may run once: it clears the
 * fragment's view fields and every listener, and after that this object holds nothing.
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

public class MePrivateFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses null here to detect a second call.
   */
  private MePrivateFragment target;

  /**
   * Each ...ClickView field keeps a view whose listener this class set, because unbind needs it.
   * Four of these views have no matching field on the fragment, so these fields are the only
   * reference to them.
   */
  private View headClickView;
  private View nameClickView;
  private View commonContactClickView;
  private View contactNumberClickView;
  private View traverClickView;
  private View traverNumClickView;
  private View loginPwdClickView;
  private View setClickView;
  private View msgClickView;
  private View recOrderClickView;
  private View jdClickView;
  private View infoClickView;
  private View invoiceNumClickView;
  private View aboutUsClickView;
  private View myFeedbackClickView;
  private View productFeedbackClickView;
  private View invoiceClickView;

  /**
   * Each Utils lookup throws if source lacks the id, and the quoted description names the field or
   * method in the message. A layout missing any of these views therefore fails here rather than on
   * the first click.
   */
  public MePrivateFragment_ViewBinding(final MePrivateFragment target, View source) {
    this.target = target;

    // The background image is bound as a field only, and no listener is set on it.
    target.ivMeBg = Utils.findRequiredViewAsType(source, R.id.iv_me_bg, "field 'ivMeBg'", ImageView.class);
    // view is reused for each clickable lookup, so the same value can be cast into the fragment's
    // field and also kept for unbind.
    View view;
    view = Utils.findRequiredView(source, R.id.iv_head, "field 'ivHead' and method 'onViewClicked'");
    // The type is checked by castView here because the view was first fetched untyped, so it could
    // also get a listener.
    target.ivHead = Utils.castView(view, R.id.iv_head, "field 'ivHead'", ImageView.class);
    headClickView = view;
    // Every listener here forwards the clicked view to the same method, so onViewClicked has to
    // tell the cases apart by v's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_name, "field 'tvName' and method 'onViewClicked'");
    target.tvName = Utils.castView(view, R.id.tv_name, "field 'tvName'", TextView.class);
    nameClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_common_contact, "field 'tvCommonContact' and method 'onViewClicked'");
    target.tvCommonContact = Utils.castView(view, R.id.tv_common_contact, "field 'tvCommonContact'", TextView.class);
    commonContactClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_contact_number, "field 'tvContactNumber' and method 'onViewClicked'");
    target.tvContactNumber = Utils.castView(view, R.id.tv_contact_number, "field 'tvContactNumber'", TextView.class);
    contactNumberClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_traver, "field 'tvTraver' and method 'onViewClicked'");
    target.tvTraver = Utils.castView(view, R.id.tv_traver, "field 'tvTraver'", TextView.class);
    traverClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_traver_num, "field 'tvTraverNum' and method 'onViewClicked'");
    target.tvTraverNum = Utils.castView(view, R.id.tv_traver_num, "field 'tvTraverNum'", TextView.class);
    traverNumClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_login_pwd, "field 'tvLoginPwd' and method 'onViewClicked'");
    target.tvLoginPwd = Utils.castView(view, R.id.tv_login_pwd, "field 'tvLoginPwd'", TextView.class);
    loginPwdClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_set, "field 'ivSet' and method 'onViewClicked'");
    target.ivSet = Utils.castView(view, R.id.iv_set, "field 'ivSet'", ImageView.class);
    setClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_msg, "field 'ivMsg' and method 'onViewClicked'");
    target.ivMsg = Utils.castView(view, R.id.iv_msg, "field 'ivMsg'", ImageView.class);
    msgClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The toolbar, like the background image, gets a field but no click handler.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.tv_rec_order, "field 'tvRecOrder' and method 'onViewClicked'");
    target.tvRecOrder = Utils.castView(view, R.id.tv_rec_order, "field 'tvRecOrder'", TextView.class);
    recOrderClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_jd, "field 'tvJd' and method 'onViewClicked'");
    target.tvJd = Utils.castView(view, R.id.tv_jd, "field 'tvJd'", TextView.class);
    jdClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // This field and tv_invoice_num use underscore names on the fragment, and these assignments
    // must match them.
    view = Utils.findRequiredView(source, R.id.tv_info, "field 'tv_info' and method 'onViewClicked'");
    target.tv_info = Utils.castView(view, R.id.tv_info, "field 'tv_info'", TextView.class);
    infoClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_invoice_num, "field 'tv_invoice_num' and method 'onViewClicked'");
    target.tv_invoice_num = Utils.castView(view, R.id.tv_invoice_num, "field 'tv_invoice_num'", TextView.class);
    invoiceNumClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // From here on the views get only a listener and no fragment field. The tv_common_problem view
    // is held in aboutUsClickView.
    view = Utils.findRequiredView(source, R.id.tv_common_problem, "method 'onViewClicked'");
    aboutUsClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_my_feedback, "method 'onViewClicked'");
    myFeedbackClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The view with id feedback is held in productFeedbackClickView.
    view = Utils.findRequiredView(source, R.id.feedback, "method 'onViewClicked'");
    productFeedbackClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_invoice, "method 'onViewClicked'");
    invoiceClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    MePrivateFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every view field the constructor assigned, so the fragment keeps no reference to the
    // old layout.
    target.ivMeBg = null;
    target.ivHead = null;
    target.tvName = null;
    target.tvCommonContact = null;
    target.tvContactNumber = null;
    target.tvTraver = null;
    target.tvTraverNum = null;
    target.tvLoginPwd = null;
    target.ivSet = null;
    target.ivMsg = null;
    target.toolbar = null;
    target.tvRecOrder = null;
    target.tvJd = null;
    target.tv_info = null;
    target.tv_invoice_num = null;

    // Each listener is removed because the listeners capture target. Leaving them would keep the
    // fragment reachable from these views.
    headClickView.setOnClickListener(null);
    headClickView = null;
    nameClickView.setOnClickListener(null);
    nameClickView = null;
    commonContactClickView.setOnClickListener(null);
    commonContactClickView = null;
    contactNumberClickView.setOnClickListener(null);
    contactNumberClickView = null;
    traverClickView.setOnClickListener(null);
    traverClickView = null;
    traverNumClickView.setOnClickListener(null);
    traverNumClickView = null;
    loginPwdClickView.setOnClickListener(null);
    loginPwdClickView = null;
    setClickView.setOnClickListener(null);
    setClickView = null;
    msgClickView.setOnClickListener(null);
    msgClickView = null;
    recOrderClickView.setOnClickListener(null);
    recOrderClickView = null;
    jdClickView.setOnClickListener(null);
    jdClickView = null;
    infoClickView.setOnClickListener(null);
    infoClickView = null;
    invoiceNumClickView.setOnClickListener(null);
    invoiceNumClickView = null;
    aboutUsClickView.setOnClickListener(null);
    aboutUsClickView = null;
    myFeedbackClickView.setOnClickListener(null);
    myFeedbackClickView = null;
    productFeedbackClickView.setOnClickListener(null);
    productFeedbackClickView = null;
    invoiceClickView.setOnClickListener(null);
    invoiceClickView = null;
  }
}
