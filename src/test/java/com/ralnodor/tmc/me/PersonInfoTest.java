/*
 * Drives the personal info screen and the mobile-change screens in Robolectric against the "me"
 * data set of BackendStandIn. Each test selects the data set with Backend.use, logs in through Me,
 * then taps real views and waits with Backend.idleUntil, because replies arrive off the main
 * thread. Assertions read both sides: what the screen shows or toasts, and which request reached
 * the backend, where last(path) gives the most recent request to that path or null. The user kept
 * in Hawk under Constant.USER_KEY is read back to check what a successful reply stores.
 */
package com.ralnodor.tmc.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;

import com.blankj.utilcode.util.EncodeUtils;
import com.orhanobut.hawk.Hawk;
import com.ralnodor.tmc.Backend;
import com.ralnodor.tmc.MainActivity;
import com.ralnodor.tmc.R;
import com.ralnodor.tmc.Ui;
import com.ralnodor.tmc.backend.BackendStandIn;
import com.ralnodor.tmc.bean.LoginBean;
import com.ralnodor.tmc.constant.Constant;
import com.ralnodor.tmc.ui.me.activity.PersonInfoActivity;
import com.ralnodor.tmc.ui.me.activity.UpdateMobileByCodeActivity;
import com.ralnodor.tmc.ui.me.activity.UpdateMobileCheckCodeActivity;
import com.ralnodor.tmc.ui.me.activity.UpdateMobileCheckLoginPasswordActivity;
import com.ralnodor.tmc.ui.me.activity.UpdateMobileIndexActivity;
import com.ralnodor.tmc.widget.BindAliDialog;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Personal info from the me tab: Alipay binding, avatar upload, changing the mobile. */
@RunWith(RobolectricTestRunner.class)
public class PersonInfoTest {
    /**
     * Path of the bind request; the test checks it is absent after a failed validation and holds
     * the trimmed account after a good one.
     */
    private static final String BIND = "/api/common/return_money/bindAlipayAccount";

