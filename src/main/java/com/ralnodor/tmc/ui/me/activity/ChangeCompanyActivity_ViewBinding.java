/*
 * Binds ChangeCompanyActivity's views to its fields, wires the back button to onViewClicked, and
 * undoes that in unbind. The one-argument constructor searches the activity's decor view. The
 * two-argument constructor looks up each view by id and casts it to the field type, and a missing
 * or wrongly typed view throws there. unbind clears target first, so a second call throws
 * IllegalStateException, then nulls the fields and removes the stored click listener.
 */
package com.ralnodor.tmc.ui.me.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.luck.picture.lib.R;

public class ChangeCompanyActivity_ViewBinding implements Unbinder {
    private ChangeCompanyActivity target;

    /**
     * Held only so unbind can detach the click listener it set.
     */
    private View ivBackView;

    @UiThread
    public ChangeCompanyActivity_ViewBinding(ChangeCompanyActivity target) {
        // Searches the window's decor view, so setContentView must already have run, as
        // ChangeCompanyActivity does before calling ButterKnife.bind.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ChangeCompanyActivity_ViewBinding(final ChangeCompanyActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, com.ralnodor.tmc.R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = Utils.castView(view, com.ralnodor.tmc.R.id.iv_back, "field 'ivBack'", ImageView.class);
        ivBackView = view;
        // Taps on the back icon go through the debouncing listener to the activity's no-argument
        // onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
        target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
        // castView requires the view with this id to be an ImageView; any other type throws here.
        target.tvSecondTitle = Utils.findRequiredViewAsType(source, com.ralnodor.tmc.R.id.tv_second_title, "field 'tvSecondTitle'", ImageView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.recyclerCompany = Utils.findRequiredViewAsType(source, com.ralnodor.tmc.R.id.recycler_company, "field 'recyclerCompany'", RecyclerView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        ChangeCompanyActivity target = this.target;
        // The null check makes a second unbind fail instead of silently nulling the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivBack = null;
        target.toolbarTitle = null;
        target.tvSecondTitle = null;
        target.toolbar = null;
        target.recyclerCompany = null;

        ivBackView.setOnClickListener(null);
        ivBackView = null;
    }
}
