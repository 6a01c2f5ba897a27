/*
 * Binds CommonContactsActivity's views to its fields and routes taps on both the back icon and the
 * add icon to onViewClicked(View), which tells them apart by view id. The one-argument constructor
 * searches the activity's decor view. The two-argument constructor looks up each required view by
 * id and casts it to the field's type, throwing when a view is missing or of another type. unbind
 * clears target first, so a second call throws IllegalStateException. It then nulls every bound
 * field and detaches both click listeners.
 */
package com.ralnodor.tmc.ui.me.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralnodor.tmc.widget.CommonSideBar;
import com.luck.picture.lib.R;

public class CommonContactsActivity_ViewBinding implements Unbinder {
    private CommonContactsActivity target;

    /**
     * Kept only so unbind can detach the back icon's listener.
     */
    private View ivBackView;
    /**
     * Kept only so unbind can detach the add icon's listener.
     */
    private View ivAddView;

    @UiThread
    public CommonContactsActivity_ViewBinding(CommonContactsActivity target) {
        // Looks up views in the decor view, so the content view must already be set, as onCreate
        // does before ButterKnife.bind.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CommonContactsActivity_ViewBinding(final CommonContactsActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, com.ralnodor.tmc.R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = Utils.castView(view, com.ralnodor.tmc.R.id.iv_back, "field 'ivBack'", ImageView.class);
        ivBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The tapped view is passed on so onViewClicked can pick the branch for this view
                // by its id.
                target.onViewClicked(p0);
            }
        });
        target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
        view = Utils.findRequiredView(source, com.ralnodor.tmc.R.id.iv_add, "field 'ivAdd' and method 'onViewClicked'");
        target.ivAdd = Utils.castView(view, com.ralnodor.tmc.R.id.iv_add, "field 'ivAdd'", ImageView.class);
        ivAddView = view;
        // Uses the same single handler as the back icon; only the view passed in differs.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.recyclerContacts = Utils.findRequiredViewAsType(source, com.ralnodor.tmc.R.id.recycler_contacts, "field 'recyclerContacts'", RecyclerView.class);
        // findRequiredViewAsType throws unless the view with this id is a CommonSideBar, which the
        // activity later uses for letter touches.
        target.sideContacts = Utils.findRequiredViewAsType(source, com.ralnodor.tmc.R.id.side_contacts, "field 'sideContacts'", CommonSideBar.class);
        target.tvDialog = Utils.findRequiredViewAsType(source, com.ralnodor.tmc.R.id.tv_dialog, "field 'tvDialog'", TextView.class);
        target.etSearch = Utils.findRequiredViewAsType(source, com.ralnodor.tmc.R.id.et_search, "field 'etSearch'", EditText.class);
        // This is the second RecyclerView, which the activity shows only while a search has
        // matches.
        target.recyclerSearch = Utils.findRequiredViewAsType(source, com.ralnodor.tmc.R.id.recycler_search, "field 'recyclerSearch'", RecyclerView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        CommonContactsActivity target = this.target;
        // The null check makes a repeated unbind fail instead of silently running the cleanup
        // twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivBack = null;
        target.toolbarTitle = null;
        target.ivAdd = null;
        target.toolbar = null;
        target.recyclerContacts = null;
        target.sideContacts = null;
        target.tvDialog = null;
        target.etSearch = null;
        target.recyclerSearch = null;

        // Both saved views lose their listeners, so later taps no longer reach the unbound
        // activity.
        ivBackView.setOnClickListener(null);
        ivBackView = null;
        ivAddView.setOnClickListener(null);
        ivAddView = null;
    }
}
