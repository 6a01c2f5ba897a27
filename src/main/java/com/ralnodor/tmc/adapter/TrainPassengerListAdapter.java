/*
 * Binds one traveller on the train-order form: name, ID type and number, mobile and cost centre.
 * Taps on the cost-centre name, the cost-centre control and the info block are passed to the
 * item-child click listener, which tells them apart by view id.
 */
package com.ralnodor.tmc.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralnodor.tmc.R;
import com.ralnodor.tmc.bean.TrainOrderPostBean;

import java.util.List;

/**
 * 火车票订单填写页的出行人：姓名、证件、手机号与成本中心
 */
public class TrainPassengerListAdapter extends BaseQuickAdapter<TrainOrderPostBean.TripUsersBean, BaseViewHolder> {

    public TrainPassengerListAdapter(int layoutResId, @Nullable List<TrainOrderPostBean.TripUsersBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TrainOrderPostBean.TripUsersBean item) {
        // A missing cost-centre name is shown as an empty field.
        String costName = item.getCostCoreName();
        helper.setText(R.id.tv_name, item.getTravel_user_name())
                .setText(R.id.tv_card, item.getTravel_user_idcard_type() + " " + item.getTravel_user_idcard_number())
                .setText(R.id.tv_phone, item.getTravel_user_mobile())
                .setText(R.id.tv_center_name, costName == null ? "" : costName)
                .addOnClickListener(R.id.tv_center_name)
                .addOnClickListener(R.id.tv_cost_center)
                .addOnClickListener(R.id.layout_info);
    }
}
