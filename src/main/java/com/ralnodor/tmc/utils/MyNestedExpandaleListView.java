/*
 * An ExpandableListView that measures itself at the full height of every row, so an enclosing
 * scroll container does the scrolling.
 */
package com.ralnodor.tmc.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ExpandableListView;

/**
 * 嵌套在 ScrollView 中的 ExpandableListView：按全部条目的高度测量，不再自己滚动
 */
public class MyNestedExpandaleListView extends ExpandableListView {

    public MyNestedExpandaleListView(Context context) {
        super(context);
    }

    public MyNestedExpandaleListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyNestedExpandaleListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * The size is shifted right by 2 because MeasureSpec keeps the mode in the top two bits, so
     * the largest legal size fits in the remaining 30.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // 高度给到最大，列表即测量出所有行的总高度
        int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, expandSpec);
    }
}
