/*
 * Binds JdReturnLogActivity's view fields to views found by id, the way ButterKnife.bind does for
 * it, and routes clicks on iv_back to onViewClicked. The one-argument constructor uses the
 * window's decor view as the lookup root. unbind clears the fields and the click listener.
 */
package com.ralnodor.tmc.ui.me.activity.jd;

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

public class JdReturnLogActivity_ViewBinding implements Unbinder {
    private JdReturnLogActivity target;

    /**
     * Kept only so unbind can remove the click listener set on it.
     */
    private View ivBackView;

    public JdReturnLogActivity_ViewBinding(JdReturnLogActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public JdReturnLogActivity_ViewBinding(final JdReturnLogActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is absent from the layout, and the description string
        // names the field and method in that error.
        view = Utils.findRequiredView(source, com.ralnodor.tmc.R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = Utils.castView(view, com.ralnodor.tmc.R.id.iv_back, "field 'ivBack'", ImageView.class);
        ivBackView = view;
        // A debounced listener drops a second click that comes in quick succession, so a double
        // tap on back runs onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
        target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
        target.tvSecondTitle = Utils.findRequiredViewAsType(source, com.ralnodor.tmc.R.id.tv_second_title, "field 'tvSecondTitle'", ImageView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.recycler = Utils.findRequiredViewAsType(source, com.ralnodor.tmc.R.id.recycler, "field 'recycler'", RecyclerView.class);
        target.smart = Utils.findRequiredViewAsType(source, com.ralnodor.tmc.R.id.smart, "field 'smart'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        JdReturnLogActivity target = this.target;
        // target is nulled on the first call, so a second unbind throws instead of running again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivBack = null;
        target.toolbarTitle = null;
        target.tvSecondTitle = null;
        target.toolbar = null;
        target.recycler = null;
        target.smart = null;

        ivBackView.setOnClickListener(null);
        ivBackView = null;
    }
}
