/*
 * Adapter that fills one row per examinee from three text fields of the bean and leaves every
 * action to the page.
 */
package com.ralnodor.tmc.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralnodor.tmc.R;
import com.ralnodor.tmc.bean.PhysicalPersonListBean;

import java.util.List;

/**
 * 体检人：姓名、手机号和证件号，删除按钮（iv_delete）作为子控件点击
 */
public class PhysicalPersonPostAdapter extends BaseQuickAdapter<PhysicalPersonListBean.DataBean, BaseViewHolder> {
    public PhysicalPersonPostAdapter(int layoutResId, List<PhysicalPersonListBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PhysicalPersonListBean.DataBean item) {
        // Only iv_delete is registered, so the page's child-click listener sees taps on that view,
        // while taps elsewhere go to any item click listener.
        helper.setText(R.id.tv_name, item.getName())
                .setText(R.id.tv_phone, item.getPhone())
                .setText(R.id.tv_card, item.getCard())
                .addOnClickListener(R.id.iv_delete);
    }
}
