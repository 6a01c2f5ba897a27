/*
 * Tests WeChat sign-in. The login screen's button sends an auth request through WXAPIFactory,
 * which records it. WeChat's answer is then replayed by starting WXEntryActivity with the auth
 * code, and optionally an error code, as Intent extras. A success exchanges the code for a token,
 * reads the user info, then posts the unionid to the app's wxLogin endpoint. An unknown user is
 * sent to BindPhoneActivity instead, and a cancelled sign-in only shows a toast and closes.
 */
package com.ralnodor.tmc.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.blankj.utilcode.util.SPUtils;
import com.ralnodor.tmc.Backend;
import com.ralnodor.tmc.MainActivity;
import com.ralnodor.tmc.R;
import com.ralnodor.tmc.Ui;
import com.ralnodor.tmc.backend.BackendStandIn;
import com.ralnodor.tmc.constant.Constant;
import com.ralnodor.tmc.ui.login.activity.BindPhoneActivity;
import com.ralnodor.tmc.ui.login.activity.LoginPrivateActivity;
import com.ralnodor.tmc.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** WeChat login from LoginPublicFragment through WXEntryActivity. */
@RunWith(RobolectricTestRunner.class)
public class WxLoginTest {

    @Before
    public void setUp() throws Exception {
        Ui.freshPrefs();
        // Clears the requests recorded by the previous test, so the count of one below holds for
        // each test.
        WXAPIFactory.clearForTest();
    }

    /** WXEntryActivity as WeChat opens it with the sign-in answer carrying the code. */
    private static WXEntryActivity answer(String code) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WXEntryActivity.class)
                .putExtra(WXAPIFactory.EXTRA_AUTH_CODE, code);
        WXEntryActivity activity = Robolectric.buildActivity(WXEntryActivity.class, intent).setup().get();
        // The entry screen finishes once its whole exchange is done, so every request is recorded
        // after this wait.
        Backend.idleUntil(activity::isFinishing);
        return activity;
    }

    @Test
    public void wechatLoginReachesTheCompanyMainScreen() throws Exception {
        BackendStandIn backend = Backend.use("login");
        LoginPrivateActivity login = Screens.openLogin();

        Ui.tap(login, R.id.layout_wx_login);
        assertEquals(1, WXAPIFactory.sentRequests().size());
        assertEquals("snsapi_userinfo", ((SendAuth.Req) WXAPIFactory.sentRequests().get(0)).scope);
        WXEntryActivity activity = answer("auth-1");

        // The auth code from the answer is passed in the access-token request.
        assertTrue(backend.last("/sns/oauth2/access_token").query.contains("code=auth-1"));
        assertEquals("access_token=wx-access&openid=wx-openid", backend.last("/sns/userinfo").query);
        BackendStandIn.Recorded sent = backend.last("/api/common/login/wxLogin");
        assertEquals("wx-union-1", sent.field("unionid"));
        // Marked as a public login, which matches the PUBLIC_OR_PRIVATE flag checked below.
        assertEquals("public", sent.field("login_type"));
        assertEquals("tok-wx", SPUtils.getInstance().getString(Constant.TOKEN));
        assertTrue(SPUtils.getInstance().getBoolean(Constant.PUBLIC_OR_PRIVATE));
        assertEquals(MainActivity.class.getName(), Screens.next(activity));
    }

    @Test
    public void anUnknownWechatUserIsAskedToBindAPhone() throws Exception {
        Backend.use("wxbind");
        // No login screen runs in this test, so the platform flag is set directly.
        SPUtils.getInstance().put(Constant.PUBLIC_OR_PRIVATE, true);

        Intent next = shadowOf(answer("auth-2")).getNextStartedActivity();

        assertEquals(BindPhoneActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("wx-union-1", next.getStringExtra("unionid"));
        // Building the screen from that Intent checks that it starts with the extras it was given.
        Robolectric.buildActivity(BindPhoneActivity.class, next).setup();
    }

    @Test
    public void aCancelledWechatLoginClosesTheEntryScreen() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WXEntryActivity.class)
                .putExtra(WXAPIFactory.EXTRA_AUTH_CODE, "auth-3")
                .putExtra(WXAPIFactory.EXTRA_ERR_CODE, BaseResp.ErrCode.ERR_USER_CANCEL);
        WXEntryActivity activity = Robolectric.buildActivity(WXEntryActivity.class, intent).setup().get();
        assertEquals("登录失败", Ui.toast());
        assertTrue(activity.isFinishing());
    }
}
