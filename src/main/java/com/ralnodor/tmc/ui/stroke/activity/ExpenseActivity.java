/*
 * Hosts two pages in a ViewPager under a MagicIndicator tab bar: the expense claims the user
 * started and those waiting for the user's approval. Tab titles are read from mDataList by index,
 * so its order must match the fragment list. Taps on the back and add views reach onViewClicked
 * through the binding class, and add opens AddExpenseOrderActivity.
 */
package com.ralnodor.tmc.ui.stroke.activity;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ralnodor.tmc.R;
import com.ralnodor.tmc.adapter.MainIndexAdapter;
import com.ralnodor.tmc.base.BaseActivity;
import com.ralnodor.tmc.ui.stroke.fragment.MyExpenseApplyFragment;
import com.ralnodor.tmc.ui.stroke.fragment.MyExpenseApprovalFragment;
import com.gyf.barlibrary.ImmersionBar;

import java.util.Arrays;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

/**
 * 报销单列表：我发起的 / 待我审批 两页，新增按钮打开 AddExpenseOrderActivity
 */
public class ExpenseActivity extends BaseActivity {

    ImageView ivBack;
    Toolbar toolbar;
    ViewPager viewPager;
    MagicIndicator magicIndicator;
    TextView tvAdd;

    private static final String[] CHANNELS = new String[]{"我发起的", "待我审批"};
    /**
     * A fixed-size list backed by CHANNELS; its size is the tab count.
     */
    private List<String> mDataList = Arrays.asList(CHANNELS);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_application_form_list);
        // Binding fills the view fields that everything below uses.
        ButterKnife.bind(this);
        ImmersionBar.setTitleBar(this, toolbar);
        // Page 0 is the user's own claims and page 1 the approval queue, matching the title order.
        List<Fragment> fragments = Arrays.asList(MyExpenseApplyFragment.newInstance("", ""),
                MyExpenseApprovalFragment.newInstance("", ""));
        // No offscreen limit is set, so the pager keeps its default of one page either side, which
        // keeps both pages loaded.
        viewPager.setAdapter(new MainIndexAdapter(getSupportFragmentManager(), fragments));
        CommonNavigator commonNavigator = new CommonNavigator(this);
        // Adjust mode splits the width evenly between the two titles.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return mDataList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView titleView = new ColorTransitionPagerTitleView(context);
                titleView.setText(mDataList.get(index));
                titleView.setNormalColor(Color.parseColor("#000000"));
                // Normal and selected colors are both black, so only the indicator line marks the
                // current tab.
                titleView.setSelectedColor(Color.BLACK);
                // Tapping a title selects its page; ViewPagerHelper below moves the indicator when
                // the user swipes.
                titleView.setOnClickListener(v -> viewPager.setCurrentItem(index));
                return titleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
                indicator.setColors(Color.parseColor("#2872FD"));
                return indicator;
            }
        });
        magicIndicator.setNavigator(commonNavigator);
        ViewPagerHelper.bind(magicIndicator, viewPager);
    }

    /**
     * Receives clicks from the back and add views, routed here by the binding; other ids are
     * ignored.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                onBackPressed();
                break;
            case R.id.tv_add:
                startActivity(AddExpenseOrderActivity.class);
                break;
            default:
                break;
        }
    }
}
