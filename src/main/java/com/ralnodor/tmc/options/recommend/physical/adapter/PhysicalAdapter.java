/*
 * Adapts a list of drawable resource ids to rows, setting each id as the image of the row's iv_img
 * view through BaseQuickAdapter's holder; any layout passed in must contain that view.
 */
package com.ralnodor.tmc.options.recommend.physical.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralnodor.tmc.R;

import java.util.List;

public class PhysicalAdapter extends BaseQuickAdapter<Integer, BaseViewHolder> {

    public PhysicalAdapter(int layoutResId, List<Integer> data) {
        super(layoutResId, data);
    }
    public PhysicalAdapter(List<Integer> data) {
        super(data);
    }
    public PhysicalAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, Integer item) {
        helper.setImageResource(R.id.iv_img, item);
    }
}
