/*
 * Binds a list of strings, one per row, into the row's tv_company_name text view through
 * BaseQuickAdapter, so any layout passed to the constructor must contain that view.
 */
package com.ralnodor.tmc.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralnodor.tmc.R;

import java.util.List;

public class CompanyTripReasonAdapter extends BaseQuickAdapter<String, BaseViewHolder> {


    public CompanyTripReasonAdapter(int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
    }

    public CompanyTripReasonAdapter(@Nullable List<String> data) {
        super(data);
    }

    public CompanyTripReasonAdapter(int layoutResId) {
        super(layoutResId);
    }

    /**
     * The whole string is shown unchanged.
     */
    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.tv_company_name, item);

    }
}
