/*
 * Fills one row per ticket payment entry with its ticket type, its price after a yuan sign and its
 * payment method name.
 */
package com.ralnodor.tmc.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralnodor.tmc.R;
import com.ralnodor.tmc.bean.TicketPayInfoBean;

import java.util.List;

/**
 *  票务支付信息适配器
 */
public class TicketInfoAdapter extends BaseQuickAdapter<TicketPayInfoBean,BaseViewHolder> {
    public TicketInfoAdapter(int layoutResId, @Nullable List<TicketPayInfoBean> data) {
        super(layoutResId, data);
    }

    public TicketInfoAdapter(@Nullable List<TicketPayInfoBean> data) {
        super(data);
    }

    public TicketInfoAdapter(int layoutResId) {
        super(layoutResId);
    }


    @Override
    protected void convert(BaseViewHolder helper, TicketPayInfoBean item) {
        // %s prints the price unchanged, so "350" becomes "¥350", and a null price shows as
        // "¥null".
        helper.setText(R.id.tv_ticket_type,item.getTicketType())
                .setText(R.id.tv_ticket_price, String.format("¥%s",item.getPrice()))
                .setText(R.id.tv_pay_type,item.getPayName());
    }
}
