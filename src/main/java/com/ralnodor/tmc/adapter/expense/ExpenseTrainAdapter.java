/*
 * Shows one train order per expense list row. convert takes the departure and arrival station
 * names, order number, preformatted start time, price and status text from the bean and writes
 * them into fixed views. Each value except the station names and status gets a label prefix, and
 * the status badge background is chosen from the numeric status code.
 */
package com.ralnodor.tmc.adapter.expense;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralnodor.tmc.R;
import com.ralnodor.tmc.bean.ExpenseDetailBean;

import java.util.List;

public class ExpenseTrainAdapter extends BaseQuickAdapter<ExpenseDetailBean.DataBeanXXX.OrderListBean
        .TrainBean.DataBeanXX, BaseViewHolder> {

    public ExpenseTrainAdapter(int layoutResId, List<ExpenseDetailBean.DataBeanXXX.OrderListBean
            .TrainBean.DataBeanXX> data) {
        super(layoutResId, data);
    }

    public ExpenseTrainAdapter(List<ExpenseDetailBean.DataBeanXXX.OrderListBean.TrainBean.DataBeanXX>
                                       data) {
        super(data);
    }

    public ExpenseTrainAdapter(int layoutResId) {
        super(layoutResId);
    }


    @Override
    protected void convert(BaseViewHolder helper, ExpenseDetailBean.DataBeanXXX.OrderListBean.TrainBean.DataBeanXX
            item) {
        String from_station_name = item.getFrom_station_name();
        String to_station_name = item.getTo_station_name();
        String user_orderid = item.getUser_orderid();
        // The start time arrives as a ready-made string and is shown unchanged, with no parsing or
        // time-zone handling here.
        String travel_start_time_string = item.getTravel_start_time_string();
        String price = item.getPrice();
        String status_text = item.getStatus_text();
        helper.setText(R.id.tv_from, from_station_name).setText(R.id.tv_to, to_station_name)
                .setText(R.id.tv_order_time, "发车时间：" + travel_start_time_string)
                .setText(R.id.tv_order_num, "订单编号：" + user_orderid)
                .setText(R.id.tv_order_price, "订单总价：¥" + price)
                .setText(R.id.tv_status, status_text);
        // Status 7 gets refund_status and all other codes get text_status; both are set explicitly
        // so recycled rows are overwritten.
        if (item.getStatus() == 7) {
            helper.setBackgroundRes(R.id.tv_status, R.drawable.refund_status);
        } else {
            helper.setBackgroundRes(R.id.tv_status, R.drawable.text_status);
        }
    }

}
