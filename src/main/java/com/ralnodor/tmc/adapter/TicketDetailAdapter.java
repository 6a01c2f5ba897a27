/*
 * Lists one train's seat classes. Each row shows a price drawn in two sizes, the seat name with
 * its remaining count, and an order button that is disabled when the count is zero. Taps on an
 * enabled button reach the adapter's child-click listener through addOnClickListener.
 */
package com.ralnodor.tmc.adapter;

import android.support.annotation.Nullable;
import android.widget.TextView;

import com.blankj.utilcode.util.AdaptScreenUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralnodor.tmc.R;
import com.ralnodor.tmc.bean.TrainListDetailBean;

import java.util.List;

/**
 * 火车票座位详细列表
 */
public class TicketDetailAdapter extends BaseQuickAdapter<TrainListDetailBean.DataBean.Bean,
        BaseViewHolder> {
    public TicketDetailAdapter(int layoutResId, @Nullable List<TrainListDetailBean.DataBean.Bean> data) {
        super(layoutResId, data);
    }

    public TicketDetailAdapter(@Nullable List<TrainListDetailBean.DataBean.Bean> data) {
        super(data);
    }

    public TicketDetailAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, TrainListDetailBean.DataBean.Bean item) {

        String price = item.getPrice();
        String seatName = item.getSeat_name();
        int count = item.getSeat_num();

        // pt2Px converts points to pixels for this screen. The currency sign is drawn at 30 and
        // the figure at 38, so the sign is smaller.
        int titleSize = AdaptScreenUtils.pt2Px(38);
        int titleUnitSize = AdaptScreenUtils.pt2Px(30);

        TextView tvPrice = helper.getView(R.id.tv_new_price);

        SpanUtils.with(tvPrice)
                .append("¥")
                .setFontSize(titleUnitSize, false)
                .append(price)
                .setFontSize(titleSize, false)
                .create();

        // For example, a seat name with a count of 12 shows as "name:12".
        helper.setText(R.id.tv_seat,seatName + ":" + count);

        // A sold-out row gets the disabled background and has its click listener cleared. Holders
        // are recycled, so an earlier in-stock bind may have left one attached.
        if (count==0){ //已售罄
            helper.setBackgroundRes(R.id.tv_order,R.drawable.btn_dis_order);
            helper.getView(R.id.tv_order).setOnClickListener(null);
        }else {
            helper.setBackgroundRes(R.id.tv_order,R.drawable.btn_order)
                    .addOnClickListener(R.id.tv_order);
        }
    }

}
