/*
 * Binds one traveller of an application for read-only display: the full name and a short name,
 * with the delete icon hidden.
 */
package com.ralnodor.tmc.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralnodor.tmc.R;
import com.ralnodor.tmc.bean.ApplyOrderInfoBean;

import java.util.List;

/**
 * 申请单详情的出行人列表（只读，不显示删除按钮）
 */
public class TravelUserListAdapter extends BaseQuickAdapter<ApplyOrderInfoBean.DataBean.BusinessTravelerBean, BaseViewHolder> {

    public TravelUserListAdapter(int layoutResId, @Nullable List<ApplyOrderInfoBean.DataBean.BusinessTravelerBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ApplyOrderInfoBean.DataBean.BusinessTravelerBean item) {
        // A null name becomes empty before substring runs; the short name drops the first
        // character, so a two-character name shows only its second character.
        String userName = item.getUser_name() == null ? "" : item.getUser_name();
        helper.setVisible(R.id.iv_delete, false)
                .setText(R.id.tvName, userName)
                .setText(R.id.tv_name_simply, userName.length() > 1 ? userName.substring(1) : userName);
    }
}
