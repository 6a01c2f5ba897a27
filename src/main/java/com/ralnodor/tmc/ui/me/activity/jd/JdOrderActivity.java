/*
 * Shows the user's cashback screen: a header with two amounts fetched from the server, two pager
 * tabs for pending and completed withdrawals, and buttons that bind an order or an Ali account.
 * onCreate binds the views, registers on EventBus and starts the async amount request. It then
 * builds the fragment list before the pager and tab strip that use it. getReturnMoney fills the
 * header and stores the pending amount, which both withdrawal entry points pass on to
 * JdWithdrawalActivity. A successful-withdraw event re-runs that request, and a locally stored
 * flag decides whether tapping withdraw opens the bind dialog or the withdrawal screen.
 */
package com.ralnodor.tmc.ui.me.activity.jd;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.ralnodor.tmc.R;
import com.ralnodor.tmc.adapter.MainIndexAdapter;
import com.ralnodor.tmc.base.BaseActivity;
import com.ralnodor.tmc.bean.CommonBean;
import com.ralnodor.tmc.bean.ReturnCommissionBean;
import com.ralnodor.tmc.bean.jd.BindingCodeBean;
import com.ralnodor.tmc.constant.Constant;
import com.ralnodor.tmc.event.BindEvent;
import com.ralnodor.tmc.event.JdWithdrawEvent;
import com.ralnodor.tmc.network.config.Transformer;
import com.ralnodor.tmc.network.http.RetrofitUtils;
import com.ralnodor.tmc.ui.me.fragment.jd.JdOrderPresentFragment;
import com.ralnodor.tmc.ui.me.fragment.jd.WithdrawalsFragment;
import com.ralnodor.tmc.widget.BindAliDialog;
import com.ralnodor.tmc.widget.BindJdOrderDialog;
import com.ralnodor.tmc.widget.ReturnTipsDialog;
import com.gyf.barlibrary.ImmersionBar;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.text.DecimalFormat;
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

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 *   京东订单
 */
public class JdOrderActivity extends BaseActivity {

    /**
     * This and the other view fields with no access modifier are package-private so
     * JdOrderActivity_ViewBinding can assign them during ButterKnife.bind and null them on unbind.
     */
    ImageView ivOne;

    /**
     * Shows the withdrawn amount formatted by getReturnMoney; tapping it opens the return log.
     */
    TextView tvTotalPoints;

    ImageView ivTop;

    ImageView ivTwo;

    /**
     * Shows the pending amount held in toBePresent, set by getReturnMoney.
     */
    TextView tvWithdrawn;

    MagicIndicator magicIndicator;

    ViewPager viewPager;

    /**
     * Pager pages in tab order; index 0 must match the first CHANNELS label and index 1 the
     * second.
     */
    private ArrayList<Fragment> mFragmentLsit;
    private MainIndexAdapter mainIndexAdapter;

    /**
     * Tapping it starts the withdraw flow in onViewClicked.
     */
    TextView tvYear;

    /**
     * Tapping it opens the order binding dialog.
     */
    TextView tvTail;

    ImageView ivBack;

    TextView toolbarTitle;

    ImageView tvSecondTitle;

    Toolbar toolbar;

    TextView tvTipsOne;


    /**
     * Kept so the async success callback in bindOrder can dismiss the dialog the order id came
     * from; null until the first tap on tvTail.
     */
    private BindJdOrderDialog bindDialog;
    /**
     * Dismissed by the success path of bindAccount, which can only run after this dialog was
     * created and its listener attached.
     */
    private BindAliDialog aliDialog;

    /**
     * Withdrawn amount as a two-decimal string; null until getReturnMoney succeeds.
     */
    private String withdraw;
    /**
     * Pending amount as a two-decimal string, passed as the "toBePresent" extra; while it is still
     * null, "" is sent instead.
     */
    private String toBePresent;

    TextView tvTips;
    TextView tvTipsTwo;
    /**
     * CHANNELS is static, so it is already set when this instance field is initialised, even
     * though it is declared below; the list is fixed-size and supplies the tab titles.
     */
    private List<String> mDataList = Arrays.asList(CHANNELS);

