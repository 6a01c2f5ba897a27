/*
 * Binds the views of PlanePersonalActivity's layout to the activity's fields and sends clicks on
 * nine of them to its onViewClicked method. The constructor looks up each view by id under a
 * source view and casts it to the field's type where one is given. For each clickable view it also
 * keeps its own reference and installs a debouncing click listener. unbind later nulls every bound
 * field on the activity and detaches those listeners, so it must follow construction and may run
 * only once.
 */
package com.ralnodor.tmc.ui.home.activity.plane;

import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralnodor.tmc.R;

/**
 * Holds the binding state between construction and unbind; the activity keeps this object and must
 * call unbind when its views are no longer needed.
 */
public class PlanePersonalActivity_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and cleared in unbind; a null value marks the bindings as already
     * released.
     */
    private PlanePersonalActivity target;

    /**
     * References to the views that received a click listener, kept here so unbind can detach the
     * listeners even after the activity's own fields have been nulled.
     */
    private View ivBackView;
    private View tvContactTipView;
    private View tvContactSelectView;
    private View tvTripForTipView;
    private View tvTripForSelectView;
    private View tvMarkTipView;
    private View tvMarkView;
    private View tvPriceDetailView;
    private View tvCommitOrderView;

    /**
     * Searches from the window's decor view, so it has to run after the activity's content view is
     * set; otherwise the required lookups below fail.
     */
    public PlanePersonalActivity_ViewBinding(PlanePersonalActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Every lookup is required: an id absent from the layout throws at once with the quoted
     * description, rather than leaving a null field that fails later.
     */
    public PlanePersonalActivity_ViewBinding(final PlanePersonalActivity target, View source) {
        this.target = target;

        View view;
        // A view that is both a field and a click target is found once as a plain View, then cast
        // for the field and kept raw for the listener; the description names both uses so an error
        // shows which binding broke.
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        ivBackView = view;
        // The debouncing listener drops a second click that arrives before the first has been
        // handled, so a fast double tap calls onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                // All nine listeners forward to this one method, which must tell the views apart
                // by the clicked view's id.
                target.onViewClicked(clicked);
            }
        });
        target.titleFrom = Utils.findRequiredViewAsType(source, R.id.title_from, "field 'titleFrom'", TextView.class);
        // Divider-style views are bound as plain View with no cast, so any view type with this id
        // is accepted.
        target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
        target.titleTo = Utils.findRequiredViewAsType(source, R.id.title_to, "field 'titleTo'", TextView.class);
        target.tvTitleTime = Utils.findRequiredViewAsType(source, R.id.tv_title_time, "field 'tvTitleTime'", TextView.class);
        // This id is taken from the R class of the com.luck.picture.lib package, not the app's
        // own, so the layout's toolbar must carry that id.
        target.toolbar = Utils.findRequiredViewAsType(source, com.luck.picture.lib.R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.tvStartTime = Utils.findRequiredViewAsType(source, R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
        target.tvFromPlace = Utils.findRequiredViewAsType(source, R.id.tv_from_place, "field 'tvFromPlace'", TextView.class);
        target.lineMid = Utils.findRequiredView(source, R.id.line_mid, "field 'lineMid'");
        target.tvLastNumber = Utils.findRequiredViewAsType(source, R.id.tv_last_number, "field 'tvLastNumber'", TextView.class);
        target.tvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
        target.tvEndPlace = Utils.findRequiredViewAsType(source, R.id.tv_end_place, "field 'tvEndPlace'", TextView.class);
        target.tvPlaneType = Utils.findRequiredViewAsType(source, R.id.tv_plane_type, "field 'tvPlaneType'", TextView.class);
        target.tvTicketPriceInfo = Utils.findRequiredViewAsType(source, R.id.tv_ticket_price_info, "field 'tvTicketPriceInfo'", TextView.class);
        // The passenger list is bound here; its adapter and layout manager are left to the
        // activity.
        target.recyclerPassenger = Utils.findRequiredViewAsType(source, R.id.recycler_passenger, "field 'recyclerPassenger'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.tv_contact_tip, "field 'tvContactTip' and method 'onViewClicked'");
        target.tvContactTip = Utils.castView(view, R.id.tv_contact_tip, "field 'tvContactTip'", TextView.class);
        tvContactTipView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_contact_select, "field 'tvContactSelect' and method 'onViewClicked'");
        target.tvContactSelect = Utils.castView(view, R.id.tv_contact_select, "field 'tvContactSelect'", TextView.class);
        tvContactSelectView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.lineTwo = Utils.findRequiredView(source, R.id.line_two, "field 'lineTwo'");
        target.tvInsTitle = Utils.findRequiredViewAsType(source, R.id.tv_ins_title, "field 'tvInsTitle'", TextView.class);
        target.recyclerIns = Utils.findRequiredViewAsType(source, R.id.recycler_ins, "field 'recyclerIns'", RecyclerView.class);
        target.layoutIns = Utils.findRequiredViewAsType(source, R.id.layout_ins, "field 'layoutIns'", ConstraintLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_trip_for_tip, "field 'tvTripForTip' and method 'onViewClicked'");
        target.tvTripForTip = Utils.castView(view, R.id.tv_trip_for_tip, "field 'tvTripForTip'", TextView.class);
        tvTripForTipView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_trip_for_select, "field 'tvTripForSelect' and method 'onViewClicked'");
        target.tvTripForSelect = Utils.castView(view, R.id.tv_trip_for_select, "field 'tvTripForSelect'", TextView.class);
        tvTripForSelectView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.lineThree = Utils.findRequiredView(source, R.id.line_three, "field 'lineThree'");
        view = Utils.findRequiredView(source, R.id.tv_mark_tip, "field 'tvMarkTip' and method 'onViewClicked'");
        target.tvMarkTip = Utils.castView(view, R.id.tv_mark_tip, "field 'tvMarkTip'", TextView.class);
        tvMarkTipView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_mark, "field 'tvMark' and method 'onViewClicked'");
        target.tvMark = Utils.castView(view, R.id.tv_mark, "field 'tvMark'", TextView.class);
        tvMarkView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // Plain bindings with no listener follow the same pattern: find, cast to TextView, assign.
        target.tvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'tvTotalPrice'", TextView.class);
        target.tvPriceTip = Utils.findRequiredViewAsType(source, R.id.tv_price_tip, "field 'tvPriceTip'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_price_detail, "field 'tvPriceDetail' and method 'onViewClicked'");
        target.tvPriceDetail = Utils.castView(view, R.id.tv_price_detail, "field 'tvPriceDetail'", TextView.class);
        tvPriceDetailView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_commit_order, "field 'tvCommitOrder' and method 'onViewClicked'");
        target.tvCommitOrder = Utils.castView(view, R.id.tv_commit_order, "field 'tvCommitOrder'", TextView.class);
        tvCommitOrderView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // The last binding; by this point every field the activity reads has been assigned, or the
        // constructor has thrown.
        target.layoutBottom = Utils.findRequiredViewAsType(source, R.id.layout_bottom, "field 'layoutBottom'", ConstraintLayout.class);
    }

    @Override
    public void unbind() {
        // A local copy keeps the fields reachable for nulling after this.target is cleared.
        PlanePersonalActivity target = this.target;
        // A second call to unbind throws instead of dereferencing released views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared first so that any later unbind call sees the released state.
        this.target = null;

        // Dropping the activity's view references prevents its code from touching views that are
        // no longer displayed.
        target.ivBack = null;
        target.titleFrom = null;
        target.viewLine = null;
        target.titleTo = null;
        target.tvTitleTime = null;
        target.toolbar = null;
        target.tvStartTime = null;
        target.tvFromPlace = null;
        target.lineMid = null;
        target.tvLastNumber = null;
        target.tvEndTime = null;
        target.tvEndPlace = null;
        target.tvPlaneType = null;
        target.tvTicketPriceInfo = null;
        target.recyclerPassenger = null;
        target.tvContactTip = null;
        target.tvContactSelect = null;
        target.lineTwo = null;
        target.tvInsTitle = null;
        target.recyclerIns = null;
        target.layoutIns = null;
        target.tvTripForTip = null;
        target.tvTripForSelect = null;
        target.lineThree = null;
        target.tvMarkTip = null;
        target.tvMark = null;
        target.tvTotalPrice = null;
        target.tvPriceTip = null;
        target.tvPriceDetail = null;
        target.tvCommitOrder = null;
        target.layoutBottom = null;

        // Each listener's inner class captures the activity, so removing it from the view breaks
        // that reference as well.
        ivBackView.setOnClickListener(null);
        ivBackView = null;
        tvContactTipView.setOnClickListener(null);
        tvContactTipView = null;
        tvContactSelectView.setOnClickListener(null);
        tvContactSelectView = null;
        tvTripForTipView.setOnClickListener(null);
        tvTripForTipView = null;
        tvTripForSelectView.setOnClickListener(null);
        tvTripForSelectView = null;
        tvMarkTipView.setOnClickListener(null);
        tvMarkTipView = null;
        tvMarkView.setOnClickListener(null);
        tvMarkView = null;
        tvPriceDetailView.setOnClickListener(null);
        tvPriceDetailView = null;
        tvCommitOrderView.setOnClickListener(null);
        tvCommitOrderView = null;
    }
}
