/*
 * Shows the details of one plane subsidy order in a dialog with a margin, using the detail layout
 * shared with the hotel and train dialogs. getInstance stores the item as a Parcelable argument,
 * onCreate reads it into data, and convertView fills the departure and arrival cities, order ID,
 * price, takeoff and landing times, payment type, status and fee. Fields the plane order does not
 * supply, such as booker, passenger, flight and booking time, are hidden.
 */
package com.ralnodor.tmc.widget;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.ralnodor.tmc.R;
import com.ralnodor.tmc.bean.subsidy.detail.SubsidyOrderAirplaneItem;
import com.othershe.nicedialog.BaseNiceDialog;
import com.othershe.nicedialog.ViewHolder;

public class SubsidyPlaneOrderDetailDialog extends BaseNiceDialog {
    private SubsidyOrderAirplaneItem data;
    private static final String ARG_PARAM = "param";


    public static SubsidyPlaneOrderDetailDialog getInstance(SubsidyOrderAirplaneItem param1) {
        SubsidyPlaneOrderDetailDialog dialog = new SubsidyPlaneOrderDetailDialog();
        Bundle bundle = new Bundle();
        bundle.putParcelable(ARG_PARAM, param1);
        dialog.setArguments(bundle);
        return dialog;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Same margin value as the hotel and train detail dialogs, with no bottom placement.
        setMargin(40);
        if (getArguments() != null) {
            data = getArguments().getParcelable(ARG_PARAM);
        }
    }

    @Override
    public void convertView(ViewHolder holder, BaseNiceDialog dialog) {
        // data is null if no arguments were set, and this first getter call then throws
        // NullPointerException.
        holder.setText(R.id.tv_from, data.getFromCity());
        holder.setText(R.id.tv_to, data.getToCity());
        holder.setText(R.id.tv_order_id, "订单号：" + data.getOrderId());
        holder.getView(R.id.tv_booker).setVisibility(View.GONE);
        holder.getView(R.id.tv_passenger).setVisibility(View.GONE);
        // Price and fee are appended to their labels as returned, with no number formatting.
        holder.setText(R.id.tv_total_price, "总价：¥" + data.getPrice());
        holder.getView(R.id.tv_jj).setVisibility(View.GONE);
        holder.getView(R.id.tv_single_price).setVisibility(View.GONE);
        holder.getView(R.id.tv_flight).setVisibility(View.GONE);
        holder.getView(R.id.tv_space).setVisibility(View.GONE);
        // The shared start and end time views are relabelled for takeoff and landing.
        holder.setText(R.id.tv_start_time, "起飞时间：" + data.getStartDate());
        holder.setText(R.id.tv_end_time, "着地时间：" + data.getEndDate());
        holder.setText(R.id.tv_pay_type, "支付类型：" + data.getPayName());
        holder.setText(R.id.tv_status, "订单状态：" + data.getStatusText());
        holder.setText(R.id.tv_loose_money, "手续费：¥" + data.getDamagesAmount());
        holder.getView(R.id.tv_book_time).setVisibility(View.GONE);
        // The close button only dismisses.
        holder.setOnClickListener(R.id.tv_close, view -> dismiss());
    }

    @Override
    public int intLayoutId() {
        return R.layout.item_subsidy_order_detail;
    }
}
