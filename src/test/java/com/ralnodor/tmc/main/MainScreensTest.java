/*
 * Tests the screens shown after a login against the "main" data set: MainActivity for a company
 * user and MainPrivateActivity for a private one. login writes the preferences and the Hawk user
 * that a login leaves and grants the permissions the screens check. Each test then builds its
 * activity and waits on recorded requests or stored values before checking. The company tests
 * cover start-up calls, tab switching, the pending-count badge and its dialog, the update offer
 * with the APK download and install intent, and the me tab. The private tests cover the home,
 * orders and me tabs, a location without a city, and load-more paging.
 */
package com.ralnodor.tmc.main;

import androidx.core.content.FileProvider;
import com.ralnodor.tmc.utils.download.DownloadUtil;
import java.nio.file.Paths;
import java.util.Map;
import org.robolectric.shadows.ShadowEnvironment;
import static com.ralnodor.tmc.Ui.find;
import static com.ralnodor.tmc.Ui.tap;
import static com.ralnodor.tmc.Ui.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.support.design.widget.BottomNavigationView;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;

import com.amap.api.location.AMapLocationClient;
import com.blankj.utilcode.util.SPUtils;
import com.google.gson.Gson;
import com.orhanobut.hawk.Hawk;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ralnodor.tmc.Backend;
import com.library.dialog.sweetalert.SweetAlertDialog;
import com.ralnodor.tmc.MainActivity;
import com.ralnodor.tmc.MainPrivateActivity;
import com.ralnodor.tmc.R;
import com.ralnodor.tmc.backend.BackendStandIn;
import com.ralnodor.tmc.bean.LoginBean;
import com.ralnodor.tmc.constant.Constant;
import com.ralnodor.tmc.options.homepage.HomepageFragment;
import com.ralnodor.tmc.ui.home.activity.applyorder.MyAuditApplyOrderLIstActivity;
import com.ralnodor.tmc.ui.home.fragment.HomeMainFragment;
import com.ralnodor.tmc.ui.me.activity.CommonProblemActivity;
import com.ralnodor.tmc.ui.me.activity.PersonInfoActivity;
import com.ralnodor.tmc.ui.me.fragment.MeFragment;
import com.ralnodor.tmc.ui.me.fragment.MePrivateFragment;
import com.ralnodor.tmc.ui.order.fragment.OrderPrivateFragment;
import com.ralnodor.tmc.ui.stroke.fragment.StrokeFragment;
import com.ralnodor.tmc.widget.DealWithDialog;

import butterknife.internal.DebouncingOnClickListener;

import cn.jpush.android.api.JPushInterface;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

import q.rorbin.badgeview.QBadgeView;

/** The main screens after a login, against the backend stand-in's data set "main". */
@RunWith(RobolectricTestRunner.class)
public class MainScreensTest {
    /**
     * Path of the private orders list, read for the first page and for the load-more page.
     */
    private static final String ORDERS = "/api/mobile/mine_orders/getOrderList";

    @Before
    public void setUp() {
        // ButterKnife's click debounce is static; a test that ended right after a tap leaves it off.
        ReflectionHelpers.setStaticField(DebouncingOnClickListener.class, "enabled", true);
    }

    @After
    public void tearDown() {
        // The registration id is static, so clearing it keeps a later test from sending the one a
        // test set here.
        JPushInterface.setRegistrationIdForTest(null);
    }

    /** The state a login leaves (LoginPublicFragment / LoginActivity), on a device that granted the app's permissions. */
    static void login(boolean company) {
        // The permissions are granted on the application shadow, so the screens' permission checks
        // find them granted.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        SPUtils.getInstance().put(Constant.SECOND_ENTRY, true);
        SPUtils.getInstance().put(Constant.LOGIN_KEY, true);
        SPUtils.getInstance().put(Constant.TOKEN, "tok-main");
        // The value is true for a company user and false for a private one, and the tests pair it
        // with MainActivity or MainPrivateActivity.
        SPUtils.getInstance().put(Constant.PUBLIC_OR_PRIVATE, company);
        Hawk.put(Constant.USER_KEY, new Gson().fromJson("{\"user_id\":8,\"company_id\":3,\"user_name\":\"李四\","
                + "\"company_name\":\"示例科技有限公司\",\"consume_report_auth\":1}", LoginBean.DataBean.UserBean.class));
    }

