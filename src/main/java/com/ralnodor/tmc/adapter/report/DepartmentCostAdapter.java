/*
 * Shows one row per cost center with its name and its hotel, plane and train spending, plus a
 * total with a fixed label in front.
 */
package com.ralnodor.tmc.adapter.report;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralnodor.tmc.R;
import com.ralnodor.tmc.bean.report.DepartmentCostBean;

import java.util.List;

public class DepartmentCostAdapter extends BaseQuickAdapter<DepartmentCostBean.DataBean, BaseViewHolder> {

    public DepartmentCostAdapter(int layoutResId, List<DepartmentCostBean.DataBean> data) {
        super(layoutResId, data);
    }

    public DepartmentCostAdapter(List<DepartmentCostBean.DataBean> data) {
        super(data);
    }

    public DepartmentCostAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, DepartmentCostBean.DataBean item) {

        String cost_name = item.getCost_name();
        String hotel_price = item.getHotel_price();
        String plane_price = item.getPlane_price();
        String train_price = item.getTrain_price();
        // The per-category prices are strings from the bean and are shown as given; only the total
        // gets a label prefix, and string concatenation would show a null total as the text
        // "null".
        helper.
                setText(R.id.tv_total_money,"总体消费:"+item.getTotal_price())
                .setText(R.id.tv_hotel_cost,hotel_price)
                .setText(R.id.tv_plane_cost,plane_price)
                .setText(R.id.tv_train_cost,train_price)
                .setText(R.id.tv_depart_name,cost_name);

    }


}
