package com.amap.api.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for com.amap.api.location.AMapLocationClient of the AMap location SDK (not served).
 * There is no positioning: startLocation hands the listener, on the main thread, the place a run
 * sets with setCityForTest (or the system property "amap.city"). With no place set, no fix is
 * delivered, as on a device that cannot locate itself.
 */
public class AMapLocationClient {
    private static volatile String sCity;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private AMapLocationListener listener;
    private final Runnable deliver = new Runnable() {
        @Override
        public void run() {
            String city = sCity != null ? sCity : System.getProperty("amap.city");
            if (listener != null && city != null) {
                AMapLocation location = new AMapLocation("lbs");
                location.setCity(city);
                listener.onLocationChanged(location);
            }
        }
    };

    public AMapLocationClient(Context context) {
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    /**
     * Posts one fix per call; AMap by default keeps locating every two seconds until stopped.
     */
    public void startLocation() {
        handler.removeCallbacks(deliver);
        handler.post(deliver);
    }

    public void stopLocation() {
        handler.removeCallbacks(deliver);
    }

    public void onDestroy() {
        stopLocation();
        listener = null;
    }

    /** Test hook: the city the next startLocation delivers; null for none. */
    public static void setCityForTest(String city) {
        sCity = city;
    }
}
