/*
 * Shows the details of one hotel subsidy order in a dialog with a margin. It uses the detail
 * layout shared with the plane and train dialogs. getInstance packs the item into the arguments as
 * a Parcelable, and onCreate unpacks it into data. convertView then writes city, order ID, price,
 * check-in and check-out dates, payment type, status and fee, and hides the layout's fields that a
 * hotel order does not fill.
 */
package com.ralnodor.tmc.widget;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.ralnodor.tmc.R;
import com.ralnodor.tmc.bean.subsidy.detail.SubsidyOrderHotelItem;
import com.othershe.nicedialog.BaseNiceDialog;
import com.othershe.nicedialog.ViewHolder;

public class SubsidyHotelOrderDetailDialog extends BaseNiceDialog {
    private SubsidyOrderHotelItem data;
    private static final String ARG_PARAM = "param";


    public static SubsidyHotelOrderDetailDialog getInstance(SubsidyOrderHotelItem param1) {
        SubsidyHotelOrderDetailDialog dialog = new SubsidyHotelOrderDetailDialog();
        Bundle bundle = new Bundle();
        bundle.putParcelable(ARG_PARAM, param1);
        dialog.setArguments(bundle);
        return dialog;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // No bottom placement here; a margin of 40 is set instead, the same as the plane and train
        // detail dialogs.
        setMargin(40);
        if (getArguments() != null) {
            data = getArguments().getParcelable(ARG_PARAM);
        }
    }

    @Override
    public void convertView(ViewHolder holder, BaseNiceDialog dialog) {
        // If no arguments were set, data is null and this first getter call throws
        // NullPointerException.
        holder.setText(R.id.tv_from, data.getCity());
        // A hotel has one city, shown in tv_from, so the destination view and the connecting line
        // are hidden.
        holder.getView(R.id.tv_to).setVisibility(View.GONE);
        holder.getView(R.id.line).setVisibility(View.GONE);
        holder.setText(R.id.tv_order_id, "订单号：" + data.getOrderId());
        holder.getView(R.id.tv_booker).setVisibility(View.GONE);
        holder.getView(R.id.tv_passenger).setVisibility(View.GONE);
        // Price and fee values are concatenated as returned, with no number formatting.
        holder.setText(R.id.tv_total_price, "总价：¥" + data.getPrice());
        holder.getView(R.id.tv_jj).setVisibility(View.GONE);
        holder.getView(R.id.tv_single_price).setVisibility(View.GONE);
        holder.getView(R.id.tv_flight).setVisibility(View.GONE);
        holder.getView(R.id.tv_space).setVisibility(View.GONE);
        holder.setText(R.id.tv_start_time, "入住时间：" + data.getStartDate());
        holder.setText(R.id.tv_end_time, "离店时间：" + data.getEndDate());
        holder.setText(R.id.tv_pay_type, "支付类型：" + data.getPayName());
        holder.setText(R.id.tv_status, "订单状态：" + data.getStatusText());
        holder.setText(R.id.tv_loose_money, "手续费：¥" + data.getDamagesAmount());
        holder.getView(R.id.tv_book_time).setVisibility(View.GONE);
        // The close button is the only control; it just dismisses.
        holder.setOnClickListener(R.id.tv_close, view -> dismiss());
    }

    @Override
    public int intLayoutId() {
        return R.layout.item_subsidy_order_detail;
    }
}
