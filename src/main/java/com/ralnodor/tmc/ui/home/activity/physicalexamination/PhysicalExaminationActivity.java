/*
 * Shows a two-tab screen: a ViewPager holding a package list fragment for the user's company and
 * an order list fragment, with a MagicIndicator tab strip above it. onCreate binds the views
 * first, then fills the pager, then builds a navigator whose titles come from CHANNELS. Finally it
 * links indicator and pager so that swipes and title taps stay in step. The back icon's click
 * reaches onViewClicked through the binding class.
 */
package com.ralnodor.tmc.ui.home.activity.physicalexamination;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ralnodor.tmc.R;
import com.ralnodor.tmc.adapter.MainIndexAdapter;
import com.ralnodor.tmc.base.BaseActivity;
import com.ralnodor.tmc.ui.home.fragment.physical.PhysicalPackageFragment;
import com.ralnodor.tmc.ui.me.fragment.examination.PhysicalExaminationFragment;
import com.ralnodor.tmc.utils.LocalUtils;
import com.gyf.barlibrary.ImmersionBar;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

/**
 * 体检预约：体检套餐（本公司可选套餐）和体检订单两个标签页
 */
public class PhysicalExaminationActivity extends BaseActivity {

    /**
     * Tab titles. Their order must match the order in which fragments are added to the pager,
     * because tab index i selects page i.
     */
    private static final String[] CHANNELS = new String[]{"体检套餐", "体检订单"};

    /**
     * Package-private rather than private, because the binding class in the same package assigns
     * these fields directly.
     */
    ImageView ivBack;
    TextView toolbarTitle;
    Toolbar toolbar;
    MagicIndicator magicIndicator;
    ViewPager viewPager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_physical_examination);
        // Must follow setContentView, because the binding looks up views in the window. Every view
        // field used below stays null until this runs.
        ButterKnife.bind(this);
        ImmersionBar.setTitleBar(this, toolbar);
        toolbarTitle.setText("体检预约");

        List<Fragment> fragments = new ArrayList<>();
        // Page 0 gets the logged-in user's company id and an empty second argument; page 1 is the
        // order list fragment.
        fragments.add(PhysicalPackageFragment.newInstance(LocalUtils.getUserInfo().getCompany_id(), ""));
        fragments.add(new PhysicalExaminationFragment());
        viewPager.setAdapter(new MainIndexAdapter(getSupportFragmentManager(), fragments));

        CommonNavigator navigator = new CommonNavigator(this);
        // Adjust mode spreads the two titles evenly over the strip's width instead of laying them
        // out as a scrollable row.
        navigator.setAdjustMode(true);
        navigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return CHANNELS.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                ColorTransitionPagerTitleView titleView = new ColorTransitionPagerTitleView(context);
                titleView.setText(CHANNELS[index]);
                // During a swipe the title blends between the normal and the selected colour.
                titleView.setNormalColor(Color.parseColor("#000000"));
                titleView.setSelectedColor(Color.parseColor("#3EA9FE"));
                // The lambda captures index, so tapping the second title moves the pager to page
                // 1.
                titleView.setOnClickListener(v -> viewPager.setCurrentItem(index));
                return titleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // Wrap-content mode makes the underline as wide as the title text.
                indicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
                indicator.setColors(Color.parseColor("#46ADFE"));
                return indicator;
            }
        });
        magicIndicator.setNavigator(navigator);
        // Forwards pager scroll and selection events to the indicator. Without it, the underline
        // and title colours would not follow swipes.
        ViewPagerHelper.bind(magicIndicator, viewPager);
    }

    /**
     * Called by the binding class for the back icon. It takes no view argument because the back
     * icon is the only clickable view.
     */
    public void onViewClicked() {
        onBackPressed();
    }
}
