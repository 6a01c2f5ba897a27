/*
 * Keeps a ScrollView and a TabLayout in step, pairing tabs by index with anchor views inside the
 * scrolled content. Selecting or reselecting a tab smooth-scrolls to its anchor, and scrolling
 * selects the tab of the last anchor at or above the scroll position. Two flags stop the
 * directions from feeding each other: selectByScroll keeps a scroll-driven selection from
 * scrolling back, and scrollByTab mutes tab switching during a tab-driven scroll until the next
 * finger-down. Both setAnchorList and setupWithTabLayout must be called before either direction
 * works.
 */
package com.ralnodor.tmc.widget;

import android.content.Context;
import android.support.design.widget.TabLayout;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ScrollView;

import java.util.List;

/**
 * 与 TabLayout 联动的滚动视图：点标签滚到对应锚点，滚动时选中当前所在锚点的标签
 */
public class TabWithScrollView extends ScrollView {

    private List<View> anchorList;
    private TabLayout tabLayout;
    /** 滚动引起的选中不再反过来滚动 */
    private boolean selectByScroll;
    /** 点标签引起的滚动期间不按位置切换标签，直到用户再次触摸 */
    private boolean scrollByTab;

    public TabWithScrollView(Context context) {
        super(context);
    }

    public TabWithScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAnchorList(List<View> anchorList) {
        this.anchorList = anchorList;
    }

    public void setupWithTabLayout(TabLayout tabLayout) {
        this.tabLayout = tabLayout;
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                if (!selectByScroll) {
                    scrollToAnchor(tab.getPosition());
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                scrollToAnchor(tab.getPosition());
            }
        });
    }

    private void scrollToAnchor(int position) {
        // Tabs past the end of the anchor list are ignored.
        if (anchorList != null && position < anchorList.size()) {
            scrollByTab = true;
            smoothScrollTo(0, offsetOf(anchorList.get(position)));
        }
    }

    /** 锚点相对本视图内容顶部的距离 */
    private int offsetOf(View view) {
        // The offset adds getTop up the parent chain until this view is reached. For example, an
        // anchor at top 30 inside a child at top 200 gives 230.
        int top = 0;
        while (view != null && view != this) {
            top += view.getTop();
            view = view.getParent() instanceof View ? (View) view.getParent() : null;
        }
        return top;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // A new finger-down clears scrollByTab, so the user's own scrolling drives tab selection
        // again.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            scrollByTab = false;
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (scrollByTab || anchorList == null || tabLayout == null) {
            return;
        }
        // index starts at 0, so a position above every anchor still selects the first tab. With
        // anchors in top-to-bottom order at 0, 500 and 1200, t = 800 gives index 1.
        int index = 0;
        for (int i = 0; i < anchorList.size(); i++) {
            if (offsetOf(anchorList.get(i)) <= t) {
                index = i;
            }
        }
        TabLayout.Tab tab = tabLayout.getTabAt(index);
        if (tab != null && !tab.isSelected()) {
            // onTabSelected runs inside select(), so the flag must be raised around the call;
            // without it, the selection would smooth-scroll back to the anchor top.
            selectByScroll = true;
            tab.select();
            selectByScroll = false;
        }
    }
}
