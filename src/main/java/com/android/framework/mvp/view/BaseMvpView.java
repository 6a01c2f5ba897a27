package com.android.framework.mvp.view;

import android.app.Activity;

/**
 * MVP中的V与P进行交互的纽带
 */
public interface BaseMvpView {
    /**
     * 显示请求数据时的加载view
     *
     * @param activity 发起请求的activity
     * @param action   标记请求的标签
     */
    default void showLoadingView(Activity activity, Enum... action) {
    }

    /**
     * 隐藏请求数据时的加载view
     */
    default void hideLoadingView() {
    }

    /**
     * 回调该方法
     *
     * @param action   网络请求时标记的动作
     * @param response 网络请求的回调结果
     */
    default void notifyDataSetChanged(Object response, Enum action) {
    }

    /**
     * 数据变化的回调
     */
    interface NotifyDataSetChangedCallBack {
        /**
         * 回调该方法
         *
         * @param action   网络请求时标记的动作
         * @param response 网络请求的回调结果
         */
        default void notifyDataSetChanged(Object response, Enum action) {

        }


    }
}
