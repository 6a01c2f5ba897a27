/*
 * Base presenter that keeps a reference to its MVP view from onAttachMvpView until
 * onDetachMvpView. Its lifecycle hooks only write log lines. The request methods drive the view's
 * loading indicator: executeRequest shows it, and both onResponse overloads and onFailure hide it.
 * Every one of these view calls is skipped while no view is attached, so a callback that arrives
 * after detach leaves the view alone. Subclasses override these hooks and reach the view through
 * getMvpView.
 */
package com.android.framework.mvp.presenter;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;

import com.android.framework.mvp.view.BaseMvpView;
import com.google.gson.JsonObject;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 与MVP的V和M进行交互的纽带
 * 内部持有MVP中V的引用，故需要实现V的生命周期的感知，及时取消网络请求，
 * 不对已经销毁的V进行回调，持有V的引用最终在V销毁时将引用置空（mvpView=null）
 *
 * @param <V> V接口需要被R，即MVP中的V
 */
public class BaseMvpPresenter<V extends BaseMvpView> {
    /**
     * 内部持有的需要操作的View
     */
    private V mvpView;

    public void onCreatePresenter(Bundle savedState) {
        Log.i("AndroidFrameworkMvp", BaseMvpPresenter.class.getSimpleName()+" onCreatePresenter...");
    }

    public void onAttachMvpView(V view) {
        // Stores the view so getMvpView and the request callbacks can reach it; a second attach
        // replaces the first without any detach step.
        this.mvpView = view;
        Log.i("AndroidFrameworkMvp", BaseMvpPresenter.class.getSimpleName()+" onAttachMvpView...");
    }

    public void onDetachMvpView() {
        // Clearing the reference lets a destroyed view be garbage-collected and turns every null
        // check below into a no-op path.
        this.mvpView = null;
        Log.i("AndroidFrameworkMvp", BaseMvpPresenter.class.getSimpleName()+" onDetachMvpView...");
    }

    public void onDestroyPresenter() {
        Log.i("AndroidFrameworkMvp", BaseMvpPresenter.class.getSimpleName()+" onDestroyPresenter...");
    }

    public void onSaveInstanceState(Bundle outState) {
        Log.i("AndroidFrameworkMvp", BaseMvpPresenter.class.getSimpleName()+" onSaveInstanceState...");
    }

    /**
     * 获取MVP的V对象
     *
     * @return MVP的V对象
     */
    public V getMvpView() {
        // Returns null before the first attach and after detach, so callers must check the result
        // as the methods below do.
        return mvpView;
    }

    /**
     * 执行网络请求
     *
     * @param activity 发起网络请求的Activity
     * @param action    请求的唯一标识标签
     * @param param     请求的Json参数
     */
    public void executeRequest(Activity activity, Enum action, JsonObject param) {
        // With no attached view nothing is shown, and nothing else happens here either.
        if (getMvpView() != null) {
            getMvpView().showLoadingView(activity, action);
        }
    }

    /**
     * 成功获得网络请求的返回数据
     *
     * @param action       与请求时的action进行对比，已请求成功时可以做一些相关处理
     * @param requestCall  与服务器交互的一端
     * @param responseBody 返回的数据
     */
    public void onResponse(Enum action, Call<String> requestCall, Response<String> responseBody) {
        if (getMvpView() != null) {
            getMvpView().hideLoadingView();
        }
    }

    /**
     * 成功获得网络请求的返回数据
     *
     * @param action       与请求时的action进行对比，已请求成功时可以做一些相关处理
     * @param responseBody 返回的数据
     */
    public void onResponse(Enum action, Object responseBody) {
        if (getMvpView() != null) {
            getMvpView().hideLoadingView();
        }
    }

    /**
     * 网络请求失败
     *
     * @param action    与请求时的action进行对比，当请求失败时可以做一些相关处理
     * @param call      与服务器交互的一端
     * @param throwable 失败的异常
     */
    public void onFailure(Enum action, Call<String> call, Throwable throwable) {
        if (getMvpView() != null) {
            getMvpView().hideLoadingView();
        }

        // The guard lets callers pass a null throwable, while the loading view is still hidden
        // above.
        if (throwable != null) {
            throwable.printStackTrace();
        }
    }

    /**
     * 当MVP的V对象销毁前被调用，需取消自己持有的request，防止内存泄漏
     *
     * @param action 取消请求的请求标志
     */
    public void cancelPendingRequests(Enum action) {
    }
}
