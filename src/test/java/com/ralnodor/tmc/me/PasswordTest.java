/*
 * Drives the login and payment password screens opened from the me tab, filling the old, new and
 * repeat fields through one helper. Each invalid combination must show its toast and send nothing.
 * A valid change of the login password sends the request, then clears the stored token and user
 * and starts the login screen. The payment screen's mode depends on the IS_PAY_EXIST preference:
 * without it, the old field is hidden and no oldPassword is sent, and after success the flag is
 * stored.
 */
package com.ralnodor.tmc.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import com.blankj.utilcode.util.SPUtils;
import com.orhanobut.hawk.Hawk;
import com.ralnodor.tmc.Backend;
import com.ralnodor.tmc.R;
import com.ralnodor.tmc.Ui;
import com.ralnodor.tmc.backend.BackendStandIn;
import com.ralnodor.tmc.constant.Constant;
import com.ralnodor.tmc.ui.login.activity.LoginActivity;
import com.ralnodor.tmc.ui.me.activity.LoginPasswordActivity;
import com.ralnodor.tmc.ui.me.activity.PayPasswordActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Changing the login password and setting or changing the payment password. */
@RunWith(RobolectricTestRunner.class)
public class PasswordTest {
    /**
     * Checked with backend.last both for absence after failed attempts and for the sent fields.
     */
    private static final String LOGIN_PWD = "/api/mobile/mine_setting/modifyPasswordByUserId";
    private static final String PAY_PWD = "/api/mobile/mine_setting/modifyPayPasswordByUserId";

    /**
     * Each call sets all three fields, even the hidden old one on the first-time payment screen,
     * and taps complete once, so every call is one submit attempt.
     */
    private static void fill(Activity a, String old, String pwd, String again) {
        ((EditText) a.findViewById(R.id.et_old_pwd)).setText(old);
        ((EditText) a.findViewById(R.id.et_new_pwd)).setText(pwd);
        ((EditText) a.findViewById(R.id.et_new_pwd_again)).setText(again);
        Ui.tap(a.findViewById(R.id.tv_complete));
    }

    @Test
    public void loginPasswordIsCheckedChangedAndTheUserLoggedOut() throws Exception {
        BackendStandIn backend = Backend.use("me");
        Me.login();
        LoginPasswordActivity page = Me.open(Me.meTab().getView().findViewById(R.id.tv_login_pwd));
        fill(page, "", "new123", "new123");
        assertEquals("请输入原始密码", Ui.toast());
        // A new password of a single space counts as no new password.
        fill(page, "old123", " ", "");
        assertEquals("请输入新密码", Ui.toast());
        fill(page, "old123", "new123", "new124");
        assertEquals("两次输入不一样", Ui.toast());
        // None of the three rejected attempts may reach the backend.
        assertNull(backend.last(LOGIN_PWD));

        fill(page, "old123", "new123", "new123");
        Backend.idleUntil(page::isFinishing);
        BackendStandIn.Recorded sent = backend.last(LOGIN_PWD);
        assertEquals("old123", sent.field("oldPassword"));
        assertEquals("new123", sent.field("password"));
        // rePassword carries the repeat field's value.
        assertEquals("new123", sent.field("rePassword"));
        assertEquals("修改成功", Ui.toast());
        // After success the token and user are removed, so the user is logged out before
        // LoginActivity starts.
        assertFalse(SPUtils.getInstance().contains(Constant.TOKEN));
        assertFalse(Hawk.contains(Constant.USER_KEY));
        assertEquals(LoginActivity.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void firstPayPasswordNeedsNoOldOneAndIsThenRemembered() throws Exception {
        BackendStandIn backend = Backend.use("me");
        Me.login();
        PayPasswordActivity page = Me.open(Me.meTab().getView().findViewById(R.id.tv_pay_pwd));
        assertEquals("设置支付密码", Ui.text(page.getWindow().getDecorView(), R.id.toolbar_title));
        // With IS_PAY_EXIST unset the screen is in first-time mode, so the old password field is
        // hidden.
        assertEquals(View.GONE, page.findViewById(R.id.et_old_pwd).getVisibility());
        fill(page, "", "246810", "246811");
        // The repeat check still applies in first-time mode.
        assertEquals("两次输入不一样", Ui.toast());
        fill(page, "", "246810", "246810");
        Backend.idleUntil(page::isFinishing);
        BackendStandIn.Recorded sent = backend.last(PAY_PWD);
        // In first-time mode oldPassword is left out of the request, not sent empty.
        assertNull(sent.field("oldPassword"));
        assertEquals("246810", sent.field("password"));
        // Storing the flag puts the next visit into change mode, the state the next test sets by
        // hand.
        assertTrue(SPUtils.getInstance().getBoolean(Constant.IS_PAY_EXIST));
    }

    @Test
    public void changingThePayPasswordNeedsTheOldOne() throws Exception {
        BackendStandIn backend = Backend.use("me");
        Me.login();
        // Presetting the flag opens the screen in change mode, with the old password field shown
        // and required.
        SPUtils.getInstance().put(Constant.IS_PAY_EXIST, true);
        PayPasswordActivity page = Me.open(Me.meTab().getView().findViewById(R.id.tv_pay_pwd));
        assertEquals("修改支付密码", Ui.text(page.getWindow().getDecorView(), R.id.toolbar_title));
        fill(page, "", "135790", "135790");
        assertEquals("请输入原始密码", Ui.toast());
        // With the old password given, an empty new password is reported next.
        fill(page, "246810", "", "");
        assertEquals("请输入新密码", Ui.toast());
        assertNull(backend.last(PAY_PWD));
        fill(page, "246810", "135790", "135790");
        Backend.idleUntil(page::isFinishing);
        assertEquals("246810", backend.last(PAY_PWD).field("oldPassword"));
        // The repeat value goes out as rePassword alongside the old one.
        assertEquals("135790", backend.last(PAY_PWD).field("rePassword"));
    }
}
