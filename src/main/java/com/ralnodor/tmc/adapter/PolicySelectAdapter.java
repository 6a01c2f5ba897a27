/*
 * Binds one travel-policy row to a checkbox list, and reports taps on the checkbox to the
 * adapter's item-child click listener.
 */
package com.ralnodor.tmc.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralnodor.tmc.R;
import com.ralnodor.tmc.bean.SelectPolicyBean;

import java.util.List;

/**
 * 差旅政策单选列表：政策名、适用人员与是否超标，勾选框交给子控件点击监听
 */
public class PolicySelectAdapter extends BaseQuickAdapter<SelectPolicyBean, BaseViewHolder> {

    public PolicySelectAdapter(int layoutResId, @Nullable List<SelectPolicyBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SelectPolicyBean item) {
        // The checkbox is set from isSelect on every bind, so a recycled row never keeps the
        // previous item's tick; a policy with no violation shows the fixed "未超标" text instead of
        // its message.
        helper.setText(R.id.tv_policy_name, item.getPolicyName())
                .setText(R.id.tv_name_list, item.getNameList())
                .setText(R.id.tv_policy_msg, item.isIsisViolation() ? item.getPolicyMsg() : "未超标")
                .setChecked(R.id.ck_select, item.isSelect())
                .addOnClickListener(R.id.ck_select);
    }
}
