/*
 * Shows a strip of dates through BaseQuickAdapter. Each cell holds a weekday, a shortened day, a
 * price with a currency sign, and a marker shown only on the selected entry.
 */
package com.ralnodor.tmc.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralnodor.tmc.R;
import com.ralnodor.tmc.bean.TicketDateBean;

import java.util.List;

public class DateListAdapter extends BaseQuickAdapter<TicketDateBean.DataBean, BaseViewHolder> {
    public DateListAdapter(int layoutResId, @Nullable List<TicketDateBean.DataBean> data) {
        super(layoutResId, data);
    }

    public DateListAdapter(@Nullable List<TicketDateBean.DataBean> data) {
        super(data);
    }

    public DateListAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, TicketDateBean.DataBean item) {
        String week = item.getWeek();
        String day = item.getDay();
        int price = item.getPrice();
        // Drops the first five characters, so day text in yyyy-MM-dd form becomes MM-dd. day must
        // have at least five characters.
        String substring = day.substring(5);
        helper.setText(R.id.tv_week, week)
                .setText(R.id.tv_day, substring)
                .setText(R.id.tv_bottom, "\u00A5" + price)
                .setVisible(R.id.view_date,item.isSelect());
    }
}
