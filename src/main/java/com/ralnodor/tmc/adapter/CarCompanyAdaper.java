/*
 * Lists car service departments with name, address, phone, opening hours and a checkbox. The
 * checkbox reflects each item's isSelect flag, and its taps go to the adapter's child-click
 * listener, so the host screen owns selection changes.
 */
package com.ralnodor.tmc.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralnodor.tmc.R;
import com.ralnodor.tmc.bean.CarDepartmentBean;

import java.util.List;

public class CarCompanyAdaper extends BaseQuickAdapter<CarDepartmentBean.DataBean, BaseViewHolder> {


    public CarCompanyAdaper(int layoutResId, @Nullable List<CarDepartmentBean.DataBean> data) {
        super(layoutResId, data);
    }

    public CarCompanyAdaper(@Nullable List<CarDepartmentBean.DataBean> data) {
        super(data);
    }

    public CarCompanyAdaper(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, CarDepartmentBean.DataBean item) {

        // The hours line joins time, morning and afternoon values with two and three spaces.
        // Registering ck_select routes its clicks to the item-child-click listener rather than the
        // row click.
        helper.setText(R.id.tv_company_name,item.getDepartment_name())
              .setText(R.id.tv_company_address,item.getAddress())
              .setText(R.id.tv_phone,item.getDepartment_mobile())
              .setChecked(R.id.ck_select,item.isSelect())
              .setText(R.id.tv_time,item.getDepartment_time()+"  "+item.getDepartment_am()+"   "+item.getDepartment_pm())
              .addOnClickListener(R.id.ck_select);

    }
}
