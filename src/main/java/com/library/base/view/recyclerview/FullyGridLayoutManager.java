/*
 * Grid layout manager that turns on auto-measure and refuses vertical scrolling.
 */
package com.library.base.view.recyclerview;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;

/**
 * 可嵌套在滚动布局/对话框中的网格布局：不自行滚动，高度随内容撑开
 */
public class FullyGridLayoutManager extends GridLayoutManager {

    public FullyGridLayoutManager(Context context, int spanCount) {
        super(context, spanCount);
        setAutoMeasureEnabled(true);
    }

    @Override
    public boolean canScrollVertically() {
        // Returning false stops the RecyclerView from scrolling vertically, so vertical drags are
        // left to an enclosing scrolling parent.
        return false;
    }
}