    @Test
    public void alipayIsBoundAndTheAvatarUploaded() throws Exception {
        // Backend.use comes first so the requests made by login and by the screens below reach the
        // "me" data set and are recorded.
        BackendStandIn backend = Backend.use("me");
        Me.login();
        PersonInfoActivity info = Me.open(Me.meTab().getView().findViewById(R.id.tv_name));
        View root = info.getWindow().getDecorView();
        // The bind label reads "修改" only once the account reply is shown, so the name and account
        // checks below wait on it instead of racing the reply.
        Backend.idleUntil(() -> "修改".equals(Ui.text(root, R.id.tv_bind)));
        assertEquals("李四", Ui.text(root, R.id.tv_name));
        assertEquals("[ali@example.com]", Ui.text(root, R.id.tv_account));

        Ui.tap(root.findViewById(R.id.tv_bind));
        // The dialog is found through the activity's support fragment manager; the confirm taps
        // below act on the dialog's own view, not on the screen behind it.
        View dialog = Ui.fragment(info.getSupportFragmentManager(), BindAliDialog.class).getView();
        Ui.tap(dialog.findViewById(R.id.tv_confirm));
        assertEquals("请输入支付宝账号", Ui.toast());
        // Null proves the empty-account check stops the tap before any bind request is sent.
        assertNull(backend.last(BIND));
        ((EditText) dialog.findViewById(R.id.et_order_id)).setText(" pay@example.com ");
        Ui.tap(dialog.findViewById(R.id.tv_confirm));
        Backend.idleUntil(() -> "绑定成功".equals(Ui.toast()));
        assertEquals("pay@example.com", Me.param(backend.last(BIND), "alipay_account"));

        // Camera and storage rights are granted up front so the tap on the head image goes on to
        // start the chooser asserted below.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Ui.tap(root.findViewById(R.id.iv_head));
        // The intent is kept and handed back to receiveResult, which delivers the picked file to
        // the request it belongs to.
        Intent pick = shadowOf(info).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_CHOOSER, pick.getAction());
        File photo = new File(info.getCacheDir(), "head.png");
        // Eight known bytes are written so the expected upload body can be computed from them
        // below.
        Files.write(photo.toPath(), "PNG-0001".getBytes(StandardCharsets.UTF_8));
        shadowOf(info).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        Backend.idleUntil(() -> "修改成功".equals(Ui.toast()));
        // imgData is Constant.IMAGE_HEAD followed by the Base64 of the file's bytes, so the upload
        // sends the file content itself, not its path.
        assertEquals(Constant.IMAGE_HEAD + EncodeUtils.base64Encode2String("PNG-0001".getBytes(StandardCharsets.UTF_8)),
                backend.last("/api/common/upload/uploadImgToBase64").field("imgData"));
        // The avatar path from the upload reply is written into the user kept in Hawk.
        assertEquals("upload/head8.png", Hawk.<LoginBean.DataBean.UserBean>get(Constant.USER_KEY).getAvatar());
    }

    @Test
    public void mobileIsChangedAfterTheSmsCheck() throws Exception {
        BackendStandIn backend = Backend.use("me");
        Me.login();
        PersonInfoActivity info = Me.open(Me.meTab().getView().findViewById(R.id.tv_name));
        UpdateMobileIndexActivity index = Me.open(info.findViewById(R.id.tv_mobile));
        UpdateMobileCheckCodeActivity check = Me.open(index.findViewById(R.id.layout_by_code));
        // Opening the code screen sends the SMS by itself; the wait needs both the request and its
        // toast so the query check sees a finished send.
        Backend.idleUntil(() -> backend.last("/api/mobile/mine_personal/codeSend") != null && Ui.toast() != null);
        // The code goes to the old number of the logged-in user; the new number is asked for only
        // after the check.
        assertEquals("mobile=13800138000", backend.last("/api/mobile/mine_personal/codeSend").query);
        ((EditText) check.findViewById(R.id.edit_code)).setText("2468");
        Ui.tap(check.findViewById(R.id.tv_next));
        // The screen finishes only once codeCheck succeeds, so waiting on isFinishing also waits
        // for that request.
        Backend.idleUntil(check::isFinishing);
        assertEquals("mobile=13800138000&code=2468", backend.last("/api/mobile/mine_personal/codeCheck").query);

        // Me.next opens the screen the finished check started.
        UpdateMobileByCodeActivity bind = Me.next(check);
        Ui.tap(bind.findViewById(R.id.tv_next));
        // The new number is checked before the code: with both empty, only the mobile prompt
        // shows.
        assertEquals("请输入新手机号", Ui.toast());
        ((EditText) bind.findViewById(R.id.edit_mobile)).setText("13900139000");
        Ui.tap(bind.findViewById(R.id.tv_next));
        assertEquals("请输入验证码", Ui.toast());
        ((EditText) bind.findViewById(R.id.edit_code)).setText("1357");
        Ui.tap(bind.findViewById(R.id.tv_next));
        Backend.idleUntil(bind::isFinishing);
        // modifyMobile carries the new number and the company id 3 of the logged-in user;
        // modifyMobileTrue then carries the old and new numbers together.
        assertEquals("mobile=13900139000&company_id=3", backend.last("/api/mobile/mine_personal/modifyMobile").query);
        BackendStandIn.Recorded sent = backend.last("/api/mobile/mine_personal/modifyMobileTrue");
        assertEquals("13900139000", Me.param(sent, "new_mobile"));
        assertEquals("13800138000", Me.param(sent, "old_mobile"));
        assertEquals("1357", Me.param(sent, "code"));
        assertEquals("0", Me.param(sent, "is_register"));
        assertEquals("8", Me.param(sent, "user_id"));
        // After success the user in Hawk holds the new number and the flow goes back to
        // MainActivity.
        assertEquals("13900139000", Hawk.<LoginBean.DataBean.UserBean>get(Constant.USER_KEY).getMobile());
        assertEquals(MainActivity.class.getName(), shadowOf(bind).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void passwordWayAsksForThePasswordBeforeChecking() throws Exception {
        BackendStandIn backend = Backend.use("me");
        Me.login();
        // The index screen is built directly, since this test needs neither the me tab nor the
        // info screen.
        UpdateMobileIndexActivity index = Robolectric.buildActivity(UpdateMobileIndexActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), UpdateMobileIndexActivity.class)).setup().get();
        // The password way opens the same code check screen; only the screen it starts afterwards
        // differs.
        UpdateMobileCheckCodeActivity check = Me.open(index.findViewById(R.id.layout_by_password));
        ((EditText) check.findViewById(R.id.edit_code)).setText("2468");
        Ui.tap(check.findViewById(R.id.tv_next));
        Backend.idleUntil(check::isFinishing);
        UpdateMobileCheckLoginPasswordActivity pwd = Me.next(check);
        Ui.tap(pwd.findViewById(R.id.tv_next));
        assertEquals("请输入密码", Ui.toast());
        // An empty password stops at the prompt; no passwordCheck request is sent.
        assertNull(backend.last("/api/mobile/mine_personal/passwordCheck"));
        ((EditText) pwd.findViewById(R.id.edit_password)).setText("secret1");
        Ui.tap(pwd.findViewById(R.id.tv_next));
        Backend.idleUntil(pwd::isFinishing);
        // passwordCheck sends user_id and password read with field rather than from the query,
        // unlike the requests of the SMS way.
        assertEquals("8", backend.last("/api/mobile/mine_personal/passwordCheck").field("user_id"));
        assertEquals("secret1", backend.last("/api/mobile/mine_personal/passwordCheck").field("password"));
        // Only after the password passes does the flow start the new-number screen.
        assertEquals(UpdateMobileByCodeActivity.class.getName(),
                shadowOf(pwd).getNextStartedActivity().getComponent().getClassName());
    }
}
