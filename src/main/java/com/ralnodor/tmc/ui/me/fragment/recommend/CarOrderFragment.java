/*
 * Builds a four-tab pager of car inspection orders, each page created with product type 7 and its
 * own status code. Tab titles come from CHANNELS by index, so CHANNELS and the fragment list must
 * keep the same order and length. The MagicIndicator navigator and the ViewPager are tied
 * together, so tapping a title changes the page and swiping moves the indicator. The view fields
 * are filled by ButterKnife.bind before any of this runs and released again in onDestroyView.
 */
package com.ralnodor.tmc.ui.me.fragment.recommend;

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
 * 车辆年检订单：全部 / 待支付 / 待使用 / 退款 四个分页
 */
public class CarOrderFragment extends Fragment {

    /**
     * 车辆年检订单的产品类型，与支付页的 TripType 7 相同
     */
    private static final int PRODUCT_CAR = 7;
    /**
     * Index i titles the page at fragments index i.
     */
    private static final String[] CHANNELS = {"全部", "待支付", "待使用", "退款"};

    MagicIndicator magicIndicator;
    ViewPager viewPager;
    private Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_car_order, container, false);
        unbinder = ButterKnife.bind(this, view);
        // 第二个参数是订单状态：0 全部，1 待支付，2 待使用，3 退款
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(CarOrderAllFragment.newInstance(PRODUCT_CAR, 0));
        fragments.add(CarOrderPayFragment.newInstance(PRODUCT_CAR, 1));
        fragments.add(CarOrderUseFragment.newInstance(PRODUCT_CAR, 2));
        fragments.add(CarOrderRefundFragment.newInstance(PRODUCT_CAR, 3));
        // The pages are nested inside this fragment, so they use the child fragment manager.
        viewPager.setAdapter(new MainIndexAdapter(getChildFragmentManager(), fragments));
        // Keeps all four pages alive, so switching tabs does not rebuild them.
        viewPager.setOffscreenPageLimit(fragments.size());

        CommonNavigator commonNavigator = new CommonNavigator(getContext());
        // Adjust mode spreads the titles evenly over the width.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return CHANNELS.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                ColorTransitionPagerTitleView titleView = new ColorTransitionPagerTitleView(context);
                titleView.setText(CHANNELS[index]);
                titleView.setNormalColor(Color.parseColor("#000000"));
                titleView.setSelectedColor(Color.parseColor("#3EA9FE"));
                // Tapping a title jumps straight to its page.
                titleView.setOnClickListener(v -> viewPager.setCurrentItem(index));
                return titleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // The line under the title is as wide as the title text.
                indicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
                indicator.setColors(Color.parseColor("#46ADFE"));
                return indicator;
            }
        });
        magicIndicator.setNavigator(commonNavigator);
        // Forwards pager scrolling and selection to the indicator.
        ViewPagerHelper.bind(magicIndicator, viewPager);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the views bound in onCreateView.
        unbinder.unbind();
    }
}
