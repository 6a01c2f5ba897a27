/*
 * Adds nothing to PassengerContactsListAdapter except a constructor that passes its arguments
 * straight through.
 */
package com.ralnodor.tmc.adapter;

import com.ralnodor.tmc.bean.PassengerContactHeadBean;

import java.util.List;

/**
 * 常用信息页“常用出行人”分组列表，与 PassengerContactsListAdapter 的绑定相同，只是条目布局不同
 */
public class TravelerAdapter extends PassengerContactsListAdapter {

    public TravelerAdapter(int layoutResId, int sectionHeadResId, List<PassengerContactHeadBean> data) {
        super(layoutResId, sectionHeadResId, data);
    }
}
