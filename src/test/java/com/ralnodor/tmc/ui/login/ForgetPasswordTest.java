/*
 * Walks the forgotten-password flow that starts at the login screen's tv_forget and ends when
 * ForgetPwdPrivateActivity finishes. The screen requests its company name on create, sends a code
 * for the typed phone number, then checks the code and resets the password. Each step is confirmed
 * by the request the backend recorded under the shared API prefix, and by the toast it leaves.
 */
package com.ralnodor.tmc.ui.login;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.ralnodor.tmc.Backend;
import com.ralnodor.tmc.R;
import com.ralnodor.tmc.Ui;
import com.ralnodor.tmc.backend.BackendStandIn;
import com.ralnodor.tmc.ui.login.activity.ForgetPwdPrivateActivity;
import com.ralnodor.tmc.ui.login.activity.LoginPrivateActivity;

import java.net.URLDecoder;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** Resetting a forgotten password from the login screen's tv_forget. */
@RunWith(RobolectricTestRunner.class)
public class ForgetPasswordTest {
    /**
     * Prefix shared by all four endpoints the screen calls.
     */
    private static final String API = "/api/mobile/mine_setting/";

    @Before
    public void setUp() throws Exception {
        Ui.freshPrefs();
    }

    @Test
    public void aCodeByPhoneLetsTheUserSetANewPassword() throws Exception {
        BackendStandIn backend = Backend.use("login");
        LoginPrivateActivity login = Screens.openLogin();
        Ui.tap(login, R.id.tv_forget);
        Intent intent = shadowOf(login).getNextStartedActivity();
        assertEquals(ForgetPwdPrivateActivity.class.getName(), intent.getComponent().getClassName());
        ForgetPwdPrivateActivity activity = Robolectric.buildActivity(ForgetPwdPrivateActivity.class, intent).setup().get();
        // the screen asks for its company on create; give its answer time to arrive
        Backend.idleUntil(() -> backend.last(API + "getPrivateCompanyName") != null);
        // Seeing the request recorded does not mean its answer has been handled; the sleep and the
        // main-looper run let the queued UI callback apply it before the phone number is typed.
        Thread.sleep(300);
        ShadowLooper.idleMainLooper();

        ((EditText) activity.findViewById(R.id.et_name)).setText("13800138000");
        TextView count = activity.findViewById(R.id.tv_count);
        Ui.tap(activity, R.id.tv_count);
        // The count button being disabled is the sign that the code request went out and the
        // countdown began.
        Backend.idleUntil(() -> !count.isEnabled());
        // Decoded before comparing because the company name is non-ASCII and arrives
        // percent-encoded in the raw query.
        assertEquals("mobile=13800138000&companyName=示例个人平台",
                URLDecoder.decode(backend.last(API + "forgetPassword").query, "UTF-8"));
        assertEquals("验证码已发送", Ui.toast());

        ((EditText) activity.findViewById(R.id.et_code)).setText("4321");
        ((EditText) activity.findViewById(R.id.et_password)).setText("newpass1");
        ((EditText) activity.findViewById(R.id.et_password_again)).setText("newpass1");
        Ui.tap(activity, R.id.tv_commit);
        // Finishing comes after both the code check and the reset, so their requests are recorded
        // by the time the assertions run.
        Backend.idleUntil(activity::isFinishing);

        // Compared raw, since every character here is ASCII.
        assertEquals("mobile=13800138000&code=4321", backend.last(API + "checkVerificationCode").query);
        BackendStandIn.Recorded reset = backend.last(API + "resetPassword");
        assertEquals("13800138000", reset.field("mobile"));
        assertEquals("newpass1", reset.field("password"));
        assertEquals("newpass1", reset.field("rePassword"));
        assertEquals("9", reset.field("companyId"));
        assertEquals("密码重置成功", Ui.toast());
    }
}
