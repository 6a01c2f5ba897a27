/*
 * Abstract adapter holding the list behind a TagFlowLayout, which reads the count and items and
 * asks getView for each tag. setData only swaps the list; notifyDataChanged tells the one
 * registered listener to rebuild.
 */
package com.ralnodor.tmc.FlowView;

import android.view.View;

import java.util.List;

/**
 * TagFlowLayout 的数据适配器：每条数据由 getView 生成一个标签
 */
public abstract class TagAdapter<T> {

    private List<T> data;
    private OnDataChangedListener onDataChangedListener;

    public TagAdapter(List<T> data) {
        this.data = data;
    }

    public void setData(List<T> data) {
        this.data = data;
    }

    int getCount() {
        // A null list gives a count of 0, so the layout builds no tags.
        return data == null ? 0 : data.size();
    }

    T getItem(int position) {
        return data.get(position);
    }

    /** 数据变化后调用，标签布局重新生成全部标签 */
    public void notifyDataChanged() {
        if (onDataChangedListener != null) {
            onDataChangedListener.onChanged();
        }
    }

    void setOnDataChangedListener(OnDataChangedListener listener) {
        this.onDataChangedListener = listener;
    }

    public abstract View getView(FlowLayout parent, int position, T t);

    interface OnDataChangedListener {
        void onChanged();
    }
}
