/*
 * Hosts the tabbed list of over-standard orders. It builds one ExceedingStandardSubPageFragment
 * per entry of the form tab title array, each created with its index, and places them in a
 * ViewPager linked to the TabLayout.
 */
package com.ralnodor.tmc.options.excess;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.ralnodor.tmc.R;
import com.ralnodor.tmc.options.general.adapter.AbstractParentFragmentAdapter;
import com.ralnodor.tmc.service.AbstractParentFragment;

import java.util.ArrayList;
import java.util.List;

public class ExceedingStandardFragment extends AbstractParentFragment {

    private TabLayout tabLayout;
    private ViewPager viewPager;

    @Override
    protected void setupViews(View view) {
        tabLayout = view.findViewById(R.id.exceeding_standard_TabLayout);
        viewPager = view.findViewById(R.id.exceeding_standard_ViewPager);
    }

    @Override
    protected void initialized(Bundle savedInstanceState) {
        setToolbarCenterText(R.string.exceeding_standard_title);
        String[] titles = getResources().getStringArray(R.array.form_tab_text_array);
        // Fragment i is paired with titles[i] by the adapter, so the list order must follow the
        // title array.
        List<AbstractParentFragment> fragments = new ArrayList<>(titles.length);
        for (int i = 0; i < titles.length; i++) {
            tabLayout.addTab(tabLayout.newTab());
            fragments.add(ExceedingStandardSubPageFragment.newInstance(i));
        }
        // The child fragment manager makes the pages belong to this fragment, not to the activity.
        AbstractParentFragmentAdapter pagerAdapter = new AbstractParentFragmentAdapter(getChildFragmentManager(),
                fragments, titles);
        viewPager.setAdapter(pagerAdapter);
        // Linking after the adapter is set lets the TabLayout take its tab titles from the
        // adapter.
        tabLayout.setupWithViewPager(viewPager);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_exceeding_standard;
    }
}
