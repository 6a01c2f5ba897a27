package com.ralnodor.tmc.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

/**
 * Pager adapter over a fixed list of fragments; page i shows the i-th fragment of the list.
 */
public class MainIndexAdapter extends FragmentPagerAdapter {

    private List<Fragment> fragments;

    /**
     * FragmentPagerAdapter calls getItem only when no fragment for that position exists yet.
     */
    public MainIndexAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm);
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        // A null list yields no pages.
        return fragments == null ? 0 : fragments.size();
    }
}
