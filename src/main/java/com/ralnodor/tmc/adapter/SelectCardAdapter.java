/*
 * Shows card choices one row per SelectCardBean.DataBean, with the card name in tv_card. The three
 * constructors only pass the layout and data on to BaseQuickAdapter.
 */
package com.ralnodor.tmc.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralnodor.tmc.R;
import com.ralnodor.tmc.bean.SelectCardBean;

import java.util.List;

public class SelectCardAdapter extends BaseQuickAdapter<SelectCardBean.DataBean, BaseViewHolder> {

    public SelectCardAdapter(int layoutResId, @Nullable List<SelectCardBean.DataBean> data) {
        super(layoutResId, data);
    }

    public SelectCardAdapter(@Nullable List<SelectCardBean.DataBean> data) {
        super(data);
    }

    public SelectCardAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, SelectCardBean.DataBean item) {

        // The row shows only the card name; no other field of the bean is displayed.
        helper.setText(R.id.tv_card, item.getCardName());
    }
}
