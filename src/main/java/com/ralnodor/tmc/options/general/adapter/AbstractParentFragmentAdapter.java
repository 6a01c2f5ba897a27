/*
 * Pages a fixed list of fragments in a ViewPager, with tab titles taken from a parallel string
 * array.
 */
package com.ralnodor.tmc.options.general.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.ralnodor.tmc.service.AbstractParentFragment;

import java.util.List;

public class AbstractParentFragmentAdapter extends FragmentPagerAdapter {
    private String[] tabs;
    private List<AbstractParentFragment> fragments;

    public AbstractParentFragmentAdapter(FragmentManager fragmentManager, List<AbstractParentFragment> fragments,
                                         String[] tabs) {
        super(fragmentManager);
        this.fragments = fragments;
        this.tabs = tabs;
    }

    @Override
    public int getCount() {
        // A null fragment list gives zero pages instead of throwing.
        return fragments == null ? 0 : fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Titles are looked up by the same index as the fragments, so tabs needs at least as many
        // entries as the fragment list.
        return tabs[position];
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }
}
