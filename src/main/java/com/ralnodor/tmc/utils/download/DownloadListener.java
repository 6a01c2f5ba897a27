/*
 * Callbacks a download reports through: start, percent progress, finish, failure and cancel.
 */
package com.ralnodor.tmc.utils.download;

public interface DownloadListener {
    // 下载开始
    void onStart();

    // 下载进度
    void onProgress(int progress);

    // 下载完成
    void onFinish(String path);

    // 下载失败
    void onFailure();

    // 下载取消
    void onCancel(String path);
}
