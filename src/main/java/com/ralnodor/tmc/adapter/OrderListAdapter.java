/*
 * List adapter that binds one order per row: the product id mapped to a type label, the order
 * number, the formatted total and a pay button. The pay button shows only while the payment
 * deadline is still in the future, and its taps go to the adapter's child-click listener.
 */
package com.ralnodor.tmc.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralnodor.tmc.R;
import com.ralnodor.tmc.bean.OrderListBean;

import java.util.List;

/**
 * 我的订单列表：订单类型、订单号、金额；未过支付截止时间的订单显示“去支付”（子控件 tv_pay 可点击）。
 */
public class OrderListAdapter extends BaseQuickAdapter<OrderListBean.DataBeanX.DataBean, BaseViewHolder> {

    public OrderListAdapter(int layoutResId, @Nullable List<OrderListBean.DataBeanX.DataBean> data) {
        super(layoutResId, data);
    }

    public OrderListAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderListBean.DataBeanX.DataBean item) {
        String type;
        // Only product ids 1, 3 and 5 have their own label; any other id falls to the default.
        switch (item.getProduct_id()) {
            case 1:
                type = "机票";
                break;
            case 3:
                type = "酒店";
                break;
            case 5:
                type = "火车票";
                break;
            default:
                type = "其他";
                break;
        }
        // 截止时间单位为秒
        boolean canPay = item.getPay_deadline() * 1000L > System.currentTimeMillis();
        helper.setText(R.id.tv_order_type, type)
                .setText(R.id.tv_order_id, "订单号：" + item.getUser_orderid())
                .setText(R.id.tv_order_price, mContext.getString(R.string.general_price, String.valueOf(item.getOrder_total_price())))
                .setGone(R.id.tv_pay, canPay)
                .addOnClickListener(R.id.tv_pay);
    }
}
