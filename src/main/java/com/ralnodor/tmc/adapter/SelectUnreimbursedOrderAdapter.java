/*
 * Lists unreimbursed orders for selection, writing each item's bill name into the tv_company_name
 * view of the row layout.
 */
package com.ralnodor.tmc.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralnodor.tmc.R;
import com.ralnodor.tmc.bean.UnreimbursedOrdersBean;

import java.util.List;

public class SelectUnreimbursedOrderAdapter extends BaseQuickAdapter<UnreimbursedOrdersBean.DataBeanX.DataBean, BaseViewHolder> {

    public SelectUnreimbursedOrderAdapter(int layoutResId, @Nullable List<UnreimbursedOrdersBean.DataBeanX.DataBean> data) {
        super(layoutResId, data);
    }

    public SelectUnreimbursedOrderAdapter(@Nullable List<UnreimbursedOrdersBean.DataBeanX.DataBean> data) {
        super(data);
    }

    public SelectUnreimbursedOrderAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, UnreimbursedOrdersBean.DataBeanX.DataBean item) {
        item.getTravel_application_number();
        // Despite its name this variable is the bill name, which is the only text the row
        // receives.
        String price = item.getBill_name();

        helper.setText(R.id.tv_company_name, price);
    }
}
