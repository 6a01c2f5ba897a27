/*
 * Shows a list of images. Each string item is the source Glide loads into the row's iv_img view.
 */
package com.ralnodor.tmc.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralnodor.tmc.R;

import java.util.List;

public class ImageListAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public ImageListAdapter(int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
    }

    public ImageListAdapter(@Nullable List<String> data) {
        super(data);
    }

    public ImageListAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        ImageView imageView = (ImageView) helper.getView(R.id.iv_img);
        // Loading is asynchronous. A new load on a recycled view replaces its earlier request, so
        // rows do not keep stale images.
        Glide.with(mContext).load(item).into(imageView);
    }
}
