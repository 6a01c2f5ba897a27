/*
 * Shows a three-page document browser: a ViewPager of three child fragments with a tab strip above
 * it, plus a text button that opens a bottom dialog of options. setupViews creates the first set
 * of pages and wires the button. initialized then builds the pager adapter and the indicator from
 * mFragmentLsit. Choosing an option replaces mFragmentLsit with three new fragments built with
 * that option's argument, then rebuilds the adapter and the indicator. For this reason the page
 * list must be replaced before initMagicIndicator runs. Tab titles come from CHANNELS and are
 * matched to pages by index.
 */
package com.ralnodor.tmc.options.recommend.document;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralnodor.tmc.R;
import com.ralnodor.tmc.adapter.DocIndexAdapter;
import com.ralnodor.tmc.options.recommend.document.fragment.AllDocFragment;
import com.ralnodor.tmc.options.recommend.document.fragment.HotDocFragment;
import com.ralnodor.tmc.options.recommend.document.fragment.NewDocFragment;
import com.ralnodor.tmc.service.AbstractParentFragment;
import com.othershe.nicedialog.BaseNiceDialog;
import com.othershe.nicedialog.NiceDialog;
import com.othershe.nicedialog.ViewConvertListener;
import com.othershe.nicedialog.ViewHolder;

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

public class DocumentFragment extends AbstractParentFragment {

