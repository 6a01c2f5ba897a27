/*
 * Connects SelectPassengerActivity's view fields to views in its layout and sends clicks on the
 * back icon and the second title to onViewClicked. The constructor looks up each required view by
 * id, casts it, assigns it, and keeps the two clickable views so unbind can remove their
 * listeners. unbind nulls every field it set and may run only once.
 */
package com.ralnodor.tmc.common;

import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.luck.picture.lib.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class SelectPassengerActivity_ViewBinding implements Unbinder {
    private SelectPassengerActivity target;

    /**
     * Holds the back-icon view so unbind can remove its click listener.
     */
    private View view2131296675;

    /**
     * Holds the second-title view so unbind can remove its click listener.
     */
    private View view2131297715;

    @UiThread
    public SelectPassengerActivity_ViewBinding(SelectPassengerActivity target) {
        // With no root given, the activity's window decor view is used, so lookups search the
        // whole window.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SelectPassengerActivity_ViewBinding(final SelectPassengerActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails with the given description if the id is missing. The same view
        // serves as both the ivBack field and the click source.
        view = Utils.findRequiredView(source, com.ralnodor.tmc.R.id.ivBack, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = Utils.castView(view, com.ralnodor.tmc.R.id.ivBack, "field 'ivBack'", ImageView.class);
        view2131296675 = view;
        // ButterKnife's debouncing listener drops taps that arrive in quick succession, so a
        // double tap calls onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
        // The second title doubles as the confirm action: its click triggers the passenger-detail
        // request in the activity.
        view = Utils.findRequiredView(source, com.ralnodor.tmc.R.id.tv_second_title, "field 'tvSecondTitle' and method 'onViewClicked'");
        target.tvSecondTitle = Utils.castView(view, com.ralnodor.tmc.R.id.tv_second_title, "field 'tvSecondTitle'", TextView.class);
        view2131297715 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.magicIndicator = Utils.findRequiredViewAsType(source, com.ralnodor.tmc.R.id.magicIndicator, "field 'magicIndicator'", MagicIndicator.class);
        target.viewPager = Utils.findRequiredViewAsType(source, com.ralnodor.tmc.R.id.viewPager, "field 'viewPager'", ViewPager.class);
    }

    @Override
    public void unbind() {
        SelectPassengerActivity target = this.target;
        // Clearing target on the first call makes any second call fail here, before any field is
        // touched.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivBack = null;
        target.toolbarTitle = null;
        target.tvSecondTitle = null;
        target.toolbar = null;
        target.magicIndicator = null;
        target.viewPager = null;

        // Removing the listeners stops the views from keeping the activity reachable through the
        // click callbacks.
        view2131296675.setOnClickListener(null);
        view2131296675 = null;
        view2131297715.setOnClickListener(null);
        view2131297715 = null;
    }
}
