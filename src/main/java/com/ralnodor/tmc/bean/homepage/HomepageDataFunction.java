/*
 * Builds the homepage function grid from three parallel resource arrays and keeps it in step with
 * later updates. getGridList creates fresh items and applies the stored request flag, subsidy flag
 * and order count to fixed positions. Each setter stores its value and also patches the already
 * built items at those same positions, so values set before a build are applied on the next build.
 */
package com.ralnodor.tmc.bean.homepage;

import android.content.Context;
import android.content.res.TypedArray;

import com.ralnodor.tmc.R;

import java.util.ArrayList;

public class HomepageDataFunction implements HomepageDataParent {
    /**
     * The last built list; the setters change its items in place, and each getGridList call
     * replaces it.
     */
    private ArrayList<HomepageGridItem> itemList;
    private boolean isRequestClose;
    private int count;
    private boolean isSubsidyClose;

    @Override
    public ArrayList<HomepageGridItem> getGridList(Context context) {
        itemList = new ArrayList<>();
        String[] textArray = context.getResources().getStringArray(R.array.homepage_common_text_array);
        TypedArray iconArray = context.getResources().obtainTypedArray(R.array.homepage_common_icon_array);
        TypedArray bgArray = context.getResources().obtainTypedArray(R.array.homepage_common_bg_array);
        for (int i = 0; i < textArray.length; i++) {
            HomepageGridItem item = new HomepageGridItem();
            item.setTitle(textArray[i]);
            // The launcher icon and white color are the defaults used when entry i yields no
            // resource id.
            item.setResId(iconArray.getResourceId(i, R.mipmap.ic_launcher));
            item.setBackgroundColorResId(bgArray.getResourceId(i, R.color.white));
            // Position 0 shows the order count, 1 follows the request flag, and 2 and 3 share the
            // subsidy flag; any other position keeps its defaults.
            switch (i) {
                case 1:
                    item.setClose(isRequestClose);
                    break;
                case 0:
                    item.setText(count);
                    break;
                case 2:
                case 3:
                    item.setClose(isSubsidyClose);
                    break;
            }
            itemList.add(item);
        }
        iconArray.recycle();
        bgArray.recycle();
        return itemList;
    }


    @Override
    public int getItemViewType() {
        return FUNCTION;
    }

    public void setRequestClose(boolean close) {
        isRequestClose = close;
        // Items are patched only once a list has been built, and that list must reach the indexes
        // used here.
        if (itemList != null && !itemList.isEmpty()) {
            itemList.get(1).setClose(close);
        }
    }

    public void setSubsidyClose(boolean close) {
        isSubsidyClose = close;
        if (itemList != null && !itemList.isEmpty()) {
            itemList.get(2).setClose(close);
            itemList.get(3).setClose(close);
        }
    }

    public void setOrderCount(int count) {
        this.count = count;
        if (itemList != null && !itemList.isEmpty()) {
            itemList.get(0).setText(count);
        }
    }
}
