/*
 * Wraps contact-list entries for a sectioned list adapter from the BaseRecyclerViewAdapterHelper
 * library. One constructor makes a header row with a title, and the other wraps a
 * ContactsListBean.DataBean item.
 */
package com.ralnodor.tmc.bean;

import com.chad.library.adapter.base.entity.SectionEntity;

import java.io.Serializable;

public class ContactHeadBean extends SectionEntity<ContactsListBean.DataBean> implements Serializable {
    private String header;

    /**
     * Keeps its own copy of the header text so that equals can compare it.
     */
    public ContactHeadBean(boolean isHeader, String header) {
        super(isHeader,header);
        this.header=header;
    }

    public ContactHeadBean(ContactsListBean.DataBean t) {
        super(t);
    }


    public String getHeader() {
        return header;
    }

    public void setHeader(String header) {
        this.header = header;
    }


    /**
     * Two header beans with the same non-null header, such as "A", are equal. When this header is
     * null, as for item rows, the parent equals decides.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj instanceof ContactHeadBean && this.header != null){
            ContactHeadBean bean=(ContactHeadBean)obj;
           return this.header.equals(bean.header);
        }else
        return super.equals(obj);

    }
}
