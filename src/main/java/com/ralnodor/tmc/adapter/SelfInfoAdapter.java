/*
 * Binds expense detail lines into BaseQuickAdapter rows, one row per detail, each showing the
 * description, the amount after a yuan sign and a fixed pay-type label.
 */
package com.ralnodor.tmc.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralnodor.tmc.R;
import com.ralnodor.tmc.bean.ExpenseDetailBean;

import java.util.List;

public class SelfInfoAdapter extends BaseQuickAdapter<ExpenseDetailBean.DataBeanXXX.DetailBean,
        BaseViewHolder> {
    public SelfInfoAdapter(int layoutResId, @Nullable List<ExpenseDetailBean.DataBeanXXX.DetailBean> data) {
        super(layoutResId, data);
    }

    public SelfInfoAdapter(@Nullable List<ExpenseDetailBean.DataBeanXXX.DetailBean> data) {
        super(data);
    }

    public SelfInfoAdapter(int layoutResId) {
        super(layoutResId);
    }

    /**
     * Called for each bound row. The money value is joined as a string, so a null amount shows as
     * "¥null".
     */
    @Override
    protected void convert(BaseViewHolder helper, ExpenseDetailBean.DataBeanXXX.DetailBean item) {
        helper.setText(R.id.tv_ticket_type, item.getParticulars())
                .setText(R.id.tv_ticket_price, "¥" + item.getMoney())
                .setText(R.id.tv_pay_type, "线下支付");
    }
}
