/*
 * Binds the views of a home screen layout to fields of a HomeMainFragment and sends clicks on
 * twenty of those views to the fragment's single onViewClicked method. The constructor looks up
 * each view in the given root view by resource id, casts it to the field's type and assigns it to
 * the target. For each clickable view it also keeps the view in a field of this class and installs
 * a debouncing click listener. unbind reverses all of this: it clears the target's fields, removes
 * the listeners and drops the stored views, and it may run only once per instance.
 */
package com.ralnodor.tmc.ui.home.fragment;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.gongwen.marqueen.SimpleMarqueeView;
import com.ralnodor.tmc.R;

/**
 * Implements ButterKnife's Unbinder, so whoever creates this binding keeps the returned object and
 * calls unbind when the fragment's views are no longer in use.
 */
public class HomeMainFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields are filled in. It is set to null at the start of unbind, which marks
   * this binding as cleared and makes any later unbind throw.
   */
  private HomeMainFragment target;

  /**
   * The twenty views that got click listeners are held here because unbind clears the target's
   * fields before it detaches listeners, and it still needs these references to reach the views.
   */
  private View tvMoreView;
  private View ivApplyView;
  private View ivExpenseView;
  private View ivSubView;
  private View ivPlaneView;
  private View ivHotelView;
  private View ivTrainView;
  private View ivMoreServerView;
  private View tvLocationView;
  private View tvSecondTitleView;
  private View tvPartyView;
  private View tvValueView;
  private View tvMedicalView;
  private View tvMeetingView;
  private View tvVisaView;
  private View tvCarView;
  private View tvTecView;
  private View tvTravelView;
  private View tvJdView;
  private View tvWelfareView;

  /**
   * The source must be a root view containing every id looked up below. ButterKnife's lookup
   * throws IllegalStateException when an id is missing, and its cast throws when the view has the
   * wrong class; the quoted description appears in that message. Steps run in order, so a failure
   * partway leaves earlier fields of the target already set.
   */
  public HomeMainFragment_ViewBinding(HomeMainFragment target, View source) {
    this.target = target;

    // Views with no click handler use the combined lookup-and-cast call, and no reference to them
    // is kept in this class.
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", BGABanner.class);
    target.ivNotice = Utils.findRequiredViewAsType(source, R.id.iv_notice, "field 'ivNotice'", ImageView.class);
    target.marqueeView = Utils.findRequiredViewAsType(source, R.id.marquee_view, "field 'marqueeView'", SimpleMarqueeView.class);
    // One local variable is reused for each clickable view, so a single lookup feeds the field
    // cast, the stored reference and the listener registration.
    View view;
    view = Utils.findRequiredView(source, R.id.tv_more, "field 'tvMore' and method 'onViewClicked'");
    target.tvMore = Utils.castView(view, R.id.tv_more, "field 'tvMore'", TextView.class);
    tvMoreView = view;
    // ButterKnife's debouncing listener ignores a click that comes before a previously accepted
    // click has been released, so a fast double tap reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // Every listener calls the same method and passes the clicked view, so onViewClicked has
        // to tell the twenty sources apart, for example by the view's id.
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_apply, "field 'ivApply' and method 'onViewClicked'");
    target.ivApply = Utils.castView(view, R.id.iv_apply, "field 'ivApply'", ImageView.class);
    ivApplyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_expense, "field 'ivExpense' and method 'onViewClicked'");
    target.ivExpense = Utils.castView(view, R.id.iv_expense, "field 'ivExpense'", ImageView.class);
    ivExpenseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_sub, "field 'ivSub' and method 'onViewClicked'");
    target.ivSub = Utils.castView(view, R.id.iv_sub, "field 'ivSub'", ImageView.class);
    ivSubView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_plane, "field 'ivPlane' and method 'onViewClicked'");
    target.ivPlane = Utils.castView(view, R.id.iv_plane, "field 'ivPlane'", ImageView.class);
    ivPlaneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_hotel, "field 'ivHotel' and method 'onViewClicked'");
    target.ivHotel = Utils.castView(view, R.id.iv_hotel, "field 'ivHotel'", ImageView.class);
    ivHotelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_train, "field 'ivTrain' and method 'onViewClicked'");
    target.ivTrain = Utils.castView(view, R.id.iv_train, "field 'ivTrain'", ImageView.class);
    ivTrainView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_more_server, "field 'ivMoreServer' and method 'onViewClicked'");
    // The view with id iv_more_server must be a TextView or a subclass, because the cast checks
    // against TextView.class, not ImageView.
    target.ivMoreServer = Utils.castView(view, R.id.iv_more_server, "field 'ivMoreServer'", TextView.class);
    ivMoreServerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_location, "field 'tvLocation' and method 'onViewClicked'");
    target.tvLocation = Utils.castView(view, R.id.tv_location, "field 'tvLocation'", TextView.class);
    tvLocationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The toolbar title gets no handler, so the lookup and cast are written as one nested call and
    // no view is stored for unbind.
    target.toolbarTitle = Utils.castView(Utils.findRequiredView(source, R.id.toolbar_title, "field 'toolbarTitle'"), R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_second_title, "field 'tvSecondTitle' and method 'onViewClicked'");
    // The view with id tv_second_title must be an ImageView or a subclass for this cast to
    // succeed.
    target.tvSecondTitle = Utils.castView(view, R.id.tv_second_title, "field 'tvSecondTitle'", ImageView.class);
    tvSecondTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The cast uses the support library Toolbar imported above, so the layout must declare that
    // class or a subclass, not the framework Toolbar.
    target.toolbar = Utils.castView(Utils.findRequiredView(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.tv_party, "field 'tvParty' and method 'onViewClicked'");
    target.tvParty = Utils.castView(view, R.id.tv_party, "field 'tvParty'", TextView.class);
    tvPartyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_value, "field 'tvValue' and method 'onViewClicked'");
    target.tvValue = Utils.castView(view, R.id.tv_value, "field 'tvValue'", TextView.class);
    tvValueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_medical, "field 'tvMedical' and method 'onViewClicked'");
    target.tvMedical = Utils.castView(view, R.id.tv_medical, "field 'tvMedical'", TextView.class);
    tvMedicalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_meeting, "field 'tvMeeting' and method 'onViewClicked'");
    target.tvMeeting = Utils.castView(view, R.id.tv_meeting, "field 'tvMeeting'", TextView.class);
    tvMeetingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_visa, "field 'tvVisa' and method 'onViewClicked'");
    target.tvVisa = Utils.castView(view, R.id.tv_visa, "field 'tvVisa'", TextView.class);
    tvVisaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The three close icons are bound only as fields. This binding gives them no listener, so
    // clicks on them never reach onViewClicked through this class.
    target.ivApplyClose = Utils.findRequiredViewAsType(source, R.id.iv_apply_close, "field 'ivApplyClose'", ImageView.class);
    target.ivExpenseClose = Utils.findRequiredViewAsType(source, R.id.iv_expense_close, "field 'ivExpenseClose'", ImageView.class);
    target.ivSubClose = Utils.findRequiredViewAsType(source, R.id.iv_sub_close, "field 'ivSubClose'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_car, "field 'tvCar' and method 'onViewClicked'");
    target.tvCar = Utils.castView(view, R.id.tv_car, "field 'tvCar'", TextView.class);
    tvCarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tec, "field 'tvTec' and method 'onViewClicked'");
    target.tvTec = Utils.castView(view, R.id.tv_tec, "field 'tvTec'", TextView.class);
    tvTecView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // layoutFour is a plain LinearLayout field with no listener. It sits between clickable views
    // only because the steps follow one fixed sequence.
    target.layoutFour = Utils.findRequiredViewAsType(source, R.id.layout_four, "field 'layoutFour'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_travel, "field 'tvTravel' and method 'onViewClicked'");
    target.tvTravel = Utils.castView(view, R.id.tv_travel, "field 'tvTravel'", TextView.class);
    tvTravelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_jd, "field 'tvJd' and method 'onViewClicked'");
    target.tvJd = Utils.castView(view, R.id.tv_jd, "field 'tvJd'", TextView.class);
    tvJdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_welfare, "field 'tvWelfare' and method 'onViewClicked'");
    target.tvWelfare = Utils.castView(view, R.id.tv_welfare, "field 'tvWelfare'", TextView.class);
    tvWelfareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // These last three views are bound without handlers. After this line, all thirty-two target
    // fields that unbind clears have been set.
    target.recycleview = Utils.findRequiredViewAsType(source, R.id.recycleview, "field 'recycleview'", RecyclerView.class);
    target.tv_spd_num = Utils.findRequiredViewAsType(source, R.id.tv_spd_num, "field 'tv_spd_num'", TextView.class);
    target.layout_my = Utils.findRequiredViewAsType(source, R.id.layout_my, "field 'layout_my'", RelativeLayout.class);
  }

  /**
   * Copies the target into a local variable before clearing the instance field. That way the null
   * check and the clearing happen first, and a second call throws instead of touching the fragment
   * again.
   */
  @Override
  public void unbind() {
    HomeMainFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting these fields to null releases the fragment's references to the view tree, so the
    // views can be collected while the fragment object itself stays alive.
    target.banner = null;
    target.ivNotice = null;
    target.marqueeView = null;
    target.tvMore = null;
    target.ivApply = null;
    target.ivExpense = null;
    target.ivSub = null;
    target.ivPlane = null;
    target.ivHotel = null;
    target.ivTrain = null;
    target.ivMoreServer = null;
    target.tvLocation = null;
    target.toolbarTitle = null;
    target.tvSecondTitle = null;
    target.toolbar = null;
    target.tvParty = null;
    target.tvValue = null;
    target.tvMedical = null;
    target.tvMeeting = null;
    target.tvVisa = null;
    target.ivApplyClose = null;
    target.ivExpenseClose = null;
    target.ivSubClose = null;
    target.tvCar = null;
    target.tvTec = null;
    target.layoutFour = null;
    target.tvTravel = null;
    target.tvJd = null;
    target.tvWelfare = null;
    target.recycleview = null;
    target.tv_spd_num = null;
    target.layout_my = null;

    // Each anonymous listener captures the constructor's target parameter. Removing the listener
    // breaks that chain, so these views no longer keep the fragment reachable; clearing only the
    // stored reference would leave the listener attached.
    tvMoreView.setOnClickListener(null);
    tvMoreView = null;
    ivApplyView.setOnClickListener(null);
    ivApplyView = null;
    ivExpenseView.setOnClickListener(null);
    ivExpenseView = null;
    ivSubView.setOnClickListener(null);
    ivSubView = null;
    ivPlaneView.setOnClickListener(null);
    ivPlaneView = null;
    ivHotelView.setOnClickListener(null);
    ivHotelView = null;
    ivTrainView.setOnClickListener(null);
    ivTrainView = null;
    ivMoreServerView.setOnClickListener(null);
    ivMoreServerView = null;
    tvLocationView.setOnClickListener(null);
    tvLocationView = null;
    tvSecondTitleView.setOnClickListener(null);
    tvSecondTitleView = null;
    tvPartyView.setOnClickListener(null);
    tvPartyView = null;
    tvValueView.setOnClickListener(null);
    tvValueView = null;
    tvMedicalView.setOnClickListener(null);
    tvMedicalView = null;
    tvMeetingView.setOnClickListener(null);
    tvMeetingView = null;
    tvVisaView.setOnClickListener(null);
    tvVisaView = null;
    tvCarView.setOnClickListener(null);
    tvCarView = null;
    tvTecView.setOnClickListener(null);
    tvTecView = null;
    tvTravelView.setOnClickListener(null);
    tvTravelView = null;
    tvJdView.setOnClickListener(null);
    tvJdView = null;
    // This is the last listener removal. After it, every stored view field is null and this
    // binding holds no reference to the fragment or its views.
    tvWelfareView.setOnClickListener(null);
    tvWelfareView = null;
  }
}
