/*
 * Shows one product line of an order detail. convert takes the product name, status text and two
 * integer amounts. It formats both amounts through MoneyUtils.getMoney with 100 as the second
 * argument and writes them into the row with fixed label prefixes.
 */
package com.ralnodor.tmc.adapter.jd;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralnodor.tmc.R;
import com.ralnodor.tmc.bean.jd.JdOrderDetailBean;
import com.ralnodor.tmc.utils.MoneyUtils;

import java.util.List;

public class JdOrderDetailAdapter extends BaseQuickAdapter<JdOrderDetailBean.DataBean, BaseViewHolder> {

    public JdOrderDetailAdapter(int layoutResId, List<JdOrderDetailBean.DataBean> data) {
        super(layoutResId, data);
    }

    public JdOrderDetailAdapter(List<JdOrderDetailBean.DataBean> data) {
        super(data);
    }

    public JdOrderDetailAdapter(int layoutResId) {
        super(layoutResId);
    }


    @Override
    protected void convert(BaseViewHolder helper, JdOrderDetailBean.DataBean item) {
        String skuName = item.getSkuName();
        String statusText = item.getStatusText();
        int user_score = item.getUser_score();
        int estimateCosPrice = item.getEstimateCosPrice();

        // Mind the pairing: user_score becomes money and goes into tv_return_money, while
        // estimateCosPrice becomes money1 and goes into tv_order_money.
        String money = MoneyUtils.getMoney(user_score, 100);
        String money1 = MoneyUtils.getMoney(estimateCosPrice, 100);

        helper.setText(R.id.tv_title, "[商品名称] " + skuName).setText(R.id.tv_status, statusText)
                .setText(R.id.tv_order_money, "订单金额：" + money1)
                .setText(R.id.tv_return_money, "返现金额：" + money);
    }
}
