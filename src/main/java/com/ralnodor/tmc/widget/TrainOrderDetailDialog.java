/*
 * Displays the details of one train order in a dialog that reuses the plane-order detail layout.
 * getInstance puts the order bean into the argument Bundle as a Serializable, and onCreate reads
 * it back into the data field. convertView then copies the bean's fields into the layout's text
 * views with Chinese labels. Fragment onCreate runs before the view is built, so data is already
 * set when convertView reads it.
 */
package com.ralnodor.tmc.widget;

import android.os.Bundle;
import android.view.View;

import com.ralnodor.tmc.R;
import com.ralnodor.tmc.bean.ExpenseDetailBean;
import com.othershe.nicedialog.BaseNiceDialog;
import com.othershe.nicedialog.ViewHolder;

public class TrainOrderDetailDialog extends BaseNiceDialog {
    private static final String ARG_DATA = "param";

    private ExpenseDetailBean.DataBeanXXX.OrderListBean.TrainBean.DataBeanXX data;

    public static TrainOrderDetailDialog getInstance(ExpenseDetailBean.DataBeanXXX.OrderListBean.TrainBean.DataBeanXX data) {
        TrainOrderDetailDialog fragment = new TrainOrderDetailDialog();
        Bundle args = new Bundle();
        args.putSerializable(ARG_DATA, data);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setMargin(40);
        if (getArguments() != null) {
            data = (ExpenseDetailBean.DataBeanXXX.OrderListBean.TrainBean.DataBeanXX) getArguments().getSerializable(ARG_DATA);
        }
    }

    @Override
    public int intLayoutId() {
        return R.layout.item_plane_order_detail;
    }

    @Override
    public void convertView(ViewHolder holder, BaseNiceDialog dialog) {
        holder.setText(R.id.tv_from, data.getFrom_station_name());
        holder.setText(R.id.tv_to, data.getTo_station_name());
        // Each line joins a fixed label with the bean's value by string concatenation, so a getter
        // that returns null shows the text null after the label.
        holder.setText(R.id.tv_order_id, "订单号：" + data.getUser_orderid());
        holder.setText(R.id.tv_booker, "预定人：" + data.getBook_user_name());
        holder.setText(R.id.tv_passenger, "乘客：" + data.getTrip_users());
        holder.setText(R.id.tv_total_price, "总价：¥" + data.getOrder_total_price());
        holder.setText(R.id.tv_single_price, "单价：¥" + data.getPrice());
        // The shared layout has a tv_jj view that this train view hides rather than fills.
        holder.getView(R.id.tv_jj).setVisibility(View.GONE);
        // The flight and cabin views of the shared layout are reused for the train code and the
        // seat type.
        holder.setText(R.id.tv_flight, "车次：" + data.getTrain_code());
        holder.setText(R.id.tv_space, "座位：" + data.getTrain_seat_type());
        holder.setText(R.id.tv_start_time, "发车时间：" + data.getTravel_start_time_string());
        holder.setText(R.id.tv_end_time, "着地时间：" + data.getTravel_end_time_string());
        holder.setText(R.id.tv_pay_type, "支付类型：" + data.getPay_name());
        holder.setText(R.id.tv_status, "订单状态：" + data.getStatus_text());
        holder.setText(R.id.tv_loose_money, "手续费：¥" + data.getDamages_amount());
        holder.setText(R.id.tv_book_time, "预定时间：" + data.getCreate_time());
        // tv_close is the only control wired here, and it dismisses without reporting anything
        // back.
        holder.setOnClickListener(R.id.tv_close, view -> dismiss());
    }
}
