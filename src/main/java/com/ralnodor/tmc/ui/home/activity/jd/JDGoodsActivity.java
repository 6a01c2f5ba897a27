/*
 * Shows a tabbed goods screen. onCreate binds the views, sets the title and then starts two
 * independent requests. The category request builds one JDListFragment per category and links a
 * MagicIndicator tab strip to the ViewPager, so titles and pages share the same index. The
 * recommendation request, when it returns a non-empty list, shows a JdRecommendDialog whose item
 * taps open that item's spread link. Neither request waits for the other, so the dialog can appear
 * before or after the tabs.
 */
package com.ralnodor.tmc.ui.home.activity.jd;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.blankj.utilcode.util.ToastUtils;
import com.ralnodor.tmc.R;
import com.ralnodor.tmc.adapter.MainIndexAdapter;
import com.ralnodor.tmc.base.BaseActivity;
import com.ralnodor.tmc.bean.CategoryBean;
import com.ralnodor.tmc.bean.JdRecommendBean;
import com.ralnodor.tmc.constant.Constant;
import com.ralnodor.tmc.network.config.Transformer;
import com.ralnodor.tmc.network.http.RetrofitUtils;
import com.ralnodor.tmc.ui.home.fragment.jd.JDListFragment;
import com.ralnodor.tmc.widget.jd.JdRecommendDialog;
import com.gyf.barlibrary.ImmersionBar;
import com.kepler.jd.login.KeplerApiManager;
import com.kepler.jd.sdk.bean.KeplerAttachParameter;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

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
 * 京东商品：按商品分类分页签展示商品列表，进入时弹出最新推荐
 */
public class JDGoodsActivity extends BaseActivity {

    /**
     * These view fields are filled by JDGoodsActivity_ViewBinding during ButterKnife.bind and are
     * null before that call.
     */
    ImageView ivBack;
    TextView toolbarTitle;
    Toolbar toolbar;
    MagicIndicator magicIndicator;
    ViewPager viewPager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_jd_goods);
        // This must follow setContentView, because the binding looks the ids up in the inflated
        // layout, and it must come before any use of the view fields below.
        ButterKnife.bind(this);
        ImmersionBar.setTitleBar(this, toolbar);
        toolbarTitle.setText("京东商城");
        getCategory();
        getRecommend();
    }

    /**
     * The view binding wires this only to the back button, so it takes no view argument.
     */
    public void onViewClicked() {
        onBackPressed();
    }

    /**
     * Pages and tabs are built from the same list in the same order, so tab i always opens page i.
     * For categories [A, B, C] there are three fragments and three titles, and tapping title 1
     * calls setCurrentItem(1). An empty list gives a pager with no pages and a tab strip whose
     * count is 0.
     */
    private void initPager(List<CategoryBean.DataBean> categories) {
        List<Fragment> fragments = new ArrayList<>();
        for (CategoryBean.DataBean category : categories) {
            fragments.add(JDListFragment.newInstance(category.getId(), category.getName()));
        }
        viewPager.setAdapter(new MainIndexAdapter(getSupportFragmentManager(), fragments));

        CommonNavigator navigator = new CommonNavigator(this);
        navigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // The adapter reads the captured list directly, so the list must not change after
                // initPager, or the tab count would no longer match the fragment count.
                return categories.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                ColorTransitionPagerTitleView titleView = new ColorTransitionPagerTitleView(context);
                titleView.setText(categories.get(index).getName());
                titleView.setNormalColor(Color.parseColor("#000000"));
                titleView.setSelectedColor(Color.parseColor("#E4393C"));
                titleView.setOnClickListener(v -> viewPager.setCurrentItem(index));
                return titleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // MODE_WRAP_CONTENT sizes the underline to the title text rather than the whole
                // tab, and it uses the same red as a selected title.
                indicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
                indicator.setColors(Color.parseColor("#E4393C"));
                return indicator;
            }
        });
        magicIndicator.setNavigator(navigator);
        // This forwards page scroll and selection to the indicator; without it, swiping pages
        // would not move the tab highlight.
        ViewPagerHelper.bind(magicIndicator, viewPager);
    }

    /**
     * The tabs are built only when the code equals Constant.STATE_SUCCESS and data is non-null.
     * Any other result shows the server message as a toast, and that includes a success code with
     * null data.
     */
    private void getCategory() {
        RetrofitUtils.getInstance().getApiService()
                .getCategory()
                .compose(Transformer.switchSchedulers())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new Observer<CategoryBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(CategoryBean bean) {
                        if (bean.getCode() == Constant.STATE_SUCCESS && bean.getData() != null) {
                            initPager(bean.getData());
                        } else {
                            ToastUtils.showLong(bean.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * The dialog appears only for a success code with a non-null, non-empty list. Every other
     * result shows nothing, unlike getCategory, which shows the message as a toast.
     */
    private void getRecommend() {
        RetrofitUtils.getInstance().getApiService()
                .getJDRecommend()
                .compose(Transformer.switchSchedulers())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new Observer<JdRecommendBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(JdRecommendBean bean) {
                        List<JdRecommendBean.DataBean> data = bean.getData();
                        if (bean.getCode() == Constant.STATE_SUCCESS && data != null && data.size() != 0) {
                            JdRecommendDialog dialog = JdRecommendDialog.newInstance(new ArrayList<>(data));
                            dialog.setOnItemSelectListener(item -> {
                                dialog.dismiss();
                                // 与商品列表相同，经开普勒打开京东App或网页
                                KeplerApiManager.getWebViewService().openAppWebViewPage(JDGoodsActivity.this,
                                        item.getSpread_link(), new KeplerAttachParameter(), (status, url) -> {
                                            // Only status 3 is handled. The toast carries the
                                            // callback's url so the link can be opened by hand,
                                            // and runOnUiThread keeps the toast on the main thread
                                            // whichever thread delivers the callback.
                                            if (status == 3) {
                                                runOnUiThread(() -> ToastUtils.showLong("您未安装京东app，你可以手动打开以下链接地址：" + url));
                                            }
                                        });
                            });
                            dialog.show(getSupportFragmentManager());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