    /**
     * Tab titles, paired by index with the three pages in mFragmentLsit. Adding a title without a
     * page, or a page without a title, leaves the strip and the pager out of step.
     */
    private static final String[] CHANNELS = new String[]{"全部", "最热", "最新"};
    private List<String> mDataList = Arrays.asList(CHANNELS);
    /**
     * Replaced as a whole, not edited, whenever an option is chosen. The pager adapter is given
     * whichever list exists when initMagicIndicator runs.
     */
    private ArrayList<Fragment> mFragmentLsit;
    MagicIndicator magicIndicator;
    ViewPager viewPager;
    TextView tvType;


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_document;

    }

    @Override
    protected void setupViews(View view) {
        magicIndicator = (MagicIndicator) view.findViewById(R.id.magic_indicator);
        viewPager = (ViewPager) view.findViewById(R.id.viewPager);
        tvType = (TextView) view.findViewById(R.id.tv_type);
        mFragmentLsit = new ArrayList<>();
        // The second newInstance argument follows the dialog choice: it is 1 here and for the
        // first option, and 2 to 5 for the others. The first argument is 0 for the first two pages
        // and 1 for the third.
        mFragmentLsit.add(AllDocFragment.newInstance(0,1));
        mFragmentLsit.add(HotDocFragment.newInstance(0,1));
        mFragmentLsit.add(NewDocFragment.newInstance(1,1));


        tvType.setOnClickListener(v -> {
            dialogType();
        });
    }

    @Override
    protected void initialized(Bundle savedInstanceState) {
        setToolbarCenterText(R.string.homepage_service_3);
        initMagicIndicator();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

    }

    private void initMagicIndicator() {
        // Builds a fresh adapter and navigator on every call, so rerunning it after an option is
        // chosen swaps both in for the current mFragmentLsit.
        viewPager.setAdapter(new DocIndexAdapter(getChildFragmentManager(), mFragmentLsit));
        CommonNavigator commonNavigator = new CommonNavigator(getContext());
        // Adjust mode spreads the titles across the full width; with getTitleWeight returning 1.0
        // for each, three titles take a third each.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // Counts titles, not pages, so mDataList decides how many tabs appear.
                return mDataList == null ? 0 : mDataList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                ColorTransitionPagerTitleView colorTransitionPagerTitleView = new ColorTransitionPagerTitleView(context);
                colorTransitionPagerTitleView.setText(mDataList.get(index));
                colorTransitionPagerTitleView.setNormalColor(Color.parseColor("#000000"));
                colorTransitionPagerTitleView.setSelectedColor(Color.BLACK);
                colorTransitionPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Tapping a title moves the pager to the same index; the reverse direction
                        // is handled by ViewPagerHelper.bind below.
                        viewPager.setCurrentItem(index);
                    }
                });
                return colorTransitionPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
                // This padding is in pixels, unlike the divider padding below, which is converted
                // from 15 dp.
                indicator.setPadding(10, 0, 10, 0);
                indicator.setColors(Color.parseColor("#2872FD"));
                return indicator;
            }

            @Override
            public float getTitleWeight(Context context, int index) {
                return 1.0f;
            }
        });
        magicIndicator.setNavigator(commonNavigator);
        LinearLayout titleContainer = commonNavigator.getTitleContainer(); // must after setNavigator
        // Draws simple_splitter only between titles, not at the ends, inset 15 dp from the top and
        // bottom.
        titleContainer.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        titleContainer.setDividerPadding(UIUtil.dip2px(getContext(), 15));
        titleContainer.setDividerDrawable(getResources().getDrawable(R.drawable.simple_splitter));
        // Links pager scrolling to the indicator so the line and the title colors follow swipes.
        ViewPagerHelper.bind(magicIndicator, viewPager);

    }

    private void dialogType() {

        // Builds the bottom dialog fresh on each tap. Each option except cancel rebuilds the pages
        // with its own argument, updates the button text and dismisses the dialog.
        NiceDialog.init()
                .setLayoutId(R.layout.dialog_doc_type)
                .setConvertListener(new ViewConvertListener() {
                    @Override
                    protected void convertView(ViewHolder holder, BaseNiceDialog dialog) {
                        holder.setOnClickListener(R.id.tv_cancel, v -> {
                            dialog.dismiss();
                        });
                        holder.setOnClickListener(R.id.tv_all, v -> {
                            // Assigning a new list leaves the adapter created earlier untouched
                            // until initMagicIndicator replaces it.
                            mFragmentLsit = new ArrayList<>();
                            mFragmentLsit.clear();
                            mFragmentLsit.add(AllDocFragment.newInstance(0,1));
                            mFragmentLsit.add(HotDocFragment.newInstance(0,1));
                            mFragmentLsit.add(NewDocFragment.newInstance(1,1));
                            initMagicIndicator();
                            tvType.setText("全部");
                            dialog.dismiss();
                        });
                        // Follows the same sequence as the first option, with argument 2; the
                        // WORD, EXCEL and PPT handlers below use 3, 4 and 5.
                        holder.setOnClickListener(R.id.tv_pdf, v -> {
                            mFragmentLsit = new ArrayList<>();
                            mFragmentLsit.clear();
                            mFragmentLsit.add(AllDocFragment.newInstance(0,2));
                            mFragmentLsit.add(HotDocFragment.newInstance(0,2));
                            mFragmentLsit.add(NewDocFragment.newInstance(1,2));
                            initMagicIndicator();
                            tvType.setText("PDF");
                            dialog.dismiss();
                        });
                        holder.setOnClickListener(R.id.tv_word, v -> {
                            mFragmentLsit = new ArrayList<>();
                            mFragmentLsit.clear();
                            mFragmentLsit.add(AllDocFragment.newInstance(0,3));
                            mFragmentLsit.add(HotDocFragment.newInstance(0,3));
                            mFragmentLsit.add(NewDocFragment.newInstance(1,3));
                            initMagicIndicator();
                            tvType.setText("WORD");
                            dialog.dismiss();
                        });
                        holder.setOnClickListener(R.id.tv_excel, v -> {
                            mFragmentLsit = new ArrayList<>();
                            mFragmentLsit.clear();
                            mFragmentLsit.add(AllDocFragment.newInstance(0,4));
                            mFragmentLsit.add(HotDocFragment.newInstance(0,4));
                            mFragmentLsit.add(NewDocFragment.newInstance(1,4));
                            initMagicIndicator();
                            tvType.setText("EXCEL");
                            dialog.dismiss();
                        });
                        holder.setOnClickListener(R.id.tv_ppt, v -> {
                            mFragmentLsit = new ArrayList<>();
                            mFragmentLsit.clear();
                            mFragmentLsit.add(AllDocFragment.newInstance(0,5));
                            mFragmentLsit.add(HotDocFragment.newInstance(0,5));
                            mFragmentLsit.add(NewDocFragment.newInstance(1,5));
                            initMagicIndicator();
                            tvType.setText("PPT");
                            dialog.dismiss();
                        });

                    }
                })
                .setShowBottom(true)
                .show(getChildFragmentManager());

    }
}
