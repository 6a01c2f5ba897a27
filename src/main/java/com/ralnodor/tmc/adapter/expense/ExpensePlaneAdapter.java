/*
 * Fills a list row with one flight order from an expense record. convert reads the departure and
 * arrival places, order number, take-off date and time, total price and status text from the bean.
 * It writes them into the row's text views and picks the status background from the status code.
 */
package com.ralnodor.tmc.adapter.expense;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralnodor.tmc.R;
import com.ralnodor.tmc.bean.ExpenseDetailBean;

import java.util.List;

public class ExpensePlaneAdapter extends BaseQuickAdapter<ExpenseDetailBean.DataBeanXXX.OrderListBean
        .PlaneBean.DataBean, BaseViewHolder> {

    public ExpensePlaneAdapter(int layoutResId, List<ExpenseDetailBean.DataBeanXXX.OrderListBean
            .PlaneBean.DataBean> data) {
        super(layoutResId, data);
    }

    public ExpensePlaneAdapter(List<ExpenseDetailBean.DataBeanXXX.OrderListBean.PlaneBean.DataBean>
                                       data) {
        super(data);
    }

    public ExpensePlaneAdapter(int layoutResId) {
        super(layoutResId);
    }


    @Override
    protected void convert(BaseViewHolder helper, ExpenseDetailBean.DataBeanXXX.OrderListBean.PlaneBean.DataBean
            item) {
        String take_off_place = item.getTake_off_place();
        String to_ground_place = item.getTo_ground_place();
        String user_orderid = item.getUser_orderid();
        String takeOffDate = item.getTake_off_date();
        // The date and time are joined with no separator, so any space between them must already
        // be part of one of the two values.
        String takeOffDateTime = takeOffDate + item.getTake_off_time();
        item.getPrice();
        double order_total_price = item.getOrder_total_price();
        String status_text = item.getStatus_text();
        helper.setText(R.id.tv_from, take_off_place).setText(R.id.tv_to, to_ground_place)
                .setText(R.id.tv_order_time, "起飞时间：" + takeOffDateTime)
                .setText(R.id.tv_order_num, "订单编号：" + user_orderid)
                .setText(R.id.tv_order_price, "订单总价：¥" + order_total_price)
                .setText(R.id.tv_status, status_text);
        // Setting the background in both branches keeps a recycled row from showing the previous
        // order's badge. Status 7 selects refund_status and any other value selects text_status.
        if (item.getStatus() == 7) {
            helper.setBackgroundRes(R.id.tv_status, R.drawable.refund_status);
        } else {
            helper.setBackgroundRes(R.id.tv_status, R.drawable.text_status);
        }
    }

}
