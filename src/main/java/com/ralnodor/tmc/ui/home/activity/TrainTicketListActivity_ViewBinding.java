/*
 * Finds each view the train ticket list activity needs inside a given root view and stores it in
 * the matching activity field. Eight of those views get a click listener that forwards to the
 * activity's single onViewClicked(View), which therefore has to tell them apart by id. All binding
 * happens in the constructor, so it must run after the layout is inflated. unbind reverses the
 * work: it nulls the activity's fields, removes the listeners through separately kept view
 * references, and succeeds only once per binding.
 */
package com.ralnodor.tmc.ui.home.activity;

import android.support.design.widget.BottomNavigationView;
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

import com.ralnodor.tmc.R;
import com.haibin.calendarview.CalendarLayout;
import com.haibin.calendarview.CalendarView;

public class TrainTicketListActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind, which treats a null value as the sign that the
     * bindings were already released.
     */
    private TrainTicketListActivity target;

    /**
     * These eight fields hold the views that received listeners, in binding order: back icon,
     * calendar text, train layout, plane layout, from-port text, to-port text, search text and
     * customer text. unbind needs them because it clears the activity's own fields first.
     */
    private View view2131296675;
    private View view2131297365;
    private View view2131296777;
    private View view2131296761;
    private View view2131297491;
    private View view2131297791;
    private View view2131297710;
    private View view2131297436;

    /**
     * Uses the window's decor view as the search root, so every id is looked up across the whole
     * window; before setContentView the ids cannot be found.
     */
    public TrainTicketListActivity_ViewBinding(TrainTicketListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each Utils lookup throws when an id is absent or the view has the wrong class, and the
     * quoted string names the field in that error, so a layout mismatch shows up at bind time.
     */
    public TrainTicketListActivity_ViewBinding(final TrainTicketListActivity target, View source) {
        this.target = target;

        View view;
        // Clickable views are fetched untyped first, so one reference can be cast into the field
        // and also kept for removing the listener later.
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        view2131296675 = view;
        // DebouncingOnClickListener shares one enabled flag across all its instances and switches
        // it off until a posted runnable turns it back on, so a burst of taps on any of these
        // views reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The toolbar id is read from com.luck.picture.lib.R instead of the app's R, so the
        // layout's toolbar must carry that same id value for the lookup to succeed.
        target.toolbar = Utils.findRequiredViewAsType(source, com.luck.picture.lib.R.id.toolbar, "field 'toolbar'", Toolbar.class);
        view = Utils.findRequiredView(source, R.id.tv_calendar, "field 'tvCalendar' and method 'onViewClicked'");
        target.tvCalendar = Utils.castView(view, R.id.tv_calendar, "field 'tvCalendar'", TextView.class);
        view2131297365 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.bvTrainNavigation = Utils.findRequiredViewAsType(source, R.id.bv_train_navigation, "field 'bvTrainNavigation'", BottomNavigationView.class);
        target.singleMonth = Utils.findRequiredViewAsType(source, R.id.single_month, "field 'singleMonth'", CalendarView.class);
        target.layoutTop = Utils.findRequiredViewAsType(source, R.id.layout_top, "field 'layoutTop'", CalendarLayout.class);
        target.titleFrom = Utils.findRequiredViewAsType(source, R.id.title_from, "field 'titleFrom'", TextView.class);
        // Bound as a plain View, so any widget class is accepted here; the same holds for
        // line_train and line_plane below.
        target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
        target.titleTo = Utils.findRequiredViewAsType(source, R.id.title_to, "field 'titleTo'", TextView.class);
        target.tvTitleTime = Utils.findRequiredViewAsType(source, R.id.tv_title_time, "field 'tvTitleTime'", TextView.class);
        view = Utils.findRequiredView(source, R.id.layout_train, "field 'layout_train' and method 'onViewClicked'");
        target.layout_train = Utils.castView(view, R.id.layout_train, "field 'layout_train'", LinearLayout.class);
        view2131296777 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.layout_plane, "field 'layout_plane' and method 'onViewClicked'");
        target.layout_plane = Utils.castView(view, R.id.layout_plane, "field 'layout_plane'", RelativeLayout.class);
        view2131296761 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tv_train = Utils.findRequiredViewAsType(source, R.id.tv_train, "field 'tv_train'", TextView.class);
        target.tv_plane = Utils.findRequiredViewAsType(source, R.id.tv_plane, "field 'tv_plane'", TextView.class);
        target.line_train = Utils.findRequiredView(source, R.id.line_train, "field 'line_train'");
        target.line_plane = Utils.findRequiredView(source, R.id.line_plane, "field 'line_plane'");
        target.layout_choose_plane = Utils.findRequiredViewAsType(source, R.id.layout_choose_plane, "field 'layout_choose_plane'", LinearLayout.class);
        target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.tv_from_port, "field 'tv_from_port' and method 'onViewClicked'");
        target.tv_from_port = Utils.castView(view, R.id.tv_from_port, "field 'tv_from_port'", TextView.class);
        view2131297491 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_to_port, "field 'tv_to_port' and method 'onViewClicked'");
        target.tv_to_port = Utils.castView(view, R.id.tv_to_port, "field 'tv_to_port'", TextView.class);
        view2131297791 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_search, "field 'tv_search' and method 'onViewClicked'");
        target.tv_search = Utils.castView(view, R.id.tv_search, "field 'tv_search'", TextView.class);
        view2131297710 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_customer, "field 'tv_customer' and method 'onViewClicked'");
        target.tv_customer = Utils.castView(view, R.id.tv_customer, "field 'tv_customer'", TextView.class);
        view2131297436 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    /**
     * Reads target into a local so the field can be nulled at once while the local still reaches
     * the activity's fields below.
     */
    @Override
    public void unbind() {
        TrainTicketListActivity target = this.target;
        // A second call ends up here because the first call left target null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this, the views can be collected once the activity lets go of them, and activity
        // code that reads these fields will see null.
        target.ivBack = null;
        target.toolbar = null;
        target.tvCalendar = null;
        target.bvTrainNavigation = null;
        target.singleMonth = null;
        target.layoutTop = null;
        target.titleFrom = null;
        target.viewLine = null;
        target.titleTo = null;
        target.tvTitleTime = null;
        target.layout_train = null;
        target.layout_plane = null;
        target.tv_train = null;
        target.tv_plane = null;
        target.line_train = null;
        target.line_plane = null;
        target.layout_choose_plane = null;
        target.recyclerview = null;
        target.tv_from_port = null;
        target.tv_to_port = null;
        target.tv_search = null;
        target.tv_customer = null;

        // Listeners are detached through the kept references because the activity fields that
        // point at the same views are already null; each reference is then dropped too.
        view2131296675.setOnClickListener(null);
        view2131296675 = null;
        view2131297365.setOnClickListener(null);
        view2131297365 = null;
        view2131296777.setOnClickListener(null);
        view2131296777 = null;
        view2131296761.setOnClickListener(null);
        view2131296761 = null;
        view2131297491.setOnClickListener(null);
        view2131297491 = null;
        view2131297791.setOnClickListener(null);
        view2131297791 = null;
        view2131297710.setOnClickListener(null);
        view2131297710 = null;
        view2131297436.setOnClickListener(null);
        view2131297436 = null;
    }
}
