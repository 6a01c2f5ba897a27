/*
 * Binds one flight row of the search results from a DataBean, building every label by string
 * concatenation and registering no child click targets.
 */
package com.ralnodor.tmc.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralnodor.tmc.R;
import com.ralnodor.tmc.bean.PlaneTicketListBean;

import java.util.List;

/**
 * 机票航班列表：起降时间、机场航站楼、飞行时长、航班号与最低价
 */
public class PlaneTicketListAdapter extends BaseQuickAdapter<PlaneTicketListBean.DataBean, BaseViewHolder> {

    public PlaneTicketListAdapter(int layoutResId, @Nullable List<PlaneTicketListBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PlaneTicketListBean.DataBean item) {
        // Airport and terminal are joined with no separator. The duration comes from two fields
        // with no zero padding, so hours 2 and minutes 5 give "2时5分". The last line puts the cabin
        // before the discount, for example "Y 8.5折".
        helper.setText(R.id.tv_start_time, item.getTake_off_time())
                .setText(R.id.tv_end_time, item.getTo_ground_time())
                .setText(R.id.tv_start_place, item.getTake_off_place() + item.getTake_off_floor())
                .setText(R.id.tv_end_place, item.getTo_ground_place() + item.getTo_ground_floor())
                .setText(R.id.tv_time, item.getFlight_hours() + "时" + item.getFlight_minute() + "分")
                .setText(R.id.tv_flight, item.getAirline_name() + " " + item.getFlight_number() + " " + item.getAirline_model())
                .setText(R.id.tv_price, "¥" + item.getPrice())
                .setText(R.id.tv_discount, item.getShipping_space() + " " + item.getDiscount() + "折");
    }
}
