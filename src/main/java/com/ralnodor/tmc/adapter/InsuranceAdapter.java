/*
 * Binds insurance product beans to rows showing a title, coverage detail, per-person price and a
 * selection checkbox.
 */
package com.ralnodor.tmc.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralnodor.tmc.R;
import com.ralnodor.tmc.bean.InSuranceInfoBean;

import java.util.List;

public class InsuranceAdapter extends BaseQuickAdapter<InSuranceInfoBean.DataBean, BaseViewHolder> {
    public InsuranceAdapter(int layoutResId, List<InSuranceInfoBean.DataBean> data) {
        super(layoutResId, data);
    }

    public InsuranceAdapter(List<InSuranceInfoBean.DataBean> data) {
        super(data);
    }

    public InsuranceAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, InSuranceInfoBean.DataBean item) {
        String title = item.getIns_name();
        String sale_price = item.getSale_price();
        String description_simple = item.getDescription_simple();
        String amount = item.getAmount();
        int id = item.getId();
        // A bean with id 0 shows only its title and checkbox; the detail and price lines become
        // invisible but keep their space.
        helper.setVisible(R.id.tv_ins_detail,id != 0 ? true : false);
        helper.setVisible(R.id.tv_ins_price,id != 0 ? true : false);
        helper.setChecked(R.id.ck_select,item.isSelect());
        // The detail is the short description, a semicolon and then the amount in 万元, so amount
        // "50" gives "…;保额50万元"; the price becomes "¥" + price + "/人".
        helper.setText(R.id.tv_ins_title, title)
                .setText(R.id.tv_ins_detail, description_simple + ";" + "保额" + amount + "万元")
                .setText(R.id.tv_ins_price, "¥" + sale_price + "/人");
        // Checkbox taps go to the adapter's child-click listener; the box only mirrors
        // item.isSelect(), so the host must flip that flag and refresh the row.
        helper.addOnClickListener(R.id.ck_select);
    }
}
