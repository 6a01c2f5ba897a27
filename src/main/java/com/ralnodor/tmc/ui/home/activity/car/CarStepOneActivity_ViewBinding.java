/*
 * Binds the views of CarStepOneActivity's layout into the activity's fields and sends clicks on
 * twelve of them to the activity's single onViewClicked handler. The constructor looks up each
 * view under the source root and stores it on the target. For each clickable view it also keeps a
 * private reference, so unbind can detach the listener later. A required lookup throws, naming the
 * field, when the layout lacks the id or the view has another type. unbind undoes the binding
 * once: it clears the target's view fields, removes every click listener it set and drops the held
 * views; a second call throws.
 */
package com.ralnodor.tmc.ui.home.activity.car;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.luck.picture.lib.R;

/**
 * target is non-null only between construction and unbind; unbind uses a null target as the sign
 * that the bindings are already cleared.
 */
public class CarStepOneActivity_ViewBinding implements Unbinder {
    private CarStepOneActivity target;

    /**
     * Each view field below holds one clickable view whose listener this class set, so unbind can
     * remove it; all twelve are nulled in unbind.
     */
    private View view7f090293;
    private View view7f0902c5;
    private View view7f090301;
    private View view7f090304;
    private View view7f090313;
    private View view7f090316;
    private View view7f090334;
    private View view7f090337;
    private View view7f09034b;
    private View view7f09034e;
    private View view7f090351;
    private View view7f090283;

