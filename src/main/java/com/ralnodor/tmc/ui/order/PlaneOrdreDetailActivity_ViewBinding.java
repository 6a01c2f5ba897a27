/*
 * Looks up every view the PlaneOrdreDetailActivity screen uses from a view hierarchy and stores
 * each one in the activity's matching field, checking its type. It also wires seven of those views
 * to the activity's single onViewClicked method. All binding happens at construction, and unbind
 * reverses it by nulling each field and detaching the click listeners. The seven clickable views
 * are also kept in this object's own fields, so unbind can still reach them after it has cleared
 * the activity's fields. Construction must come first, and unbind may run only once, because the
 * target reference also serves as the bound/unbound flag.
 */
package com.ralnodor.tmc.ui.order;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.luck.picture.lib.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class PlaneOrdreDetailActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. It stays non-null from construction until unbind, and unbind treats
   * a null here as proof of an earlier call.
   */
  private PlaneOrdreDetailActivity target;

  /**
   * Keeps the back view so unbind can remove its click listener. Each of the seven view fields
   * declared here plays this role for one clickable view.
   */
  private View view2131296675;

  private View view2131297636;

  private View view2131297367;

  private View view2131297382;

  private View view2131297698;

  private View view2131297573;

  private View view2131297392;

  public PlaneOrdreDetailActivity_ViewBinding(PlaneOrdreDetailActivity target) {
    // The lookups search the window's decor view, so the activity's content must already be in
    // place when this runs, or the required lookups below throw.
    this(target, target.getWindow().getDecorView());
  }

  public PlaneOrdreDetailActivity_ViewBinding(final PlaneOrdreDetailActivity target,
      View source) {
    // The listeners created below capture the final parameter, not this field. Clearing this field
    // alone therefore would not release the activity from the views, which is why unbind also
    // removes the listeners.
    this.target = target;

    View view;
    // If source does not contain this id, findRequiredView throws an IllegalStateException that
    // quotes the description string. A layout missing any of these ids therefore fails here at
    // bind time, not later through a null field.
    view = Utils.findRequiredView(source, com.ralnodor.tmc.R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    // castView checks the found view against ImageView. A view of another type raises an
    // IllegalStateException carrying the description, instead of a bare ClassCastException.
    target.ivBack = Utils.castView(view, com.ralnodor.tmc.R.id.iv_back, "field 'ivBack'", ImageView.class);
    view2131296675 = view;
    // DebouncingOnClickListener shares one enabled flag across all its instances and re-enables it
    // by posting to the main thread. A second click on any of these seven views before that post
    // runs is dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // Every clickable view calls this same method with the clicked view, so onViewClicked must
        // tell the seven views apart itself.
        target.onViewClicked(clickedView);
      }
    });
    // This lookup and the toolbar lookup take their ids from the R class imported at the top, not
    // from com.ralnodor.tmc.R like the others. The layout must contain a view carrying that exact id.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    // Views without a click handler are found and type-checked in one call to
    // findRequiredViewAsType and are not kept by this class, since unbind has no listener to
    // remove from them.
    target.tvSecondTitle = Utils.findRequiredViewAsType(source, com.ralnodor.tmc.R.id.tv_second_title, "field 'tvSecondTitle'", ImageView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvTipsOne = Utils.findRequiredViewAsType(source, com.ralnodor.tmc.R.id.tv_tips_one, "field 'tvTipsOne'", TextView.class);
    target.tvTipsTwo = Utils.findRequiredViewAsType(source, com.ralnodor.tmc.R.id.tv_tips_two, "field 'tvTipsTwo'", TextView.class);
    target.tvMoneyTitle = Utils.findRequiredViewAsType(source, com.ralnodor.tmc.R.id.tv_money_title, "field 'tvMoneyTitle'", TextView.class);
    // These are the same four steps as for the back view: find the view, cast it, keep it in a
    // field of this class, then attach the debounced listener.
    view = Utils.findRequiredView(source, com.ralnodor.tmc.R.id.tv_money_tips, "field 'tvMoneyTips' and method 'onViewClicked'");
    target.tvMoneyTips = Utils.castView(view, com.ralnodor.tmc.R.id.tv_money_tips, "field 'tvMoneyTips'", ImageView.class);
    view2131297573 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tvMoney = Utils.findRequiredViewAsType(source, com.ralnodor.tmc.R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.tvOrderNumber = Utils.findRequiredViewAsType(source, com.ralnodor.tmc.R.id.tv_order_number, "field 'tvOrderNumber'", TextView.class);
    // Lookups through plain findRequiredView do no type check, so the element with this id may be
    // any kind of view.
    target.lineOne = Utils.findRequiredView(source, com.ralnodor.tmc.R.id.line_one, "field 'lineOne'");
    target.tvStartTime = Utils.findRequiredViewAsType(source, com.ralnodor.tmc.R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
    target.tvFromPlace = Utils.findRequiredViewAsType(source, com.ralnodor.tmc.R.id.tv_from_place, "field 'tvFromPlace'", TextView.class);
    target.lineMid = Utils.findRequiredView(source, com.ralnodor.tmc.R.id.line_mid, "field 'lineMid'");
    target.tvTrainNumber = Utils.findRequiredViewAsType(source, com.ralnodor.tmc.R.id.tv_train_number, "field 'tvTrainNumber'", TextView.class);
    target.tvLastNumber = Utils.findRequiredViewAsType(source, com.ralnodor.tmc.R.id.tv_last_number, "field 'tvLastNumber'", TextView.class);
    target.tvEndTime = Utils.findRequiredViewAsType(source, com.ralnodor.tmc.R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
    target.tvEndPlace = Utils.findRequiredViewAsType(source, com.ralnodor.tmc.R.id.tv_end_place, "field 'tvEndPlace'", TextView.class);
    target.tvSeatType = Utils.findRequiredViewAsType(source, com.ralnodor.tmc.R.id.tv_seat_type, "field 'tvSeatType'", TextView.class);
    target.tvTicketPrice = Utils.findRequiredViewAsType(source, com.ralnodor.tmc.R.id.tv_ticket_price, "field 'tvTicketPrice'", TextView.class);
    target.tvPersonNumber = Utils.findRequiredViewAsType(source, com.ralnodor.tmc.R.id.tv_person_number, "field 'tvPersonNumber'", TextView.class);
    target.tvTicketPriceTotal = Utils.findRequiredViewAsType(source, com.ralnodor.tmc.R.id.tv_ticket_price_total, "field 'tvTicketPriceTotal'", TextView.class);
    target.lineTwo = Utils.findRequiredView(source, com.ralnodor.tmc.R.id.line_two, "field 'lineTwo'");
    target.tvPersonTitle = Utils.findRequiredViewAsType(source, com.ralnodor.tmc.R.id.tv_person_title, "field 'tvPersonTitle'", TextView.class);
    target.recyclerPerson = Utils.findRequiredViewAsType(source, com.ralnodor.tmc.R.id.recycler_person, "field 'recyclerPerson'", RecyclerView.class);
    target.lineThree = Utils.findRequiredView(source, com.ralnodor.tmc.R.id.line_three, "field 'lineThree'");
    target.tvOverview = Utils.findRequiredViewAsType(source, com.ralnodor.tmc.R.id.tv_overview, "field 'tvOverview'", TextView.class);
    target.tvCreateTips = Utils.findRequiredViewAsType(source, com.ralnodor.tmc.R.id.tv_create_tips, "field 'tvCreateTips'", TextView.class);
    target.tvCreator = Utils.findRequiredViewAsType(source, com.ralnodor.tmc.R.id.tv_creator, "field 'tvCreator'", TextView.class);
    target.tvCreateTimeTips = Utils.findRequiredViewAsType(source, com.ralnodor.tmc.R.id.tv_create_time_tips, "field 'tvCreateTimeTips'", TextView.class);
    target.tvCreateTime = Utils.findRequiredViewAsType(source, com.ralnodor.tmc.R.id.tv_create_time, "field 'tvCreateTime'", TextView.class);
    target.tvBookTips = Utils.findRequiredViewAsType(source, com.ralnodor.tmc.R.id.tv_book_tips, "field 'tvBookTips'", TextView.class);
    target.tvBookUser = Utils.findRequiredViewAsType(source, com.ralnodor.tmc.R.id.tv_book_user, "field 'tvBookUser'", TextView.class);
    target.tvBranchTips = Utils.findRequiredViewAsType(source, com.ralnodor.tmc.R.id.tv_branch_tips, "field 'tvBranchTips'", TextView.class);
    target.tvBranch = Utils.findRequiredViewAsType(source, com.ralnodor.tmc.R.id.tv_branch, "field 'tvBranch'", TextView.class);
    target.tvTripReasonTips = Utils.findRequiredViewAsType(source, com.ralnodor.tmc.R.id.tv_trip_reason_tips, "field 'tvTripReasonTips'", TextView.class);
    target.tvTripReason = Utils.findRequiredViewAsType(source, com.ralnodor.tmc.R.id.tv_trip_reason, "field 'tvTripReason'", TextView.class);
    target.lineFour = Utils.findRequiredView(source, com.ralnodor.tmc.R.id.line_four, "field 'lineFour'");
    target.tvContactInfo = Utils.findRequiredViewAsType(source, com.ralnodor.tmc.R.id.tv_contact_info, "field 'tvContactInfo'", TextView.class);
    target.tvContactTips = Utils.findRequiredViewAsType(source, com.ralnodor.tmc.R.id.tv_contact_tips, "field 'tvContactTips'", TextView.class);
    target.tvContact = Utils.findRequiredViewAsType(source, com.ralnodor.tmc.R.id.tv_contact, "field 'tvContact'", TextView.class);
    target.tvPhoneTips = Utils.findRequiredViewAsType(source, com.ralnodor.tmc.R.id.tv_phone_tips, "field 'tvPhoneTips'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, com.ralnodor.tmc.R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.lineFive = Utils.findRequiredView(source, com.ralnodor.tmc.R.id.line_five, "field 'lineFive'");
    target.tvPayInfo = Utils.findRequiredViewAsType(source, com.ralnodor.tmc.R.id.tv_pay_info, "field 'tvPayInfo'", TextView.class);
    target.tvPayTypeTips = Utils.findRequiredViewAsType(source, com.ralnodor.tmc.R.id.tv_pay_type_tips, "field 'tvPayTypeTips'", TextView.class);
    target.tvPayType = Utils.findRequiredViewAsType(source, com.ralnodor.tmc.R.id.tv_pay_type, "field 'tvPayType'", TextView.class);
    target.tvPayTimeTips = Utils.findRequiredViewAsType(source, com.ralnodor.tmc.R.id.tv_pay_time_tips, "field 'tvPayTimeTips'", TextView.class);
    target.tvPayTime = Utils.findRequiredViewAsType(source, com.ralnodor.tmc.R.id.tv_pay_time, "field 'tvPayTime'", TextView.class);
    target.smartOrderDetail = Utils.findRequiredViewAsType(source, com.ralnodor.tmc.R.id.smart_order_detail, "field 'smartOrderDetail'", SmartRefreshLayout.class);
    target.tvDate = Utils.findRequiredViewAsType(source, com.ralnodor.tmc.R.id.tv_date, "field 'tvDate'", TextView.class);
    // Each lookup is independent of the others. If any one throws, the constructor stops, and the
    // fields of target assigned before it keep their views while the later ones stay unset.
    view = Utils.findRequiredView(source, com.ralnodor.tmc.R.id.tv_cancel, "field 'tvCancel' and method 'onViewClicked'");
    target.tvCancel = Utils.castView(view, com.ralnodor.tmc.R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    view2131297367 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, com.ralnodor.tmc.R.id.tv_refund, "field 'tvRefund' and method 'onViewClicked'");
    target.tvRefund = Utils.castView(view, com.ralnodor.tmc.R.id.tv_refund, "field 'tvRefund'", TextView.class);
    view2131297698 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, com.ralnodor.tmc.R.id.tv_pay, "field 'tvPay' and method 'onViewClicked'");
    target.tvPay = Utils.castView(view, com.ralnodor.tmc.R.id.tv_pay, "field 'tvPay'", TextView.class);
    view2131297636 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.lineT = Utils.findRequiredView(source, com.ralnodor.tmc.R.id.line_t, "field 'lineT'");
    view = Utils.findRequiredView(source, com.ralnodor.tmc.R.id.tv_change, "field 'tvChange' and method 'onViewClicked'");
    target.tvChange = Utils.castView(view, com.ralnodor.tmc.R.id.tv_change, "field 'tvChange'", TextView.class);
    view2131297382 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, com.ralnodor.tmc.R.id.tv_check_in, "field 'tvCheckIn' and method 'onViewClicked'");
    target.tvCheckIn = Utils.castView(view, com.ralnodor.tmc.R.id.tv_check_in, "field 'tvCheckIn'", TextView.class);
    view2131297392 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    // Reads the field into a local first, so the null check, the reset and the clearing below all
    // act on the same activity.
    PlaneOrdreDetailActivity target = this.target;
    // A second call finds target already null and throws, so each binding must be paired with
    // exactly one unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The field is cleared before the view fields, so this binder no longer refers to the activity
    // even if its views outlive the screen.
    this.target = null;

    // After this block every view field of the activity listed here is null. Activity code that
    // touches one of them after unbind gets a NullPointerException.
    target.ivBack = null;
    target.toolbarTitle = null;
    target.tvSecondTitle = null;
    target.toolbar = null;
    target.tvTipsOne = null;
    target.tvTipsTwo = null;
    target.tvMoneyTitle = null;
    target.tvMoneyTips = null;
    target.tvMoney = null;
    target.tvOrderNumber = null;
    target.lineOne = null;
    target.tvStartTime = null;
    target.tvFromPlace = null;
    target.lineMid = null;
    target.tvTrainNumber = null;
    target.tvLastNumber = null;
    target.tvEndTime = null;
    target.tvEndPlace = null;
    target.tvSeatType = null;
    target.tvTicketPrice = null;
    target.tvPersonNumber = null;
    target.tvTicketPriceTotal = null;
    target.lineTwo = null;
    target.tvPersonTitle = null;
    target.recyclerPerson = null;
    target.lineThree = null;
    target.tvOverview = null;
    target.tvCreateTips = null;
    target.tvCreator = null;
    target.tvCreateTimeTips = null;
    target.tvCreateTime = null;
    target.tvBookTips = null;
    target.tvBookUser = null;
    target.tvBranchTips = null;
    target.tvBranch = null;
    target.tvTripReasonTips = null;
    target.tvTripReason = null;
    target.lineFour = null;
    target.tvContactInfo = null;
    target.tvContactTips = null;
    target.tvContact = null;
    target.tvPhoneTips = null;
    target.tvPhone = null;
    target.lineFive = null;
    target.tvPayInfo = null;
    target.tvPayTypeTips = null;
    target.tvPayType = null;
    target.tvPayTimeTips = null;
    target.tvPayTime = null;
    target.smartOrderDetail = null;
    target.tvDate = null;
    target.tvCancel = null;
    target.tvRefund = null;
    target.tvPay = null;
    target.lineT = null;
    target.tvChange = null;
    target.tvCheckIn = null;

    // Removing the listener breaks the link from the view to the anonymous listener, which holds
    // the activity through the captured constructor parameter. Nulling the field then drops this
    // binder's own reference to the view. The same pair repeats for each of the seven clickable
    // views.
    view2131296675.setOnClickListener(null);
    view2131296675 = null;
    view2131297573.setOnClickListener(null);
    view2131297573 = null;
    view2131297367.setOnClickListener(null);
    view2131297367 = null;
    view2131297698.setOnClickListener(null);
    view2131297698 = null;
    view2131297636.setOnClickListener(null);
    view2131297636 = null;
    view2131297382.setOnClickListener(null);
    view2131297382 = null;
    view2131297392.setOnClickListener(null);
    view2131297392 = null;
  }
}
