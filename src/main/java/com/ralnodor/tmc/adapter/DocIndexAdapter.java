/*
 * Pager adapter that serves page i from the i-th fragment of the list given at construction, with
 * a null list meaning no pages. It keeps the list reference itself, so edits to that list change
 * what the pager serves.
 */
package com.ralnodor.tmc.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import java.util.List;

/**
 * 文档库的“全部/热门/最新”分页。切换文档类型时页面会换一个新的适配器和新的 Fragment，
 * 用 FragmentStatePagerAdapter 让旧的 Fragment 被移除而不是按位置复用
 */
public class DocIndexAdapter extends FragmentStatePagerAdapter {

    private List<Fragment> fragments;

    public DocIndexAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm);
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments == null ? 0 : fragments.size();
    }
}
