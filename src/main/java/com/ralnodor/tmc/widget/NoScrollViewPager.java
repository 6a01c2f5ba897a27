/*
 * A ViewPager that never handles touches itself, so swipes cannot change the page and only
 * setCurrentItem calls move it.
 */
package com.ralnodor.tmc.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * ViewPager that ignores swipes: pages change only through setCurrentItem (the bottom tabs).
 */
public class NoScrollViewPager extends ViewPager {

    public NoScrollViewPager(Context context) {
        super(context);
    }

    public NoScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // 不拦截，触摸事件交给子View
        return false;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Returning false also means touches that reach the pager are not consumed, so no drag
        // ever starts.
        return false;
    }
}
