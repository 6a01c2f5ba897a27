/*
 * Lists the individual orders of one subsidy trip, taken from the bundle that
 * SubsidyDetailFragment's trip click builds. "SubsidyOrderType" picks which concrete class the
 * "SubsidyOrder" parcelable is cast to. That object's getData items fill a list that is shown once
 * through SubsidyOrderDetailListAdapter, with no request or reload. A type matching none of the
 * three cases leaves the list empty.
 */
package com.ralnodor.tmc.options.subsidy;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.ralnodor.tmc.R;
import com.ralnodor.tmc.bean.subsidy.detail.SubsidyOrderAirplaneRes;
import com.ralnodor.tmc.bean.subsidy.detail.SubsidyOrderHotelRes;
import com.ralnodor.tmc.bean.subsidy.detail.SubsidyOrderTrainRes;
import com.ralnodor.tmc.bean.subsidy.detail.SubsidyTripInter;
import com.ralnodor.tmc.options.subsidy.adapter.SubsidyOrderDetailListAdapter;
import com.ralnodor.tmc.service.AbstractParentFragment;
import com.jiongbull.jlog.JLog;
import com.library.base.view.recyclerview.RecyclerViewListDivider;

import java.util.ArrayList;

/**
 * 补贴订单详情
 */
public class SubsidyOrderDetailFragment extends AbstractParentFragment {

    private RecyclerView recyclerView;

    @Override
    protected int getLayoutId() {
        return R.layout.general_recyclerview_match;
    }

    @Override
    protected void setupViews(View contentView) {
        // Dividers here use the normal divider-height dimension rather than a fixed one-pixel
        // line.
        recyclerView = contentView.findViewById(R.id.general_RecyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.addItemDecoration(new RecyclerViewListDivider(activity,
                0,
                getResources().getDimensionPixelOffset(R.dimen.general_divider_height_normal),
                ContextCompat.getColor(activity, R.color.general_divider)));
    }

    @Override
    protected void initialized(Bundle savedInstanceState) {
        setToolbarCenterText(R.string.order_detail);
        // Defaults to 0 if the key is missing, which then matches a case only if one of the type
        // constants is 0.
        int type = bundle.getInt("SubsidyOrderType");
        ArrayList<SubsidyTripInter> data = new ArrayList<>();
        // Each cast must match the class SubsidyDetailFragment stored for the same type, or it
        // throws ClassCastException.
        switch (type) {
            case SubsidyTripInter.TYPE_AIRPLANE:
                JLog.e("Base-Library", "---Order---TYPE_AIRPLANE---");
                data.addAll(((SubsidyOrderAirplaneRes)bundle.getParcelable("SubsidyOrder")).getData());
                break;
            case SubsidyTripInter.TYPE_HOTEL:
                JLog.e("Base-Library", "---Order---TYPE_HOTEL---");
                data.addAll(((SubsidyOrderHotelRes)bundle.getParcelable("SubsidyOrder")).getData());
                break;
            case SubsidyTripInter.TYPE_TRAIN:
                JLog.e("Base-Library", "---Order---TYPE_TRAIN---");
                data.addAll(((SubsidyOrderTrainRes)bundle.getParcelable("SubsidyOrder")).getData());
                break;
        }
        // Built once from the parcelled data; nothing refreshes it later.
        SubsidyOrderDetailListAdapter adapter = new SubsidyOrderDetailListAdapter(data);
        recyclerView.setAdapter(adapter);
    }
}
