/*
 * Shows the user's orders as three swipeable pages (plane, train, hotel) under a tab strip of
 * equal-width titles with dividers and a blue line indicator. onCreate binds the views, then
 * builds the fragment list and only then the pager and indicator, which depend on that list.
 * Tapping a title selects its page. ViewPagerHelper forwards pager scroll and selection to the
 * indicator so both stay in step.
 */
package com.ralnodor.tmc.ui.me.activity;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ralnodor.tmc.R;
import com.ralnodor.tmc.adapter.MainIndexAdapter;
import com.ralnodor.tmc.base.BaseActivity;
import com.ralnodor.tmc.ui.me.fragment.hotel.HotelOrderFragment;
import com.ralnodor.tmc.ui.me.fragment.plane.PlaneOrderFragment;
import com.ralnodor.tmc.ui.me.fragment.train.TrainOrderFragment;
import com.gyf.barlibrary.ImmersionBar;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

/**
 * 我的订单
 */

public class AllOrderListActivity extends BaseActivity {


    ImageView ivBack;
    TextView toolbarTitle;
    ImageView tvSecondTitle;
    Toolbar toolbar;
    MagicIndicator magicIndicator;
    ViewPager viewPager;


    /**
     * Fragment at index i must line up with CHANNELS[i], because a tap on title i selects page i.
     */
    private List<Fragment> mFragmentLsit;
    private static final String[] CHANNELS = new String[]{"飞机票", "火车票", "酒店"};
    /**
     * Fixed-size list view over CHANNELS; the tab count comes from it.
     */
    private List<String> mDataList = Arrays.asList(CHANNELS);


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_all_order_list);
        ButterKnife.bind(this);
        toolbarTitle.setText("我的订单");
        ImmersionBar.setTitleBar(this, toolbar);
        // Order matters: initMagicIndicator passes mFragmentLsit to the pager adapter, so it must
        // already be filled.
        initData();
        initMagicIndicator();
    }

    private void initData() {
        mFragmentLsit = new ArrayList<>();
        mFragmentLsit.add(PlaneOrderFragment.newInstance(1,""));
        mFragmentLsit.add(TrainOrderFragment.newInstance(5,""));
        mFragmentLsit.add(HotelOrderFragment.newInstance(3,""));
    }

    /**
     * Called by the binding for the back button only, so it needs no view argument.
     */
    public void onViewClicked() {
        onBackPressed();
    }


    private void initMagicIndicator() {
        viewPager.setAdapter(new MainIndexAdapter(getSupportFragmentManager(),mFragmentLsit));

        CommonNavigator commonNavigator = new CommonNavigator(this);
        // In adjust mode the titles share the strip width by getTitleWeight; with weight 1.0 for
        // each of the three titles, each takes a third.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return mDataList == null ? 0 : mDataList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                // ColorTransitionPagerTitleView blends from the normal to the selected colour
                // while swiping; both are set to black here, so the title colour does not change.
                SimplePagerTitleView simplePagerTitleView = new ColorTransitionPagerTitleView(context);
                simplePagerTitleView.setText(mDataList.get(index));
                simplePagerTitleView.setNormalColor(Color.parseColor("#000000"));
                simplePagerTitleView.setSelectedColor(Color.BLACK);
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Selecting the page also moves the indicator, through the ViewPagerHelper
                        // binding made below.
                        viewPager.setCurrentItem(index);
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(1);
                indicator.setPadding(10, 0, 10,0);
                indicator.setColors(Color.parseColor("#2872FD"));
                return indicator;
            }

            @Override
            public float getTitleWeight(Context context, int index) {
                return 1.0f;
            }
        });
        magicIndicator.setNavigator(commonNavigator);
        // The title container is built when the navigator is attached, so these divider calls must
        // come after setNavigator.
        LinearLayout titleContainer = commonNavigator.getTitleContainer();
        titleContainer.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        // 15 dp padding is converted to pixels for this device's density before use.
        titleContainer.setDividerPadding(UIUtil.dip2px(this, 15));
        titleContainer.setDividerDrawable(getResources().getDrawable(R.drawable.simple_splitter));
        ViewPagerHelper.bind(magicIndicator, viewPager);
    }

}
