/*
 * Connects the views of an order-application screen to fields of ApplyOrderActivity and sends
 * their clicks to the activity's onViewClicked. The constructor finds each view by id under a root
 * view, casts it to the field's type and stores it on the activity. For each clickable view it
 * also keeps the view in one of its own view fields and attaches a DebouncingOnClickListener.
 * unbind reverses this: it nulls every field it set on the activity, detaches every listener it
 * attached, and works only once per instance.
 */
package com.ralnodor.tmc.ui.home.activity.applyorder;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.luck.picture.lib.R;

/**
 * Holds two things: the activity it filled in, and the views that carry its listeners. Both are
 * needed so that unbind can undo exactly what the constructor did.
 */
public class ApplyOrderActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by the first unbind call; unbind uses a null value here
     * to detect that it has already run.
     */
    private ApplyOrderActivity target;

    /**
     * One field per view that gets a click listener, 18 in all, matching the 18 setOnClickListener
     * calls below. Keeping them lets unbind detach each listener directly instead of searching the
     * layout again.
     */
    private View view2131296675;
    private View view2131297492;
    private View view2131297488;
    private View view2131297743;
    private View view2131297742;
    private View view2131297468;
    private View view2131297467;
    private View view2131297651;
    private View view2131297650;
    private View view2131297564;
    private View view2131296426;
    private View view2131297464;
    private View view2131297339;
    private View view2131297336;
    private View view2131297399;
    private View view2131297792;
    private View view2131297785;
    private View view2131297834;

    /**
     * Uses the window's decor view as the search root, so the whole window is searched. The
     * activity's layout must already be set when this runs, or the first required lookup finds
     * nothing and throws.
     */
    public ApplyOrderActivity_ViewBinding(ApplyOrderActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Binds in source order. A failed lookup or cast throws at that point, so fields bound earlier
     * stay assigned, later ones stay null, and no unbinder is returned to clear them. The quoted
     * description strings are used only in the error message, to name which field or method had no
     * matching view.
     */
    public ApplyOrderActivity_ViewBinding(final ApplyOrderActivity target, View source) {
        this.target = target;

        // Reused as a scratch variable for each clickable view, because that view is needed twice:
        // once to cast into the activity's field and once to attach the listener.
        View view;
        view = Utils.findRequiredView(source, com.ralnodor.tmc.R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = Utils.castView(view, com.ralnodor.tmc.R.id.iv_back, "field 'ivBack'", ImageView.class);
        view2131296675 = view;
        // ButterKnife's debouncing listener shares one enabled flag across all its instances and
        // resets the flag with a post to the main thread. So a fast double tap, even across two
        // different views on this screen, reaches onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Every clickable view on this screen forwards to this same method with the
                // clicked view as its argument. onViewClicked must therefore tell the views apart,
                // for example by v.getId(). Adding a new clickable view here means adding a case
                // for it there.
                target.onViewClicked(v);
            }
        });
        // This id and R.id.toolbar are resolved through the R imported at the top, not
        // com.ralnodor.tmc.R. Whichever layout is inflated must use the ids from that R class for
        // these lookups to succeed.
        target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
        // Requested as an ImageView, so the view in the layout with this id must be an ImageView
        // or a subclass of it; otherwise castView throws while binding.
        target.tvSecondTitle = Utils.findRequiredViewAsType(source, com.ralnodor.tmc.R.id.tv_second_title, "field 'tvSecondTitle'", ImageView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        view = Utils.findRequiredView(source, com.ralnodor.tmc.R.id.tv_from_tips, "field 'tvFromTips' and method 'onViewClicked'");
        target.tvFromTips = Utils.castView(view, com.ralnodor.tmc.R.id.tv_from_tips, "field 'tvFromTips'", TextView.class);
        view2131297492 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, com.ralnodor.tmc.R.id.tv_from, "field 'tvFrom' and method 'onViewClicked'");
        target.tvFrom = Utils.castView(view, com.ralnodor.tmc.R.id.tv_from, "field 'tvFrom'", TextView.class);
        view2131297488 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, com.ralnodor.tmc.R.id.tv_start_time_tips, "field 'tvStartTimeTips' and method 'onViewClicked'");
        target.tvStartTimeTips = Utils.castView(view, com.ralnodor.tmc.R.id.tv_start_time_tips, "field 'tvStartTimeTips'", TextView.class);
        view2131297743 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, com.ralnodor.tmc.R.id.tv_start_time, "field 'tvStartTime' and method 'onViewClicked'");
        target.tvStartTime = Utils.castView(view, com.ralnodor.tmc.R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
        view2131297742 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, com.ralnodor.tmc.R.id.tv_end_time_tips, "field 'tvEndTimeTips' and method 'onViewClicked'");
        target.tvEndTimeTips = Utils.castView(view, com.ralnodor.tmc.R.id.tv_end_time_tips, "field 'tvEndTimeTips'", TextView.class);
        view2131297468 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, com.ralnodor.tmc.R.id.tv_end_time, "field 'tvEndTime' and method 'onViewClicked'");
        target.tvEndTime = Utils.castView(view, com.ralnodor.tmc.R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
        view2131297467 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, com.ralnodor.tmc.R.id.tv_people_tips, "field 'tvPeopleTips' and method 'onViewClicked'");
        target.tvPeopleTips = Utils.castView(view, com.ralnodor.tmc.R.id.tv_people_tips, "field 'tvPeopleTips'", TextView.class);
        view2131297651 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, com.ralnodor.tmc.R.id.tv_people_num, "field 'tvPeopleNum' and method 'onViewClicked'");
        target.tvPeopleNum = Utils.castView(view, com.ralnodor.tmc.R.id.tv_people_num, "field 'tvPeopleNum'", TextView.class);
        view2131297650 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Bound without a listener, so no view field is kept for it; unbind only has to null the
        // activity's field.
        target.recyclerPeople = Utils.findRequiredViewAsType(source, com.ralnodor.tmc.R.id.recycler_people, "field 'recyclerPeople'", RecyclerView.class);
        target.tvTripReasonTips = Utils.findRequiredViewAsType(source, com.ralnodor.tmc.R.id.tv_trip_reason_tips, "field 'tvTripReasonTips'", TextView.class);
        target.tvLoanTips = Utils.findRequiredViewAsType(source, com.ralnodor.tmc.R.id.tv_loan_tips, "field 'tvLoanTips'", TextView.class);
        target.etLoan = Utils.findRequiredViewAsType(source, com.ralnodor.tmc.R.id.et_loan, "field 'etLoan'", EditText.class);
        target.tvYuan = Utils.findRequiredViewAsType(source, com.ralnodor.tmc.R.id.tv_yuan, "field 'tvYuan'", TextView.class);
        view = Utils.findRequiredView(source, com.ralnodor.tmc.R.id.tv_mark_tip, "field 'tvMarkTip' and method 'onViewClicked'");
        target.tvMarkTip = Utils.castView(view, com.ralnodor.tmc.R.id.tv_mark_tip, "field 'tvMarkTip'", TextView.class);
        view2131297564 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // An EditText also gets a click listener here. Setting a click listener makes a view
        // clickable, so a tap on this field calls onViewClicked as well as its normal text-entry
        // behaviour.
        view = Utils.findRequiredView(source, com.ralnodor.tmc.R.id.et_mark, "field 'etMark' and method 'onViewClicked'");
        target.etMark = Utils.castView(view, com.ralnodor.tmc.R.id.et_mark, "field 'etMark'", EditText.class);
        view2131296426 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, com.ralnodor.tmc.R.id.tv_enclosure_tip, "field 'tvEnclosureTip' and method 'onViewClicked'");
        target.tvEnclosureTip = Utils.castView(view, com.ralnodor.tmc.R.id.tv_enclosure_tip, "field 'tvEnclosureTip'", TextView.class);
        view2131297464 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.recyclerEnclosure = Utils.findRequiredViewAsType(source, com.ralnodor.tmc.R.id.recycler_enclosure, "field 'recyclerEnclosure'", RecyclerView.class);
        view = Utils.findRequiredView(source, com.ralnodor.tmc.R.id.tv_audit_tips, "field 'tvAuditTips' and method 'onViewClicked'");
        target.tvAuditTips = Utils.castView(view, com.ralnodor.tmc.R.id.tv_audit_tips, "field 'tvAuditTips'", TextView.class);
        view2131297339 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, com.ralnodor.tmc.R.id.tv_audit_num, "field 'tvAuditNum' and method 'onViewClicked'");
        target.tvAuditNum = Utils.castView(view, com.ralnodor.tmc.R.id.tv_audit_num, "field 'tvAuditNum'", TextView.class);
        view2131297336 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.recyclerAudit = Utils.findRequiredViewAsType(source, com.ralnodor.tmc.R.id.recycler_audit, "field 'recyclerAudit'", RecyclerView.class);
        view = Utils.findRequiredView(source, com.ralnodor.tmc.R.id.tv_commit, "field 'tvCommit' and method 'onViewClicked'");
        target.tvCommit = Utils.castView(view, com.ralnodor.tmc.R.id.tv_commit, "field 'tvCommit'", TextView.class);
        view2131297399 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.recyclerTo = Utils.findRequiredViewAsType(source, com.ralnodor.tmc.R.id.recycler_to, "field 'recyclerTo'", RecyclerView.class);
        // Bound as a plain View with no cast, so any view type with this id is accepted.
        target.lineOne = Utils.findRequiredView(source, com.ralnodor.tmc.R.id.line_one, "field 'lineOne'");
        view = Utils.findRequiredView(source, com.ralnodor.tmc.R.id.tv_to_tips, "field 'tvToTips' and method 'onViewClicked'");
        target.tvToTips = Utils.castView(view, com.ralnodor.tmc.R.id.tv_to_tips, "field 'tvToTips'", TextView.class);
        view2131297792 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, com.ralnodor.tmc.R.id.tv_to, "field 'tvTo' and method 'onViewClicked'");
        target.tvTo = Utils.castView(view, com.ralnodor.tmc.R.id.tv_to, "field 'tvTo'", TextView.class);
        view2131297785 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.lineOnes = Utils.findRequiredView(source, com.ralnodor.tmc.R.id.line_ones, "field 'lineOnes'");
        target.lineTwo = Utils.findRequiredView(source, com.ralnodor.tmc.R.id.line_two, "field 'lineTwo'");
        target.lineThree = Utils.findRequiredView(source, com.ralnodor.tmc.R.id.line_three, "field 'lineThree'");
        target.spinnerWhy = Utils.findRequiredViewAsType(source, com.ralnodor.tmc.R.id.spinner_why, "field 'spinnerWhy'", Spinner.class);
        // The description string uses the field name tv_why exactly as the activity declares it,
        // so error messages match that field.
        view = Utils.findRequiredView(source, com.ralnodor.tmc.R.id.tv_why, "field 'tv_why' and method 'onViewClicked'");
        target.tv_why = Utils.castView(view, com.ralnodor.tmc.R.id.tv_why, "field 'tv_why'", TextView.class);
        view2131297834 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    /**
     * Called when the activity no longer needs its views, typically as it is destroyed. After this
     * returns, activity code that reads any of the bound fields gets null.
     */
    @Override
    public void unbind() {
        ApplyOrderActivity target = this.target;
        // The check makes a second call fail with an exception instead of silently clearing fields
        // a second time.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The binding is marked as cleared before the fields are touched, so a later call fails
        // even if something below throws.
        this.target = null;

        // Nulling these fields drops the activity's references to the views. Only fields assigned
        // in the constructor are cleared here, so a field added there must also be added here.
        target.ivBack = null;
        target.toolbarTitle = null;
        target.tvSecondTitle = null;
        target.toolbar = null;
        target.tvFromTips = null;
        target.tvFrom = null;
        target.tvStartTimeTips = null;
        target.tvStartTime = null;
        target.tvEndTimeTips = null;
        target.tvEndTime = null;
        target.tvPeopleTips = null;
        target.tvPeopleNum = null;
        target.recyclerPeople = null;
        target.tvTripReasonTips = null;
        target.tvLoanTips = null;
        target.etLoan = null;
        target.tvYuan = null;
        target.tvMarkTip = null;
        target.etMark = null;
        target.tvEnclosureTip = null;
        target.recyclerEnclosure = null;
        target.tvAuditTips = null;
        target.tvAuditNum = null;
        target.recyclerAudit = null;
        target.tvCommit = null;
        target.recyclerTo = null;
        target.lineOne = null;
        target.tvToTips = null;
        target.tvTo = null;
        target.lineOnes = null;
        target.lineTwo = null;
        target.lineThree = null;
        target.spinnerWhy = null;
        target.tv_why = null;

        // Each anonymous listener holds the captured target, so the view keeps a reference back to
        // the activity until its listener is removed. Detaching the listener and then nulling the
        // kept view breaks that link in both directions.
        view2131296675.setOnClickListener(null);
        view2131296675 = null;
        view2131297492.setOnClickListener(null);
        view2131297492 = null;
        view2131297488.setOnClickListener(null);
        view2131297488 = null;
        view2131297743.setOnClickListener(null);
        view2131297743 = null;
        view2131297742.setOnClickListener(null);
        view2131297742 = null;
        view2131297468.setOnClickListener(null);
        view2131297468 = null;
        view2131297467.setOnClickListener(null);
        view2131297467 = null;
        view2131297651.setOnClickListener(null);
        view2131297651 = null;
        view2131297650.setOnClickListener(null);
        view2131297650 = null;
        view2131297564.setOnClickListener(null);
        view2131297564 = null;
        view2131296426.setOnClickListener(null);
        view2131296426 = null;
        view2131297464.setOnClickListener(null);
        view2131297464 = null;
        view2131297339.setOnClickListener(null);
        view2131297339 = null;
        view2131297336.setOnClickListener(null);
        view2131297336 = null;
        view2131297399.setOnClickListener(null);
        view2131297399 = null;
        view2131297792.setOnClickListener(null);
        view2131297792 = null;
        view2131297785.setOnClickListener(null);
        view2131297785 = null;
        view2131297834.setOnClickListener(null);
        view2131297834 = null;
    }
}
