/*
 * Tests what the app shows on start. launch() builds SplashActivity from the manifest's launch
 * Intent and returns whatever it starts next. That choice depends on four SPUtils values:
 * SECOND_ENTRY, LOGIN_KEY, TOKEN and PUBLIC_OR_PRIVATE. Both guide tests end with SECOND_ENTRY set
 * and LoginPrivateActivity started, whether the user skips the guide or taps enter on its last
 * page.
 */
package com.ralnodor.tmc.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;

import com.blankj.utilcode.util.SPUtils;
import com.ralnodor.tmc.MainActivity;
import com.ralnodor.tmc.MainPrivateActivity;
import com.ralnodor.tmc.R;
import com.ralnodor.tmc.Ui;
import com.ralnodor.tmc.constant.Constant;
import com.ralnodor.tmc.ui.login.activity.GuideActivity;
import com.ralnodor.tmc.ui.login.activity.LoginPrivateActivity;
import com.ralnodor.tmc.ui.login.activity.SplashActivity;
import com.ralnodor.tmc.ui.login.fragment.LoginPublicFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** The launcher, the first-run guide and the launcher's choice of the next screen. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Before
    public void setUp() throws Exception {
        Ui.freshPrefs();
    }

    /** The screen the launcher (SplashActivity, as the manifest starts it) opens. */
    private static Intent launch() {
        // Resolving through the package manager proves the manifest's launcher entry is
        // SplashActivity, not just that SplashActivity can be built.
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        assertEquals(SplashActivity.class.getName(), intent.getComponent().getClassName());
        // Returns the Intent started by the splash screen, or null if it started none.
        return shadowOf(Robolectric.buildActivity(SplashActivity.class, intent).setup().get()).getNextStartedActivity();
    }

    @Test
    public void firstStartShowsTheGuideWhoseSkipOpensTheLogin() {
        Intent guide = launch();
        assertEquals(GuideActivity.class.getName(), guide.getComponent().getClassName());
        Activity activity = Robolectric.buildActivity(GuideActivity.class, guide).setup().get();

        // Skip records that the guide was seen, then leaves for the login.
        Ui.tap(activity, R.id.tv_skip);

        assertTrue(SPUtils.getInstance().getBoolean(Constant.SECOND_ENTRY));
        assertTrue(activity.isFinishing());
        Intent login = shadowOf(activity).getNextStartedActivity();
        assertEquals(LoginPrivateActivity.class.getName(), login.getComponent().getClassName());
        LoginPrivateActivity host = Robolectric.buildActivity(LoginPrivateActivity.class, login).setup().get();
        // The login host holds the public login fragment in fl_login.
        assertTrue(host.getSupportFragmentManager().findFragmentById(R.id.fl_login) instanceof LoginPublicFragment);
    }

    @Test
    public void theLastGuidePageEntersTheLoginToo() {
        Activity activity = Robolectric.buildActivity(GuideActivity.class, launch()).setup().get();
        ViewPager pager = findPager(activity.findViewById(R.id.guide_view));

        // Jumps without animation to page index 2; after the looper runs, the skip button is
        // hidden.
        pager.setCurrentItem(2, false);
        ShadowLooper.idleMainLooper();
        assertEquals(View.GONE, activity.findViewById(R.id.tv_skip).getVisibility());
        // the pager holds the pages next to the current one; only the last page's button shows
        View enter = null;
        for (int i = 0; i < pager.getChildCount(); i++) {
            View button = pager.getChildAt(i).findViewById(R.id.guide_enter_TextView);
            if (button.getVisibility() == View.VISIBLE) {
                enter = button;
            }
        }
        enter.performClick();
        ShadowLooper.idleMainLooper();

        assertTrue(SPUtils.getInstance().getBoolean(Constant.SECOND_ENTRY));
        assertEquals(LoginPrivateActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theLauncherPicksTheScreenByTheStoredLogin() {
        // The prefs build up step by step, and each launch reads the current values. With
        // SECOND_ENTRY only, the login opens. Adding LOGIN_KEY still opens the login because there
        // is no token. Adding TOKEN opens MainPrivateActivity. Setting PUBLIC_OR_PRIVATE to true
        // then switches to MainActivity.
        SPUtils sp = SPUtils.getInstance();
        sp.put(Constant.SECOND_ENTRY, true);
        assertEquals(LoginPrivateActivity.class.getName(), launch().getComponent().getClassName());
        sp.put(Constant.LOGIN_KEY, true);
        assertEquals(LoginPrivateActivity.class.getName(), launch().getComponent().getClassName());
        sp.put(Constant.TOKEN, "tok");
        assertEquals(MainPrivateActivity.class.getName(), launch().getComponent().getClassName());
        sp.put(Constant.PUBLIC_OR_PRIVATE, true);
        assertEquals(MainActivity.class.getName(), launch().getComponent().getClassName());
    }

    /**
     * Depth-first search returning the first ViewPager in child order, or null when the tree has
     * none.
     */
    private static ViewPager findPager(View view) {
        if (view instanceof ViewPager) {
            return (ViewPager) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                ViewPager p = findPager(((ViewGroup) view).getChildAt(i));
                if (p != null) {
                    return p;
                }
            }
        }
        return null;
    }
}
