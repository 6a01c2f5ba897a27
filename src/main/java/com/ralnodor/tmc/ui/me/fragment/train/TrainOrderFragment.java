/*
 * Shows a train order list as four swipeable tabs under a tappable title strip. newInstance stores
 * an int and a string in the arguments, and onCreate reads them back. onCreateView inflates the
 * layout, binds the views through ButterKnife, builds one child fragment per tab from the int, and
 * then wires the strip to the pager. The order of CHANNELS must match the order of the child
 * fragments, because title index i selects page i. The LazyLoadFragment hooks are left empty, and
 * all setup happens in onCreateView.
 */
package com.ralnodor.tmc.ui.me.fragment.train;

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
import com.ralnodor.tmc.base.LazyLoadFragment;
import com.ralnodor.tmc.ui.me.fragment.common.OrderTabFourFragment;
import com.ralnodor.tmc.ui.me.fragment.common.OrderTabOneFragment;
import com.ralnodor.tmc.ui.me.fragment.common.OrderTabThreeFragment;
import com.ralnodor.tmc.ui.me.fragment.common.OrderTabTwoFragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.WrapPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

public class TrainOrderFragment extends LazyLoadFragment{

    /**
     * Filled by TrainOrderFragment_ViewBinding during ButterKnife.bind and set back to null by
     * unbind, so these fields are usable only between onCreateView and onDestroyView.
     */
    MagicIndicator magicIndicator;
    ViewPager viewPager;
    /**
     * Kept so onDestroyView can release the view references bound in onCreateView.
     */
    Unbinder unbinder;

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private int mParam1;
    private String mParam2;
    /**
     * Tab titles in page order; the navigator adapter reports its count as the number of these
     * titles.
     */
    private static final String[] CHANNELS = new String[]{"全部", "待出行", "待支付", "待退款"};
    private List<String> mDataList = Arrays.asList(CHANNELS);
    private List<Fragment> mFragmentLsit;

    /**
     * Packs both values into the arguments Bundle, so onCreate can restore them, including after
     * the system recreates the fragment.
     */
    public static TrainOrderFragment newInstance(int param1, String param2) {
        TrainOrderFragment fragment = new TrainOrderFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getInt(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_train_order, container, false);
        // Must run before initMagicIndicator, which dereferences viewPager and magicIndicator.
        unbinder = ButterKnife.bind(this, view);

        // Rebuilt on every onCreateView; each tab gets mParam1 plus its position as a string, "0"
        // to "3", matching its CHANNELS index.
        mFragmentLsit = new ArrayList<>();
        mFragmentLsit.add(OrderTabOneFragment.newInstance(mParam1, "0"));
        mFragmentLsit.add(OrderTabTwoFragment.newInstance(mParam1, "1"));
        mFragmentLsit.add(OrderTabThreeFragment.newInstance(mParam1, "2"));
        mFragmentLsit.add(OrderTabFourFragment.newInstance(mParam1, "3"));

        initMagicIndicator();
        return view;
    }

    @Override
    protected void loadData() {

    }

    @Override
    protected int initLayoutRes() {
        return 0;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound views; a second unbind throws IllegalStateException, so each bind must
        // be paired with exactly one unbind.
        unbinder.unbind();
    }

    private void initMagicIndicator() {
        // The child fragment manager ties the tab fragments to this fragment's lifecycle rather
        // than the activity's.
        viewPager.setAdapter(new MainIndexAdapter(getChildFragmentManager(), mFragmentLsit));
        magicIndicator.setBackgroundColor(Color.WHITE);
        CommonNavigator commonNavigator = new CommonNavigator(getContext());
        // Adjust mode makes the four titles share the strip's full width instead of scrolling.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return mDataList == null ? 0 : mDataList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView simplePagerTitleView = new SimplePagerTitleView(context);
                simplePagerTitleView.setText(mDataList.get(index));
                simplePagerTitleView.setNormalColor(Color.parseColor("#333333"));
                // White selected text sits on the orange fill drawn by the WrapPagerIndicator
                // below, while unselected titles stay dark grey.
                simplePagerTitleView.setSelectedColor(Color.parseColor("#FFFFFF"));
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The title position equals the page position; for example, tapping the
                        // third title shows page 2.
                        viewPager.setCurrentItem(index);
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                WrapPagerIndicator indicator = new WrapPagerIndicator(context);
                indicator.setFillColor(Color.parseColor("#FAB122"));

                return indicator;
            }
        });
        magicIndicator.setNavigator(commonNavigator);
        // Forwards pager scroll and selection callbacks to the indicator, so the highlight follows
        // swipes as well as taps.
        ViewPagerHelper.bind(magicIndicator, viewPager);
    }
}