    /**
     * Searches from the activity window's decor view, so the activity must already have set its
     * content view, or every required lookup fails.
     */
    public CarStepOneActivity_ViewBinding(CarStepOneActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public CarStepOneActivity_ViewBinding(final CarStepOneActivity target, View source) {
        this.target = target;

        View view;
        // The description string only appears in the exception message when the id is missing; it
        // names both the field and the handler that depend on this view.
        view = Utils.findRequiredView(source, com.ralnodor.tmc.R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        // castView checks the found view against ImageView and throws with the field name if the
        // layout uses another type at iv_back.
        target.ivBack = Utils.castView(view, com.ralnodor.tmc.R.id.iv_back, "field 'ivBack'", ImageView.class);
        view7f090293 = view;
        // ButterKnife's debouncing listener ignores further clicks on any debouncing listener
        // until the main thread runs its re-enable post, so a fast double tap calls onViewClicked
        // only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Every clickable view shares this one handler, which tells them apart by p0's id,
                // so the clicked view is passed through unchanged.
                target.onViewClicked(p0);
            }
        });
        // This id is taken from the R class imported at the top, not from com.ralnodor.tmc.R, so a
        // layout change must keep the id valid under that class.
        target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
        // tvSecondTitle is bound as an ImageView, not a TextView, so the view at tv_second_title
        // in the layout must be an ImageView for the cast to pass.
        target.tvSecondTitle = Utils.findRequiredViewAsType(source, com.ralnodor.tmc.R.id.tv_second_title, "field 'tvSecondTitle'", ImageView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        // The label and edit fields from here to etPhone get no listener; the activity reads or
        // sets them directly, so they need no entry in unbind's listener clean-up.
        target.tvCarNumber = Utils.findRequiredViewAsType(source, com.ralnodor.tmc.R.id.tv_car_number, "field 'tvCarNumber'", TextView.class);
        target.etCarNumber = Utils.findRequiredViewAsType(source, com.ralnodor.tmc.R.id.et_car_number, "field 'etCarNumber'", EditText.class);
        target.tvName = Utils.findRequiredViewAsType(source, com.ralnodor.tmc.R.id.tv_name, "field 'tvName'", TextView.class);
        target.etName = Utils.findRequiredViewAsType(source, com.ralnodor.tmc.R.id.et_name, "field 'etName'", EditText.class);
        target.tvPhone = Utils.findRequiredViewAsType(source, com.ralnodor.tmc.R.id.tv_phone, "field 'tvPhone'", TextView.class);
        target.etPhone = Utils.findRequiredViewAsType(source, com.ralnodor.tmc.R.id.et_phone, "field 'etPhone'", EditText.class);
        // From here on, each clickable row follows the same four steps: find the view, cast it
        // into the target field, keep it in a private field, then attach the debouncing click
        // listener.
        view = Utils.findRequiredView(source, com.ralnodor.tmc.R.id.tv_buy_time, "field 'tvBuyTime' and method 'onViewClicked'");
        target.tvBuyTime = Utils.castView(view, com.ralnodor.tmc.R.id.tv_buy_time, "field 'tvBuyTime'", TextView.class);
        view7f0902c5 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, com.ralnodor.tmc.R.id.tv_time_select, "field 'tvTimeSelect' and method 'onViewClicked'");
        target.tvTimeSelect = Utils.castView(view, com.ralnodor.tmc.R.id.tv_time_select, "field 'tvTimeSelect'", TextView.class);
        view7f090301 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, com.ralnodor.tmc.R.id.tv_car_type, "field 'tvCarType' and method 'onViewClicked'");
        target.tvCarType = Utils.castView(view, com.ralnodor.tmc.R.id.tv_car_type, "field 'tvCarType'", TextView.class);
        view7f090304 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The type, drive, attribute and fuel rows each come as a label and a select view, and
        // both views of a pair get their own listener and held reference.
        view = Utils.findRequiredView(source, com.ralnodor.tmc.R.id.tv_car_type_select, "field 'tvCarTypeSelect' and method 'onViewClicked'");
        target.tvCarTypeSelect = Utils.castView(view, com.ralnodor.tmc.R.id.tv_car_type_select, "field 'tvCarTypeSelect'", TextView.class);
        view7f090313 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, com.ralnodor.tmc.R.id.tv_drive_type, "field 'tvDriveType' and method 'onViewClicked'");
        target.tvDriveType = Utils.castView(view, com.ralnodor.tmc.R.id.tv_drive_type, "field 'tvDriveType'", TextView.class);
        view7f090316 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, com.ralnodor.tmc.R.id.tv_car_drive_select, "field 'tvCarDriveSelect' and method 'onViewClicked'");
        target.tvCarDriveSelect = Utils.castView(view, com.ralnodor.tmc.R.id.tv_car_drive_select, "field 'tvCarDriveSelect'", TextView.class);
        view7f090334 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, com.ralnodor.tmc.R.id.tv_attr_type, "field 'tvAttrType' and method 'onViewClicked'");
        target.tvAttrType = Utils.castView(view, com.ralnodor.tmc.R.id.tv_attr_type, "field 'tvAttrType'", TextView.class);
        view7f090337 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, com.ralnodor.tmc.R.id.tv_car_attr_select, "field 'tvCarAttrSelect' and method 'onViewClicked'");
        target.tvCarAttrSelect = Utils.castView(view, com.ralnodor.tmc.R.id.tv_car_attr_select, "field 'tvCarAttrSelect'", TextView.class);
        view7f09034b = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, com.ralnodor.tmc.R.id.tv_fuel_type, "field 'tvFuelType' and method 'onViewClicked'");
        target.tvFuelType = Utils.castView(view, com.ralnodor.tmc.R.id.tv_fuel_type, "field 'tvFuelType'", TextView.class);
        view7f09034e = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, com.ralnodor.tmc.R.id.tv_car_fuel_select, "field 'tvCarFuelSelect' and method 'onViewClicked'");
        target.tvCarFuelSelect = Utils.castView(view, com.ralnodor.tmc.R.id.tv_car_fuel_select, "field 'tvCarFuelSelect'", TextView.class);
        view7f090351 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // btnNext is cast to TextView, so any TextView subclass in the layout, a Button for
        // example, passes the type check.
        view = Utils.findRequiredView(source, com.ralnodor.tmc.R.id.btn_next, "field 'btnNext' and method 'onViewClicked'");
        target.btnNext = Utils.castView(view, com.ralnodor.tmc.R.id.btn_next, "field 'btnNext'", TextView.class);
        view7f090283 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // Copies target to a local and clears the field before any other work, so a repeated
        // unbind reaches the null check and throws IllegalStateException without touching the
        // views again.
        CarStepOneActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the activity's fields drops its references to these views, in the same order
        // they were bound.
        target.ivBack = null;
        target.toolbarTitle = null;
        target.tvSecondTitle = null;
        target.toolbar = null;
        target.tvCarNumber = null;
        target.etCarNumber = null;
        target.tvName = null;
        target.etName = null;
        target.tvPhone = null;
        target.etPhone = null;
        target.tvBuyTime = null;
        target.tvTimeSelect = null;
        target.tvCarType = null;
        target.tvCarTypeSelect = null;
        target.tvDriveType = null;
        target.tvCarDriveSelect = null;
        target.tvAttrType = null;
        target.tvCarAttrSelect = null;
        target.tvFuelType = null;
        target.tvCarFuelSelect = null;
        target.btnNext = null;

        // Each anonymous listener captures the target, so a listener left on its view would keep
        // the activity reachable through that view; each listener is removed before its reference
        // is dropped.
        view7f090293.setOnClickListener(null);
        view7f090293 = null;
        view7f0902c5.setOnClickListener(null);
        view7f0902c5 = null;
        view7f090301.setOnClickListener(null);
        view7f090301 = null;
        view7f090304.setOnClickListener(null);
        view7f090304 = null;
        view7f090313.setOnClickListener(null);
        view7f090313 = null;
        view7f090316.setOnClickListener(null);
        view7f090316 = null;
        view7f090334.setOnClickListener(null);
        view7f090334 = null;
        view7f090337.setOnClickListener(null);
        view7f090337 = null;
        view7f09034b.setOnClickListener(null);
        view7f09034b = null;
        view7f09034e.setOnClickListener(null);
        view7f09034e = null;
        view7f090351.setOnClickListener(null);
        view7f090351 = null;
        view7f090283.setOnClickListener(null);
        view7f090283 = null;
    }
}
