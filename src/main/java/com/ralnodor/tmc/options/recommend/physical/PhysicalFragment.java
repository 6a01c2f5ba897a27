/*
 * Shows the physical exam page: a vertical list of images read from a resource array, a phone
 * area, a package link and an institutions button. setupViews finds the views and gives the list
 * its layout manager and animator. initialized relies on those fields. It fills the list, and its
 * phone click opens a GeneralAlertDialog whose listener passes a number to LocalUtils.call. The
 * package click opens WebViewActivity with a title and an address, and the institutions click
 * shows SelectHealDialog.
 */
package com.ralnodor.tmc.options.recommend.physical;

import android.content.Intent;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.ralnodor.tmc.R;
import com.ralnodor.tmc.common.WebViewActivity;
import com.ralnodor.tmc.options.recommend.physical.adapter.PhysicalAdapter;
import com.ralnodor.tmc.service.AbstractParentFragment;
import com.ralnodor.tmc.utils.LocalUtils;
import com.ralnodor.tmc.widget.SelectHealDialog;
import com.ralnodor.tmc.widget.general.GeneralAlertDialog;

import java.util.ArrayList;
import java.util.List;

public class PhysicalFragment extends AbstractParentFragment {

    private RecyclerView recyclerView;
    private FrameLayout phoneFrameLayout;
    private TextView tvPackage,tvInstitutions;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_phsical;
    }

    @Override
    protected void setupViews(View view) {
        recyclerView = view.findViewById(R.id.recycler_img);
        // Without a layout manager the RecyclerView lays out nothing; LinearLayoutManager's
        // default orientation makes this a vertical list.
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        phoneFrameLayout = view.findViewById(R.id.party_building_phone_FrameLayout);
        tvPackage = view.findViewById(R.id.tv_package);
        tvInstitutions = view.findViewById(R.id.tv_institutions);
    }

    @Override
    protected void initialized(Bundle savedInstanceState) {
        setToolbarCenterText(R.string.homepage_service_4);
        TypedArray typedArray = getResources().obtainTypedArray(R.array.service_icon_array);
        List<Integer> datas = new ArrayList<>();
        TypedArray typed = getResources().obtainTypedArray(R.array.physical_img);
        // An entry that isn't a resource falls back to ic_phsical_one, so an array of three
        // entries always yields three images.
        for (int i = 0; i < typed.length(); i++) {
            datas.add(typed.getResourceId(i, R.mipmap.ic_phsical_one));
        }
        // This is recycled only after the loop, because a recycled TypedArray can no longer be
        // read.
        typed.recycle();
        PhysicalAdapter adapter = new PhysicalAdapter(R.layout.item_physical,datas);
        recyclerView.setAdapter(adapter);
        typedArray.recycle();
        phoneFrameLayout.setOnClickListener(view -> {
            GeneralAlertDialog dialog = new GeneralAlertDialog();
            // The inherited bundle is reused and rewritten on each click, then set as arguments
            // before show, while the dialog is not yet active.
            bundle.putInt("ArgResId", R.string.homepage_shortcut_service_hint);
            dialog.setArguments(bundle);
            dialog.show(getChildFragmentManager());
            dialog.setOnGeneralAlertDialogClickListener(() -> {
                LocalUtils.call("000-00000000");
            });
        });
        tvPackage.setOnClickListener(view -> {
            Intent intent = new Intent(getContext(), WebViewActivity.class);
            // The page address travels under the key type, not url, so the receiving activity has
            // to read it from that key.
            intent.putExtra("title","体检套餐");
            intent.putExtra("type","https://app.example/themes/medical/medical.html");
            startActivity(intent);
        });
        tvInstitutions.setOnClickListener(view ->{
           SelectHealDialog.newInstance().show(getChildFragmentManager());
        });
    }
}
