/*
 * Lists order types for selection, one row per OrderTypeBean, with the type text in tv_type. The
 * constructors only pass the layout and data on to BaseQuickAdapter.
 */
package com.ralnodor.tmc.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralnodor.tmc.R;
import com.ralnodor.tmc.bean.OrderTypeBean;

import java.util.List;

public class SelectOrderTypeAdatper extends BaseQuickAdapter<OrderTypeBean, BaseViewHolder> {

    public SelectOrderTypeAdatper(int layoutResId, @Nullable List<OrderTypeBean> data) {
        super(layoutResId, data);
    }

    public SelectOrderTypeAdatper(@Nullable List<OrderTypeBean> data) {
        super(data);
    }

    public SelectOrderTypeAdatper(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderTypeBean item) {
        // Only the order type string is shown; nothing else in the row is bound here.
        helper.setText(R.id.tv_type, item.getOrderType());
    }
}
