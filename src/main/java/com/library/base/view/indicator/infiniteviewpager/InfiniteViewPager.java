/*
 * ViewPager that starts a looping adapter in its middle and can advance one page on a timer. All
 * timing goes through schedule, which cancels any pending scrollTask before posting a new one, so
 * at most one is queued. Touches pause the timer, and window attach and detach resume and cancel
 * it.
 */
package com.library.base.view.indicator.infiniteviewpager;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * 可循环、可自动翻页的ViewPager，配合 InfinitePagerAdapter 使用
 */
public class InfiniteViewPager extends ViewPager {

    private long autoScrollTime = 5000;
    private boolean autoScroll;

    private final Runnable scrollTask = new Runnable() {
        @Override
        public void run() {
            PagerAdapter adapter = getAdapter();
            if (autoScroll && adapter != null && adapter.getCount() > 1) {
                // Wraps to page 0 after the last page; starting from the middle of 3000 pages,
                // that takes about 1500 advances.
                setCurrentItem((getCurrentItem() + 1) % adapter.getCount(), true);
            }
            // Re-posting here keeps the timer running as a chain of single delayed tasks.
            schedule();
        }
    };

    public InfiniteViewPager(Context context) {
        super(context);
    }

    public InfiniteViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setAdapter(PagerAdapter adapter) {
        super.setAdapter(adapter);
        // Called after super.setAdapter so that getAdapter returns the new adapter.
        toMiddle();
        if (adapter != null) {
            adapter.registerDataSetObserver(new android.database.DataSetObserver() {
                @Override
                public void onChanged() {
                    toMiddle();
                }
            });
        }
    }

    /**
     * 从中间开始，使左右都可以翻页
     */
    private void toMiddle() {
        PagerAdapter adapter = getAdapter();
        if (adapter instanceof InfinitePagerAdapter && ((InfinitePagerAdapter) adapter).getItemCount() > 1) {
            // Example: three items give position 1500. Because that is a multiple of the item
            // count, it shows real item 0 with 1500 pages available to the left.
            setCurrentItem(((InfinitePagerAdapter) adapter).getItemCount() * (InfinitePagerAdapter.LOOP / 2), false);
        }
    }

    /**
     * @param time 自动翻页间隔，毫秒
     */
    public void setAutoScrollTime(long time) {
        this.autoScrollTime = time;
    }

    public void startAutoScroll() {
        autoScroll = true;
        schedule();
    }

    private void schedule() {
        removeCallbacks(scrollTask);
        if (autoScroll) {
            postDelayed(scrollTask, autoScrollTime);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // 手指按住时暂停，抬起后重新计时
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            removeCallbacks(scrollTask);
        } else if (ev.getAction() == MotionEvent.ACTION_UP || ev.getAction() == MotionEvent.ACTION_CANCEL) {
            schedule();
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        schedule();
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(scrollTask);
        super.onDetachedFromWindow();
    }
}
