/*
 * Builds three tab pages in a ViewPager, with a MagicIndicator tab bar over it whose titles come
 * from CHANNELS. Each time the view is created, onCreateView makes fresh page fragments and hands
 * them to the pager through the child fragment manager. Tapping a title moves the pager to that
 * page, and ViewPagerHelper.bind feeds the pager's scroll and selection back into the indicator.
 * The views are bound with ButterKnife, and that binding is released in onDestroyView.
 */
package com.ralnodor.tmc.ui.me.fragment.examination;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.ralnodor.tmc.R;
import com.ralnodor.tmc.adapter.MainIndexAdapter;
import com.ralnodor.tmc.ui.home.fragment.physical.PhysicalOrderOneFragment;
import com.ralnodor.tmc.ui.home.fragment.physical.PhysicalThreeFragment;
import com.ralnodor.tmc.ui.home.fragment.physical.PhysicalTwoFragment;
import com.ralnodor.tmc.utils.LocalUtils;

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
 * 我的体检订单：全部 / 待支付 / 已完成 三个标签页
 */
public class PhysicalExaminationFragment extends Fragment {

    /**
     * getCount returns the length of this array, so it must match the number of fragments added in
     * onCreateView, and title i must name page i.
     */
    private static final String[] CHANNELS = new String[]{"全部", "待支付", "已完成"};

    MagicIndicator magicIndicator;
    ViewPager viewPager;
    /**
     * Kept from ButterKnife.bind so onDestroyView can clear the bound views.
     */
    Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_physical_examination, container, false);
        unbinder = ButterKnife.bind(this, view);

        // 顺序与 CHANNELS 一致；全部订单按用户查询，其余按订单状态查询
        List<Fragment> fragments = new ArrayList<>();
        // LocalUtils.getUserInfo must return a user here, or getUser_id throws while the view is
        // being built.
        fragments.add(PhysicalTwoFragment.newInstance(LocalUtils.getUserInfo().getUser_id(), ""));
        fragments.add(PhysicalOrderOneFragment.newInstance(1, ""));
        fragments.add(PhysicalThreeFragment.newInstance(2));
        // The child fragment manager makes the pages belong to this fragment, so they are torn
        // down along with it.
        viewPager.setAdapter(new MainIndexAdapter(getChildFragmentManager(), fragments));

        CommonNavigator navigator = new CommonNavigator(getContext());
        // Adjust mode spreads the three titles evenly across the width of the bar instead of
        // letting them scroll.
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
                titleView.setNormalColor(Color.parseColor("#333333"));
                titleView.setSelectedColor(Color.parseColor("#3EA9FE"));
                // index is the value passed to getTitleView, so each title jumps to its own page,
                // for example index 2 to the third page.
                titleView.setOnClickListener(v -> viewPager.setCurrentItem(index));
                return titleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // The line uses the same blue as the selected title, so the highlight and the
                // underline match.
                indicator.setColors(Color.parseColor("#3EA9FE"));
                return indicator;
            }
        });
        magicIndicator.setNavigator(navigator);
        // Without this bind, swiping the pager would not move the indicator or change the title
        // colors.
        ViewPagerHelper.bind(magicIndicator, viewPager);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields once the view hierarchy is gone, so the fragment keeps no
        // stale views.
        unbinder.unbind();
    }
}
