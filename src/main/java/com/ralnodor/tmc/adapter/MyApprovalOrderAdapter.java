/*
 * Binds the same travel-application bean as MyApplyOrderAdapter for the approver's view, showing
 * cause, approver names, time, status and applicant. The withdraw button is registered for clicks
 * and hidden on every row.
 */
package com.ralnodor.tmc.adapter;

import com.blankj.utilcode.util.ColorUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralnodor.tmc.R;
import com.ralnodor.tmc.bean.MyApplyOrderBean;

import java.util.List;

public class MyApprovalOrderAdapter extends BaseQuickAdapter<MyApplyOrderBean.DataBeanX.DataBean, BaseViewHolder> {
    public MyApprovalOrderAdapter(int layoutResId, List<MyApplyOrderBean.DataBeanX.DataBean> data) {
        super(layoutResId, data);
    }

    public MyApprovalOrderAdapter(List<MyApplyOrderBean.DataBeanX.DataBean> data) {
        super(data);
    }

    public MyApprovalOrderAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyApplyOrderBean.DataBeanX.DataBean item) {
        String name = item.getBook_user_name();
        String time = item.getTravel_time();
        String detail = item.getTravel_cause();
        String state = item.getStatus();

        List<MyApplyOrderBean.DataBeanX.DataBean.TravelApproverBean> userBeanList = item.getTravel_approver();
        StringBuilder users = new StringBuilder();
        // Builds a comma list of approver names: approvers A and B give "A,B," before the last
        // comma is cut, and an empty list gives "". getTravel_approver() must return a non-null
        // list.
        for (MyApplyOrderBean.DataBeanX.DataBean.TravelApproverBean travelApproverBean : userBeanList) {
            users.append(travelApproverBean.getUser_name());
            users.append(",");
        }
        // drop the trailing comma
        String user_approve = users.length() > 0 ? users.substring(0,users.length() - 1) : "";

        // The view ids do not match their contents here: tv_order_name holds the cause, tv_where
        // the approvers, tv_order_detail the time and tv_time the applicant.
        helper.setText(R.id.tv_order_name, detail)
                .setText(R.id.tv_where, String.format("审批人：%s",user_approve))
                .setText(R.id.tv_order_detail, String.format("时间：%s",time))
                .setText(R.id.tv_state, state)
                .setText(R.id.tv_time,  String.format("申请人：%s",name))
                .addOnClickListener(R.id.tv_withdraw);
        // The code drives only the status color, with the same mapping as MyApplyOrderAdapter: 0
        // and 3 orange, 1 green, 2 red, 4 and 5 gray, any other code unchanged.
        int status = item.getStatusCode();
        /*0：审批中 1：审批通过 2：审批拒绝 3：草稿 4：发起人撤销 5：管理员撤销*/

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
        // Set after the switch, so withdraw stays invisible whatever the status.
        helper.setVisible(R.id.tv_withdraw, false);

    }
}
