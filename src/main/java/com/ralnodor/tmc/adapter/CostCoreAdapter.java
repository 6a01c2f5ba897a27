/*
 * Lists cost entries by name, one text view per row, through BaseQuickAdapter.
 */
package com.ralnodor.tmc.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralnodor.tmc.R;
import com.ralnodor.tmc.bean.CostCoreListBean;

import java.util.List;

public class CostCoreAdapter extends BaseQuickAdapter<CostCoreListBean.DataBean.CostListBean, BaseViewHolder> {


    public CostCoreAdapter(int layoutResId, @Nullable List<CostCoreListBean.DataBean.CostListBean> data) {
        super(layoutResId, data);
    }

    public CostCoreAdapter(@Nullable List<CostCoreListBean.DataBean.CostListBean> data) {
        super(data);
    }

    public CostCoreAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, CostCoreListBean.DataBean.CostListBean item) {
        String costName = item.getCost_name();
        // A null name is turned into empty text, so the row always gets a string and a recycled
        // row does not keep the previous item's name.
        if (costName == null) {
            costName = "";
        }
        helper.setText(R.id.tv_core_name, costName);
    }
}
