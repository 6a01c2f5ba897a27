/*
 * Binds one tourism entry to a title and a picture that Glide loads.
 */
package com.ralnodor.tmc.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralnodor.tmc.R;
import com.ralnodor.tmc.bean.TourismFunctionBean;

import java.util.List;

/**
 * 旅游列表：图片和标题
 */
public class TravelFunctionAdapter extends BaseQuickAdapter<TourismFunctionBean.DataBean, BaseViewHolder> {
    public TravelFunctionAdapter(int layoutResId, List<TourismFunctionBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TourismFunctionBean.DataBean item) {
        helper.setText(R.id.tv_title, item.getTitle());
        ImageView ivPic = helper.getView(R.id.iv_pic);
        // Glide loads the image asynchronously and replaces any earlier request on the same
        // ImageView, so an old picture does not land on a recycled row.
        Glide.with(mContext).load(item.getImage()).into(ivPic);
    }
}
