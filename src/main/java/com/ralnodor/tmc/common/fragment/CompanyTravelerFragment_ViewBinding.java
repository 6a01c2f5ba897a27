/*
 * Binds the list, side bar and letter popup of CompanyTravelerFragment by id, and nulls them in
 * unbind so that fragment code can tell the view is gone.
 */
package com.ralnodor.tmc.common.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralnodor.tmc.R;
import com.ralnodor.tmc.widget.CommonSideBar;

public class CompanyTravelerFragment_ViewBinding implements Unbinder {
    private CompanyTravelerFragment target;

    @UiThread
    public CompanyTravelerFragment_ViewBinding(CompanyTravelerFragment target, View source) {
        this.target = target;

        // Each lookup throws if the id is absent from source or the view has another type.
        target.recyclerCompany = Utils.findRequiredViewAsType(source, R.id.recycler_company, "field 'recyclerCompany'", RecyclerView.class);
        target.sideContacts = Utils.findRequiredViewAsType(source, R.id.side_contacts, "field 'sideContacts'", CommonSideBar.class);
        target.tvDialog = Utils.findRequiredViewAsType(source, R.id.tv_dialog, "field 'tvDialog'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CompanyTravelerFragment target = this.target;
        // Clearing target first makes a repeated unbind throw rather than null the fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerCompany = null;
        target.sideContacts = null;
        target.tvDialog = null;
    }
}
