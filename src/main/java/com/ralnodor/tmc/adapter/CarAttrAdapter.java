/*
 * Shows a plain list of strings, writing each one into the row's tv_company_name text view; the
 * constructors only pass the layout and list on to BaseQuickAdapter.
 */
package com.ralnodor.tmc.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralnodor.tmc.R;

import java.util.List;

public class CarAttrAdapter extends BaseQuickAdapter<String, BaseViewHolder> {


    public CarAttrAdapter(int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
    }

    public CarAttrAdapter(@Nullable List<String> data) {
        super(data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.tv_company_name, item);
    }
}
