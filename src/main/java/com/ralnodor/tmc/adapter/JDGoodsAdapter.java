/*
 * Binds product beans to rows with a picture loaded by Glide, the product name, monthly sales,
 * price and a booking button reported through the child-click listener.
 */
package com.ralnodor.tmc.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralnodor.tmc.R;
import com.ralnodor.tmc.bean.JDGoodsListBean;

import java.util.List;

public class JDGoodsAdapter extends BaseQuickAdapter<JDGoodsListBean.DataBean, BaseViewHolder> {
    public JDGoodsAdapter(int layoutResId, List<JDGoodsListBean.DataBean> data) {
        super(layoutResId, data);
    }

    public JDGoodsAdapter(List<JDGoodsListBean.DataBean> data) {
        super(data);
    }

    public JDGoodsAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, JDGoodsListBean.DataBean item) {
        ImageView imageView = helper.getView(R.id.iv_left);
        // The same default picture is shown while the image loads and when loading fails.
        RequestOptions options = new RequestOptions().error(R.mipmap.default_pic_big).placeholder(R.mipmap.default_pic_big);
        Glide.with(mContext).load(item.getImg_link()).apply(options).into(imageView);

        // Sales and price get the labels 月销: and 售价:¥; a tap on tv_book reaches the host's
        // child-click listener, not the row click.
        helper.setText(R.id.tv_title,item.getProduct_name())
                .setText(R.id.tv_seal,"月销:" + item.getMonthly_sales())
                .setText(R.id.tv_earn,"售价:¥" + item.getPrice())
                .addOnClickListener(R.id.tv_book);
    }
}
