package com.zero.cdownload;

import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;

import com.blankj.utilcode.util.Utils;
import com.zero.cdownload.listener.CDownloadListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for CDownload: create(url, listener) registers a download, start(url) fetches the URL
 * with HttpURLConnection on a background thread into the app's external (else internal) files
 * "download" folder, reporting to the listener on the main thread.
 */
public final class CDownload {
    private static final CDownload INSTANCE = new CDownload();
    private final Map<String, CDownloadListener> mListeners = new HashMap<>();
    private final Handler mMain = new Handler(Looper.getMainLooper());

    private CDownload() {
    }

    public static CDownload getInstance() {
        return INSTANCE;
    }

    public CDownload create(String url, CDownloadListener listener) {
        synchronized (mListeners) {
            mListeners.put(url, listener);
        }
        return this;
    }

    public void start(final String url) {
        final CDownloadListener listener;
        synchronized (mListeners) {
            listener = mListeners.get(url);
        }
        if (listener == null) {
            return;
        }
        listener.onPreStart();
        new Thread(() -> download(url, listener), "CDownload").start();
    }

    private void download(String url, CDownloadListener listener) {
        HttpURLConnection conn = null;
        try {
            File dir = Utils.getApp().getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
            if (dir == null) {
                dir = new File(Utils.getApp().getFilesDir(), "download");
            }
            dir.mkdirs();
            String name = Uri.parse(url).getLastPathSegment();
            File file = new File(dir, name == null || name.isEmpty() ? String.valueOf(url.hashCode()) : name);
            conn = (HttpURLConnection) new URL(url).openConnection();
            conn.setConnectTimeout(15000);
            conn.setReadTimeout(30000);
            if (conn.getResponseCode() / 100 != 2) {
                throw new IllegalStateException("HTTP " + conn.getResponseCode());
            }
            final long max = conn.getContentLength();
            long done = 0;
            long lastReport = 0;
            try (InputStream in = conn.getInputStream(); OutputStream out = new FileOutputStream(file)) {
                byte[] buf = new byte[8192];
                int n;
                while ((n = in.read(buf)) > 0) {
                    out.write(buf, 0, n);
                    done += n;
                    long now = System.currentTimeMillis();
                    if (now - lastReport > 200) {
                        lastReport = now;
                        final long current = done;
                        mMain.post(() -> listener.onProgress(max, current));
                    }
                }
            }
            final long total = done;
            final String path = file.getAbsolutePath();
            mMain.post(() -> {
                listener.onProgress(max < 0 ? total : max, total);
                listener.onComplete(path);
            });
        } catch (final Exception e) {
            mMain.post(() -> listener.onError(String.valueOf(e.getMessage())));
        } finally {
            if (conn != null) {
                conn.disconnect();
            }
            synchronized (mListeners) {
                mListeners.remove(url);
            }
        }
    }
}
