/*
 * Holds the homepage top section: a lazily created banner list and a notice list, reported as the
 * TOP view type.
 */
package com.ralnodor.tmc.bean.homepage;

import android.content.Context;

import java.util.ArrayList;

public class HomepageDataTop implements HomepageDataParent {
    private ArrayList<Banner> bannerList;
    private ArrayList<Notice> noticeList;


    @Override
    public ArrayList<Banner> getGridList(Context context) {
        if (bannerList == null) {
            bannerList = new ArrayList<>();
        }
        return bannerList;
    }

    public void setBannerList(ArrayList<Banner> list) {
        // Appends to the existing banner list rather than replacing it; getGridList here never
        // reads its context, so null is passed.
        getGridList(null).addAll(list);
    }

    @Override
    public ArrayList<Notice> getNoticeList() {
        return noticeList;
    }

    public void setNoticeList(ArrayList<Notice> noticeList) {
        this.noticeList = noticeList;
    }

    @Override
    public int getItemViewType() {
        return TOP;
    }
}
