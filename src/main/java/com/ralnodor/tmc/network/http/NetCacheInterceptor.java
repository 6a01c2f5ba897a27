package com.ralnodor.tmc.network.http;

import com.blankj.utilcode.util.NetworkUtils;
import com.ralnodor.tmc.utils.LocalUtils;

import java.io.IOException;

import okhttp3.CacheControl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class NetCacheInterceptor implements Interceptor {

    public NetCacheInterceptor() {
    }


    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        //有网络时 缓存超时时间为0
        int maxAge = 0;
        if (NetworkUtils.isConnected()) {
            // The token is read at call time, so each online request carries whatever token is
            // stored at that moment.
            Request requestBuilder = request.newBuilder()
                    .addHeader("XX-Device-Type", "android")
                    .addHeader("XX-Token", LocalUtils.getToken())
                    .cacheControl(CacheControl.FORCE_NETWORK)
                    .build();
            Response originalResponse = chain.proceed(requestBuilder);
            return originalResponse.newBuilder()
                    .removeHeader("Pragma")
                    .header("Cache-Control", "public, max-age=" + maxAge)
                    .build();

        } else {
            return chain.proceed(request);
        }
    }
}
