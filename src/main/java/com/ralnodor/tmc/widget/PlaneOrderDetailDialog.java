/*
 * Dialog that shows the full detail of one flight order taken from an expense detail response.
 * getInstance stores the order bean in the argument Bundle as a Serializable, and onCreate casts
 * it back and sets a margin of 40. convertView fills eighteen text views; all but the two route
 * views pair a Chinese label with one bean field, and prices are prefixed by the yuan sign.
 */
package com.ralnodor.tmc.widget;

import android.os.Bundle;

import com.ralnodor.tmc.R;
import com.ralnodor.tmc.bean.ExpenseDetailBean;
import com.othershe.nicedialog.BaseNiceDialog;
import com.othershe.nicedialog.ViewHolder;

public class PlaneOrderDetailDialog extends BaseNiceDialog {

    private static final String ARG_PARAM = "param";

    private ExpenseDetailBean.DataBeanXXX.OrderListBean.PlaneBean.DataBean data;

    public static PlaneOrderDetailDialog getInstance(ExpenseDetailBean.DataBeanXXX.OrderListBean.PlaneBean.DataBean param1){
        PlaneOrderDetailDialog planeOrderDetailDialog = new PlaneOrderDetailDialog();
        Bundle args = new Bundle();
        args.putSerializable(ARG_PARAM, param1);
        planeOrderDetailDialog.setArguments(args);
        return planeOrderDetailDialog;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setMargin(40);
        if (getArguments() != null) {
            // The bean is read only here, and convertView dereferences it with no null check, so
            // the dialog must be created through getInstance with a non-null order.
            data = (ExpenseDetailBean.DataBeanXXX.OrderListBean.PlaneBean.DataBean) getArguments().getSerializable(ARG_PARAM);
        }
    }

    @Override
    public int intLayoutId() {
        return R.layout.item_plane_order_detail;
    }

    @Override
    public void convertView(ViewHolder holder, BaseNiceDialog dialog) {
        // The two route fields are shown bare. The later fields are concatenated with their
        // labels, so a null getter value appears as the word null after the label, as in
        // "航班号：null".
        holder.setText(R.id.tv_from,data.getTake_off_place());
        holder.setText(R.id.tv_to,data.getTo_ground_place());
        holder.setText(R.id.tv_order_id,"订单号："+data.getUser_orderid());
        holder.setText(R.id.tv_booker,"预定人："+data.getBook_user_name());
        holder.setText(R.id.tv_passenger,"乘客："+data.getTrip_users());
        holder.setText(R.id.tv_total_price,"总价：¥"+data.getOrder_total_price());
        holder.setText(R.id.tv_single_price,"单价：¥"+data.getPrice());
        holder.setText(R.id.tv_ins,"保险费：¥"+data.getIns_price());
        holder.setText(R.id.tv_jj,"机建费：¥"+data.getCover_charge());
        holder.setText(R.id.tv_fuel,"燃油费：¥"+data.getFuel_charge());
        holder.setText(R.id.tv_flight,"航班号："+data.getFlight_number());
        holder.setText(R.id.tv_space,"仓型："+data.getShipping_space());
        holder.setText(R.id.tv_start_time,"起飞时间："+data.getTravel_start_time_string());
        holder.setText(R.id.tv_end_time,"着地时间："+data.getTravel_end_time_string());
        holder.setText(R.id.tv_pay_type,"支付类型："+data.getPay_name());
        holder.setText(R.id.tv_status,"订单状态："+data.getStatus_text());
        holder.setText(R.id.tv_loose_money,"手续费：¥"+data.getDamages_amount());
        holder.setText(R.id.tv_book_time,"预定时间："+data.getCreate_time());
        holder.setOnClickListener(R.id.tv_close,view -> dismiss());
    }
}
