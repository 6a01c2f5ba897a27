/*
 * Binds each refund passenger to a name label and a checkbox, and reports taps on the checkbox to
 * the item-child click listener.
 */
package com.ralnodor.tmc.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralnodor.tmc.R;
import com.ralnodor.tmc.bean.RefundTicketBean;

import java.util.List;

/**
 * 退票人员单选列表：姓名与勾选框，勾选交给子控件点击监听
 */
public class RefundTicketAdapter extends BaseQuickAdapter<RefundTicketBean.DataBean.ResBean, BaseViewHolder> {

    public RefundTicketAdapter(int layoutResId, @Nullable List<RefundTicketBean.DataBean.ResBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, RefundTicketBean.DataBean.ResBean item) {
        // The tick is restored from isSelect on every bind, so a recycled row shows the state of
        // the bean it now holds.
        helper.setText(R.id.tv_name, item.getUser_name())
                .setChecked(R.id.ck, item.isSelect())
                .addOnClickListener(R.id.ck);
    }
}
