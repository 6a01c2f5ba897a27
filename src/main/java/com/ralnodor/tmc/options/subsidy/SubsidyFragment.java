/*
 * Hosts the subsidy list screen: a TabLayout bound to a ViewPager, plus an add button. The
 * incoming "FormPosition" picks the single SubsidySubPageFragment placed in the pager and whether
 * the add button shows. The add button opens NextActivity at the subsidy-add position, passing
 * this fragment's bundle along.
 */
package com.ralnodor.tmc.options.subsidy;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import com.ralnodor.tmc.R;
import com.ralnodor.tmc.options.general.adapter.AbstractParentFragmentAdapter;
import com.ralnodor.tmc.options.main.NextActivity;
import com.ralnodor.tmc.service.AbstractParentFragment;
import com.ralnodor.tmc.service.NextActivityPosition;

import java.util.ArrayList;

/**
 * 补贴
 */
public class SubsidyFragment extends AbstractParentFragment {

    private TabLayout tabLayout;
    private ViewPager viewPager;
    private TextView addTextView;

    private int position;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_subsidy;
    }

    @Override
    protected void setupViews(View contentView) {
        tabLayout = contentView.findViewById(R.id.subsidy_TabLayout);
        viewPager = contentView.findViewById(R.id.subsidy_ViewPager);
        addTextView = contentView.findViewById(R.id.subsidy_add_TextView);
    }

    @Override
    protected void initialized(Bundle savedInstanceState) {
        setToolbarCenterText(R.string.subsidy_title);
        // Defaults to 0 when absent. The value is passed to the page fragment, and 1 also hides
        // the add button.
        position = bundle.getInt("FormPosition");
        String[] strings = getResources().getStringArray(R.array.form_tab_text_array);
        ArrayList<AbstractParentFragment> fragments = new ArrayList<>();

        // One empty tab per title string; the tab titles come from the adapter once the pager is
        // bound.
        for (int i = 0; i < strings.length; i++) {
            tabLayout.addTab(tabLayout.newTab());
        }
        fragments.add(SubsidySubPageFragment.newInstance(position));
        if (position == 1) {
            addTextView.setVisibility(View.GONE);
        }

        // The titles array is handed to the adapter together with the list of page fragments.
        AbstractParentFragmentAdapter adapter = new AbstractParentFragmentAdapter(
                getChildFragmentManager(), fragments, strings);
        viewPager.setAdapter(adapter);
        tabLayout.setupWithViewPager(viewPager);

        addTextView.setOnClickListener(clickListener);
    }

    /**
     * Assigned when the fragment is constructed, so it already exists when initialized registers
     * it.
     */
    private View.OnClickListener clickListener = v -> {
        bundle.putInt(NextActivityPosition.POSITION, NextActivityPosition.SUBSIDY_ADD);
        startActivity(NextActivity.class, bundle);
    };
}
