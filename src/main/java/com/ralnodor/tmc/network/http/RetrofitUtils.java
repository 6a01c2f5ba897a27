/*
 * Builds, once per process, the OkHttp client and the Retrofit instance behind ApiService, and
 * keeps a shared map of calls. getInstance uses double-checked locking on a volatile field, so
 * concurrent first calls still run the constructor once. Each request passes the host-rewriting
 * interceptor first, then NetCacheInterceptor, before going out.
 */
package com.ralnodor.tmc.network.http;

import com.blankj.utilcode.util.Utils;
import com.ralnodor.tmc.R;
import com.ralnodor.tmc.network.interf.ApiService;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

/**
 * Retrofit 单例：服务器地址取自字符串资源 base_url；
 * Call&lt;String&gt; 接口走 Scalars 转换，其余实体走 Gson 转换，Observable 走 RxJava2 适配。
 */
public class RetrofitUtils {

    private static volatile RetrofitUtils instance;

    private final ApiService apiService;

    /**
     * GeneralModel 按任务ID保存的请求，用于取消
     */
    private final Map<Enum, Call> callMap = new ConcurrentHashMap<>();

    private RetrofitUtils() {
        // Read once, in the constructor, so later requests all use the value from that moment.
        HttpUrl wxApi = HttpUrl.parse(Utils.getApp().getString(R.string.wx_api_url));
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(chain -> {
                    // 微信接口按设置 wx_api_url 发送
                    Request request = chain.request();
                    // Only requests to exactly api.weixin.qq.com are redirected; path and query
                    // are kept, while scheme, host and port are taken from wx_api_url.
                    if ("api.weixin.qq.com".equals(request.url().host())) {
                        request = request.newBuilder().url(request.url().newBuilder()
                                .scheme(wxApi.scheme()).host(wxApi.host()).port(wxApi.port()).build()).build();
                    }
                    return chain.proceed(request);
                })
                .addInterceptor(new NetCacheInterceptor())
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS)
                .build();
        // Scalars is registered before Gson because Retrofit tries converters in order and Gson
        // would otherwise take every type, including plain String bodies.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(Utils.getApp().getString(R.string.base_url))
                .client(client)
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
        apiService = retrofit.create(ApiService.class);
    }

    public static RetrofitUtils getInstance() {
        // volatile makes a fully built instance visible to threads that skip the lock.
        if (instance == null) {
            synchronized (RetrofitUtils.class) {
                if (instance == null) {
                    instance = new RetrofitUtils();
                }
            }
        }
        return instance;
    }

    public ApiService getApiService() {
        return apiService;
    }

    /**
     * Returns the live map rather than a copy; ConcurrentHashMap lets several threads add and
     * remove calls without extra locking.
     */
    public Map<Enum, Call> getCallMap() {
        return callMap;
    }
}
