/*
 * Binds each violation-reason bean to a single text row.
 */
package com.ralnodor.tmc.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralnodor.tmc.R;
import com.ralnodor.tmc.bean.ViolationResultBean;

import java.util.List;

/**
 * 违规原因列表：每行一个服务端返回的原因
 */
public class ReasonListAdapter extends BaseQuickAdapter<ViolationResultBean.DataBean, BaseViewHolder> {

    public ReasonListAdapter(int layoutResId, @Nullable List<ViolationResultBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ViolationResultBean.DataBean item) {
        // Only the reason name is bound, and the row registers no child click targets.
        helper.setText(R.id.tv_reason, item.getReason_name());
    }
}
