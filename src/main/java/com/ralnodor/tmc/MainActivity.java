/*
 * Hosts three fragment pages in a view pager and keeps the pager and a bottom navigation bar in
 * step through two listener callbacks. On creation it binds views and puts a badge on the stroke
 * navigation item. It requests camera, storage and location permissions and starts location
 * updates once they are granted. It also sends requests for company authorization flags, push
 * registration, pending-item counts and version info. Results go to SPUtils or Hawk storage,
 * EventBus events and broadcasts for other screens to read. The pending-item payload also drives
 * the badge and the dialog opened from the stroke tab.
 */
package com.ralnodor.tmc;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.internal.BottomNavigationItemView;
import android.support.design.widget.BottomNavigationView;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.jpush.android.api.JPushInterface;

import com.amap.api.location.AMapLocationListener;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.ralnodor.tmc.adapter.MainIndexAdapter;
import com.ralnodor.tmc.base.BaseActivity;
import com.ralnodor.tmc.bean.CommonBean;
import com.ralnodor.tmc.bean.DealWithBean;
import com.ralnodor.tmc.bean.GridStateBean;
import com.ralnodor.tmc.bean.PayPwdStateBean;
import com.ralnodor.tmc.bean.general.update.Update;
import com.ralnodor.tmc.bean.general.update.UpdateRes;
import com.ralnodor.tmc.bean.hotel.HotelPolicyTotal;
import com.ralnodor.tmc.constant.Constant;
import com.ralnodor.tmc.event.ApplyOrderEvent;
import com.ralnodor.tmc.event.ChangeCompanyEvent;
import com.ralnodor.tmc.event.LogoutEvent;
import com.ralnodor.tmc.event.MyApprovalNumEvent;
import com.ralnodor.tmc.event.UpdateSuccessEvent;
import com.ralnodor.tmc.network.config.Transformer;
import com.ralnodor.tmc.network.http.RetrofitUtils;
import com.ralnodor.tmc.service.TaskID;
import com.ralnodor.tmc.ui.home.fragment.HomeMainFragment;
import com.ralnodor.tmc.ui.me.fragment.MeFragment;
import com.ralnodor.tmc.ui.stroke.fragment.StrokeFragment;
import com.ralnodor.tmc.utils.LocationUtil;
import com.ralnodor.tmc.utils.UpdateManager;
import com.ralnodor.tmc.widget.DealWithDialog;
import com.ralnodor.tmc.widget.NoScrollViewPager;
import com.gyf.barlibrary.ImmersionBar;
import com.hjq.permissions.OnPermission;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.orhanobut.hawk.Hawk;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import q.rorbin.badgeview.Badge;
import q.rorbin.badgeview.QBadgeView;

import static com.ralnodor.tmc.constant.Constant.IS_PAY_EXIST;
import static com.ralnodor.tmc.constant.Constant.STATE_SUCCESS;

