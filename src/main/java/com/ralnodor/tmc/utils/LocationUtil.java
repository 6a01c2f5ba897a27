/*
 * Holds one AMap location client for the whole app behind a lazily created singleton. Callers set
 * a listener, then start locating. onDestroy releases the client and clears the singleton, so the
 * next getInstance builds a fresh client.
 */
package com.ralnodor.tmc.utils;

import android.content.Context;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationListener;

/**
 * 高德定位的单例封装：设置监听后 startLocation 开始定位，onDestroy 释放定位客户端。
 */
public class LocationUtil {

    private static LocationUtil instance;

    private AMapLocationClient locationClient;

    private LocationUtil(Context context) {
        // The application context is used so the singleton never keeps an activity alive.
        locationClient = new AMapLocationClient(context.getApplicationContext());
    }

    /**
     * The context argument only matters on the call that creates the instance; later calls ignore
     * it.
     */
    public static synchronized LocationUtil getInstance(Context context) {
        if (instance == null) {
            instance = new LocationUtil(context);
        }
        return instance;
    }

    public void setLocationListener(AMapLocationListener listener) {
        locationClient.setLocationListener(listener);
    }

    public void startLocation() {
        locationClient.startLocation();
    }

    /**
     * 停止定位并销毁客户端，下次 getInstance 重新创建
     */
    public void onDestroy() {
        locationClient.onDestroy();
        // The identity check stops an older, already replaced instance from clearing a newer
        // singleton.
        synchronized (LocationUtil.class) {
            if (instance == this) {
                instance = null;
            }
        }
    }
}
