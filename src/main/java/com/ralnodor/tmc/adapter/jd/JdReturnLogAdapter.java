/*
 * Shows one withdrawal record per row. convert wraps the status text in square brackets, shows the
 * grant date string as supplied, and formats the withdrawn amount through MoneyUtils.getMoney with
 * 100 as its second argument.
 */
package com.ralnodor.tmc.adapter.jd;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralnodor.tmc.R;
import com.ralnodor.tmc.bean.jd.JdReturnLogBean;
import com.ralnodor.tmc.utils.MoneyUtils;

import java.util.List;

public class JdReturnLogAdapter extends BaseQuickAdapter<JdReturnLogBean.DataBeanX.DataBean, BaseViewHolder> {

    public JdReturnLogAdapter(int layoutResId, List<JdReturnLogBean.DataBeanX.DataBean> data) {
        super(layoutResId, data);
    }

    public JdReturnLogAdapter(List<JdReturnLogBean.DataBeanX.DataBean> data) {
        super(data);
    }

    public JdReturnLogAdapter(int layoutResId) {
        super(layoutResId);
    }


    @Override
    protected void convert(BaseViewHolder helper, JdReturnLogBean.DataBeanX.DataBean item) {
        String statusText = item.getStatusText();
        String grantTimeDate = item.getGrantTimeDate();
        // The amount goes through the same MoneyUtils.getMoney call with 100 that
        // JdOrderDetailAdapter uses for its order and return amounts, so all of them are formatted
        // by one shared routine.
        String money = MoneyUtils.getMoney(item.getWithdraw_money(), 100);
        helper.setText(R.id.tv_state, "["+statusText+"]")
                .setText(R.id.tv_time, grantTimeDate)
                .setText(R.id.tv_money, money);
    }
}
