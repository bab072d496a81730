/*
 * Hands out one shared Retrofit with Gson conversion and RxJava call adaptation. The base URL is
 * the qicai.server system property when set, otherwise BASE_URL.
 */
package com.cyvelix.qicai.util;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * 全局 Retrofit: 服务器地址取系统属性 qicai.server (测试和本机运行指向 127.0.0.1)
 */
public class RetrofitUtil {

    public static final String BASE_URL = "http://www.travel-app.example/";

    private static Retrofit retrofit;

    public static synchronized Retrofit getInstance() {
        String baseUrl = System.getProperty("qicai.server", BASE_URL);
        // The property is read again on every call, and the instance is rebuilt when it differs
        // from the cached base URL, so a change takes effect on the next call. synchronized keeps
        // concurrent callers from building two instances.
        if (retrofit == null || !retrofit.baseUrl().toString().equals(baseUrl)) {
            retrofit = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .client(new OkHttpClient())
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                    .build();
        }
        return retrofit;
    }
}
