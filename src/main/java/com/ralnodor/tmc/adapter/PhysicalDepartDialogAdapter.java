/*
 * Adapter that fills each row with an institution's company name and address and sets up no click
 * handling of its own.
 */
package com.ralnodor.tmc.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralnodor.tmc.R;
import com.ralnodor.tmc.bean.PhysicalDepartmentBean;

import java.util.List;

/**
 * 体检机构：名称和地址
 */
public class PhysicalDepartDialogAdapter extends BaseQuickAdapter<PhysicalDepartmentBean.DataBean, BaseViewHolder> {
    /**
     * The layout passed in must contain tv_name and tv_address, which convert fills.
     */
    public PhysicalDepartDialogAdapter(int layoutResId, List<PhysicalDepartmentBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PhysicalDepartmentBean.DataBean item) {
        helper.setText(R.id.tv_name, item.getCompany_name())
                .setText(R.id.tv_address, item.getAddress());
    }
}
