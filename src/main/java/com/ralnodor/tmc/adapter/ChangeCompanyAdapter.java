/*
 * Lists companies and marks the row whose name equals the logged-in user's company, using the user
 * record kept in Hawk under Constant.USER_KEY.
 */
package com.ralnodor.tmc.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralnodor.tmc.R;
import com.ralnodor.tmc.bean.CompanyListBean;
import com.ralnodor.tmc.bean.LoginBean;
import com.ralnodor.tmc.constant.Constant;
import com.orhanobut.hawk.Hawk;

import java.util.List;

public class ChangeCompanyAdapter extends BaseQuickAdapter<CompanyListBean.DataBean, BaseViewHolder> {


    public ChangeCompanyAdapter(int layoutResId, @Nullable List<CompanyListBean.DataBean> data) {
        super(layoutResId, data);
    }

    public ChangeCompanyAdapter(@Nullable List<CompanyListBean.DataBean> data) {
        super(data);
    }

    public ChangeCompanyAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, CompanyListBean.DataBean item) {
        String company_name = item.getCompany_name();
        // The stored user is read on every bind, so a change to it is shown the next time rows
        // rebind. A user record must already be stored under this key before the list is shown.
        LoginBean.DataBean.UserBean userBean = Hawk.get(Constant.USER_KEY);
        String userCompanyName = userBean.getCompany_name();
        helper.setText(R.id.tv_company_name,company_name);
        // The user's company name must be non-null. Visibility is set in both branches, so a
        // recycled row never keeps a stale tick.
        if (userCompanyName.equals(company_name)) {
            helper.setVisible(R.id.iv_select,true);
        } else {
            helper.setVisible(R.id.iv_select,false);
        }
    }
}