    /**
     * Tab labels padded with spaces; their order must match the fragment order in initData.
     */
    private final static String[] CHANNELS = new String[]{
            "  待提现  ",
            "  已提现  "
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_jd_order);
        // Must run before any view field is used, because it is what fills them.
        ButterKnife.bind(this);
        ImmersionBar.setTitleBar(this, toolbar);
        // Lets onJdWithdrawEvent refresh the header; paired with the unregister call in onDestroy.
        EventBus.getDefault().register(this);
        toolbarTitle.setTextColor(Color.WHITE);
        toolbarTitle.setText("京东返现");

        // Asynchronous: the header keeps its layout text until the response arrives.
        getReturnMoney();

        // Must come before initMagicIndicator, which passes mFragmentLsit to the pager adapter.
        initData();
        initMagicIndicator();
    }

    private void initData() {

        mFragmentLsit = new ArrayList<>();
        // Both fragments get empty-string arguments; page 0 pairs with the first tab and page 1
        // with the second.
        mFragmentLsit.add(JdOrderPresentFragment.newInstance("", ""));
        mFragmentLsit.add(WithdrawalsFragment.newInstance("", ""));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onJdWithdrawEvent(JdWithdrawEvent event) {
        if (event.isSuccess()) {
            getReturnMoney();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering stops the bus from delivering events to, and keeping a reference to, this
        // destroyed activity.
        EventBus.getDefault().unregister(this);
    }

    private void initMagicIndicator() {
        mainIndexAdapter = new MainIndexAdapter(getSupportFragmentManager(), mFragmentLsit);
        viewPager.setAdapter(mainIndexAdapter);

        CommonNavigator commonNavigator = new CommonNavigator(this);
        // Outside adjust mode each title keeps its own width instead of being spread across the
        // strip.
        commonNavigator.setAdjustMode(false);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // Tab count comes from the label list, here 2, which must equal the number of
                // fragments in mFragmentLsit.
                return mDataList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {

                ColorTransitionPagerTitleView colorTransitionPagerTitleView = new ColorTransitionPagerTitleView(context);
                colorTransitionPagerTitleView.setText(mDataList.get(index));
                colorTransitionPagerTitleView.setNormalColor(Color.parseColor("#000000"));
                colorTransitionPagerTitleView.setSelectedColor(Color.parseColor("#3EA9FE"));
                // Tapping a title moves the pager; ViewPagerHelper.bind below covers the other
                // direction, moving the indicator when the user swipes.
                colorTransitionPagerTitleView.setOnClickListener(view -> viewPager.setCurrentItem(index));
                return colorTransitionPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // Wrap-content mode sizes the underline to the width of the title text.
                indicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
                indicator.setColors(Color.parseColor("#46ADFE"));
                return indicator;
            }

            @Override
            public float getTitleWeight(Context context, int index) {
                return 1.0f;
            }
        });
        magicIndicator.setNavigator(commonNavigator);
        ViewPagerHelper.bind(magicIndicator, viewPager);

    }

    /**
     * One click handler for every listener set in JdOrderActivity_ViewBinding; it dispatches on
     * the id of the tapped view.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                onBackPressed();
                break;
            case R.id.tv_year:

                // Reads false when the key was never stored; bindAccount writes true after a
                // successful bind, so later taps go straight to the withdrawal screen.
                boolean isBindAli = SPUtils.getInstance().getBoolean("isBindAli");
                if (isBindAli) {
                    Intent intent = new Intent(getContext(), JdWithdrawalActivity.class);
                    // Sends "" when the amounts have not loaded yet.
                    intent.putExtra("toBePresent", toBePresent == null ? "" : toBePresent);
                    startActivity(intent);
                } else {
                    aliDialog = BindAliDialog.newInstance();
                    aliDialog.show(getSupportFragmentManager());
                    // The chosen name flows to bindAccount, which closes this dialog only on
                    // success.
                    aliDialog.setOnItemSelectListener(new BindAliDialog.OnItemSelectListener() {
                        @Override
                        public void onItemSelectListener(String name) {
                            bindAccount(name);
                        }
                    });
                }

                break;
            case R.id.tv_tail:
                bindDialog = BindJdOrderDialog.newInstance();
                bindDialog.show(getSupportFragmentManager());
                // The entered order id goes to bindOrder, which dismisses this dialog only on
                // success.
                bindDialog.setOnItemSelectListener(new BindJdOrderDialog.OnItemSelectListener() {
                    @Override
                    public void onItemSelectListener(String orderId) {
                        bindOrder(orderId);
                    }


                });
                break;

            // These three views share one target, the return log screen.
            case R.id.tv_tips_one:
            case R.id.iv_one:
            case R.id.tv_total_points:
                startActivity(JdReturnLogActivity.class);
                break;

            case R.id.tv_tips_two:
                ReturnTipsDialog.newInstance().show(getSupportFragmentManager());
                break;

            default:
                break;
        }
    }

    /**
     * Sends the order id to bindJdOrder. On a success code it posts BindEvent(true) to other
     * subscribers and closes the dialog, and for every delivered response it toasts the server
     * message. A failed request reaches the empty onError, so nothing is shown and the dialog
     * stays open.
     */
    private void bindOrder(String orderId) {

        // AutoDispose ties the subscription to this activity's lifecycle, so the callbacks stop
        // once the activity ends.
        RetrofitUtils.getInstance().getApiService()
                .bindJdOrder(orderId)
                .compose(Transformer.switchSchedulers())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new Observer<BindingCodeBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BindingCodeBean jdWrapperBean) {
                        int code = jdWrapperBean.getCode();
                        String msg = jdWrapperBean.getMsg();
                        if (code == Constant.STATE_SUCCESS) {
                            EventBus.getDefault().post(new BindEvent(true));
                            if (bindDialog != null) {
                                bindDialog.dismiss();
                            }
                        }
                        ToastUtils.showLong(msg);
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
     * Fetches both amounts, which arrive as integer hundredths. Each is divided by 100.0 and
     * formatted with two decimals, so a forWithdrawal of 1234 becomes "12.34" and 5 becomes
     * "0.05". The pending value is stored in toBePresent and shown in tvWithdrawn; the withdrawn
     * value goes to withdraw and tvTotalPoints. A non-success code leaves the earlier values in
     * place.
     */
    private void getReturnMoney() {
        RetrofitUtils.getInstance().getApiService()
                .getReturnCommission()
                .compose(Transformer.switchSchedulers())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new Observer<ReturnCommissionBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ReturnCommissionBean jdWrapperBean) {
                        int code = jdWrapperBean.getCode();
                        if (code == Constant.STATE_SUCCESS) {
                            ReturnCommissionBean.DataBean dataBean = jdWrapperBean.getData();
                            int forWithdrawal = dataBean.getForWithdrawal();
                            int withdrawal = dataBean.getWithdrawal();

                            // The pattern "0.00" keeps at least one integer digit and exactly two
                            // decimals, so 0 gives "0.00".
                            DecimalFormat df = new DecimalFormat("0.00");
                            toBePresent = df.format(forWithdrawal / 100.0);
                            withdraw = df.format(withdrawal / 100.0);
                            tvWithdrawn.setText(toBePresent);
                            tvTotalPoints.setText(withdraw);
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
     * Sends the entered name to bindAliPay. On success it dismisses aliDialog, stores isBindAli
     * and opens JdWithdrawalActivity with the pending amount. Otherwise it only toasts the server
     * message and leaves the dialog open.
     */
    private void bindAccount(String name) {

        RetrofitUtils.getInstance().getApiService()
                .bindAliPay(name)
                .compose(Transformer.switchSchedulers())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new Observer<CommonBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(CommonBean jdWrapperBean) {
                        int code = jdWrapperBean.getCode();
                        String msg = jdWrapperBean.getMsg();
                        if (code == Constant.STATE_SUCCESS) {
                            ToastUtils.showLong("绑定成功");
                            aliDialog.dismiss();
                            // Saved here so that later taps on tvYear skip the bind dialog;
                            // without it the dialog would appear every time.
                            SPUtils.getInstance().put("isBindAli", true);
                            Intent intent = new Intent(getContext(), JdWithdrawalActivity.class);
                            intent.putExtra("toBePresent", toBePresent == null ? "" : toBePresent);
                            startActivity(intent);
                        } else {
                            ToastUtils.showLong(msg);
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
