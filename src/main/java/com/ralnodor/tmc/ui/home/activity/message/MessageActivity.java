/*
 * Hosts two message lists in a ViewPager with a tab strip above it. initData builds the fragment
 * list and initMagicIndicator then attaches it to the pager. Tab titles come from mTitles, so the
 * two lists must stay in the same order. Tapping a tab moves the pager, and swiping the pager
 * moves the tab indicator. Back relaunches the app if it is not in the foreground, then closes
 * this screen.
 */
package com.ralnodor.tmc.ui.home.activity.message;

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

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.AppUtils;
import com.ralnodor.tmc.R;
import com.ralnodor.tmc.adapter.MainIndexAdapter;
import com.ralnodor.tmc.base.BaseActivity;
import com.ralnodor.tmc.ui.home.fragment.OrderMessageFragment;
import com.ralnodor.tmc.ui.home.fragment.SystemMessageFragment;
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

public class MessageActivity extends BaseActivity {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.tv_second_title)
    ImageView tvSecondTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.magic_indicator)
    MagicIndicator magicIndicator;
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    /**
     * Tab order must match mFragmentLsit: index 0 shows OrderMessageFragment, index 1 shows
     * SystemMessageFragment.
     */
    private List<String> mTitles= Arrays.asList("待处理","系统消息");
    private ArrayList<Fragment> mFragmentLsit;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_message);
        ButterKnife.bind(this);
        //初始化沉浸式
        ImmersionBar.setTitleBar(this, toolbar);
        toolbarTitle.setText("消息");
        // initData must run first, because initMagicIndicator builds the pager adapter from
        // mFragmentLsit.
        initData();
        initMagicIndicator();
    }

    private void initData() {
        //准备fragment
        mFragmentLsit=new ArrayList<>();
        // Both fragments are created with two empty strings as arguments.
        mFragmentLsit.add(OrderMessageFragment.newInstance("", ""));
        mFragmentLsit.add(SystemMessageFragment.newInstance("", ""));
    }
    private void initMagicIndicator() {
        //创建fragment管理器
        MainIndexAdapter mainIndexAdapter=new MainIndexAdapter(getSupportFragmentManager(),mFragmentLsit);
        //viewPager关联
        viewPager.setAdapter(mainIndexAdapter);
        CommonNavigator commonNavigator = new CommonNavigator(this);
        // Adjust mode together with a weight of 1.0 for every title splits the width evenly, so
        // each of the two tabs takes half.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // The tab count comes from mTitles, while the page count comes from the fragment
                // list.
                return mTitles == null ? 0 : mTitles.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                ColorTransitionPagerTitleView colorTransitionPagerTitleView = new ColorTransitionPagerTitleView(context);
                colorTransitionPagerTitleView.setText(mTitles.get(index));
                // The normal and selected colors are both black, so the text never changes color;
                // only the indicator line marks the current tab.
                colorTransitionPagerTitleView.setNormalColor(Color.parseColor("#000000"));
                colorTransitionPagerTitleView.setSelectedColor(Color.BLACK);
                colorTransitionPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // index is captured as final, so each title jumps to its own page.
                        viewPager.setCurrentItem(index);
                    }
                });
                return colorTransitionPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                //模式
                indicator.setMode(1);
                //边距
                indicator.setPadding(10,0,10,0);
                //颜色
                indicator.setColors(Color.parseColor("#2872FD"));
                return indicator;
            }

            @Override
            public float getTitleWeight(Context context, int index) {
                return 1.0f;
            }
        });
        magicIndicator.setNavigator(commonNavigator);
        LinearLayout titleContainer = commonNavigator.getTitleContainer();
        // SHOW_DIVIDER_MIDDLE draws a divider only between titles, so with two tabs there is
        // exactly one.
        titleContainer.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        // dip2px turns 15 dp into pixels for the divider's padding on the current screen.
        titleContainer.setDividerPadding(UIUtil.dip2px(this, 15));
        titleContainer.setDividerDrawable(getResources().getDrawable(R.drawable.simple_splitter));
        //viewPager绑定indicator
        ViewPagerHelper.bind(magicIndicator, viewPager);
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        if (!AppUtils.isAppForeground()) {
            AppUtils.launchApp(AppUtils.getAppPackageName());
        }
        finish();
    }
}
