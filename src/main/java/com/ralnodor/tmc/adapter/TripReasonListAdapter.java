/*
 * Binds each plain trip-reason string to one text row.
 */
package com.ralnodor.tmc.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralnodor.tmc.R;

import java.util.List;

/**
 * 出行事由列表：每行一个事由
 */
public class TripReasonListAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public TripReasonListAdapter(int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        // The item itself is the reason text, so no bean is unpacked.
        helper.setText(R.id.tv_reason, item);
    }
}
