/*
 * Shows a service page as a vertical list of icons read from a resource array, separated by
 * dividers, with a phone area that opens a GeneralAlertDialog. setupViews configures the list and
 * finds the views. initialized then builds the icon list and hands it to ServiceListAdapter. It
 * also wires the phone click, whose dialog listener passes a number to LocalUtils.call.
 */
package com.ralnodor.tmc.options.recommend.service;

import android.content.res.TypedArray;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;

import com.ralnodor.tmc.R;
import com.ralnodor.tmc.options.recommend.service.adapter.ServiceListAdapter;
import com.ralnodor.tmc.service.AbstractParentFragment;
import com.ralnodor.tmc.utils.LocalUtils;
import com.ralnodor.tmc.widget.general.GeneralAlertDialog;
import com.library.base.view.recyclerview.RecyclerViewListDivider;

import java.util.ArrayList;
import java.util.List;

public class ServiceFragment extends AbstractParentFragment {
    private RecyclerView recyclerView;
    private FrameLayout phoneFrameLayout;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_party_building;
    }

    @Override
    protected void setupViews(View view) {
        recyclerView = view.findViewById(R.id.general_RecyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // The divider gets the normal divider height, truncated to whole pixels by
        // getDimensionPixelOffset, and the general background color resolved through
        // ContextCompat.
        recyclerView.addItemDecoration(new RecyclerViewListDivider(activity, LinearLayoutManager.HORIZONTAL, getResources().getDimensionPixelOffset(R.dimen.general_divider_height_normal), ContextCompat.getColor(activity, R.color.general_bg)));

        phoneFrameLayout = view.findViewById(R.id.party_building_phone_FrameLayout);
    }

    @Override
    protected void initialized(Bundle savedInstanceState) {
        setToolbarCenterText(R.string.homepage_service_2);
        List<Integer> datas = new ArrayList<>();
        TypedArray typedArray = getResources().obtainTypedArray(R.array.service_icon_array);
        // An entry that isn't a resource becomes service_1, so the list always holds one icon per
        // array entry.
        for (int i = 0; i < typedArray.length(); i++) {
            datas.add(typedArray.getResourceId(i, R.mipmap.service_1));
        }
        // This is recycled only after all ids are copied out, since a recycled TypedArray can't be
        // read.
        typedArray.recycle();
        ServiceListAdapter adapter = new ServiceListAdapter(datas);
        recyclerView.setAdapter(adapter);
        phoneFrameLayout.setOnClickListener(view -> {
            GeneralAlertDialog dialog = new GeneralAlertDialog();
            // The inherited bundle is rewritten on every click and set as arguments before show,
            // because an already active dialog rejects new arguments.
            bundle.putInt("ArgResId", R.string.homepage_shortcut_service_hint);
            dialog.setArguments(bundle);
            dialog.show(getChildFragmentManager());
            dialog.setOnGeneralAlertDialogClickListener(() -> {
                LocalUtils.call("000-00000000");
            });
        });
    }

}