    @Test
    public void companyMainScreenMakesItsStartUpCallsAndSwitchesTabs() throws Exception {
        BackendStandIn backend = Backend.use("main");
        login(true);
        // The id is set before the activity starts so that it goes out in the mine_personal/edit
        // request.
        JPushInterface.setRegistrationIdForTest("reg-0042");

        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Start-up calls answer asynchronously, so the wait covers every stored result and
        // recorded request that the checks below read.
        Backend.idleUntil(() -> Hawk.contains("HotelPolicyTotalIsOpen") && Hawk.contains("OrderCount")
                && SPUtils.getInstance().getBoolean(Constant.IS_PAY_EXIST)
                && SPUtils.getInstance().contains(Constant.APPLY_ORDER)
                && backend.last("/api/mobile/mine_personal/edit") != null
                && backend.last("/api/common/list_count/myApproval") != null);

        assertEquals("push_id=reg-0042", backend.last("/api/mobile/mine_personal/edit").query);
        assertEquals("tok-main", backend.last("/api/common/list_count/listCount").headers.get("xx-token"));
        assertTrue(SPUtils.getInstance().getBoolean(Constant.APPLY_ORDER));
        // Company info in this data set turns apply orders on and expense orders off.
        assertFalse(SPUtils.getInstance().getBoolean(Constant.EXPENSE_ORDER));
        assertTrue(Hawk.<Boolean>get("HotelPolicyTotalIsOpen"));
        assertNotNull(backend.last("/api/common/app_version/update"));
        assertNotNull(backend.last("/api/mobile/index_slides/getSlides"));
        assertNotNull(backend.last("/api/mobile/index_notice/getIndexNoticeList"));

        BottomNavigationView nav = activity.findViewById(R.id.bv_home_navigation);
        ViewPager pager = activity.findViewById(R.id.viewPager);
        Menu menu = nav.getMenu();
        assertEquals(3, menu.size());
        assertEquals("首页", menu.getItem(0).getTitle().toString());
        assertEquals("审批", menu.getItem(1).getTitle().toString());
        assertEquals("我的", menu.getItem(2).getTitle().toString());
        // instantiateItem is called for each position to check which fragment type the pager gives
        // it.
        assertTrue(pager.getAdapter().instantiateItem(pager, 0) instanceof HomeMainFragment);
        assertTrue(pager.getAdapter().instantiateItem(pager, 1) instanceof StrokeFragment);
        assertTrue(pager.getAdapter().instantiateItem(pager, 2) instanceof MeFragment);

        nav.setSelectedItemId(R.id.home_me);
        assertEquals(2, pager.getCurrentItem());
        nav.setSelectedItemId(R.id.menu_home);
        assertEquals(0, pager.getCurrentItem());
        // The approval tab does not turn the pager. It opens the DealWithDialog instead, and the
        // selection falls back to home.
        nav.setSelectedItemId(R.id.home_stroke);
        // The dialog is added in a fragment transaction, which must run before the dialog can be
        // found.
        activity.getSupportFragmentManager().executePendingTransactions();
        assertEquals(0, pager.getCurrentItem());
        assertEquals(R.id.menu_home, nav.getSelectedItemId());
        assertNotNull(findDialog(activity));
    }

