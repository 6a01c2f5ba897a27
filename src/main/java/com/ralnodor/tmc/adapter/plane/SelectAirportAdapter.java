/*
 * Binds each airport entry to a list row and shows only its airport name in tv_company_name;
 * BaseQuickAdapter calls convert for each row it binds.
 */
package com.ralnodor.tmc.adapter.plane;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralnodor.tmc.R;
import com.ralnodor.tmc.bean.plane.AirportBean;

import java.util.List;

public class SelectAirportAdapter extends BaseQuickAdapter<AirportBean.DataBean, BaseViewHolder> {


    public SelectAirportAdapter(int layoutResId, List<AirportBean.DataBean> data) {
        super(layoutResId, data);
    }

    public SelectAirportAdapter(List<AirportBean.DataBean> data) {
        super(data);
    }

    public SelectAirportAdapter(int layoutResId) {
        super(layoutResId);
    }


    @Override
    protected void convert(BaseViewHolder helper, AirportBean.DataBean item) {

        String airPort = item.getAirPort();
        // When the name is null, setText is skipped and the view keeps whatever text it already
        // had.
        if(airPort != null){
            helper.setText(R.id.tv_company_name, airPort);
        }


    }


}
