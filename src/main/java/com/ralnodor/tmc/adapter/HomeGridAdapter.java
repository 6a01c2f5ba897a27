/*
 * Shows a grid of home entries through BaseQuickAdapter. Each cell has a text label and an icon
 * image that Glide loads from the item's icon value.
 */
package com.ralnodor.tmc.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralnodor.tmc.R;
import com.ralnodor.tmc.bean.HomeGridBean;

import java.util.List;

public class HomeGridAdapter extends BaseQuickAdapter<HomeGridBean.DataBean, BaseViewHolder> {

    public HomeGridAdapter(int layoutResId, @Nullable List<HomeGridBean.DataBean> data) {
        super(layoutResId, data);
    }

    public HomeGridAdapter(@Nullable List<HomeGridBean.DataBean> data) {
        super(data);
    }

    public HomeGridAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeGridBean.DataBean item) {
        String icon = item.getIcon();
        helper.setText(R.id.tv_bottom, item.getText());
        ImageView imageView = helper.getView(R.id.iv_top);
        // Glide loads asynchronously using mContext, the adapter's context from BaseQuickAdapter.
        // Loading into a recycled ImageView replaces the earlier request on that view, so a cell
        // does not end up with a previous item's icon.
        Glide.with(mContext).load(icon).into(imageView);
    }
}
