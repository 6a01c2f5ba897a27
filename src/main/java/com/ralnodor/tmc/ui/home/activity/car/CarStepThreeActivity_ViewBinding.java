/*
 * Binds CarStepThreeActivity's views into its fields and sends clicks on the back icon, the date
 * row and the next button to its onViewClicked. The two check boxes are bound without click
 * listeners, because the activity attaches its own checked-change listeners to them. Three views
 * are kept in private fields only so unbind can detach their listeners. unbind clears the target's
 * fields, removes those listeners and throws if it is called a second time.
 */
package com.ralnodor.tmc.ui.home.activity.car;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.luck.picture.lib.R;

public class CarStepThreeActivity_ViewBinding implements Unbinder {
    private CarStepThreeActivity target;

    private View view7f090293;
    private View view7f090306;
    private View view7f090256;

    /**
     * Searches from the window's decor view, so the activity's content view must already be set
     * when this constructor runs.
     */
    public CarStepThreeActivity_ViewBinding(CarStepThreeActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public CarStepThreeActivity_ViewBinding(final CarStepThreeActivity target, View source) {
        this.target = target;

        View view;
        // If iv_back is missing, the exception message names both the field and the handler that
        // need it.
        view = Utils.findRequiredView(source, com.ralnodor.tmc.R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = Utils.castView(view, com.ralnodor.tmc.R.id.iv_back, "field 'ivBack'", ImageView.class);
        view7f090293 = view;
        // ButterKnife's debouncing listener ignores repeat clicks until the main thread re-enables
        // clicks, so a double tap on back calls onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // This id and the toolbar id come from the imported R class, not from com.ralnodor.tmc.R.
        target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
        // Bound as an ImageView, so the layout's tv_second_title must be an ImageView or the cast
        // throws.
        target.tvSecondTitle = Utils.findRequiredViewAsType(source, com.ralnodor.tmc.R.id.tv_second_title, "field 'tvSecondTitle'", ImageView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.tvCompanyName = Utils.findRequiredViewAsType(source, com.ralnodor.tmc.R.id.tv_company_name, "field 'tvCompanyName'", TextView.class);
        view = Utils.findRequiredView(source, com.ralnodor.tmc.R.id.tv_time, "field 'tvTime' and method 'onViewClicked'");
        target.tvTime = Utils.castView(view, com.ralnodor.tmc.R.id.tv_time, "field 'tvTime'", TextView.class);
        view7f090306 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The check boxes get no click listener here; their selection logic lives in the
        // activity's checked-change listeners.
        target.ckTimeOne = Utils.findRequiredViewAsType(source, com.ralnodor.tmc.R.id.ck_time_one, "field 'ckTimeOne'", CheckBox.class);
        target.ckTimeTwo = Utils.findRequiredViewAsType(source, com.ralnodor.tmc.R.id.ck_time_two, "field 'ckTimeTwo'", CheckBox.class);
        // tv_next is the id the activity's switch matches to validate the date and slot and move
        // on.
        view = Utils.findRequiredView(source, com.ralnodor.tmc.R.id.tv_next, "field 'tvNext' and method 'onViewClicked'");
        target.tvNext = Utils.castView(view, com.ralnodor.tmc.R.id.tv_next, "field 'tvNext'", TextView.class);
        view7f090256 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // Clearing target first makes a repeated unbind fail at the null check instead of nulling
        // fields twice.
        CarStepThreeActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivBack = null;
        target.toolbarTitle = null;
        target.tvSecondTitle = null;
        target.toolbar = null;
        target.tvCompanyName = null;
        target.tvTime = null;
        target.ckTimeOne = null;
        target.ckTimeTwo = null;
        target.tvNext = null;

        // Removing the listeners drops the target captured by each anonymous listener, so the
        // views no longer keep the activity reachable.
        view7f090293.setOnClickListener(null);
        view7f090293 = null;
        view7f090306.setOnClickListener(null);
        view7f090306 = null;
        view7f090256.setOnClickListener(null);
        view7f090256 = null;
    }
}
