/*
 * Hosts three pages (home, orders, me) in a view pager kept in step with a bottom navigation bar,
 * and reapplies the same status-bar styling on every switch. On creation it builds the pages,
 * requests camera, storage and location permissions, fetches version info for an update check, and
 * sends the push registration ID to the server. Once permissions come back, location fixes flow
 * into locationListener, which saves the city and rebroadcasts the fix. An exit LogoutEvent
 * finishes the activity, and two back presses within two seconds end the process. Event bus
 * registration in onCreate is paired with unregistration in onDestroy.
 */
package com.ralnodor.tmc;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.BottomNavigationView;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.MenuItem;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.jpush.android.api.JPushInterface;

import com.amap.api.location.AMapLocationListener;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.ralnodor.tmc.adapter.MainIndexAdapter;
import com.ralnodor.tmc.base.BaseActivity;
import com.ralnodor.tmc.bean.CommonBean;
import com.ralnodor.tmc.bean.DealWithBean;
import com.ralnodor.tmc.bean.general.update.Update;
import com.ralnodor.tmc.bean.general.update.UpdateRes;
import com.ralnodor.tmc.event.LogoutEvent;
import com.ralnodor.tmc.network.config.Transformer;
import com.ralnodor.tmc.network.http.RetrofitUtils;
import com.ralnodor.tmc.service.TaskID;
import com.ralnodor.tmc.options.homepage.HomepageFragment;
import com.ralnodor.tmc.ui.me.fragment.MePrivateFragment;
import com.ralnodor.tmc.ui.order.fragment.OrderPrivateFragment;
import com.ralnodor.tmc.utils.LocationUtil;
import com.ralnodor.tmc.utils.UpdateManager;
import com.ralnodor.tmc.widget.NoScrollViewPager;
import com.gyf.barlibrary.ImmersionBar;
import com.hjq.permissions.OnPermission;
import com.hjq.permissions.XXPermissions;
import com.jiongbull.jlog.JLog;
import com.orhanobut.hawk.Hawk;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements both listeners itself, so pager swipes and navigation taps come back to this
 * instance, and each handler moves the other widget to match.
 */
public class MainPrivateActivity extends BaseActivity implements ViewPager.OnPageChangeListener, BottomNavigationView.OnNavigationItemSelectedListener {

    /**
     * Filled by ButterKnife.bind in onCreate, and null until then.
     */
    @BindView(R.id.vp_home)
    NoScrollViewPager viewPager;
    @BindView(R.id.bv_home_navigation)
    BottomNavigationView bvHomeNavigation;

