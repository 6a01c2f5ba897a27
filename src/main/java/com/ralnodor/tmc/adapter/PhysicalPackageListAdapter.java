/*
 * Binds each package row with name and price and loads its picture with Glide into iv_pic.
 */
package com.ralnodor.tmc.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralnodor.tmc.R;
import com.ralnodor.tmc.bean.PhysicalPackageListBean;

import java.util.List;

/**
 * 体检套餐列表：图片、套餐名称和价格
 */
public class PhysicalPackageListAdapter extends BaseQuickAdapter<PhysicalPackageListBean.DataBean, BaseViewHolder> {
    public PhysicalPackageListAdapter(int layoutResId, List<PhysicalPackageListBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PhysicalPackageListBean.DataBean item) {
        helper.setText(R.id.tv_name, item.getPackage_name())
                .setText(R.id.tv_price, "¥" + item.getPrice());
        ImageView ivPic = helper.getView(R.id.iv_pic);
        // Loading into the same ImageView replaces any earlier Glide request on it, so a recycled
        // row does not keep another row's picture.
        Glide.with(mContext).load(item.getPic()).into(ivPic);
    }
}
