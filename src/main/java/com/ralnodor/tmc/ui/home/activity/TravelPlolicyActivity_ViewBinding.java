/*
 * Looks up the policy activity's nine views inside a root view and stores them in its fields. It
 * attaches click listeners to the back icon, the restore text and the confirm text, which are the
 * three ids that onViewClicked switches on, and forwards each click to that method. unbind clears
 * those fields and listeners and works only once.
 */
package com.ralnodor.tmc.ui.home.activity;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralnodor.tmc.R;

public class TravelPlolicyActivity_ViewBinding implements Unbinder {
    /**
     * Becomes null after unbind, which is how a second unbind is detected.
     */
    private TravelPlolicyActivity target;

    /**
     * Hold the back, restore and confirm views so unbind can remove their listeners after the
     * activity fields are nulled.
     */
    private View view2131296675;
    private View view2131297704;
    private View view2131297410;

    /**
     * Searches the window's decor view, so the content view must already be set.
     */
    public TravelPlolicyActivity_ViewBinding(TravelPlolicyActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Any id missing from source, or a view of the wrong class, makes Utils throw with the quoted
     * field name.
     */
    public TravelPlolicyActivity_ViewBinding(final TravelPlolicyActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        view2131296675 = view;
        // Debounced like every listener here, so rapid repeated taps run onViewClicked once, and
        // restore or confirm does not run twice in a burst.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The toolbarTitle and toolbar ids come from com.luck.picture.lib.R, so the layout's views
        // must carry those id values.
        target.toolbarTitle = Utils.findRequiredViewAsType(source, com.luck.picture.lib.R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
        // Cast to ImageView, the type the activity declares for this field.
        target.tvSecondTitle = Utils.findRequiredViewAsType(source, R.id.tv_second_title, "field 'tvSecondTitle'", ImageView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, com.luck.picture.lib.R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.recyclerPassenger = Utils.findRequiredViewAsType(source, R.id.recycler_passenger, "field 'recyclerPassenger'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.tv_resume, "field 'tvResume' and method 'onViewClicked'");
        target.tvResume = Utils.castView(view, R.id.tv_resume, "field 'tvResume'", TextView.class);
        view2131297704 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.layoutResume = Utils.findRequiredViewAsType(source, R.id.layout_resume, "field 'layoutResume'", FrameLayout.class);
        target.recyclerPolicy = Utils.findRequiredViewAsType(source, R.id.recycler_policy, "field 'recyclerPolicy'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm' and method 'onViewClicked'");
        target.tvConfirm = Utils.castView(view, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
        view2131297410 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    /**
     * Reads target into a local, nulls the field, then releases everything through the local.
     */
    @Override
    public void unbind() {
        TravelPlolicyActivity target = this.target;
        // Throws on a second call, since the first call left target null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivBack = null;
        target.toolbarTitle = null;
        target.tvSecondTitle = null;
        target.toolbar = null;
        target.recyclerPassenger = null;
        target.tvResume = null;
        target.layoutResume = null;
        target.recyclerPolicy = null;
        target.tvConfirm = null;

        // The listeners are cleared through the kept views because the activity fields were just
        // nulled.
        view2131296675.setOnClickListener(null);
        view2131296675 = null;
        view2131297704.setOnClickListener(null);
        view2131297704 = null;
        view2131297410.setOnClickListener(null);
        view2131297410 = null;
    }
}
