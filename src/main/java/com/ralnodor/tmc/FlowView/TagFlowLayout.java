/*
 * Flow layout that fills itself from a TagAdapter and reports taps and long presses with the tag's
 * position. Setting an adapter registers this layout as its change listener and rebuilds at once.
 * Every later notifyDataChanged removes all tags and recreates them through getView.
 */
package com.ralnodor.tmc.FlowView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * 标签流式布局：由 TagAdapter 生成标签，点击/长按回调标签位置；
 * 默认限制显示行数(setLimit(false) 显示全部)
 */
public class TagFlowLayout extends FlowLayout implements TagAdapter.OnDataChangedListener {

    private static final int LIMIT_LINES = 3;

    private TagAdapter tagAdapter;
    private boolean limit;
    private OnTagClickListener onTagClickListener;
    private OnLongClickListener onLongClickListener;

    public TagFlowLayout(Context context) {
        this(context, null);
    }

    public TagFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // A new layout starts limited, showing at most LIMIT_LINES rows.
        setLimit(true);
    }

    public void setAdapter(TagAdapter adapter) {
        tagAdapter = adapter;
        if (adapter != null) {
            adapter.setOnDataChangedListener(this);
        }
        onChanged();
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onChanged() {
        // Tags are not reused: each change rebuilds the whole set, and a null adapter leaves the
        // layout empty.
        removeAllViews();
        if (tagAdapter == null) {
            return;
        }
        for (int i = 0; i < tagAdapter.getCount(); i++) {
            // The index is captured per tag, so it stays the position at creation time until the
            // next rebuild.
            final int position = i;
            View tag = tagAdapter.getView(this, i, tagAdapter.getItem(i));
            tag.setOnClickListener(v -> {
                if (onTagClickListener != null) {
                    // The listener is read at click time, so it can be set before or after the
                    // adapter.
                    onTagClickListener.onTagClick(v, position, this);
                }
            });
            tag.setOnLongClickListener(v -> {
                if (onLongClickListener == null) {
                    // Returning false without a listener leaves the long press unconsumed, so the
                    // normal click can still follow.
                    return false;
                }
                onLongClickListener.onLongClick(v, position);
                return true;
            });
            addView(tag);
        }
    }

    public boolean isLimit() {
        return limit;
    }

    public void setLimit(boolean limit) {
        this.limit = limit;
        // Integer.MAX_VALUE lifts the row cap in practice.
        setMaxLines(limit ? LIMIT_LINES : Integer.MAX_VALUE);
    }

    public void setOnTagClickListener(OnTagClickListener listener) {
        this.onTagClickListener = listener;
    }

    public void setOnLongClickListener(OnLongClickListener listener) {
        this.onLongClickListener = listener;
    }

    public interface OnTagClickListener {
        void onTagClick(View view, int position, FlowLayout parent);
    }

    public interface OnLongClickListener {
        void onLongClick(View view, int position);
    }
}
