/*
 * Binds each rider of an order's detail into a list row, showing the traveller name, seat type and
 * the order-wide policy flag. The status text is filled in only for two specific status codes. The
 * policy object passed to the three-argument constructor is shared by every row.
 */
package com.ralnodor.tmc.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralnodor.tmc.R;
import com.ralnodor.tmc.bean.OrderDetailBean;

import java.util.List;

public class RiderListAdapter extends BaseQuickAdapter<OrderDetailBean.DataBean.RiderBean.RiderListBean, BaseViewHolder> {

    /**
     * Order-level policy whose violation flag is repeated on every rider row; only the
     * three-argument constructor assigns it.
     */
    private OrderDetailBean.DataBean.PolicyBean policyBean;

    public RiderListAdapter(int layoutResId, @Nullable List<OrderDetailBean.DataBean.RiderBean.RiderListBean> data, OrderDetailBean.DataBean.PolicyBean policy) {
        super(layoutResId, data);
        this.policyBean = policy;
    }

    public RiderListAdapter(@Nullable List<OrderDetailBean.DataBean.RiderBean.RiderListBean> data) {
        super(data);
    }

    public RiderListAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderDetailBean.DataBean.RiderBean.RiderListBean item) {
        String trainName = item.getTravel_user_name();
        String type = item.getTrain_seat_type();
        String policy = policyBean.getIs_violation();
        helper.setText(R.id.tv_name, trainName).setText(R.id.tv_policy, policy).setText(R.id.tv_seat_type, type);
        String price = item.getStatusText();
        int status = item.getStatus();

        // Only statuses 7 and 12 write tv_status; for any other status the view keeps what the
        // layout or a recycled row last showed.
        if (status == 7 || status == 12) {
            helper.setText(R.id.tv_status, price);
        }
    }
}
