/*
 * Shows contacts grouped under section headers with BaseSectionQuickAdapter, which calls
 * convertHead for header entries and convert for contact entries. The same list is also kept in
 * data, so getPositionForSection can find a header's index by its text.
 */
package com.ralnodor.tmc.adapter;

import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralnodor.tmc.R;
import com.ralnodor.tmc.bean.ContactHeadBean;
import com.ralnodor.tmc.bean.ContactsListBean;

import java.util.List;

public class ContactsListAdapter extends BaseSectionQuickAdapter<ContactHeadBean, BaseViewHolder> {

    private List<ContactHeadBean> data;

    public ContactsListAdapter(int layoutResId, int sectionHeadResId, List<ContactHeadBean> data) {
        super(layoutResId, sectionHeadResId, data);
        this.data = data;
    }

    @Override
    protected void convertHead(BaseViewHolder helper, final ContactHeadBean item) {
        helper.setText(R.id.tv_header, item.getHeader());
    }

    @Override
    protected void convert(BaseViewHolder helper, ContactHeadBean item) {
        // The contact itself sits in the section wrapper's t field.
        ContactsListBean.DataBean contactsBean = item.t;
        String contact_name = contactsBean.getContact_name();
        long contact_mobile = contactsBean.getContact_mobile();
        // substring(1) drops the first character, so "ABC" shows "BC" in tv_first_name. A null or
        // empty name throws, so names must have at least one character.
        helper.setText(R.id.tv_name, contact_name)
                .setText(R.id.tv_first_name, contact_name.substring(1))
                .setText(R.id.tv_phone, "" + contact_mobile);
    }

    /**
     * Returns the index of the first header whose text equals section, or -1 if none does.
     */
    public int getPositionForSection(String section) {
        for (int i = 0; i < data.size(); i++) {
            ContactHeadBean contactsBean = data.get(i);
            if (contactsBean.isHeader && contactsBean.getHeader().equals(section)) {
                return i;
            }
        }
        return -1;
    }
}
