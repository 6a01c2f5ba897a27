/*
 * Gives a request Observable its threading, optional loading dialog and token check in one
 * ObservableTransformer meant to be applied with compose. The dialog is shown from doOnSubscribe
 * and dismissed from doFinally. checkToken inspects each emitted reply on the main thread.
 */
package com.ralnodor.tmc.network.config;

import android.app.Dialog;
import android.content.Intent;

import com.ralnodor.tmc.APP;
import com.ralnodor.tmc.bean.general.Constant;

import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 线程切换：io 线程请求，主线程回调；可带一个加载框，订阅时显示、结束或取消时关闭；
 * 返回码 1001（token 失效）时发出应用内广播 Action_Token_Invalid，界面据此清除 token 并回到登录页
 */
public class Transformer {

    public static <T> ObservableTransformer<T, T> switchSchedulers() {
        return switchSchedulers(null);
    }

    public static <T> ObservableTransformer<T, T> switchSchedulers(Dialog loadingDialog) {
        // The later subscribeOn(mainThread) makes doOnSubscribe, and so dialog.show, run on the
        // main thread, while the earlier subscribeOn(io) still moves the upstream request onto the
        // io thread.
        return upstream -> upstream
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    if (loadingDialog != null && !loadingDialog.isShowing()) {
                        loadingDialog.show();
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(Transformer::checkToken)
                .doFinally(() -> {
                    // doFinally runs on completion, on error and on dispose, so the dialog closes
                    // in all three cases.
                    if (loadingDialog != null && loadingDialog.isShowing()) {
                        loadingDialog.dismiss();
                    }
                });
    }

    private static void checkToken(Object reply) {
        try {
            // Reflection lets any reply type that has a public getCode be checked; a type without
            // one throws NoSuchMethodException, which the catch swallows.
            Object code = reply.getClass().getMethod("getCode").invoke(reply);
            // String.valueOf on both sides lets a code returned as an Integer or a String compare
            // equally against the constant.
            if (String.valueOf(Constant.ResponseCode.TOKEN_INVALID).equals(String.valueOf(code))) {
                APP.getInstance().getBroadcastManager().sendBroadcast(new Intent("Action_Token_Invalid"));
            }
        } catch (ReflectiveOperationException e) {
            // 没有 code 的返回不作判断
        }
    }
}
