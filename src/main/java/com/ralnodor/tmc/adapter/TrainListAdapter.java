/*
 * Shows train search results. Each row gets the station names, departure and arrival times,
 * duration, train code and a price, plus a nested four-column grid of seats. The seat grid is
 * rebuilt on every bind: each key and value pair of the item's seat map becomes one SeatBean, and
 * the beans feed a new SeatListAdapter. A price of "0" is shown as a no-tickets label instead of
 * an amount.
 */
package com.ralnodor.tmc.adapter;

import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.blankj.utilcode.util.AdaptScreenUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralnodor.tmc.R;
import com.ralnodor.tmc.bean.SeatBean;
import com.ralnodor.tmc.bean.TrainListBean;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 火车列表
 */
public class TrainListAdapter extends BaseQuickAdapter<TrainListBean.DataBean, BaseViewHolder> {
    public TrainListAdapter(int layoutResId, @Nullable List<TrainListBean.DataBean> data) {
        super(layoutResId, data);
    }

    public TrainListAdapter(@Nullable List<TrainListBean.DataBean> data) {
        super(data);
    }

    public TrainListAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, TrainListBean.DataBean item) {
        String from_station_name = item.getFrom_station_name();
        String to_station_name = item.getTo_station_name();
        String start_time = item.getStart_time();
        String arrive_time = item.getArrive_time();
        String run_time = item.getRun_time();
        String train_code = item.getTrain_code();
        String price = item.getPrice();

        helper.setText(R.id.tv_from_place, from_station_name)
                .setText(R.id.tv_to_place, to_station_name)
                .setText(R.id.tv_start_time, start_time)
                .setText(R.id.tv_end_time, arrive_time)
                .setText(R.id.tv_duration, run_time)
                .setText(R.id.tv_train_code, train_code);

        TextView tvNewPrice = helper.getView(R.id.tv_new_price);
        // Both parts of the price use this orange color. After pt2Px, the sign is drawn at 28 and
        // the amount at 38.
        int yellow = ColorUtils.getColor(R.color.text_orange_two);
        int gray = ColorUtils.getColor(R.color.text_gray);
        int titleSize = AdaptScreenUtils.pt2Px(38);
        int titleUnitSize = AdaptScreenUtils.pt2Px(28);


        // Compares the exact string, so only "0" takes the no-tickets branch, while "0.0" does not
        // match and a null price throws.
        if (price.equals("0")) { //没票
            helper.setText(R.id.tv_new_price, "无票");
        } else {
            SpanUtils.with(tvNewPrice)
                    .append("¥")
                    .setFontSize(titleUnitSize, false)
                    .setForegroundColor(yellow)
                    .append(price)
                    .setFontSize(titleSize, false)
                    .setForegroundColor(yellow)
                    .create();
        }

        // Seats appear in the order the map's entry set returns them, which depends on the map
        // implementation. A null map throws in the loop.
        Map<String, String> stringStringMap = item.getSeat_list();
        List<SeatBean> list = new ArrayList<>();
        for (Map.Entry<String, String> entry : stringStringMap.entrySet()) {
            String key = entry.getKey();
            String value = entry.getValue();
            SeatBean seatsBean = new SeatBean(key, value);
            list.add(seatsBean);
        }
        RecyclerView recStation = helper.getView(R.id.recycler_seat);
        recStation.setLayoutManager(new GridLayoutManager(mContext, 4));
        // Each seat cell is inflated from item_seat, and the new adapter replaces any adapter left
        // on a recycled row.
        SeatListAdapter adapter = new SeatListAdapter(R.layout.item_seat, list);
        recStation.setAdapter(adapter);
    }


}
