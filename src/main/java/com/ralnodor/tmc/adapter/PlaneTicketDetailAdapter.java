/*
 * Binds one cabin row of a flight's fare list from a ListBean. The agreement-price line appears
 * only when the preferential flag allows it. Taps on the change-rules text and on the book button
 * go to the adapter's item-child click listener, which tells them apart by view id.
 */
package com.ralnodor.tmc.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralnodor.tmc.R;
import com.ralnodor.tmc.bean.TicketDetailBean;

import java.util.List;

/**
 * 机票舱位列表：舱位、折扣、价格，退改签说明与预订按钮交给子控件点击监听
 */
public class PlaneTicketDetailAdapter extends BaseQuickAdapter<TicketDetailBean.DataBean.ListBean, BaseViewHolder> {

    public PlaneTicketDetailAdapter(int layoutResId, @Nullable List<TicketDetailBean.DataBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TicketDetailBean.DataBean.ListBean item) {
        // This can be null; the null check below treats null as not preferential instead of
        // throwing.
        String preferential = item.getIs_preferential_plane();
        // 协议价只对标记为优惠(以"1"结尾)的舱位显示
        boolean isPreferential = preferential != null && preferential.endsWith("1");
        // setGone(id, true) makes the view visible and false removes it from layout, so
        // non-preferential cabins leave no gap; a discount of 8.5 is shown as "8.5折".
        helper.setText(R.id.tv_space, item.getShipping_space_name())
                .setText(R.id.tv_discount, item.getDiscount() + "折")
                .setText(R.id.tv_new_price, "¥" + item.getPrice())
                .setText(R.id.tv_agreement_price, "协议价 ¥" + item.getDiscount_price())
                .setGone(R.id.tv_agreement_price, isPreferential)
                .addOnClickListener(R.id.tv_modify_tips)
                .addOnClickListener(R.id.tv_order);
    }
}
