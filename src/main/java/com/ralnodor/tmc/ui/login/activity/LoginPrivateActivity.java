/*
 * Hosts the login screen. After setting the layout, it places a LoginPublicFragment into the
 * fl_login container, but only on a fresh start.
 */
package com.ralnodor.tmc.ui.login.activity;

import android.os.Bundle;

import com.ralnodor.tmc.R;
import com.ralnodor.tmc.base.BaseActivity;
import com.ralnodor.tmc.ui.login.fragment.LoginPublicFragment;

/**
 * 登录页面：承载 LoginPublicFragment（密码/验证码/微信登录）
 */
public class LoginPrivateActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login_private);
        // 重建时 FragmentManager 会自己恢复 Fragment，不再重复添加
        if (savedInstanceState == null) {
            // Uses add rather than replace, because the container is empty on a fresh start.
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.fl_login, new LoginPublicFragment())
                    .commit();
        }
    }
}
