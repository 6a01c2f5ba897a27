/*
 * PagerAdapter for looping pagers. It reports LOOP copies of the real items and maps each pager
 * position back with modulo before asking the subclass for a view. Views removed by destroyItem
 * are stacked and handed back as convertView, so getView must rebind whatever view it receives.
 */
package com.library.base.view.indicator.infiniteviewpager;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * 循环翻页适配器：页数为真实条目数的若干倍，getView 收到的是真实位置，移除的页面会被复用
 */
public abstract class InfinitePagerAdapter extends PagerAdapter {

    /**
     * 每个真实条目重复的次数
     */
    static final int LOOP = 1000;

    private final List<View> recycled = new ArrayList<>();

    public abstract View getView(int position, View convertView, ViewGroup container);

    public abstract int getItemCount();

    @Override
    public int getCount() {
        int count = getItemCount();
        // With zero or one item there is nothing to loop, so the pager sees the real count; three
        // items give 3000 pages.
        return count > 1 ? count * LOOP : count;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View convertView = recycled.isEmpty() ? null : recycled.remove(recycled.size() - 1);
        View view = getView(position % getItemCount(), convertView, container);
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        View view = (View) object;
        container.removeView(view);
        recycled.add(view);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    /**
     * 数据刷新时重建所有页面
     */
    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }
}
