/*
 * Shows a two-tab screen: a ViewPager with two list fragments and a MagicIndicator tab strip kept
 * in step with it, plus back and add buttons. onCreate sets the layout, binds the views, places
 * the toolbar with ImmersionBar, builds the fragment list, then builds the tab strip. The last
 * step reads the fragment list and the bound views, so it must run after the others. Tab titles
 * come from a fixed two-entry array whose order must match the fragment order.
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

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralnodor.tmc.R;
import com.ralnodor.tmc.adapter.MainIndexAdapter;
import com.ralnodor.tmc.base.BaseActivity;
import com.ralnodor.tmc.ui.home.activity.applyorder.ApplyOrderActivity;
import com.ralnodor.tmc.ui.stroke.fragment.MyApplyOrderFragment;
import com.ralnodor.tmc.ui.stroke.fragment.MyApprovalFragment;
import com.gyf.barlibrary.ImmersionBar;

import java.util.ArrayList;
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

public class ApplicationFormListActivity extends BaseActivity {

  @BindView(R.id.iv_back)
  ImageView ivBack;
  @BindView(R.id.toolbar)
  Toolbar toolbar;
  @BindView(R.id.view_pager)
  ViewPager viewPager;
  @BindView(R.id.magic_indicator)
  MagicIndicator magicIndicator;
  @BindView(R.id.tv_add)
  TextView tvAdd;
  private List<Fragment> mFragmentLsit;
  /**
   * CHANNELS is static, so it is already set when this instance initializer runs even though it
   * appears below; Arrays.asList returns a fixed-size list backed by that array.
   */
  private List<String> mDataList = Arrays.asList(CHANNELS);
  private static final String[] CHANNELS = new String[]{"我发起的","待我审批"};

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_application_form_list);
    // Must follow setContentView, because binding looks up the ids in the layout that was just
    // set.
    ButterKnife.bind(this);
    ImmersionBar.setTitleBar(this,toolbar);
    initData();
    initMagicIndicator();
  }

    /**
     * The fragment at index i is the page for title i, since tapping a title calls
     * setCurrentItem(index). Adding, removing or reordering one list without the other would make
     * a title open the wrong page.
     */
    private void initData() {
        mFragmentLsit = new ArrayList<>();
        mFragmentLsit.add(MyApplyOrderFragment.newInstance("",""));
        mFragmentLsit.add(MyApprovalFragment.newInstance("",""));
    }


  private void initMagicIndicator() {
    // The pager adapter receives the list built by initData, so initData must run first.
    viewPager.setAdapter(new MainIndexAdapter(getSupportFragmentManager(), mFragmentLsit));
    CommonNavigator commonNavigator = new CommonNavigator(this);
    // Adjust mode with a weight of 1 for each title splits the width evenly, half per tab with the
    // two titles here.
    commonNavigator.setAdjustMode(true);
    commonNavigator.setAdapter(new CommonNavigatorAdapter() {
      @Override
      public int getCount() {
        // Yields 2 for the array here; the null check only matters if mDataList were never set.
        return mDataList == null ? 0 : mDataList.size();
      }

      @Override
      public IPagerTitleView getTitleView(Context context, final int index) {
        SimplePagerTitleView titleView = new ColorTransitionPagerTitleView(context);
        titleView.setText(mDataList.get(index));
        // The normal and selected colors are both black, so the text stays one color; only the
        // indicator line marks the current tab.
        titleView.setNormalColor(Color.parseColor("#000000"));
        titleView.setSelectedColor(Color.BLACK);
        titleView.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View view) {
            viewPager.setCurrentItem(index);
          }
        });
        return titleView;
      }

      @Override
      public IPagerIndicator getIndicator(Context context) {
        LinePagerIndicator indicator = new LinePagerIndicator(context);
        indicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
        // The 10-pixel side padding shortens the indicator line by 10 pixels at each end within
        // the title's width.
        indicator.setPadding(10, 0, 10, 0);
        indicator.setColors(Color.parseColor("#2872FD"));
        return indicator;
      }

      @Override
      public float getTitleWeight(Context context, int i) {
                return 1f;
      }
    });
    magicIndicator.setNavigator(commonNavigator);
    // Binding forwards the pager's scroll and selection events to the indicator, so swiping moves
    // the tab line as well as tapping.
    ViewPagerHelper.bind(magicIndicator, viewPager);
  }

  @OnClick({R.id.iv_back,R.id.tv_add})
  public void onViewClicked(View view) {
    // Only the two ids named in @OnClick reach here; any other id matches no case and does
    // nothing.
    switch (view.getId()) {
      case R.id.iv_back:
        onBackPressed();
        break;
      case R.id.tv_add:
        startActivity(ApplyOrderActivity.class);
        break;
    }
  }
}
