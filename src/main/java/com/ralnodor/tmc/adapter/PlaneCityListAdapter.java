/*
 * Binds a city name into each row of a fixed item layout.
 */
package com.ralnodor.tmc.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralnodor.tmc.R;
import com.ralnodor.tmc.bean.addrss.AddressBean;

import java.util.List;

/**
 * 机票城市列表：每行一个城市名
 */
public class PlaneCityListAdapter extends BaseQuickAdapter<AddressBean, BaseViewHolder> {

    public PlaneCityListAdapter(@Nullable List<AddressBean> data) {
        // The layout is fixed to item_plane_city rather than passed in, so that layout must
        // contain tv_name.
        super(R.layout.item_plane_city, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AddressBean item) {
        helper.setText(R.id.tv_name, item.getCityName());
    }
}
