/*
 * Wraps passenger entries for a sectioned list adapter. One constructor makes a header row with a
 * title, and the other wraps a CommonTravelBean.DataBean item.
 */
package com.ralnodor.tmc.bean;

import com.chad.library.adapter.base.entity.SectionEntity;

import java.io.Serializable;

public class PassengerContactHeadBean extends SectionEntity<CommonTravelBean.DataBean> implements Serializable {
    private String header;

    public PassengerContactHeadBean(boolean isHeader, String header) {
        super(isHeader,header);
        this.header=header;
    }

    /**
     * This item constructor leaves header null, so equals hands such rows to the parent class.
     */
    public PassengerContactHeadBean(CommonTravelBean.DataBean t) {
        super(t);
    }

    public String getHeader() {
        return header;
    }

    public void setHeader(String header) {
        this.header = header;
    }

    /**
     * Another PassengerContactHeadBean is equal when this header is non-null and matches its
     * header, so two headers "B" are equal. A null header on this side, or an object of any other
     * type, goes to super.equals.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj instanceof PassengerContactHeadBean){
            PassengerContactHeadBean bean=(PassengerContactHeadBean)obj;
            return this.header == null ? super.equals(obj) : this.header.equals(bean.header);
        }else
            return super.equals(obj);

    }
}
