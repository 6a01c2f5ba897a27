/*
 * Gives activities a result API based on callbacks. Each launch takes a fresh request code and
 * stores its callback under that code. onActivityResult looks the code up, removes the entry and
 * runs the callback once. Results for codes that have no entry only reach super.
 */
package com.ralnodor.tmc.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.support.v7.app.AppCompatActivity;
import android.util.SparseArray;

import com.blankj.utilcode.util.AdaptScreenUtils;

/**
 * Activity 基类：跳转的简写，以及用回调接收 startActivityForResult 的结果；
 * 与 LoginActivity 一样按屏幕宽 750pt 适配，列表里用 AdaptScreenUtils.pt2Px 算出的字号依此换算
 */
public class BaseActivity extends AppCompatActivity {

    /**
     * 回调方式启动时使用的请求码起点，避免与子类自己的请求码冲突
     */
    private static final int CALLBACK_REQUEST_BASE = 0x7000;

    /**
     * Holds the pending callbacks, keyed by request code; each entry lives from launch until its
     * result arrives.
     */
    private final SparseArray<ActivityCallback> callbacks = new SparseArray<>();
    private int nextRequestCode = CALLBACK_REQUEST_BASE;

    @Override
    public Resources getResources() {
        return AdaptScreenUtils.adaptWidth(super.getResources(), 750);
    }

    public Context getContext() {
        return this;
    }

    public Activity getActivity() {
        return this;
    }

    public void startActivity(Class<?> cls) {
        startActivity(new Intent(this, cls));
    }

    /**
     * 启动后关闭当前页面
     */
    public void startActivityFinish(Intent intent) {
        startActivity(intent);
        finish();
    }

    /**
     * 启动页面，结果通过 callback 返回
     */
    public void startActivityForResult(Intent intent, ActivityCallback callback) {
        int requestCode = nextRequestCode;
        // Codes count up from 0x7000 and wrap back after 0xFFFF, which keeps them within the 16
        // bits FragmentActivity accepts. After 0xFFFF has been used, the next call gets 0x7000
        // again.
        nextRequestCode = nextRequestCode >= 0xFFFF ? CALLBACK_REQUEST_BASE : nextRequestCode + 1;
        callbacks.put(requestCode, callback);
        startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        ActivityCallback callback = callbacks.get(requestCode);
        if (callback != null) {
            // The entry is removed before the callback runs, so each callback runs at most once.
            callbacks.remove(requestCode);
            callback.onActivityResult(resultCode, data);
        }
    }

    public interface ActivityCallback {
        void onActivityResult(int resultCode, Intent data);
    }
}
