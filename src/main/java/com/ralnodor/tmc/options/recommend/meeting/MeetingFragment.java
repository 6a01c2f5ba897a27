/*
 * Shows a meeting service page with a fixed toolbar title, a fixed picture and a phone area that
 * opens a GeneralAlertDialog. When the dialog's click listener fires, the number is handed to
 * LocalUtils.call. setupViews fills the two view fields, and initialized uses them, so it relies
 * on setupViews having run first.
 */
package com.ralnodor.tmc.options.recommend.meeting;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.ralnodor.tmc.R;
import com.ralnodor.tmc.service.AbstractParentFragment;
import com.ralnodor.tmc.utils.LocalUtils;
import com.ralnodor.tmc.widget.general.GeneralAlertDialog;

public class MeetingFragment extends AbstractParentFragment {

    private ImageView imageView;
    private FrameLayout phoneFrameLayout;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_party_building_detail;
    }

    @Override
    protected void setupViews(View view) {
        imageView = view.findViewById(R.id.party_building_detail_ImageView);
        phoneFrameLayout = view.findViewById(R.id.party_building_phone_FrameLayout);
    }

    @Override
    protected void initialized(Bundle savedInstanceState) {
        setToolbarCenterText(R.string.homepage_service_5);
        imageView.setImageResource(R.mipmap.meeting_pic);
        phoneFrameLayout.setOnClickListener(view -> {
            GeneralAlertDialog dialog = new GeneralAlertDialog();
            // The bundle is inherited, so each click rewrites the same object before it becomes
            // the dialog's arguments. They are set before show because a fragment that is already
            // active rejects new arguments.
            bundle.putInt("ArgResId", R.string.homepage_shortcut_service_hint);
            dialog.setArguments(bundle);
            dialog.show(getChildFragmentManager());
            dialog.setOnGeneralAlertDialogClickListener(() -> {
                LocalUtils.call("000-00000000");
            });
        });
    }
}
