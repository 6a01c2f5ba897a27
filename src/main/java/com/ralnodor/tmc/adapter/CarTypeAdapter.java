/*
 * Shows a list of SelectCarBean items, one row each, with only the car type text written into
 * tv_company_name.
 */
package com.ralnodor.tmc.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralnodor.tmc.R;
import com.ralnodor.tmc.bean.SelectCarBean;

import java.util.List;

public class CarTypeAdapter extends BaseQuickAdapter<SelectCarBean, BaseViewHolder> {


    public CarTypeAdapter(int layoutResId, @Nullable List<SelectCarBean> data) {
        super(layoutResId, data);
    }

    public CarTypeAdapter(@Nullable List<SelectCarBean> data) {
        super(data);
    }

    public CarTypeAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, SelectCarBean item) {
        // Other fields of the item are not shown in the row.
        helper.setText(R.id.tv_company_name, item.getCarType());
    }
}
