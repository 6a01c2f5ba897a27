/*
 * Shows contacts grouped under section headers, with each non-header row carrying a contact bean
 * in its t field. getPositionForSection maps a header's text to the index of its header row in the
 * same list.
 */
package com.ralnodor.tmc.adapter;

import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralnodor.tmc.R;
import com.ralnodor.tmc.bean.ContactHeadBean;
import com.ralnodor.tmc.bean.ContactsListBean;

import java.util.List;

public class NewContactsAdapter extends BaseSectionQuickAdapter<ContactHeadBean, BaseViewHolder> {

    /**
     * The same list handed to the library, kept so getPositionForSection can scan it.
     */
    private List<ContactHeadBean> data;

    public NewContactsAdapter(int layoutResId, int sectionHeadResId, List<ContactHeadBean> data) {
        super(layoutResId, sectionHeadResId, data);
        this.data = data;
    }

    @Override
    protected void convertHead(BaseViewHolder helper, ContactHeadBean contactHeadBean) {
        helper.setText(R.id.tv_header,contactHeadBean.getHeader());
    }

    @Override
    protected void convert(BaseViewHolder helper, ContactHeadBean item) {
        // Non-header rows must carry a ContactsListBean.DataBean in t, or this cast throws.
        ContactsListBean.DataBean dataBean = (ContactsListBean.DataBean) item.t;
        String name = dataBean.getContact_name();
        long phone = dataBean.getContact_mobile();

        // tv_first_name gets the name without its first character, so "ABC" gives "BC" and a
        // one-character name gives an empty string.
        helper.setText(R.id.tv_name, name)
                .setText(R.id.tv_first_name, name.substring(1))
                .setText(R.id.tv_phone, "" + phone);
        if (dataBean.getIs_self() == 1) {
            helper.setVisible(R.id.tv_is_myself, true);
        } else {
            helper.setVisible(R.id.tv_is_myself, false);
        }
    }

    /**
     * A linear scan returning the index of the first header row whose text equals header, or -1
     * when none matches.
     */
    public int getPositionForSection(String header) {
        for (int i = 0; i < data.size(); i++) {
            ContactHeadBean bean = data.get(i);
            if (bean.isHeader && bean.getHeader().equals(header)) {
                return i;
            }
        }
        return -1;
    }
}
