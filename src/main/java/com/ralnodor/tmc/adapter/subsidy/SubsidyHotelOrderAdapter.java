/*
 * Binds subsidy hotel orders to list rows: city, check-in date, order number and total price with
 * fixed labels. The status text gets a background that marks one particular status code
 * differently.
 */
package com.ralnodor.tmc.adapter.subsidy;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralnodor.tmc.R;
import com.ralnodor.tmc.bean.subsidy.detail.SubsidyOrderHotelItem;

import java.util.List;

public class SubsidyHotelOrderAdapter extends BaseQuickAdapter<SubsidyOrderHotelItem, BaseViewHolder> {

    public SubsidyHotelOrderAdapter(int layoutResId, List<SubsidyOrderHotelItem> data) {
        super(layoutResId, data);
    }

    public SubsidyHotelOrderAdapter(List<SubsidyOrderHotelItem> data) {
        super(data);
    }

    public SubsidyHotelOrderAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, SubsidyOrderHotelItem item) {


        String city = item.getCity();
        String orderId = item.getOrderId();
        String startDate = item.getStartDate();
        String price = item.getPrice();
        String status = item.getStatusText();

        // The date, order id and price each get a label in front, and the price label ends in a
        // yuan sign; the status text comes ready-made from the item.
        helper.setText(R.id.tv_from, city)
                .setText(R.id.tv_order_time, "入住时间：" + startDate)
                .setText(R.id.tv_order_num, "订单编号：" + orderId)
                .setText(R.id.tv_order_price, "订单总价：¥" + price)
                .setText(R.id.tv_status, status);

        // Both branches set a background, so a recycled row never keeps the drawable of the order
        // it showed before; status 7 gets refund_status and any other value gets text_status.
        if (item.getStatus() == 7) {
            helper.setBackgroundRes(R.id.tv_status, R.drawable.refund_status);
        } else {
            helper.setBackgroundRes(R.id.tv_status, R.drawable.text_status);
        }

    }


}
