package com.ralnodor.tmc.ui.login.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.ralnodor.tmc.MainActivity;
import com.ralnodor.tmc.MainPrivateActivity;
import com.ralnodor.tmc.constant.Constant;

/**
 * 启动页：首次启动进入引导页，未登录进入登录页，已登录按公/私平台进入对应首页
 */
public class SplashActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SPUtils sp = SPUtils.getInstance();
        Class<?> next;
        if (!sp.getBoolean(Constant.SECOND_ENTRY)) {
            next = GuideActivity.class;
        } else if (!sp.getBoolean(Constant.LOGIN_KEY) || StringUtils.isEmpty(sp.getString(Constant.TOKEN))) {
            next = LoginPrivateActivity.class;
        } else if (sp.getBoolean(Constant.PUBLIC_OR_PRIVATE)) {
            next = MainActivity.class;
        } else {
            next = MainPrivateActivity.class;
        }
        startActivity(new Intent(this, next));
        finish();
    }
}
