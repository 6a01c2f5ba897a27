/*
 * Adapter for a package's check items that binds name and detail in each row. Its constructor
 * installs a row click handler that opens a PhysicalDetailDialog with that item's name and detail
 * through the given FragmentManager.
 */
package com.ralnodor.tmc.adapter;

import android.support.v4.app.FragmentManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralnodor.tmc.R;
import com.ralnodor.tmc.bean.PhysicalPackageListDetailBean;
import com.ralnodor.tmc.widget.PhysicalDetailDialog;

import java.util.List;

/**
 * 体检套餐包含的检查项目，点击项目弹出项目说明
 */
public class PhysicalPackageListDetailAdapter extends BaseQuickAdapter<PhysicalPackageListDetailBean.DataBean, BaseViewHolder> {
    public PhysicalPackageListDetailAdapter(int layoutResId, List<PhysicalPackageListDetailBean.DataBean> data, FragmentManager manager) {
        super(layoutResId, data);
        setOnItemClickListener((adapter, view, position) -> {
            // The item is read from getData at click time, so the position must still match the
            // current list.
            PhysicalPackageListDetailBean.DataBean bean = getData().get(position);
            PhysicalDetailDialog.getInstance(bean.getName(), bean.getDetail()).show(manager);
        });
    }

    @Override
    protected void convert(BaseViewHolder helper, PhysicalPackageListDetailBean.DataBean item) {
        helper.setText(R.id.tv_name, item.getName())
                .setText(R.id.tv_detail, item.getDetail());
    }
}
