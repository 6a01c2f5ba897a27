/*
 * Shows an approval chain of users in order. Each row has the full name, a shortened name and a
 * right arrow that is hidden on the last row; the delete icon is always hidden.
 */
package com.ralnodor.tmc.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralnodor.tmc.R;
import com.ralnodor.tmc.bean.ExpenseDetailBean;

import java.util.List;

public class ExpenseApproverAdapter extends BaseQuickAdapter<ExpenseDetailBean.DataBeanXXX.ApproveUserBean, BaseViewHolder> {

    /**
     * Set only by the two-argument constructor. convert reads its size, so this adapter must be
     * built with that constructor.
     */
    private List<ExpenseDetailBean.DataBeanXXX.ApproveUserBean> data;

    public ExpenseApproverAdapter(int layoutResId, @Nullable List<ExpenseDetailBean.DataBeanXXX.ApproveUserBean> data) {
        super(layoutResId, data);
        this.data = data;
    }

    public ExpenseApproverAdapter(@Nullable List<ExpenseDetailBean.DataBeanXXX.ApproveUserBean> data) {
        super(data);
    }

    public ExpenseApproverAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, ExpenseDetailBean.DataBeanXXX.ApproveUserBean item) {
        helper.setVisible(R.id.iv_delete, false);
        // substring(1) below drops the first character, so user names must be non-null and
        // non-empty.
        String userName = item.getUser_name();
        helper.setText(R.id.tv_name, userName)
                .setText(R.id.tv_name_simply, userName.substring(1));

        // The last row has no next approver, so it gets no arrow. With three approvers, positions
        // 0 and 1 show the arrow and position 2 hides it.
        if (helper.getPosition() == data.size() - 1) {
            helper.setVisible(R.id.iv_right, false);
        } else {
            helper.setVisible(R.id.iv_right, true);
        }
    }
}
