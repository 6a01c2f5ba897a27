/*
 * Shows a vertical list of visa entries, built from two parallel string-array resources, and a
 * phone-service button. setupViews binds the list and the button from the layout returned by
 * getLayoutId. initialized relies on those fields: it fills the list and wires the button. Tapping
 * the button opens a confirmation dialog, and the call is placed only from that dialog's confirm
 * callback.
 */
package com.ralnodor.tmc.options.recommend.visa;

import android.content.res.TypedArray;
import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;

import com.ralnodor.tmc.R;
import com.ralnodor.tmc.bean.recommend.visa.VisaItem;
import com.ralnodor.tmc.options.recommend.visa.adapter.VisaListAdapter;
import com.ralnodor.tmc.service.AbstractParentFragment;
import com.ralnodor.tmc.utils.LocalUtils;
import com.ralnodor.tmc.widget.general.GeneralAlertDialog;

import java.util.ArrayList;
import java.util.List;

public class VisaFragment extends AbstractParentFragment {

    private RecyclerView recyclerView;
    private FrameLayout phoneFrameLayout;

    @Override
    protected void setupViews(View view) {
        recyclerView = view.findViewById(R.id.general_RecyclerView);
        // LinearLayoutManager's default orientation is vertical, so the entries stack one per row.
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        recyclerView.setItemAnimator(new DefaultItemAnimator());

        phoneFrameLayout = view.findViewById(R.id.party_building_phone_FrameLayout);
    }

    @Override
    protected void initialized(Bundle savedInstanceState) {

        setToolbarCenterText(R.string.homepage_service_2);

        List<VisaItem> data = new ArrayList<>();
        String[] countryText = getResources().getStringArray(R.array.visa_country_text_array);
        String[] dayText = getResources().getStringArray(R.array.visa_day_text_array);

        TypedArray ta = getResources().obtainTypedArray(R.array.service_icon_array);

        // Each country entry pairs with the day text at the same index, so the day array must hold
        // at least as many items as the country array; for example, entry 2 takes country 2 as its
        // title and day 2 as its content.
        for (int i = 0; i < countryText.length; i++) {
            VisaItem item = new VisaItem();
            item.setTitle(countryText[i]);
            item.setContent(dayText[i]);

            data.add(item);
        }
        ta.recycle();

        VisaListAdapter adapter = new VisaListAdapter(data);
        recyclerView.setAdapter(adapter);

        /**
         * 点击电话服务按钮
         */
        phoneFrameLayout.setOnClickListener(v -> {
            GeneralAlertDialog alertDialog = new GeneralAlertDialog();
            // The hint string resource goes under the ArgResId key of the inherited bundle, and
            // that bundle becomes the dialog's arguments, so each tap overwrites the same key.
            bundle.putInt("ArgResId", R.string.homepage_shortcut_service_hint);
            alertDialog.setArguments(bundle);
            alertDialog.show(getChildFragmentManager());

            // The listener is attached after show and only places the call. The tap itself never
            // dials.
            alertDialog.setOnGeneralAlertDialogClickListener(() -> {
                String phoneNumber = "000-0000000";

                LocalUtils.call(phoneNumber);

            });
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_visa;
    }
}
