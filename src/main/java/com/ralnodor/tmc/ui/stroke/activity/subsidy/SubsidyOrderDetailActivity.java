/*
 * Shows one kind of subsidy order (plane, hotel or train) as a vertical list, reading both the
 * kind and the data from the Bundle stored under the intent extra "bundle". The int
 * "SubsidyOrderType" chooses which Parcelable response to read from "SubsidyOrder", which adapter
 * and row layout render its items, and which detail dialog opens when a row is tapped. View fields
 * are filled by the matching binder during ButterKnife.bind, so onCreate must bind before touching
 * any of them. The back icon reaches onViewClicked through that binder.
 */
package com.ralnodor.tmc.ui.stroke.activity.subsidy;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ralnodor.tmc.R;
import com.ralnodor.tmc.adapter.subsidy.SubsidyHotelOrderAdapter;
import com.ralnodor.tmc.adapter.subsidy.SubsidyPlaneOrderAdapter;
import com.ralnodor.tmc.adapter.subsidy.SubsidyTrainOrderAdapter;
import com.ralnodor.tmc.base.BaseActivity;
import com.ralnodor.tmc.bean.subsidy.detail.SubsidyOrderAirplaneItem;
import com.ralnodor.tmc.bean.subsidy.detail.SubsidyOrderAirplaneRes;
import com.ralnodor.tmc.bean.subsidy.detail.SubsidyOrderHotelItem;
import com.ralnodor.tmc.bean.subsidy.detail.SubsidyOrderHotelRes;
import com.ralnodor.tmc.bean.subsidy.detail.SubsidyOrderTrainItem;
import com.ralnodor.tmc.bean.subsidy.detail.SubsidyOrderTrainRes;
import com.ralnodor.tmc.bean.subsidy.detail.SubsidyTripInter;
import com.ralnodor.tmc.widget.SubsidyHotelOrderDetailDialog;
import com.ralnodor.tmc.widget.SubsidyPlaneOrderDetailDialog;
import com.ralnodor.tmc.widget.SubsidyTrainOrderDetailDialog;
import com.gyf.barlibrary.ImmersionBar;
import com.jiongbull.jlog.JLog;
import com.library.base.view.recyclerview.RecyclerViewListDivider;

import java.util.List;

/**
 * 补贴类型订单的详情
 */
public class SubsidyOrderDetailActivity extends BaseActivity {


    /**
     * Filled by SubsidyOrderDetailActivity_ViewBinding during ButterKnife.bind in onCreate; each
     * is null before that and again after the binder's unbind.
     */
    ImageView ivBack;
    TextView toolbarTitle;
    ImageView tvSecondTitle;
    Toolbar toolbar;
    RecyclerView recycler;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_subsidy_order_detail);
        // Must follow setContentView, since the binder searches the window's decor view, and must
        // come before any use of the view fields below.
        ButterKnife.bind(this);
        toolbarTitle.setText("详情");
        ImmersionBar.setTitleBar(this, toolbar);
        recycler.setLayoutManager(new LinearLayoutManager(this));
        recycler.setItemAnimator(new DefaultItemAnimator());
        // Divider thickness in whole pixels from the dimension resource; getDimensionPixelOffset
        // truncates, so for example 0.5dp at density 3 gives 1 pixel.
        int dimensionPixelOffset = getResources().getDimensionPixelOffset(R.dimen.general_divider_height_normal);
        RecyclerViewListDivider recyclerViewListDivider = new RecyclerViewListDivider(this, LinearLayoutManager.HORIZONTAL, dimensionPixelOffset, ContextCompat.getColor(this, R.color.general_divider));
        recycler.addItemDecoration(recyclerViewListDivider);
        Intent intent = getIntent();
        // The order kind and the payload both live in this nested Bundle, not in the intent's
        // top-level extras; Bundle.getInt reads a missing "SubsidyOrderType" as 0.
        Bundle bundle = intent.getBundleExtra("bundle");
        int type = bundle.getInt("SubsidyOrderType");
        // 0: airplane, 1: hotel, 2: train
        switch (type) {
            case SubsidyTripInter.TYPE_AIRPLANE:
                JLog.e("Base-Library", "---detail---TYPE_AIRPLANE---");
                // The same key "SubsidyOrder" holds a different Parcelable class in each case, so
                // the sender must store the response class that matches the type. A null payload
                // returns early and leaves the list without an adapter.
                SubsidyOrderAirplaneRes subsidyOrderAirplaneRes = bundle.getParcelable("SubsidyOrder");
                if (subsidyOrderAirplaneRes == null) return;
                List<SubsidyOrderAirplaneItem> airplaneItems = subsidyOrderAirplaneRes.getData();
                SubsidyPlaneOrderAdapter adapterAirplane = new SubsidyPlaneOrderAdapter(R.layout.item_order_detail_new, airplaneItems);
                recycler.setAdapter(adapterAirplane);
                adapterAirplane.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        // The listener reads from the captured airplaneItems, so the adapter
                        // position maps straight onto that list: a tap on row 2 opens the dialog
                        // for airplaneItems.get(2).
                        SubsidyOrderAirplaneItem airplaneItem = airplaneItems.get(position);
                        // A new dialog is built for each tap and shown on this activity's support
                        // fragment manager.
                        SubsidyPlaneOrderDetailDialog.getInstance(airplaneItem)
                                .show(getSupportFragmentManager());
                    }
                });
                break;
            case SubsidyTripInter.TYPE_HOTEL:
                JLog.e("Base-Library", "---detail---TYPE_HOTEL---");
                // Same flow as the airplane case, with the hotel response, the hotel row layout
                // and the hotel dialog.
                SubsidyOrderHotelRes subsidyOrderHotelRes = bundle.getParcelable("SubsidyOrder");
                if (subsidyOrderHotelRes == null) return;
                List<SubsidyOrderHotelItem> hotelItems = subsidyOrderHotelRes.getData();
                SubsidyHotelOrderAdapter adapterHotel = new SubsidyHotelOrderAdapter(R.layout.item_order_hotel_new, hotelItems);
                recycler.setAdapter(adapterHotel);
                adapterHotel.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        SubsidyOrderHotelItem hotelItem = hotelItems.get(position);
                        SubsidyHotelOrderDetailDialog.getInstance(hotelItem).show(getSupportFragmentManager());
                    }
                });
                break;
            case SubsidyTripInter.TYPE_TRAIN:
                JLog.e("Base-Library", "---detail---TYPE_TRAIN---");
                // Same flow again for trains; a null payload returns before any adapter is set.
                SubsidyOrderTrainRes subsidyOrderTrainRes = bundle.getParcelable("SubsidyOrder");
                if (subsidyOrderTrainRes == null) return;
                List<SubsidyOrderTrainItem> trainItems = subsidyOrderTrainRes.getData();
                SubsidyTrainOrderAdapter adapterTrain = new SubsidyTrainOrderAdapter(R.layout.item_order_train_new, trainItems);
                recycler.setAdapter(adapterTrain);
                adapterTrain.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        SubsidyOrderTrainItem trainItem = trainItems.get(position);
                        SubsidyTrainOrderDetailDialog.getInstance(trainItem).show(getSupportFragmentManager());
                    }
                });
                break;
            // Any other type sets no adapter, so the screen shows only the toolbar and an empty
            // list.
            default:
                break;
        }

    }

    /**
     * Wired by the binder to clicks on the back icon; it behaves like the system back key.
     */
    public void onViewClicked() {
        onBackPressed();
    }
}
