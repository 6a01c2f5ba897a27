/*
 * Lists welfare posts as rows with a title, a publish time and a picture that Glide loads into
 * iv_left, using the mContext field BaseQuickAdapter provides.
 */
package com.ralnodor.tmc.adapter.welfare;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralnodor.tmc.R;
import com.ralnodor.tmc.bean.welfare.WelfareListBean;

import java.util.List;

public class WelfareAdapter extends BaseQuickAdapter<WelfareListBean.DataBean,  BaseViewHolder> {
    public WelfareAdapter(int layoutResId, List<WelfareListBean.DataBean> data) {
        super(layoutResId, data);
    }

    public WelfareAdapter(List<WelfareListBean.DataBean> data) {
        super(data);
    }

    public WelfareAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, WelfareListBean.DataBean item) {
        helper.setText(R.id.tv_title, item.getTitle())
                .setText(R.id.tv_time, item.getPub_time());
        ImageView iv_left = (ImageView) helper.getView(R.id.iv_left);

        String avatar = item.getPic();

        // Glide cancels any earlier load bound to the same ImageView, so a recycled row does not
        // end up showing the previous item's picture.
        Glide.with(mContext).load(avatar).into(iv_left);

    }
}
