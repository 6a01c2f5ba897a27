/*
 * Renders one row per active-user record: department, user name, a comma-joined list of travel
 * destinations and a trip count. The destinations view is registered as a child click target, so
 * the hosting screen can react to taps on it through the adapter's child-click listener.
 */
package com.ralnodor.tmc.adapter.report;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralnodor.tmc.R;
import com.ralnodor.tmc.bean.report.ActiveUserInfoBean;

import java.util.List;

public class ActiveUserAdapter extends BaseQuickAdapter<ActiveUserInfoBean.DataBean, BaseViewHolder> {

    public ActiveUserAdapter(int layoutResId, List<ActiveUserInfoBean.DataBean> data) {
        super(layoutResId, data);
    }

    public ActiveUserAdapter(List<ActiveUserInfoBean.DataBean> data) {
        super(data);
    }

    public ActiveUserAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, ActiveUserInfoBean.DataBean item) {

        String department_name = item.getDepartment_name();
        int number = item.getNumber();
        String user_name = item.getUser_name();

        List<String> travelTos = item.getTravel_to();
        // Appends a comma after every destination and then drops the last one; e.g. [A, B] builds
        // "A,B," and becomes "A,B", while an empty list stays "".
        StringBuilder sb = new StringBuilder();
        for (String travel : travelTos) {
            sb.append(travel);
            sb.append(",");
        }
        String s = sb.toString();
        if (s.endsWith(",")) {
            s = s.substring(0, s.length() - 1);
        }

        // number+"" turns the count into text, because setText with an int argument is taken as a
        // string resource id.
        helper.setText(R.id.tv_depart, department_name).
                setText(R.id.tv_username,user_name).
                setText(R.id.tv_places,s).
                setText(R.id.tv_travel_times,number+"")
                .addOnClickListener(R.id.tv_places)
        ;


    }


}
