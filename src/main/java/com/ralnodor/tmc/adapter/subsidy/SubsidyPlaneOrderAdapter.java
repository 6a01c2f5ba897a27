/*
 * Binds subsidy flight orders to rows showing departure and arrival cities, takeoff time, order
 * number, total price and status. It matches the hotel and train order adapters and differs only
 * in the route fields and the time label.
 */
package com.ralnodor.tmc.adapter.subsidy;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralnodor.tmc.R;
import com.ralnodor.tmc.bean.subsidy.detail.SubsidyOrderAirplaneItem;

import java.util.List;

public class SubsidyPlaneOrderAdapter extends BaseQuickAdapter<SubsidyOrderAirplaneItem, BaseViewHolder> {

    public SubsidyPlaneOrderAdapter(int layoutResId, List<SubsidyOrderAirplaneItem> data) {
        super(layoutResId, data);
    }

    public SubsidyPlaneOrderAdapter(List<SubsidyOrderAirplaneItem> data) {
        super(data);
    }

    public SubsidyPlaneOrderAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, SubsidyOrderAirplaneItem item) {


        String fromCity = item.getFromCity();
        String toCity = item.getToCity();
        String orderId = item.getOrderId();
        String startDate = item.getStartDate();
        String price = item.getPrice();
        String status = item.getStatusText();

        // Labels are joined by plain concatenation, so a null field shows as the text "null" after
        // its label.
        helper.setText(R.id.tv_from, fromCity)
                .setText(R.id.tv_to, toCity)
                .setText(R.id.tv_order_time, "起飞时间：" + startDate)
                .setText(R.id.tv_order_num, "订单编号：" + orderId)
                .setText(R.id.tv_order_price, "订单总价：¥" + price)
                .setText(R.id.tv_status, status);

        // Setting a background in each branch stops a recycled row from keeping an earlier status
        // style; only status 7 uses refund_status.
        if (item.getStatus() == 7) {
            helper.setBackgroundRes(R.id.tv_status, R.drawable.refund_status);
        } else {
            helper.setBackgroundRes(R.id.tv_status, R.drawable.text_status);
        }

    }


}
