/*
 * Binds one hotel order to each list row of an expense view. BaseQuickAdapter calls convert for
 * every visible position. convert copies the order's city, hotel name, stay length, check-in time,
 * order number, price and status text into the row's views, then picks the status badge background
 * from the numeric status code.
 */
package com.ralnodor.tmc.adapter.expense;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralnodor.tmc.R;
import com.ralnodor.tmc.bean.ExpenseDetailBean;

import java.util.List;

public class ExpenseHotelAdapter extends BaseQuickAdapter<ExpenseDetailBean.DataBeanXXX.OrderListBean.HotelBean
        .DataBeanX, BaseViewHolder> {

    /**
     * All three constructors only forward their arguments to BaseQuickAdapter.
     */
    public ExpenseHotelAdapter(int layoutResId, List<ExpenseDetailBean.DataBeanXXX.OrderListBean.HotelBean
            .DataBeanX> data) {
        super(layoutResId, data);
    }

    public ExpenseHotelAdapter(List<ExpenseDetailBean.DataBeanXXX.OrderListBean.HotelBean.DataBeanX>
                                       data) {
        super(data);
    }

    public ExpenseHotelAdapter(int layoutResId) {
        super(layoutResId);
    }


    @Override
    protected void convert(BaseViewHolder helper, ExpenseDetailBean.DataBeanXXX.OrderListBean.HotelBean.DataBeanX
            item) {
        String city = item.getCity();
        String user_orderid = item.getUser_orderid();
        String arrival_time = item.getArrival_time();
        String price = item.getPrice();
        String status_text = item.getStatus_text();
        String hotel_name = item.getHotel_name();
        int number_of_days = item.getNumber_of_days();
        // Each label is a fixed prefix joined to the raw value, so a 3-day stay renders as the
        // days prefix followed by "3". The price string is shown exactly as the bean supplies it,
        // and the city goes into tv_from with no prefix.
        helper.setText(R.id.tv_from, city).setText(R.id.tv_days, "入住天数：" +
                number_of_days)
                .setText(R.id.tv_hotel_name, hotel_name)
                .setText(R.id.tv_order_time, "入住时间：" + arrival_time)
                .setText(R.id.tv_order_num, "订单编号：" + user_orderid)
                .setText(R.id.tv_order_price, "订单总价：¥" + price)
                .setText(R.id.tv_status, status_text);
        // Both branches set a background because rows are recycled: a reused row must never keep
        // the previous order's badge. Status 7 gets refund_status and every other value gets
        // text_status.
        if (item.getStatus() == 7) {
            helper.setBackgroundRes(R.id.tv_status, R.drawable.refund_status);
        } else {
            helper.setBackgroundRes(R.id.tv_status, R.drawable.text_status);
        }
    }

}
