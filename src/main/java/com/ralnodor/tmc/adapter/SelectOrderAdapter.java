/*
 * Renders orders that can be picked for an expense, each with a checkbox. The icon, labels and
 * route text are chosen by product type, then the creation time, order number and total price
 * common to all types are filled in. Taps on the checkbox go through BaseQuickAdapter's
 * child-click callback, so the hosting screen decides what a tap does.
 */
package com.ralnodor.tmc.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralnodor.tmc.R;
import com.ralnodor.tmc.bean.SelectExpnseOrderBean;

import java.util.List;

public class SelectOrderAdapter extends BaseQuickAdapter<SelectExpnseOrderBean.DataBeanX.DataBean, BaseViewHolder> {

    public SelectOrderAdapter(int layoutResId, @Nullable List<SelectExpnseOrderBean.DataBeanX.DataBean> data) {
        super(layoutResId, data);
    }

    public SelectOrderAdapter(@Nullable List<SelectExpnseOrderBean.DataBeanX.DataBean> data) {
        super(data);
    }

    public SelectOrderAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, SelectExpnseOrderBean.DataBeanX.DataBean item) {
        // The checked state comes straight from the bean, so the box matches the model each time a
        // row is rebound.
        helper.setChecked(R.id.ck_select, item.isSelect());

        int orderType = item.getProduct_id();
        // Product ids 1, 3 and 5 select the flight, hotel and train layouts; each sets the
        // checkbox label, the type icon and three detail lines.
        switch (orderType) {
            case 1:
                helper.setText(R.id.ck_select, "飞机票");
                helper.setImageResource(R.id.iv_type, R.mipmap.icon_plane);
                // Flight number and cabin are joined with three spaces.
                helper.setText(R.id.tv_seat_type, item.getFlight_number() + "   " + item.getShipping_space());
                helper.setText(R.id.tv_where, item.getTake_off_place() + "-" + item.getTo_ground_place());
                // Date and time are concatenated with no separator, so the two strings appear back
                // to back.
                helper.setText(R.id.tv_start_time, "出行日期：" + item.getTake_off_date() + item.getTake_off_time());
                break;
            case 3:
                helper.setText(R.id.ck_select, "酒店");
                helper.setImageResource(R.id.iv_type, R.mipmap.icon_hotel);
                helper.setText(R.id.tv_where, item.getHotel_name());
                helper.setText(R.id.tv_seat_type, item.getRoom_type_name());
                // Hotels show only the arrival time, under a check-in label.
                helper.setText(R.id.tv_start_time, "入住日期：" + item.getArrival_time());
                break;
            case 5:
                helper.setText(R.id.ck_select, "火车票");
                helper.setImageResource(R.id.iv_type, R.mipmap.icon_train);
                helper.setText(R.id.tv_where, item.getFrom_station_name() + "-" + item.getTo_station_name());
                helper.setText(R.id.tv_start_time, "出行日期：" + item.getTrain_date() + item.getTrain_start_time());
                helper.setText(R.id.tv_seat_type, item.getTrain_code() + item.getTrain_seat_type());
                break;
            // Any other product id leaves the checkbox text, icon and detail lines untouched,
            // which on a recycled row means the previous item's values.
            default:
                break;
        }

        String creatTime = item.getCreate_time();
        String oaNumber = item.getOrder_id();

        helper.setText(R.id.tv_time, creatTime);
        helper.setText(R.id.tv_oa_number, "订单编号：" + oaNumber);

        String price = item.getOrder_total_price();

        // The price string is shown as received after a yuan sign, with no formatting, so "320.00"
        // shows "¥320.00".
        helper.setText(R.id.tv_price, "¥" + price);
        // Registers ck_select for the adapter's child-click callback, which reports the tapped
        // position to the host's listener.
        helper.addOnClickListener(R.id.ck_select);

    }
}
