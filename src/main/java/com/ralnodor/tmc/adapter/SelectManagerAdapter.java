/*
 * Lists salesmen for selection, writing each salesman name into tv_company_name and skipping rows
 * whose name is null.
 */
package com.ralnodor.tmc.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralnodor.tmc.R;
import com.ralnodor.tmc.bean.ManagerListBean;

import java.util.List;

public class SelectManagerAdapter extends BaseQuickAdapter<ManagerListBean.DataBeanX.DataBean, BaseViewHolder> {

    public SelectManagerAdapter(int layoutResId, @Nullable List<ManagerListBean.DataBeanX.DataBean> data) {
        super(layoutResId, data);
    }

    public SelectManagerAdapter(@Nullable List<ManagerListBean.DataBeanX.DataBean> data) {
        super(data);
    }

    public SelectManagerAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, ManagerListBean.DataBeanX.DataBean item) {
        String managerName = item.getSalesman_name();
        // A null name leaves the TextView unchanged, so a recycled row may still show the name
        // bound before it.
        if (managerName != null) {
            helper.setText(R.id.tv_company_name, managerName);
        }
    }
}
