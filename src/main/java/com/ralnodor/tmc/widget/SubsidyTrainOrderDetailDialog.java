/*
 * Shows the details of one train subsidy order in a dialog with a margin, using the detail layout
 * shared with the hotel and plane dialogs. getInstance stores the item as a Parcelable argument,
 * onCreate reads it into data, and convertView fills the origin and destination cities, order ID,
 * price, departure and arrival times, payment type, status and fee. The remaining fields of the
 * shared layout, such as booker, passenger and booking time, are hidden.
 */
package com.ralnodor.tmc.widget;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.ralnodor.tmc.R;
import com.ralnodor.tmc.bean.subsidy.detail.SubsidyOrderTrainItem;
import com.othershe.nicedialog.BaseNiceDialog;
import com.othershe.nicedialog.ViewHolder;

public class SubsidyTrainOrderDetailDialog extends BaseNiceDialog {
    private SubsidyOrderTrainItem data;
    private static final String ARG_PARAM = "param";


    public static SubsidyTrainOrderDetailDialog getInstance(SubsidyOrderTrainItem param1) {
        SubsidyTrainOrderDetailDialog dialog = new SubsidyTrainOrderDetailDialog();
        Bundle bundle = new Bundle();
        bundle.putParcelable(ARG_PARAM, param1);
        dialog.setArguments(bundle);
        return dialog;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Same margin value as the other detail dialogs; this one does not use bottom placement.
        setMargin(40);
        if (getArguments() != null) {
            data = getArguments().getParcelable(ARG_PARAM);
        }
    }

    @Override
    public void convertView(ViewHolder holder, BaseNiceDialog dialog) {
        // Throws NullPointerException here if data was never set because no arguments were
        // present.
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
        // The shared start and end time views are relabelled for train departure and arrival.
        holder.setText(R.id.tv_start_time, "发车时间：" + data.getStartDate());
        holder.setText(R.id.tv_end_time, "到站时间：" + data.getEndDate());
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
