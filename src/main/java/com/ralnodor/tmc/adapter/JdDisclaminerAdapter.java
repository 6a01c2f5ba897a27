/*
 * Shows a list of plain strings, one per row, each written into tv_content of the row layout.
 */
package com.ralnodor.tmc.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralnodor.tmc.R;

import java.util.List;

public class JdDisclaminerAdapter extends BaseQuickAdapter<String,BaseViewHolder> {
    public JdDisclaminerAdapter(int layoutResId, List<String> data) {
        super(layoutResId, data);
    }

    public JdDisclaminerAdapter(List<String> data) {
        super(data);
    }

    public JdDisclaminerAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        // Each string is set as it is; a null item shows an empty line.
        helper.setText(R.id.tv_content,item);
    }
}
