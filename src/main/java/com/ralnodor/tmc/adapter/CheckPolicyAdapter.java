/*
 * Lists users with the name of their travel policy, and sends taps on each row's delete icon to
 * the adapter's child-click listener.
 */
package com.ralnodor.tmc.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralnodor.tmc.R;
import com.ralnodor.tmc.bean.CheckPolicyBean;

import java.util.List;

public class CheckPolicyAdapter extends BaseQuickAdapter<CheckPolicyBean.DataBean, BaseViewHolder> {


    public CheckPolicyAdapter(int layoutResId, @Nullable List<CheckPolicyBean.DataBean> data) {
        super(layoutResId, data);
    }

    public CheckPolicyAdapter(@Nullable List<CheckPolicyBean.DataBean> data) {
        super(data);
    }

    public CheckPolicyAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, CheckPolicyBean.DataBean item) {
        String user_name = item.getUser_name();
        // Every item needs a non-null policyInfo, because its name is read directly.
        String level = item.getPolicyInfo().getPolicy_name();
        helper.setText(R.id.tv_company, user_name)
                .setText(R.id.tv_level, level);
        // The host's item-child-click listener receives the delete taps and decides what to
        // remove.
        helper.addOnClickListener(R.id.iv_delete);
    }
}
