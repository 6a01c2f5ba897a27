/*
 * Application subclass that stores itself in a static field in onCreate, then initialises the Hawk
 * store, the utilcode helpers and a WeChat API object registered with the app id.
 */
package com.ralnodor.tmc;

import android.content.Context;

import com.blankj.utilcode.util.Utils;
import com.library.base.service.MobileApplication;
import com.orhanobut.hawk.Hawk;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * 应用入口：初始化 Hawk、utilcode 和微信 API
 */
public class APP extends MobileApplication {

    /**
     * 微信 AppID，与 WXEntryActivity 换取 access_token 时使用的一致
     */
    private static final String WX_APP_ID = "YOUR_WECHAT_APP_ID";

    public static IWXAPI mWxApi;

    private static APP instance;

    /**
     * Returns null until onCreate has assigned the instance, and so does getContext.
     */
    public static APP getInstance() {
        return instance;
    }

    public static Context getContext() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        Hawk.init(this).build();
        Utils.init(this);
        mWxApi = WXAPIFactory.createWXAPI(this, WX_APP_ID, false);
        mWxApi.registerApp(WX_APP_ID);
    }
}