    @Test
    public void pendingCountShowsOnTheStrokeBadgeAndInTheDealWithDialog() throws Exception {
        Backend.use("main");
        login(true);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        BottomNavigationView nav = activity.findViewById(R.id.bv_home_navigation);
        QBadgeView badge = findBadge(nav.findViewById(R.id.home_stroke));
        Backend.idleUntil(() -> badge.getBadgeNumber() > 0 && SPUtils.getInstance().contains(Constant.APPLY_ORDER));

        // 7 is the sum of the counts the dialog lists below: 3 + 2 + 1 + 1.
        assertEquals(7, badge.getBadgeNumber());
        assertEquals(View.VISIBLE, badge.getVisibility());

        nav.setSelectedItemId(R.id.home_stroke);
        activity.getSupportFragmentManager().executePendingTransactions();
        View sheet = findDialog(activity).getView();
        assertEquals("3条", text(sheet, R.id.tv_apply_num));
        assertEquals("2条", text(sheet, R.id.tv_expense_num));
        assertEquals("1条", text(sheet, R.id.tv_allowance_num));
        assertEquals("1条", text(sheet, R.id.tv_exceed_num));
        // getCompanyInfo: apply on, expense off
        assertEquals(View.GONE, sheet.findViewById(R.id.iv_apply_off).getVisibility());
        // Expense orders are off in this data set, so their off marker shows while the apply
        // marker stays hidden.
        assertEquals(View.VISIBLE, sheet.findViewById(R.id.iv_expense_off).getVisibility());
        tap(sheet.findViewById(R.id.iv_apply));
        // Tapping the apply entry starts the list of apply orders that wait for my approval.
        assertEquals(MyAuditApplyOrderLIstActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void newerVersionOffersTheUpdateAndDownloadsTheApk() throws Exception {
        BackendStandIn backend = Backend.use("main");
        login(true);
        Robolectric.buildActivity(MainActivity.class).setup();
        // The offer appears only after the version check answers, so the wait is on the type of
        // the latest dialog.
        Backend.idleUntil(() -> ShadowDialog.getLatestDialog() instanceof SweetAlertDialog);

        SweetAlertDialog offer = (SweetAlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(offer.isShowing());
        View root = offer.getWindow().getDecorView();
        assertNotNull(find(root, "发现新版本 2.0.0"));
        assertNotNull(find(root, "修复已知问题"));
        // DownloadUtil.PATH and utilcode's FileProvider roots are fixed once per JVM, by whichever test
        // touched them first: point this test's external storage and the provider at the same folder.
        ShadowEnvironment.setExternalStorageDirectory(Paths.get(DownloadUtil.PATH));
        ((Map<?, ?>) ReflectionHelpers.getStaticField(FileProvider.class, "sCache")).clear();
        // Tapping update downloads the APK, and the install intent started on the application
        // marks the end of the download.
        find(root, "立即更新").performClick();
        Backend.idleUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);

        File apk = new File(Hawk.<String>get("apkPath"));
        // The saved file's path is read from Hawk's apkPath, and its bytes must match the
        // downloaded body.
        assertEquals("tmc-t6.apk", apk.getName());
        assertEquals("APK-BYTES-0123456789", new String(Files.readAllBytes(apk.toPath()), StandardCharsets.UTF_8));
        assertEquals("GET", backend.last("/download/tmc.apk").method);
        // The offer must be closed by the end of the update.
        assertFalse(offer.isShowing());
        Intent install = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // The install intent points at the APK through utilcode's FileProvider authority and uses
        // the package-archive MIME type.
        assertEquals("com.ralnodor.tmc.utilcode.fileprovider", install.getData().getAuthority());
        assertEquals("application/vnd.android.package-archive", install.getType());
    }

    @Test
    public void privateMainScreenShowsHomeOrdersAndMe() throws Exception {
        BackendStandIn backend = Backend.use("main");
        login(false);
        MainPrivateActivity activity = Robolectric.buildActivity(MainPrivateActivity.class).setup().get();
        RecyclerView orders = activity.findViewById(R.id.recycler_order);
        // The wait needs the adapter with at least two orders, plus the profile edit request,
        // before the tabs are checked.
        Backend.idleUntil(() -> orders.getAdapter() != null && orders.getAdapter().getItemCount() >= 2
                && backend.last("/api/mobile/mine_personal/edit") != null);

        BottomNavigationView nav = activity.findViewById(R.id.bv_home_navigation);
        ViewPager pager = activity.findViewById(R.id.vp_home);
        assertEquals("订单", nav.getMenu().getItem(1).getTitle().toString());
        assertTrue(pager.getAdapter().instantiateItem(pager, 0) instanceof HomepageFragment);
        assertTrue(pager.getAdapter().instantiateItem(pager, 1) instanceof OrderPrivateFragment);
        assertTrue(pager.getAdapter().instantiateItem(pager, 2) instanceof MePrivateFragment);
        assertEquals("示例科技有限公司", text(activity.getWindow().getDecorView(), R.id.homepage_title_TextView));
        // The first orders request is page 1 with product_id and status both 0, and load-more must
        // keep those two.
        assertEquals("page=1&product_id=0&status=0", backend.last("/api/mobile/mine_orders/getOrderList").query);

        nav.setSelectedItemId(R.id.home_order);
        assertEquals(1, pager.getCurrentItem());
        // Switching tabs can queue view work, so the main looper runs before the rows are
        // searched.
        ShadowLooper.idleMainLooper();
        assertNotNull(find(orders, "订单号：P20190506001"));
        assertNotNull(find(orders, "¥860.5"));
        assertNotNull(find(orders, "酒店"));

        nav.setSelectedItemId(R.id.home_me);
        assertEquals(2, pager.getCurrentItem());
        View me = ((MePrivateFragment) pager.getAdapter().instantiateItem(pager, 2)).getView();
        assertEquals("李四", text(me, R.id.tv_name));
        // In the private me tab, the name opens the personal info screen and the common problem
        // entry opens its own screen.
        tap(me.findViewById(R.id.tv_name));
        assertEquals(PersonInfoActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        tap(me.findViewById(R.id.tv_common_problem));
        assertEquals(CommonProblemActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void meScreenNameAndCommonProblemOpenTheirScreens() throws Exception {
        Backend.use("main");
        login(true);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ViewPager pager = activity.findViewById(R.id.viewPager);
        ((BottomNavigationView) activity.findViewById(R.id.bv_home_navigation)).setSelectedItemId(R.id.home_me);
        View me = ((MeFragment) pager.getAdapter().instantiateItem(pager, 2)).getView();
        // The order count is filled by a request, so waiting on it means the me tab has loaded.
        Backend.idleUntil(() -> "5".equals(text(me, R.id.tv_order_number)));

        assertEquals(0x7f090530, R.id.tv_name);
        assertEquals(0x7f090596, R.id.tv_common_problem);
        assertEquals("李四", text(me, R.id.tv_name));
        assertEquals("示例科技有限公司", text(me, R.id.tv_company));
        tap(me.findViewById(R.id.tv_name));
        assertEquals(PersonInfoActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        tap(me.findViewById(R.id.tv_common_problem));
        assertEquals(CommonProblemActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aLocationWithoutCityKeepsTheSavedCity() throws Exception {
        Backend.use("main");
        login(false);
        SPUtils.getInstance().put("City", "北京");
        // An empty city makes the located result carry no city, and that must not overwrite the
        // city already saved.
        AMapLocationClient.setCityForTest("");
        try {
            Robolectric.buildActivity(MainPrivateActivity.class).setup();
            ShadowLooper.idleMainLooper();
            assertEquals("北京", SPUtils.getInstance().getString("City"));
        } finally {
            // The reset sits in finally so that a failing assertion does not leave the empty city
            // for later tests.
            AMapLocationClient.setCityForTest(null);
        }
    }

    @Test
    public void privateOrdersLoadMoreKeepsTheStatusFilter() throws Exception {
        BackendStandIn backend = Backend.use("main");
        login(false);
        MainPrivateActivity activity = Robolectric.buildActivity(MainPrivateActivity.class).setup().get();
        RecyclerView orders = activity.findViewById(R.id.recycler_order);
        Backend.idleUntil(() -> orders.getAdapter() != null && orders.getAdapter().getItemCount() >= 2);
        SmartRefreshLayout smart = activity.findViewById(R.id.smart_order);
        smart.setEnableLoadMore(true); // the sample list is a single page
        smart.onNestedScroll(orders, 0, 0, 0, 10); // scrolled past the end: load-more
        // The condition waits for the second page's request, since the first page's request is
        // already on record under the same path.
        Backend.idleUntil(() -> backend.last(ORDERS).query.startsWith("page=2"));
        assertEquals("page=2&product_id=0&status=0", backend.last(ORDERS).query);
    }

    /**
     * The nav item view is cast to a ViewGroup, and its first QBadgeView child is returned, or
     * null when no badge was attached.
     */
    static QBadgeView findBadge(View item) {
        ViewGroup group = (ViewGroup) item;
        for (int i = 0; i < group.getChildCount(); i++) {
            if (group.getChildAt(i) instanceof QBadgeView) {
                return (QBadgeView) group.getChildAt(i);
            }
        }
        return null;
    }

    /**
     * Returns the first DealWithDialog among the activity's fragments, or null when none has been
     * added.
     */
    static DealWithDialog findDialog(MainActivity activity) {
        for (android.support.v4.app.Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof DealWithDialog) {
                return (DealWithDialog) f;
            }
        }
        return null;
    }
}
