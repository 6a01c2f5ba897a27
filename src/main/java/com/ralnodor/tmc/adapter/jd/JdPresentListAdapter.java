/*
 * Lists orders with their amount, date and return amount. convert turns the integer amounts into
 * two-decimal strings and the order time into a yyyy-MM-dd date. It also registers tv_detail so
 * that taps reach the adapter's item-child click listener.
 */
package com.ralnodor.tmc.adapter.jd;

import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralnodor.tmc.R;
import com.ralnodor.tmc.bean.jd.JdPresentBean;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.List;

public class JdPresentListAdapter extends BaseQuickAdapter<JdPresentBean.DataBeanX.DataBean, BaseViewHolder> {

    public JdPresentListAdapter(int layoutResId, List<JdPresentBean.DataBeanX.DataBean> data) {
        super(layoutResId, data);
    }

    public JdPresentListAdapter(List<JdPresentBean.DataBeanX.DataBean> data) {
        super(data);
    }

    public JdPresentListAdapter(int layoutResId) {
        super(layoutResId);
    }


    @Override
    protected void convert(BaseViewHolder helper, JdPresentBean.DataBeanX.DataBean item) {
        // 金额单位为分，下单时间为秒级时间戳
        int user_score = item.getUser_score();
        int estimateCosPrice = item.getEstimateCosPrice();
        DecimalFormat decimalFormat = new DecimalFormat("0.00");
        // Dividing by 100.0 forces floating-point division before the "0.00" format is applied, so
        // 12345 becomes "123.45" and 5 becomes "0.05".
        String order_money = decimalFormat.format(estimateCosPrice / 100.0);
        String return_money = decimalFormat.format(user_score / 100.0);
        String date = "" + item.getOrderTime();

        // The order time is turned into text and parsed back, so its string form must be plain
        // digits or parseLong throws NumberFormatException. Multiplying by 1000 gives
        // milliseconds, and the new SimpleDateFormat uses the device's default time zone.
        String time = TimeUtils.millis2String(Long.parseLong(date) * 1000, new SimpleDateFormat("yyyy-MM-dd"));
        helper.setText(R.id.tv_order_num, item.getOrderId()).setText(R.id.tv_order_money, "" + order_money)
                .setText(R.id.tv_time, "" + time).setText(R.id.tv_return_money, "" + return_money);
        helper.addOnClickListener(R.id.tv_detail);
    }
}
