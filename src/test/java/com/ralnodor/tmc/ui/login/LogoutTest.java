/*
 * Checks that the Action_Logout broadcast, sent on the app's broadcast manager, clears the stored
 * token, opens LoginActivity and finishes the current screen, here NextActivity.
 */
package com.ralnodor.tmc.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.blankj.utilcode.util.SPUtils;
import com.ralnodor.tmc.APP;
import com.ralnodor.tmc.Ui;
import com.ralnodor.tmc.constant.Constant;
import com.ralnodor.tmc.options.main.NextActivity;
import com.ralnodor.tmc.ui.login.activity.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** The logout broadcast (GeneralModel sends it on a 1001 answer) ends the session on any screen. */
@RunWith(RobolectricTestRunner.class)
public class LogoutTest {

    @Test
    public void theLogoutBroadcastClearsTheTokenAndOpensTheLogin() throws Exception {
        Ui.freshPrefs();
        // A non-empty token first, so the empty string checked below shows the logout cleared it.
        SPUtils.getInstance().put(Constant.TOKEN, "tok-old");
        NextActivity activity = Robolectric.buildActivity(NextActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), NextActivity.class)).setup().get();

        APP.getInstance().getBroadcastManager().sendBroadcast(new Intent("Action_Logout"));
        // Lets the queued broadcast reach its receiver before the checks.
        ShadowLooper.idleMainLooper();

        assertEquals("", SPUtils.getInstance().getString(Constant.TOKEN));
        assertEquals(LoginActivity.class.getName(), Screens.next(activity));
        assertTrue(activity.isFinishing());
    }
}
