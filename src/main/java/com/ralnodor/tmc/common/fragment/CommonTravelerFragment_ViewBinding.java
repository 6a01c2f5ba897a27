/*
 * Binds the four views of CommonTravelerFragment by id from its inflated layout and nulls them
 * again in unbind; the fragment's network callback checks those nulls to drop replies that come
 * after the view is gone.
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

public class CommonTravelerFragment_ViewBinding implements Unbinder {
    private CommonTravelerFragment target;

    @UiThread
    public CommonTravelerFragment_ViewBinding(CommonTravelerFragment target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing from source or the view has a different type, so
        // the layout must contain all four views.
        target.recyclerCommon = Utils.findRequiredViewAsType(source, R.id.recycler_common, "field 'recyclerCommon'", RecyclerView.class);
        target.sideContacts = Utils.findRequiredViewAsType(source, R.id.side_contacts, "field 'sideContacts'", CommonSideBar.class);
        target.tvDialog = Utils.findRequiredViewAsType(source, R.id.tv_dialog, "field 'tvDialog'", TextView.class);
        target.tv_add = Utils.findRequiredViewAsType(source, R.id.tv_add, "field 'tv_add'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CommonTravelerFragment target = this.target;
        // target is cleared before the fields are, so a second unbind call throws instead of
        // running again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerCommon = null;
        target.sideContacts = null;
        target.tvDialog = null;
        target.tv_add = null;
    }
}
