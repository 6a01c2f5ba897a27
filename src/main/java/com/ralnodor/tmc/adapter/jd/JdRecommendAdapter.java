/*
 * Renders a recommended product row. convert loads the product image with Glide into the left
 * ImageView, shows the product name and price, and registers tv_book so that taps reach the
 * adapter's item-child click listener.
 */
package com.ralnodor.tmc.adapter.jd;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralnodor.tmc.R;
import com.ralnodor.tmc.bean.JdRecommendBean;

import java.util.List;

public class JdRecommendAdapter extends BaseQuickAdapter<JdRecommendBean.DataBean, BaseViewHolder> {

    public JdRecommendAdapter(int layoutResId, List<JdRecommendBean.DataBean> data) {
        super(layoutResId, data);
    }

    public JdRecommendAdapter(List<JdRecommendBean.DataBean> data) {
        super(data);
    }

    public JdRecommendAdapter(int layoutResId) {
        super(layoutResId);
    }


    @Override
    protected void convert(BaseViewHolder helper, JdRecommendBean.DataBean item) {
        ImageView imageView = helper.getView(R.id.iv_left);
        // The same default picture serves as the placeholder while loading and as the fallback
        // when loading fails. Glide's into() also replaces any earlier request on this view, so a
        // recycled row does not end up showing the previous item's image.
        RequestOptions options = new RequestOptions().error(R.mipmap.default_pic_big)
                .placeholder(R.mipmap.default_pic_big);
        Glide.with(mContext)
                .load(item.getImg_link()).apply(options).into(imageView);

        // The price is concatenated after a fixed prefix exactly as getPrice returns it.
        helper.setText(R.id.tv_title, item.getProduct_name())
                .setText(R.id.tv_order_money, "售价:¥" + item.getPrice())
                .addOnClickListener(R.id.tv_book);
    }
}
