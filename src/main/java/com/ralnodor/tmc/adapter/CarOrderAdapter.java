/*
 * Binds recommended car orders to rows showing order type, submit time, department, status and
 * total amount. Only the status "待支付" gets the orange pay badge, and only that badge is registered
 * for the adapter's child-click listener, so the host screen reacts to taps on unpaid orders
 * alone.
 */
package com.ralnodor.tmc.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralnodor.tmc.R;
import com.ralnodor.tmc.bean.RecommendCarOrderBean;

import java.util.List;

public class CarOrderAdapter extends BaseQuickAdapter<RecommendCarOrderBean.DataBeanX.DataBean, BaseViewHolder> {


    public CarOrderAdapter(int layoutResId, @Nullable List<RecommendCarOrderBean.DataBeanX.DataBean> data) {
        super(layoutResId, data);
    }

    public CarOrderAdapter(@Nullable List<RecommendCarOrderBean.DataBeanX.DataBean> data) {
        super(data);
    }

    public CarOrderAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, RecommendCarOrderBean.DataBeanX.DataBean item) {
        String statusText = item.getStatus_text();
        // Type, time and amount each get a fixed label prefix; department and status are shown as
        // they are.
        helper.setText(R.id.tv_order_type, "订单类型：" + item.getProduct_type())
                .setText(R.id.tv_date, "时间：" + item.getSub_time())
                .setText(R.id.tv_department, item.getDepartment_name())
                .setText(R.id.tv_status, statusText)
                .setText(R.id.tv_order_money, "订单金额：" + item.getOrder_total_price());
        // Comparing from the literal means a null status takes the else branch instead of
        // throwing.
        if ("待支付".equals(statusText)) {
            helper.setTextColor(R.id.tv_status, mContext.getResources().getColor(R.color.text_orange_normal))
                    .setBackgroundRes(R.id.tv_status, R.drawable.status_pay)
                    .addOnClickListener(R.id.tv_status);
        } else {
            // Every other status, including null, uses the refund colors and clears any click
            // listener the recycled view may still carry.
            helper.setTextColor(R.id.tv_status, mContext.getResources().getColor(R.color.status_refund))
                    .setBackgroundRes(R.id.tv_status, R.drawable.status_refund);
            helper.getView(R.id.tv_status).setOnClickListener(null);
            // View.setOnClickListener makes the view clickable again even when given null, so
            // clickable must be turned off afterwards or the badge would still consume taps.
            helper.getView(R.id.tv_status).setClickable(false);
        }
    }
}
