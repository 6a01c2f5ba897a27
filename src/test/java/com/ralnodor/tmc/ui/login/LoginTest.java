/*
 * Covers phone-number login: by password after picking from several companies, by SMS code, on
 * LoginActivity for the private platform, and rejecting a malformed number. Typing the number
 * makes the screen look up its company, which either fills tv_company_name or shows a choice
 * dialog. Each success path waits until the activity finishes, then checks the recorded request
 * fields, the token and flags stored in SPUtils, and the class of the next screen started.
 */
package com.ralnodor.tmc.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.orhanobut.hawk.Hawk;
import com.ralnodor.tmc.Backend;
import com.ralnodor.tmc.MainActivity;
import com.ralnodor.tmc.MainPrivateActivity;
import com.ralnodor.tmc.R;
import com.ralnodor.tmc.Ui;
import com.ralnodor.tmc.backend.BackendStandIn;
import com.ralnodor.tmc.bean.LoginBean;
import com.ralnodor.tmc.constant.Constant;
import com.ralnodor.tmc.ui.login.activity.LoginActivity;
import com.ralnodor.tmc.ui.login.activity.LoginPrivateActivity;
import com.ralnodor.tmc.widget.CountdownView;
import com.ralnodor.tmc.widget.SelectCompanyDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** Logging in on LoginPublicFragment (password, SMS code) and on LoginActivity. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {
    /**
     * Both password logins post here, whichever login screen is used.
     */
    private static final String COMPANY_LOGIN = "/api/common/login/companyLogin";

    @Before
    public void setUp() throws Exception {
        Ui.freshPrefs();
    }

    @Test
    public void passwordLoginWithACompanyPickedFromSeveral() throws Exception {
        BackendStandIn backend = Backend.use("login");
        LoginPrivateActivity activity = Screens.openLogin();
        // The login form lives in a fragment in fl_login, and the company dialog appears as that
        // fragment's child.
        Fragment fragment = activity.getSupportFragmentManager().findFragmentById(R.id.fl_login);

        ((EditText) activity.findViewById(R.id.et_name)).setText("13900139000");
        // This number matches several companies, so instead of filling the name the screen shows a
        // choice dialog as a child fragment; wait for it.
        Backend.idleUntil(() -> !fragment.getChildFragmentManager().getFragments().isEmpty());
        SelectCompanyDialog dialog = (SelectCompanyDialog) fragment.getChildFragmentManager().getFragments().get(0);
        RecyclerView companies = dialog.getView().findViewById(R.id.recycler_company);
        assertEquals(2, companies.getAdapter().getItemCount());
        companies.findViewHolderForAdapterPosition(1).itemView.performClick();
        // Runs the click's queued work so the chosen name reaches tv_company_name.
        ShadowLooper.idleMainLooper();
        TextView company = activity.findViewById(R.id.tv_company_name);
        assertEquals("示例物流有限公司", company.getText().toString());

        // Switches to password mode; in code mode the same et_password field carries the SMS code,
        // as the code-login test shows.
        Ui.tap(activity, R.id.tv_pwd_login);
        ((EditText) activity.findViewById(R.id.et_password)).setText("secret1");
        Ui.tap(activity, R.id.tv_login);
        Backend.idleUntil(activity::isFinishing);

        BackendStandIn.Recorded sent = backend.last(COMPANY_LOGIN);
        assertEquals("示例物流有限公司", sent.field("company_name"));
        assertEquals("13900139000", sent.field("user_name"));
        assertEquals("secret1", sent.field("password"));
        assertEquals("public", sent.field("login_type"));
        SPUtils sp = SPUtils.getInstance();
        assertEquals("tok-pwd", sp.getString(Constant.TOKEN));
        // A company login sets all three flags; LoginActivity, by contrast, leaves
        // PUBLIC_OR_PRIVATE false.
        assertTrue(sp.getBoolean(Constant.LOGIN_KEY) && sp.getBoolean(Constant.SECOND_ENTRY)
                && sp.getBoolean(Constant.PUBLIC_OR_PRIVATE));
        // The user saved in Hawk comes from the login answer, not from anything typed.
        assertEquals(21, Hawk.<LoginBean.DataBean.UserBean>get(Constant.USER_KEY).getUser_id());
        assertEquals(MainActivity.class.getName(), Screens.next(activity));
    }

    @Test
    public void codeLoginSendsTheCodeThenLogsIn() throws Exception {
        BackendStandIn backend = Backend.use("login");
        LoginPrivateActivity activity = Screens.openLogin();

        ((EditText) activity.findViewById(R.id.et_name)).setText("13800138000");
        TextView company = activity.findViewById(R.id.tv_company_name);
        // With a single matching company, the name is filled in directly once the number is typed.
        Backend.idleUntil(() -> company.length() > 0);
        assertEquals("示例科技有限公司", company.getText().toString());
        CountdownView count = activity.findViewById(R.id.tv_count);
        Ui.tap(activity, R.id.tv_count);
        Backend.idleUntil(() -> !count.isEnabled());
        // Starting the countdown disables the button and shows 60 seconds.
        assertEquals("60秒后重发", count.getText().toString());
        BackendStandIn.Recorded code = backend.last("/api/common/login/sendCode");
        assertEquals("示例科技有限公司", code.field("company_name"));
        assertEquals("13800138000", code.field("user_name"));

        ((EditText) activity.findViewById(R.id.et_password)).setText("123456");
        Ui.tap(activity, R.id.tv_login);
        Backend.idleUntil(activity::isFinishing);

        BackendStandIn.Recorded login = backend.last("/api/common/login/codeLogin");
        // The value typed into et_password is sent as the code.
        assertEquals("123456", login.field("code"));
        assertEquals("13800138000", login.field("user_name"));
        assertEquals("public", login.field("login_type"));
        assertEquals("tok-code", SPUtils.getInstance().getString(Constant.TOKEN));
        assertEquals(MainActivity.class.getName(), Screens.next(activity));
    }

    @Test
    public void privateLoginOpensThePrivateMainScreen() throws Exception {
        BackendStandIn backend = Backend.use("login");
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class)).setup().get();

        ((EditText) activity.findViewById(R.id.et_name)).setText("13800138000");
        TextView company = activity.findViewById(R.id.tv_company_name);
        Backend.idleUntil(() -> company.length() > 0);
        ((EditText) activity.findViewById(R.id.et_password)).setText("secret2");
        Ui.tap(activity, R.id.tv_login);
        Backend.idleUntil(activity::isFinishing);

        BackendStandIn.Recorded sent = backend.last(COMPANY_LOGIN);
        assertEquals("示例科技有限公司", sent.field("company_name"));
        assertEquals("secret2", sent.field("password"));
        assertEquals("tok-pwd", SPUtils.getInstance().getString(Constant.TOKEN));
        // False here, and the next screen is MainPrivateActivity; the launcher makes the same
        // choice from this flag.
        assertFalse(SPUtils.getInstance().getBoolean(Constant.PUBLIC_OR_PRIVATE));
        assertEquals(MainPrivateActivity.class.getName(), Screens.next(activity));
    }

    @Test
    public void aWrongPhoneNumberIsToldAndNothingIsSent() throws Exception {
        BackendStandIn backend = Backend.use("login");
        LoginPrivateActivity activity = Screens.openLogin();

        ((EditText) activity.findViewById(R.id.et_name)).setText("1380013800");
        ((EditText) activity.findViewById(R.id.et_password)).setText("123456");
        Ui.tap(activity, R.id.tv_login);

        assertEquals(activity.getString(R.string.entry_right_number), Ui.toast());
        // Gives any request that slipped through time to be recorded before checking that none
        // was.
        Thread.sleep(200);
        assertTrue(backend.requests().isEmpty());
        // Null means no screen was started at all.
        assertNull(Screens.next(activity));
    }
}
