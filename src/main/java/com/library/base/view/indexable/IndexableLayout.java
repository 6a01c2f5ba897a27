/*
 * Stacks a vertical RecyclerView under a column of index letters on the right edge. setAdapter
 * installs an IndexableAdapter and rebuilds the letter column from its titlePositions whenever the
 * adapter reports a change. Touching the column maps the finger's y position to a letter and
 * scrolls the list so that letter's title row sits at the top.
 */
package com.library.base.view.indexable;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.Map;

/**
 * 带右侧字母索引栏的列表：点击或滑动索引栏时列表滚动到对应分组
 */
public class IndexableLayout extends FrameLayout {

    private final RecyclerView recyclerView;
    private final LinearLayout indexBar;
    private final LinearLayoutManager layoutManager;
    private IndexableAdapter<?> adapter;

    public IndexableLayout(Context context) {
        this(context, null);
    }

    public IndexableLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        recyclerView = new RecyclerView(context);
        layoutManager = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(layoutManager);
        addView(recyclerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        indexBar = new LinearLayout(context);
        indexBar.setOrientation(LinearLayout.VERTICAL);
        indexBar.setGravity(Gravity.CENTER);
        addView(indexBar, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, Gravity.END));
        indexBar.setOnTouchListener((v, event) -> {
            int count = indexBar.getChildCount();
            if (count > 0 && event.getAction() != MotionEvent.ACTION_CANCEL) {
                TextView first = (TextView) indexBar.getChildAt(0);
                int top = first.getTop();
                // Assumes every letter is as tall as the first: with the first at top 100 and 30
                // px tall, y 175 gives index 2, the third letter. Math.max avoids dividing by zero
                // before layout, and the clamp puts touches above or below the column on the end
                // letters.
                int index = (int) ((event.getY() - top) / Math.max(1, first.getHeight()));
                scrollToIndex(((TextView) indexBar.getChildAt(Math.max(0, Math.min(count - 1, index)))).getText().toString());
            }
            // Returning true claims the gesture, so move events keep arriving and dragging along
            // the column keeps scrolling.
            return true;
        });
    }

    public <T> void setAdapter(IndexableAdapter<T> adapter) {
        this.adapter = adapter;
        recyclerView.setAdapter(adapter);
        // Only onChanged is overridden, and the notifyDataSetChanged call in setDatas triggers it.
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                refreshIndexBar();
            }
        });
        refreshIndexBar();
    }

    private void refreshIndexBar() {
        indexBar.removeAllViews();
        for (String title : adapter.getTitlePositions().keySet()) {
            TextView textView = new TextView(getContext());
            textView.setText(title);
            textView.setTextSize(12);
            textView.setTextColor(Color.GRAY);
            textView.setGravity(Gravity.CENTER);
            textView.setPadding(16, 2, 16, 2);
            indexBar.addView(textView);
        }
    }

    private void scrollToIndex(String title) {
        Map<String, Integer> positions = adapter.getTitlePositions();
        Integer position = positions.get(title);
        if (position != null) {
            // Offset 0 puts the title row at the very top rather than just bringing it into view.
            layoutManager.scrollToPositionWithOffset(position, 0);
        }
    }
}
