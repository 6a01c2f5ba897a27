/*
 * Lists companies for selection, writing each company name into tv_company_name and leaving the
 * row unchanged when the name is null.
 */
package com.ralnodor.tmc.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralnodor.tmc.R;
import com.ralnodor.tmc.bean.CompanyListBean;

import java.util.List;

public class SelectCompanyAdapter extends BaseQuickAdapter<CompanyListBean.DataBean, BaseViewHolder> {

    public SelectCompanyAdapter(int layoutResId, @Nullable List<CompanyListBean.DataBean> data) {
        super(layoutResId, data);
    }

    public SelectCompanyAdapter(@Nullable List<CompanyListBean.DataBean> data) {
        super(data);
    }

    public SelectCompanyAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, CompanyListBean.DataBean item) {
        String companyName = item.getCompany_name();
        // A null name skips setText, so a recycled row can still show the previous company's name;
        // an empty string is still written.
        if (companyName != null) {
            helper.setText(R.id.tv_company_name, companyName);
        }
    }
}
