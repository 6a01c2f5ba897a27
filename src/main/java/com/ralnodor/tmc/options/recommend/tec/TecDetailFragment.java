/*
 * Shows a technical service page from a fixed layout, titled with a literal string rather than a
 * resource. Its phone area opens a GeneralAlertDialog whose click listener passes a number to
 * LocalUtils.call.
 */
package com.ralnodor.tmc.options.recommend.tec;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import com.ralnodor.tmc.R;
import com.ralnodor.tmc.service.AbstractParentFragment;
import com.ralnodor.tmc.utils.LocalUtils;
import com.ralnodor.tmc.widget.general.GeneralAlertDialog;

public class TecDetailFragment extends AbstractParentFragment {

    private FrameLayout phoneFrameLayout;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_tec_detail;
    }

    @Override
    protected void setupViews(View view) {
        phoneFrameLayout = view.findViewById(R.id.party_building_phone_FrameLayout);
    }

    @Override
    protected void initialized(Bundle savedInstanceState) {
        setToolbarCenterText("技术服务");
        phoneFrameLayout.setOnClickListener(view -> {
            GeneralAlertDialog dialog = new GeneralAlertDialog();
            // The inherited bundle is rewritten on each click and set as the dialog's arguments
            // before show, since an already active fragment rejects new arguments.
            bundle.putInt("ArgResId", R.string.homepage_shortcut_service_hint);
            dialog.setArguments(bundle);
            dialog.show(getChildFragmentManager());
            dialog.setOnGeneralAlertDialogClickListener(() -> {
                LocalUtils.call("000-00000000");
            });
        });
    }

}
