/*
 * Binds travel-application beans to rows showing number, route, cause, status and date range, with
 * withdraw and reminder buttons whose clicks go to the host's child-click listener. Button
 * visibility and status color are decided per row from the numeric status code and the status
 * text.
 */
package com.ralnodor.tmc.adapter;

import com.blankj.utilcode.util.ColorUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralnodor.tmc.R;
import com.ralnodor.tmc.bean.MyApplyOrderBean;

import java.util.List;

public class MyApplyOrderAdapter extends BaseQuickAdapter<MyApplyOrderBean.DataBeanX.DataBean, BaseViewHolder> {
    public MyApplyOrderAdapter(int layoutResId, List<MyApplyOrderBean.DataBeanX.DataBean> data) {
        super(layoutResId, data);
    }

    public MyApplyOrderAdapter(List<MyApplyOrderBean.DataBeanX.DataBean> data) {
        super(data);
    }

    public MyApplyOrderAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyApplyOrderBean.DataBeanX.DataBean item) {
        String applicationNumber = item.getTravel_application_number();
        String from = item.getTravel_site();
        String to = item.getTravel_destination();
        String time = item.getTravel_time();
        String end_time = item.getTravel_end_time();
        String detail = item.getTravel_cause();
        String state = item.getStatus();

        // Route and dates are joined with hyphens, so site A and destination B give "A-B"; a null
        // part prints as "null".
        helper.setText(R.id.tv_order_name, applicationNumber)
                .setText(R.id.tv_where, from + "-" + to)
                .setText(R.id.tv_order_detail, detail)
                .setText(R.id.tv_state, state)
                .setText(R.id.tv_time,  time + "-" + end_time)
                .addOnClickListener(R.id.tv_withdraw)
                .addOnClickListener(R.id.tv_reminder_approval);
        int status = item.getStatusCode();
        /*0：审批中 1：审批通过 2：审批拒绝 3：草稿 4：发起人撤销 5：管理员撤销*/
        if (status == 0 || status == 1) {
            helper.setVisible(R.id.tv_withdraw, true);
        } else {
            helper.setVisible(R.id.tv_withdraw, false);
        }
        // Decided by the display text, not the code: only rows whose status reads 未审批 show the
        // reminder, and setGone removes it from the layout otherwise.
        if (state.equals("未审批")) {
            helper.setGone(R.id.tv_reminder_approval, true);
        } else {
            helper.setGone(R.id.tv_reminder_approval, false);
        }

        // Codes 0 and 3 are orange, 1 green, 2 red, 4 and 5 gray; any other code keeps the color
        // the recycled view already had.
        switch (status) {
            case 0:
            case 3:
                helper.setTextColor(R.id.tv_state, ColorUtils.getColor(R.color.text_orange));
                break;
            case 1:
                helper.setTextColor(R.id.tv_state, ColorUtils.getColor(R.color.green));
                break;
            case 2:
                helper.setTextColor(R.id.tv_state, ColorUtils.getColor(R.color.red));
                break;
            case 4:
            case 5:
                helper.setTextColor(R.id.tv_state, ColorUtils.getColor(R.color.text_gray));
                break;
        }
    }
}
