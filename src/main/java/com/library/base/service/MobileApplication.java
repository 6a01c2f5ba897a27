/*
 * Application subclass that exposes itself through a static getter and hands out app-wide helpers:
 * a local broadcast manager, a private SharedPreferences file, and activity shutdown.
 */
package com.library.base.service;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.support.v4.content.LocalBroadcastManager;

import com.blankj.utilcode.util.ActivityUtils;

/**
 * 基础Application：提供应用内广播、默认SharedPreferences和退出应用。
 */
public class MobileApplication extends Application {

    /**
     * utilcode 的 SPUtils.getInstance() 默认使用的文件名，getPreferences 与其读写同一份数据
     */
    private static final String SP_NAME = "spUtils";

    /**
     * Null until the framework calls onCreate, so getInstance returns null before that point.
     */
    private static MobileApplication instance;

    public static MobileApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }

    public LocalBroadcastManager getBroadcastManager() {
        return LocalBroadcastManager.getInstance(this);
    }

    public SharedPreferences getPreferences() {
        return getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
    }

    /**
     * 关闭所有Activity，退出应用
     */
    public void exitApp(Context context) {
        ActivityUtils.finishAllActivities();
    }
}
