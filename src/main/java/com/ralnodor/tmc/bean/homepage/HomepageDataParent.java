/*
 * Contract for homepage sections: grid items, an optional notice list that defaults to null, and a
 * view type constant.
 */
package com.ralnodor.tmc.bean.homepage;

import android.content.Context;

import java.util.ArrayList;

public interface HomepageDataParent {
    int TOP = 1;
    int FUNCTION = 2;
    int SERVICE = 3;

    ArrayList<? extends HomepageItemDataParent> getGridList(Context context);

    default ArrayList<Notice> getNoticeList() {
        return null;
    }

    int getItemViewType();
}