public class MainActivity extends BaseActivity implements
        ViewPager.OnPageChangeListener,
        BottomNavigationView.OnNavigationItemSelectedListener {

    /**
     * Filled by ButterKnife.bind in onCreate through MainActivity_ViewBinding, so it is null
     * before that call.
     */
    @BindView(R.id.viewPager)
    NoScrollViewPager viewPager;

    @BindView(R.id.bv_home_navigation)
    BottomNavigationView bvHomeNavigation;

    private MainIndexAdapter mainIndexAdapter;
    /**
     * List order fixes the pager positions (0 home, 1 stroke, 2 me), and onNavigationItemSelected
     * and onPageSelected rely on these indices.
     */
    private List<Fragment> fragmentList = new ArrayList<>();

    /**
     * Time in milliseconds of the last back press that showed the exit hint. Starting at 0 means
     * the first press always shows the hint.
     */
    private long firstTime = 0;

    /**
     * Navigation item view of the stroke tab. The badge is anchored to it, and getData uses its
     * width to place the badge.
     */
    private BottomNavigationItemView dashboard;
    private Badge badge;
    /**
     * Latest pending-item payload from getData. It is null until the first successful response,
     * and showDialog passes it on as it is.
     */
    private DealWithBean.DataBean data;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Paired with the unregister in onDestroy. The @Subscribe methods below only receive
        // events between these two calls.
        EventBus.getDefault().register(this);
        // Must run before the next lines read bvHomeNavigation and before initView uses viewPager;
        // until then both fields are null.
        ButterKnife.bind(this);
        ImmersionBar.with(this).fitsSystemWindows(true).init();
        // The cast assumes the menu item view inside BottomNavigationView is the support library's
        // internal item view class.
        dashboard = (BottomNavigationItemView) bvHomeNavigation.findViewById(R.id.home_stroke);
        badge = new QBadgeView(getContext())
                .bindTarget(dashboard)
                .setShowShadow(true)
                .setBadgeGravity(Gravity.END | Gravity.TOP);

        // The fragments must be in the list before initView builds the adapter from it.
        fragmentList.add(HomeMainFragment.newInstance("", ""));
        fragmentList.add(StrokeFragment.newInstance("", ""));
        fragmentList.add(MeFragment.newInstance("", ""));

        requestPermissions();
        initView();

        getCompanyInfo();

        String registrationID = JPushInterface.getRegistrationID(this);
        LogUtils.e(registrationID);
        registerId(registrationID);
        // onResume also calls getData, so counts are fetched on creation and again each time the
        // activity returns to the front.
        getData();

        // Must be created before getVersionInfo, because that request's onNext calls
        // updateManager.checkUpdate.
        updateManager = new UpdateManager(this,this);
        getVersionInfo();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The request is subscribed in onResume, so AutoDispose disposes it at onPause. A response
        // that arrives after the activity is paused is dropped.
        getData();
        requestHotelPolicyTotal();

    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onChangeCompanyEvent(ChangeCompanyEvent event) {
        // Only a successful company change closes this screen; a failed one leaves it open.
        if (event.isSuccess()) {
            finish();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only an OK result for request code 10086 installs the APK whose path is stored under the
        // Hawk key "apkPath". The default is an empty path.
        if (resultCode == RESULT_OK&&requestCode==10086){
            AppUtils.installApp(new File(Hawk.get("apkPath","")));
        }
    }

    /**
     * Set in onCreate and read only from the getVersionInfo callback.
     */
    private UpdateManager updateManager;

    /**
     * Sends the push registration ID to the backend. AutoDispose ties the subscription to this
     * lifecycle, so a call made in onCreate is disposed in onDestroy.
     */
    private void registerId(String id) {
        RetrofitUtils.getInstance()
                .getApiService()
                .jpushRegister(id)
                .compose(Transformer.switchSchedulers())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new Observer<CommonBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(CommonBean commonBean) {
                        commonBean.getMsg();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed registration is the only case shown to the user: a long toast,
                        // plus the error message written to the log.
                        ToastUtils.showLong("推送注册失败");
                        LogUtils.e(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    private void requestPermissions() {
        // All five permissions are requested in a single prompt.
        XXPermissions.with(this)
                .permission(Permission.CAMERA, Permission.READ_EXTERNAL_STORAGE,
                        Permission.WRITE_EXTERNAL_STORAGE, Permission.ACCESS_FINE_LOCATION,
                        Permission.ACCESS_COARSE_LOCATION)
                .request(new OnPermission() {

                    @Override
                    public void hasPermission(List<String> granted, boolean all) {
                        // Location starts even when only some permissions were granted, because
                        // the all flag is not checked.
                        LocationUtil instance = LocationUtil.getInstance(getApplicationContext());
                        instance.setLocationListener((amapLocation) -> {
                            // Each location fix is forwarded to locationListener, which drops
                            // results that have no city.
                            locationListener.onLocationChanged(amapLocation);
                        });
                        instance.startLocation();
                    }

                    @Override
                    public void noPermission(List<String> denied, boolean never) {
                        // The never flag is not checked, so any denial opens the app's system
                        // permission settings page.
                        XXPermissions.gotoPermissionSettings(MainActivity.this);
                    }
                });
    }

    /**
     * The city name loses a trailing "市" before it is saved, so "广州市" is stored as "广州". A null
     * or empty city (failed fix) is ignored. The full result is then broadcast as
     * "ActionLocation", limited to this app's package.
     */
    private AMapLocationListener locationListener = amapLocation -> {
        // The null check on the result must come before getCity, and cities that are null or empty
        // are skipped before anything is stored.
        if (amapLocation == null || amapLocation.getCity() == null || amapLocation.getCity().isEmpty()) {
            return;
        }
        String city = amapLocation.getCity();
        if (city.endsWith("市")) {
            // Exactly one trailing character is removed, so a city that is only "市" would be
            // stored as an empty string.
            city = city.substring(0, city.length() - 1);
        }
        // Each valid fix overwrites the "City" key in the default SPUtils store.
        SPUtils.getInstance().put("City", city);
        Intent intent = new Intent("ActionLocation");
        intent.setPackage(getPackageName());
        intent.putExtra("AmapLocation", amapLocation);
        sendBroadcast(intent);
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Location updates started in requestPermissions are released here through the same
        // getInstance accessor.
        LocationUtil.getInstance(this).onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLogoutEvent(LogoutEvent event) {
        if (event.isExit()) {
            finish();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onApplyOrderEvent(ApplyOrderEvent event) {
        if (event.isSuccess()) {
            // A successful apply order changes the pending counts, so they are fetched again to
            // refresh the badge and listeners.
            getData();
        }
    }

    /**
     * 初始化
     */
    private void initView() {
        viewPager.addOnPageChangeListener(this);
        // A null tint list keeps each navigation icon's own colors instead of the default
        // selection tint.
        bvHomeNavigation.setItemIconTintList(null);
        bvHomeNavigation.setOnNavigationItemSelectedListener(this);
        mainIndexAdapter = new MainIndexAdapter(getSupportFragmentManager(), fragmentList);
        // A limit of 2 with three pages keeps every fragment alive, so switching tabs does not
        // recreate any of them.
        viewPager.setOffscreenPageLimit(2);
        viewPager.setAdapter(mainIndexAdapter);
        ImmersionBar.with(this)
                .keyboardEnable(true)
                .statusBarDarkFont(true)
                .navigationBarColor(R.color.black)
                .fitsSystemWindows(false)
                .init();

        // getBoolean returns false when the key is missing, so the server is queried on first
        // launch. Once the value true is stored, the request is skipped; a stored false means the
        // server is queried again next time.
        boolean isPayExist = SPUtils.getInstance().getBoolean(IS_PAY_EXIST);
        if (!isPayExist) {
            getPayPwdState();
        }

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        // Returning true marks the item as selected. The stroke case breaks to the final return
        // false, so that item is never highlighted.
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
            case R.id.home_stroke:
                // The stroke tab moves the pager to page 0, not page 1, and then opens the dialog
                // with the latest pending-item data.
                viewPager.setCurrentItem(0);
                showDialog();
                break;
            case R.id.home_me:
                viewPager.setCurrentItem(2);
                ImmersionBar.with(this)
                        .keyboardEnable(true)
                        .statusBarDarkFont(true)
                        .navigationBarColor(R.color.black)
                        .fitsSystemWindows(false)
                        .init();
                return true;
        }
        // Reached for the stroke item and for unknown ids, which leaves the current selection
        // unchanged.
        return false;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Brings the navigation bar in line with the page. setSelectedItemId runs
        // onNavigationItemSelected again, which re-applies the same page and status bar settings.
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
                // Page 1 does not update the navigation selection. It shows the stroke dialog
                // instead.
                viewPager.setCurrentItem(1, false);
                showDialog();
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
    public void onPageScrollStateChanged(int i) {

    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Two back presses within 2000 ms end the app. Example: a press at 10000 shows the
            // hint and stores 10000; a press at 11500 (difference 1500) exits; a press at 12500
            // instead (difference 2500) shows the hint again.
            long secondTime = System.currentTimeMillis();
            if (secondTime - firstTime > 2000) {
                ToastUtils.showLong("再按一次退出程序");
                firstTime = secondTime;
                return true;
            } else {
                // Ends the whole process, not only this activity, so onDestroy cleanup may not
                // run.
                System.exit(0);
            }
        }
        // Keys other than back keep their default handling.
        return super.onKeyUp(keyCode, event);
    }

    /**
     * Saves whether a payment password exists, stored as IS_PAY_EXIST when is_exists equals 1. A
     * non-success code, null data or an error leaves the stored value unchanged.
     */
    private void getPayPwdState() {
        RetrofitUtils.getInstance()
                .getApiService()
                .getPayPwdstate()
                .compose(Transformer.switchSchedulers())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new Observer<PayPwdStateBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(PayPwdStateBean payPwdStateBean) {
                        if (payPwdStateBean.getCode() == STATE_SUCCESS) {
                            PayPwdStateBean.DataBean data = payPwdStateBean.getData();
                            if (data != null) {
                                int isExists = data.getIs_exists();
                                if (isExists == 1) {
                                    SPUtils.getInstance().put(IS_PAY_EXIST, true);
                                } else {
                                    SPUtils.getInstance().put(IS_PAY_EXIST, false);
                                }
                            }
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
     * 企业授权信息
     */
    private void getCompanyInfo() {
        // Saves the apply-order and expense-order flags, with 1 meaning true and any other value
        // false. It then posts UpdateSuccessEvent so listeners read the new values. The event is
        // posted only after both flags are saved, and only on success with non-null data.
        RetrofitUtils.getInstance()
                .getApiService()
                .getGridState()
                .compose(Transformer.switchSchedulers())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new Observer<GridStateBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(GridStateBean gridStateBean) {
                        if (gridStateBean.getCode() == STATE_SUCCESS) {
                            GridStateBean.DataBean data = gridStateBean.getData();
                            if (data != null) {
                                int applyOrder = data.getApply_order();
                                int expenseOrder = data.getExpense_order();
                                SPUtils.getInstance().put(Constant.APPLY_ORDER, applyOrder == 1);
                                SPUtils.getInstance().put(Constant.EXPENSE_ORDER, expenseOrder == 1);
                                EventBus.getDefault().post(new UpdateSuccessEvent(true));
                            }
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

    private void showDialog() {
        // data may still be null if no getData response has succeeded yet.
        DealWithDialog dialog = DealWithDialog.newInstance(data);
        dialog.show(getSupportFragmentManager());
    }

    /**
     * Fetches pending-item counts. On success it caches the payload in Hawk under "OrderCount",
     * sends it as a parcelable through the app's broadcast manager, posts MyApprovalNumEvent with
     * the total, and updates the badge. Non-success codes and errors keep the previous data.
     */
    private void getData() {
        RetrofitUtils.getInstance()
                .getApiService()
                .getDealWith()
                .compose(Transformer.switchSchedulers())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new Observer<DealWithBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(DealWithBean dealWithBean) {
                        if (dealWithBean.getCode() == STATE_SUCCESS) {
                            data = dealWithBean.getData();
                            Hawk.put("OrderCount", data);
                            Intent intent = new Intent("ActionOrderCount");
                            Bundle bundle = new Bundle();
                            bundle.putParcelable("OrderCount", data);
                            intent.putExtras(bundle);
                            APP.getInstance().getBroadcastManager().sendBroadcast(intent);

                            int width = dashboard.getWidth();
                            int total = data.getTotal();
                            EventBus.getDefault().post(new MyApprovalNumEvent(total));
                            // The badge is offset horizontally by 30% of the stroke item's width.
                            // For example, a width of 200 px gives an offset of 60 px. If the view
                            // is not laid out yet, its width is 0 and so is the offset.
                            badge.setGravityOffset((int) (width * 0.3), 0, false);
                            badge.setBadgeNumber(total);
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

    private void requestHotelPolicyTotal() {
        // Runs from onResume, so the "HotelPolicyTotalIsOpen" flag in Hawk is refreshed on every
        // return. It is true only when travelCollect equals 1.
        RetrofitUtils.getInstance()
                .getApiService()
                .getHotelPolicyTotal()
                .compose(Transformer.switchSchedulers())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new Observer<HotelPolicyTotal>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(HotelPolicyTotal hotelPolicyTotal) {
                        if (hotelPolicyTotal.getCode() == STATE_SUCCESS) {
                            Hawk.put("HotelPolicyTotalIsOpen",hotelPolicyTotal.getData().getTravelCollect()==1);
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

    private void getVersionInfo(){
        // Stores the update payload in Hawk under the TASK_UPDATE name without checking the
        // response code. It then passes the payload to updateManager.checkUpdate with false.
        RetrofitUtils
                .getInstance()
                .getApiService()
                .getVersionInfo()
                .compose(Transformer.switchSchedulers())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new Observer<UpdateRes>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(UpdateRes res) {
                        Update data = res.getData();
                        Hawk.put(TaskID.TASK_UPDATE.toString(),data);
                        updateManager.checkUpdate(data,false);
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
