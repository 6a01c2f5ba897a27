/*
 * Checks the logout path of the settings screen after it shows the version. Tapping tv_logout only
 * opens a DeleteContactDialog, and companyLogout is sent with the stored token only after its
 * confirm is tapped. Once the activity finishes, the token and login flag are cleared, the YSXY
 * dialog flag is set and the Hawk user is removed. A LogoutEvent also reaches the registered
 * subscriber, and LoginActivity is started.
 */
package com.ralnodor.tmc.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.blankj.utilcode.util.SPUtils;
import com.orhanobut.hawk.Hawk;
import com.ralnodor.tmc.Backend;
import com.ralnodor.tmc.R;
import com.ralnodor.tmc.Ui;
import com.ralnodor.tmc.backend.BackendStandIn;
import com.ralnodor.tmc.constant.Constant;
import com.ralnodor.tmc.event.LogoutEvent;
import com.ralnodor.tmc.ui.login.activity.LoginActivity;
import com.ralnodor.tmc.ui.me.activity.SettingActivity;
import com.ralnodor.tmc.widget.DeleteContactDialog;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Me tab iv_set: the settings screen shows the version and logs out after confirming. */
@RunWith(RobolectricTestRunner.class)
public class SettingTest {
    /** Stands for the main screens, which finish on the logout event. */
    public static class MainScreen {
        /**
         * Set by the subscriber and read only after the activity has finished, to prove the event
         * was posted.
         */
        boolean exited;

        @Subscribe
        public void onLogoutEvent(LogoutEvent event) {
            exited = true;
        }
    }

    @Test
    public void logoutAsksThenTellsTheServerAndClearsTheLogin() throws Exception {
        BackendStandIn backend = Backend.use("services");
        Services.login();
        MainScreen main = new MainScreen();
        // Registered before the activity is built so the logout event is caught; the finally block
        // unregisters it because the default EventBus outlives this test.
        EventBus.getDefault().register(main);
        try {
            SettingActivity activity = Robolectric.buildActivity(SettingActivity.class,
                    Services.intent(SettingActivity.class)).setup().get();
            assertEquals("V1.0", Ui.text(activity.getWindow().getDecorView(), R.id.tv_version));

            Ui.tap(activity, R.id.tv_logout);
            DeleteContactDialog ask = (DeleteContactDialog) activity.getSupportFragmentManager().getFragments().stream()
                    .filter(f -> f instanceof DeleteContactDialog).findFirst().get();
            assertEquals("确定退出登录？", Ui.text(ask.getView(), R.id.tv_msg));
            // No request yet: the logout tap on its own must only ask.
            assertEquals(null, backend.last("/api/common/login/companyLogout"));
            Ui.tap(ask.getView().findViewById(R.id.tv_confirm));
            // The logout request completes asynchronously, and the activity finishing marks the
            // end of the flow whose effects are checked below.
            Backend.idleUntil(activity::isFinishing);

            // The token that Services.login stored, "tok-svc", must arrive in the xx-token header.
            assertEquals("tok-svc", backend.last("/api/common/login/companyLogout").headers.get("xx-token"));
            assertEquals("", SPUtils.getInstance().getString(Constant.TOKEN));
            assertFalse(SPUtils.getInstance().getBoolean(Constant.LOGIN_KEY));
            assertTrue(SPUtils.getInstance().getBoolean(Constant.IS_SHOW_YSXY_DIALOG));
            assertFalse(Hawk.contains(Constant.USER_KEY));
            assertTrue(main.exited);
            assertEquals(LoginActivity.class.getName(), Services.next(activity));
        } finally {
            EventBus.getDefault().unregister(main);
        }
    }
}
