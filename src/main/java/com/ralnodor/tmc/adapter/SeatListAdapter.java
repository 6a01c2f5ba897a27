/*
 * Renders seat-availability rows as "name:count", switching to a fixed "有票" label once the count
 * reaches 20. It greys the text when the count string is exactly "0".
 */
package com.ralnodor.tmc.adapter;

import android.support.annotation.Nullable;

import com.blankj.utilcode.util.ColorUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralnodor.tmc.R;
import com.ralnodor.tmc.bean.SeatBean;

import java.util.List;

public class SeatListAdapter extends BaseQuickAdapter<SeatBean, BaseViewHolder> {

    public SeatListAdapter(int layoutResId, @Nullable List<SeatBean> data) {
        super(layoutResId, data);
    }

    public SeatListAdapter(@Nullable List<SeatBean> data) {
        super(data);
    }

    public SeatListAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, SeatBean item) {

        String staffName = item.getName();
        String staffNumber = item.getNumber();
        int color = ColorUtils.getColor(R.color.text_gray_two);
        // Grey is applied only for "0", and no branch sets the colour back, so a recycled row
        // keeps whatever colour it had before.
        if (staffNumber.equals("0")) {

            helper.setTextColor(R.id.tv_seat, color);
        }
        // The count is parsed as an integer: "5" shows "name:5", while "20" or "35" shows
        // "name:有票".
        if (Integer.valueOf(staffNumber) < 20) {

            String seatNumber = staffName + ":" + staffNumber;
            helper.setText(R.id.tv_seat, seatNumber);
        } else {
            String seatNumber = staffName + ":有票";
            helper.setText(R.id.tv_seat, seatNumber);
        }
    }


}
