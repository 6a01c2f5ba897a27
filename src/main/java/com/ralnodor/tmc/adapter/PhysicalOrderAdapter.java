/*
 * Binds each examination order row with package, order number, service time, price and the status
 * text from the bean. Taps on the pay button go to the child-click listener.
 */
package com.ralnodor.tmc.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralnodor.tmc.R;
import com.ralnodor.tmc.bean.PhysicalOrderListBean;

import java.util.List;

/**
 * 体检预约订单：套餐、订单号、体检时间、金额和状态，待支付的订单显示去支付按钮（tv_pay）
 */
public class PhysicalOrderAdapter extends BaseQuickAdapter<PhysicalOrderListBean.DataBean, BaseViewHolder> {
    public PhysicalOrderAdapter(int layoutResId, List<PhysicalOrderListBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PhysicalOrderListBean.DataBean item) {
        // The pay button is shown only when the status text equals 待支付 exactly; any other text,
        // including null, hides it.
        helper.setText(R.id.tv_name, item.getPackage_name())
                .setText(R.id.tv_order_id, "订单号：" + item.getUser_orderid())
                .setText(R.id.tv_time, "体检时间：" + item.getService_time())
                .setText(R.id.tv_price, "¥" + item.getOrder_total_price())
                .setText(R.id.tv_status, item.getStatus_text())
                .setGone(R.id.tv_pay, "待支付".equals(item.getStatus_text()))
                .addOnClickListener(R.id.tv_pay);
    }
}