    /**
     * List order fixes page positions: 0 home, 1 orders, 2 me, matching the switches in
     * onPageSelected and onNavigationItemSelected.
     */
    private List<Fragment> fragmentList = new ArrayList<>();
    private MainIndexAdapter mainIndexAdapter;
    private UpdateManager updateManager;
    private DealWithBean.DataBean data;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_private);
        // Must follow setContentView so the bound views exist, and must precede initView, which
        // uses viewPager and bvHomeNavigation.
        ButterKnife.bind(this);
        //初始化事件总线
        EventBus.getDefault().register(this);
        // initView later reinitialises the bar with fitsSystemWindows false, so that later setting
        // is the one that stays.
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .init();
        // Created before getVersionInfo, because that request's onNext calls
        // updateManager.checkUpdate.
        updateManager = new UpdateManager(this, this);
        fragmentList.add(new HomepageFragment());
        fragmentList.add(OrderPrivateFragment.newInstance("", ""));
        fragmentList.add(MePrivateFragment.newInstance("", ""));
        // Runs after the three fragments are added, because the adapter is built from
        // fragmentList.
        initView();
        requestPermissions();
        getVersionInfo();
        // The ID is logged and sent to the server as returned, with no empty check.
        String registrationID = JPushInterface.getRegistrationID(this);
        LogUtils.e(registrationID);
        registerId(registrationID);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Releases the shared LocationUtil instance that requestPermissions started.
        LocationUtil.getInstance(this).onDestroy();
    }

    private void initView() {
        //设置页面切换监听
        viewPager.addOnPageChangeListener(this);
        //去除BottomNavigationView的默认效果
        bvHomeNavigation.setItemIconTintList(null);
        bvHomeNavigation.setOnNavigationItemSelectedListener(this);
        //设置数据
        mainIndexAdapter = new MainIndexAdapter(getSupportFragmentManager(), fragmentList);
        // With three pages, a limit of 2 keeps every fragment alive, so switching tabs never
        // recreates one.
        viewPager.setOffscreenPageLimit(2);
        viewPager.setAdapter(mainIndexAdapter);

        ImmersionBar.with(this)
                .keyboardEnable(true)
                .statusBarDarkFont(true)
                .navigationBarColor(R.color.black)
                .fitsSystemWindows(false)
                .init();
    }

    //动态权限申请
    private void requestPermissions() {
        // android.Manifest is written out in full because this package's own Manifest class would
        // otherwise be the one the simple name refers to.
        XXPermissions.with(this)
                .permission(android.Manifest.permission.CAMERA,
                        android.Manifest.permission.READ_EXTERNAL_STORAGE,
                        android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        android.Manifest.permission.ACCESS_FINE_LOCATION,
                        android.Manifest.permission.ACCESS_COARSE_LOCATION)
                .request(new OnPermission() {
                    @Override
                    public void hasPermission(List<String> granted, boolean all) {
                        LocationUtil locationUtil = LocationUtil.getInstance(getApplicationContext());
                        // Forwards each fix to the locationListener field, which is set when the
                        // activity is built and before this callback can run.
                        locationUtil.setLocationListener(amapLocation -> locationListener.onLocationChanged(amapLocation));
                        locationUtil.startLocation();
                        JLog.e("Base-Library", "---开启定位---");
                    }

                    @Override
                    public void noPermission(List<String> denied, boolean quick) {
                        // Any denial opens the system settings screen for this app; the quick flag
                        // is not checked.
                        XXPermissions.gotoPermissionSettings(MainPrivateActivity.this);
                    }
                });
    }

    private void getVersionInfo() {
        RetrofitUtils.getInstance().getApiService()
                .getVersionInfo()
                .compose(Transformer.switchSchedulers())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new Observer<UpdateRes>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull UpdateRes updateRes) {
                        Update updateBean = updateRes.getData();
                        // The update info is cached in Hawk under the TASK_UPDATE key before the
                        // check, so other code can read it later.
                        Hawk.put(TaskID.TASK_UPDATE.toString(), updateBean);
                        updateManager.checkUpdate(updateBean, false);
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    //-------------定位相关---------------
    private AMapLocationListener locationListener = amapLocation -> {
        // A failed fix has no city (null or ""): the saved city stays and nothing is broadcast.
        if (amapLocation == null || amapLocation.getCity() == null || amapLocation.getCity().isEmpty()) {
            return;
        }
        String mCity = amapLocation.getCity();
        String city;
        // A trailing 市 is stripped: for example, "Abc市" is five characters, and substring(0, 4)
        // gives "Abc"; names without it are kept whole.
        if (mCity.endsWith("市")) {
            city = mCity.substring(0, mCity.length() - 1);
        } else {
            city = mCity;
        }
        // Saved under the key "City" in the default SPUtils store.
        SPUtils.getInstance().put("City", city);
        // Receivers must listen for the action "ActionLocation" and read the extra "AmapLocation"
        // to get the fix.
        Intent intent = new Intent("ActionLocation");
        intent.putExtra("AmapLocation", amapLocation);
        sendBroadcast(intent);
    };

    /**
     * Starts at 0, so the first back press always gives a gap of more than 2000 ms and shows the
     * toast.
     */
    private long firstTime = 0;

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            long secondTime = System.currentTimeMillis();
            // Example: a press at 10000 ms shows the toast and stores 10000; a press at 11500 (gap
            // 1500) exits; a press at 12500 instead (gap 2500) shows the toast again.
            if (secondTime - firstTime > 2000) {//如果两次按键时间间隔大于2秒，则不退出
                ToastUtils.showLong("再按一次退出程序");
                firstTime = secondTime;//更新firstTime
                return true;
            } else {//两次按键小于2秒时，退出应用
                // Ends the whole process at once instead of finishing the activity.
                System.exit(0);
            }
        }
        // Keys other than back, and back presses that do not exit, go to the default handling.
        return super.onKeyUp(keyCode, event);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Each page position selects the matching menu item, so swiping keeps the navigation bar
        // highlight in step.
        switch (position) {
            case 0:
                bvHomeNavigation.setSelectedItemId(R.id.menu_home);
                ImmersionBar.with(this)
                        .keyboardEnable(true)
                        .statusBarDarkFont(true)
                        .navigationBarColor(R.color.black)
                        .fitsSystemWindows(false)
                        .init();
                break;
            case 1:
                bvHomeNavigation.setSelectedItemId(R.id.home_order);
                ImmersionBar.with(this)
                        .keyboardEnable(true)
                        .statusBarDarkFont(true)
                        .navigationBarColor(R.color.black)
                        .fitsSystemWindows(false)
                        .init();
                break;
            case 2:
                bvHomeNavigation.setSelectedItemId(R.id.home_me);
                ImmersionBar.with(this)
                        .keyboardEnable(true)
                        .statusBarDarkFont(true)
                        .navigationBarColor(R.color.black)
                        .fitsSystemWindows(false)
                        .init();
                break;
            default:
                break;
        }

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    /**
     * Delivered on the main thread, so finish() is called on the UI thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLogoutEvent(LogoutEvent event) {
        // A LogoutEvent without the exit flag leaves this activity open.
        if (event.isExit()) {
            finish();
        }
    }

    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        // Returning true makes the tapped item show as selected, while an unknown ID returns false
        // and the highlight stays where it was.
        switch (item.getItemId()) {
            case R.id.menu_home:
                viewPager.setCurrentItem(0);
                ImmersionBar.with(this)
                        .keyboardEnable(true)
                        .statusBarDarkFont(true)
                        .navigationBarColor(R.color.black)
                        .fitsSystemWindows(false)
                        .init();
                return true;
            case R.id.home_order:
                viewPager.setCurrentItem(1);
                ImmersionBar.with(this)
                        .keyboardEnable(true)
                        .statusBarDarkFont(true)
                        .navigationBarColor(R.color.black)
                        .fitsSystemWindows(false)
                        .init();
                return true;
            case R.id.home_me:
                viewPager.setCurrentItem(2);
                ImmersionBar.with(this)
                        .keyboardEnable(true)
                        .statusBarDarkFont(true)
                        .navigationBarColor(R.color.black)
                        .fitsSystemWindows(false)
                        .init();
                return true;
            default:
                break;
        }
        return false;
    }

    // 注册极光推送ID
    private void registerId(String registrationId) {
        // Sends the JPush registration ID from onCreate to the server, tied to this activity's
        // lifecycle through AutoDispose.
        RetrofitUtils.getInstance().getApiService()
                .jpushRegister(registrationId)
                .compose(Transformer.switchSchedulers())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new Observer<CommonBean>() {

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull CommonBean bean) {
                        // Only a failed request is reported to the user.
                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtils.showLong("推送注册失败");
                        LogUtils.e(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
