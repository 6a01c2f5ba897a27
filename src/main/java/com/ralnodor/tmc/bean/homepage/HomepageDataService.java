/*
 * Builds the homepage service grid with one item per entry in the service text array, pairing each
 * title with the icon at the same index, and reports the SERVICE view type.
 */
package com.ralnodor.tmc.bean.homepage;

import android.content.Context;
import android.content.res.TypedArray;

import com.ralnodor.tmc.R;

import java.util.ArrayList;

public class HomepageDataService implements HomepageDataParent {


    @Override
    public ArrayList<HomepageGridItem> getGridList(Context context) {
        ArrayList<HomepageGridItem> gridList = new ArrayList<>();
        String[] textArray = context.getResources().getStringArray(R.array.homepage_service_text_array);
        TypedArray iconArray = context.getResources().obtainTypedArray(R.array.homepage_service_icon_array);
        // Each call creates a new list with nothing cached, and the icon array is recycled after
        // the loop.
        for (int i = 0; i < textArray.length; i++) {
            HomepageGridItem item = new HomepageGridItem();
            item.setTitle(textArray[i]);
            item.setResId(iconArray.getResourceId(i, R.mipmap.ic_launcher));
            gridList.add(item);
        }
        iconArray.recycle();
        return gridList;
    }

    @Override
    public int getItemViewType() {
        return SERVICE;
    }
}
