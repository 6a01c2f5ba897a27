/*
 * Binds the twelve view fields of JdWithdrawalActivity by id and gives iv_back, tv_bind and
 * tv_commit a debounced click listener. Each listener calls onViewClicked with the clicked view,
 * so the activity's switch can pick the action. The one-argument constructor uses the window's
 * decor view as the lookup root. unbind nulls every field and removes the three listeners.
 */
package com.ralnodor.tmc.ui.me.activity.jd;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.luck.picture.lib.R;

public class JdWithdrawalActivity_ViewBinding implements Unbinder {
    private JdWithdrawalActivity target;

    /**
     * The three clickable views are held here apart from the target's fields, so unbind can still
     * clear their listeners after nulling those fields.
     */
    private View ivBackView;
    private View tvBindView;
    private View tvCommitView;

    public JdWithdrawalActivity_ViewBinding(JdWithdrawalActivity target) {
        // The decor view is the root of the whole window, so these lookups succeed only after
        // setContentView has inflated the layout; this is why ButterKnife.bind follows it in
        // onCreate.
        this(target, target.getWindow().getDecorView());
    }

    public JdWithdrawalActivity_ViewBinding(final JdWithdrawalActivity target, View source) {
        this.target = target;

        View view;
        // Views that also get a click method are found as plain View and then cast, so the same
        // object can be stored in the field and given a listener.
        view = Utils.findRequiredView(source, com.ralnodor.tmc.R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = Utils.castView(view, com.ralnodor.tmc.R.id.iv_back, "field 'ivBack'", ImageView.class);
        ivBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // p0 is the clicked view; passing it on lets onViewClicked switch on its id.
                target.onViewClicked(p0);
            }
        });
        target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
        target.tvSecondTitle = Utils.findRequiredViewAsType(source, com.ralnodor.tmc.R.id.tv_second_title, "field 'tvSecondTitle'", ImageView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.tvName = Utils.findRequiredViewAsType(source, com.ralnodor.tmc.R.id.tv_name, "field 'tvName'", TextView.class);
        // view and viewLine are declared as plain View, so they need no cast.
        target.view = Utils.findRequiredView(source, com.ralnodor.tmc.R.id.view, "field 'view'");
        target.tvAccount = Utils.findRequiredViewAsType(source, com.ralnodor.tmc.R.id.tv_account, "field 'tvAccount'", TextView.class);
        view = Utils.findRequiredView(source, com.ralnodor.tmc.R.id.tv_bind, "field 'tvBind' and method 'onViewClicked'");
        target.tvBind = Utils.castView(view, com.ralnodor.tmc.R.id.tv_bind, "field 'tvBind'", TextView.class);
        tvBindView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvTipsOne = Utils.findRequiredViewAsType(source, com.ralnodor.tmc.R.id.tv_tips_one, "field 'tvTipsOne'", TextView.class);
        target.viewLine = Utils.findRequiredView(source, com.ralnodor.tmc.R.id.view_line, "field 'viewLine'");
        target.tvMoney = Utils.findRequiredViewAsType(source, com.ralnodor.tmc.R.id.tv_money, "field 'tvMoney'", TextView.class);
        view = Utils.findRequiredView(source, com.ralnodor.tmc.R.id.tv_commit, "field 'tvCommit' and method 'onViewClicked'");
        target.tvCommit = Utils.castView(view, com.ralnodor.tmc.R.id.tv_commit, "field 'tvCommit'", TextView.class);
        tvCommitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        JdWithdrawalActivity target = this.target;
        // target is nulled on the first call, so calling unbind twice throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivBack = null;
        target.toolbarTitle = null;
        target.tvSecondTitle = null;
        target.toolbar = null;
        target.tvName = null;
        target.view = null;
        target.tvAccount = null;
        target.tvBind = null;
        target.tvTipsOne = null;
        target.viewLine = null;
        target.tvMoney = null;
        target.tvCommit = null;

        // Each listener captures target, so clearing them removes the views' reference to the
        // activity through their click handlers.
        ivBackView.setOnClickListener(null);
        ivBackView = null;
        tvBindView.setOnClickListener(null);
        tvBindView = null;
        tvCommitView.setOnClickListener(null);
        tvCommitView = null;
    }
}
