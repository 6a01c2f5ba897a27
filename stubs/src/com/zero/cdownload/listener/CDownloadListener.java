package com.zero.cdownload.listener;

/** Stand-in for CDownloadListener of CDownload: download progress, called on the main thread. */
public interface CDownloadListener {
    void onPreStart();

    void onProgress(long maxSize, long currentSize);

    void onComplete(String localFilePath);

    void onError(String errorMessage);

    void onCancel();
}
