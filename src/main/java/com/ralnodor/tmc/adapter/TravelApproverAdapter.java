/*
 * Binds one approver in the approval chain, showing an arrow after every approver except the last.
 */
package com.ralnodor.tmc.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralnodor.tmc.R;
import com.ralnodor.tmc.bean.ApplyOrderInfoBean;

import java.util.List;

/**
 * 申请单详情的审批人列表：姓名、简称，除最后一位外显示指向下一位审批人的箭头
 */
public class TravelApproverAdapter extends BaseQuickAdapter<ApplyOrderInfoBean.DataBean.TravelApproverBean, BaseViewHolder> {

    public TravelApproverAdapter(int layoutResId, @Nullable List<ApplyOrderInfoBean.DataBean.TravelApproverBean> data) {
        super(layoutResId, data);
    }

    /**
     * This constructor starts the adapter with no data, so rows appear only once a list is set.
     */
    public TravelApproverAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, ApplyOrderInfoBean.DataBean.TravelApproverBean item) {
        // A null name becomes empty, so length and substring never see null. The short name drops
        // the first character, so a three-character name keeps its last two characters and a
        // one-character name is kept whole.
        String userName = item.getUser_name() == null ? "" : item.getUser_name();
        helper.setVisible(R.id.iv_delete, false)
                .setText(R.id.tv_name, userName)
                .setText(R.id.tv_name_simply, userName.length() > 1 ? userName.substring(1) : userName)
                .setVisible(R.id.iv_right, getData().indexOf(item) != getData().size() - 1);
    }
}
