/*
 * Process-wide singleton that shows short toasts from any thread by posting them to a Handler on
 * the main looper, using the MobileApplication instance as context.
 */
package com.library.base.utils;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.library.base.service.MobileApplication;

/**
 * 全局Toast，可在任意线程调用
 */
public class ToastHelper {

    private static final ToastHelper INSTANCE = new ToastHelper();

    private final Handler handler = new Handler(Looper.getMainLooper());

    private ToastHelper() {
    }

    public static ToastHelper getInstance() {
        return INSTANCE;
    }

    public void _toast(int resId) {
        // Needs MobileApplication.getInstance() to be non-null, which holds only after its
        // onCreate has run.
        _toast(MobileApplication.getInstance().getString(resId));
    }

    public void _toast(String msg) {
        if (msg == null || msg.isEmpty()) {
            return;
        }
        handler.post(() -> Toast.makeText(MobileApplication.getInstance(), msg, Toast.LENGTH_SHORT).show());
    }
}
