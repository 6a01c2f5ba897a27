package com.library.base;

import android.view.View;
import android.view.ViewGroup;

/**
 * 列表条目点击回调
 *
 * @param <T> 条目数据类型
 */
public interface OnRecyclerViewItemClickListener<T> {

    /**
     * @param parent   条目所在的父布局，可为null
     * @param view     被点击的View
     * @param position 条目位置
     * @param data     条目数据，可为空
     */
    @SuppressWarnings("unchecked")
    void onItemClick(ViewGroup parent, View view, int position, T... data);
}
