/*
 * Binds subsidy train orders to rows with departure and arrival cities, departure time, order
 * number, total price and status text. It uses the same layout ids and the same status styling
 * rule as the flight order adapter.
 */
package com.ralnodor.tmc.adapter.subsidy;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralnodor.tmc.R;
import com.ralnodor.tmc.bean.subsidy.detail.SubsidyOrderTrainItem;

import java.util.List;

public class SubsidyTrainOrderAdapter extends BaseQuickAdapter<SubsidyOrderTrainItem, BaseViewHolder> {

    public SubsidyTrainOrderAdapter(int layoutResId, List<SubsidyOrderTrainItem> data) {
        super(layoutResId, data);
    }

    public SubsidyTrainOrderAdapter(List<SubsidyOrderTrainItem> data) {
        super(data);
    }

    public SubsidyTrainOrderAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, SubsidyOrderTrainItem item) {


        String fromCity = item.getFromCity();
        String toCity = item.getToCity();
        String orderId = item.getOrderId();
        String startDate = item.getStartDate();
        String price = item.getPrice();
        String status = item.getStatusText();

        // tv_from and tv_to take the raw city names, while the time, id and price each get a fixed
        // label; the price label ends in a yuan sign before the amount.
        helper.setText(R.id.tv_from, fromCity)
                .setText(R.id.tv_to, toCity)
                .setText(R.id.tv_order_time, "发车时间：" + startDate)
                .setText(R.id.tv_order_num, "订单编号：" + orderId)
                .setText(R.id.tv_order_price, "订单总价：¥" + price)
                .setText(R.id.tv_status, status);

        // Status 7 selects refund_status; every other status, including any unexpected value,
        // falls back to text_status.
        if (item.getStatus() == 7) {
            helper.setBackgroundRes(R.id.tv_status, R.drawable.refund_status);
        } else {
            helper.setBackgroundRes(R.id.tv_status, R.drawable.text_status);
        }

    }


}
