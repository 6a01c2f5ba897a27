/*
 * Binds one traveller of a private train order to name, ID and mobile labels, and makes the info
 * block a child click target.
 */
package com.ralnodor.tmc.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralnodor.tmc.R;
import com.ralnodor.tmc.bean.TrainOrderPostBean;

import java.util.List;

/**
 * 因私火车票订单的出行人：姓名、证件与手机号，点击查看个人信息
 */
public class TrainPrivateListAdapter extends BaseQuickAdapter<TrainOrderPostBean.TripUsersBean, BaseViewHolder> {

    public TrainPrivateListAdapter(int layoutResId, @Nullable List<TrainOrderPostBean.TripUsersBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TrainOrderPostBean.TripUsersBean item) {
        // The ID type and number are joined with a single space; only layout_info reports taps.
        helper.setText(R.id.tv_name, item.getTravel_user_name())
                .setText(R.id.tv_card, item.getTravel_user_idcard_type() + " " + item.getTravel_user_idcard_number())
                .setText(R.id.tv_phone, item.getTravel_user_mobile())
                .addOnClickListener(R.id.layout_info);
    }
}
