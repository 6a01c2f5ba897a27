/*
 * Lists application orders for selection, writing each item's bill name into the tv_company_name
 * view of the row layout.
 */
package com.ralnodor.tmc.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralnodor.tmc.R;
import com.ralnodor.tmc.bean.ApplyOrderListBean;

import java.util.List;

public class SelectApplyOrderAdapter extends BaseQuickAdapter<ApplyOrderListBean.DataBean, BaseViewHolder> {

    public SelectApplyOrderAdapter(int layoutResId, @Nullable List<ApplyOrderListBean.DataBean> data) {
        super(layoutResId, data);
    }

    public SelectApplyOrderAdapter(@Nullable List<ApplyOrderListBean.DataBean> data) {
        super(data);
    }

    public SelectApplyOrderAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, ApplyOrderListBean.DataBean item) {
        item.getTravel_application_number();
        // Despite its name this variable holds the bill name, and that is the only text the row
        // receives.
        String price = item.getBill_name();

        helper.setText(R.id.tv_company_name, price);
    }
}
