/*
 * Binds expense-report beans for the approver's list: report code, applicant, approver, creation
 * time and a status colored by its numeric code. The withdraw button is registered for clicks but
 * kept invisible on every row.
 */
package com.ralnodor.tmc.adapter;

import com.blankj.utilcode.util.ColorUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralnodor.tmc.R;
import com.ralnodor.tmc.bean.ExpsenListBean;

import java.util.List;

public class MyApproveExpenseAdapter extends BaseQuickAdapter<ExpsenListBean.DataBeanX.DataBean, BaseViewHolder> {
    public MyApproveExpenseAdapter(int layoutResId, List<ExpsenListBean.DataBeanX.DataBean> data) {
        super(layoutResId, data);
    }

    public MyApproveExpenseAdapter(List<ExpsenListBean.DataBeanX.DataBean> data) {
        super(data);
    }

    public MyApproveExpenseAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, ExpsenListBean.DataBeanX.DataBean item) {
        String expense_code = item.getExpense_code();

        // A missing report code shows as empty text.
        helper.setText(R.id.tv_order_name, expense_code == null ? "":expense_code);
        // getBook_user() must be non-null, since its user name is read directly.
        helper.setText(R.id.tv_time, String.format("申请人：%s", item.getBook_user().getUser_name()));
        helper.setText(R.id.tv_where, String.format("审批人：%s", item.getApprover_name()));
        helper.setText(R.id.tv_order_detail, String.format("时间：%s", item.getCreate_time()));
        helper.setText(R.id.tv_state, item.getStatus());
        helper.addOnClickListener(R.id.tv_withdraw);
        // Hidden whatever the status; unlike MyExpenseOrderAdapter, this list never offers
        // withdraw.
        helper.setVisible(R.id.tv_withdraw, false);
        // This code scale differs from the travel adapters: 3 is green and 1 shares orange with 0,
        // 2 is red, 4 and 5 gray, and 6 or any other code leaves the color unchanged.
        int status = item.getStatusCode();
        /* (String) expense_status：审批状态 0 审批中 1 离职状态 2 被驳回 3 已通过 4 人员变动 5 已删除 6 已完结 */
        switch (status) {
            case 0:
            case 1:
                helper.setTextColor(R.id.tv_state, ColorUtils.getColor(R.color.text_orange));

                break;
            case 2:
                helper.setTextColor(R.id.tv_state, ColorUtils.getColor(R.color.red));
                break;
            case 3:
                helper.setTextColor(R.id.tv_state, ColorUtils.getColor(R.color.green));
                break;
            case 4:
            case 5:
                helper.setTextColor(R.id.tv_state, ColorUtils.getColor(R.color.text_gray));
                break;
        }
    }
}
