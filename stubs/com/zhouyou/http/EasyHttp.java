/* Stand-in for RxEasyHttp's EasyHttp (com.zhouyou.http), which no registry serves: makes GET and
   POST requests against a base URL (by default the JVM property "talent.server", like the app's
   Retrofit client) and sends them with OkHttp. */
package com.zhouyou.http;

import com.zhouyou.http.request.GetRequest;
import com.zhouyou.http.request.PostRequest;

import okhttp3.OkHttpClient;

/**
 * HTTP entry point.
 */
public final class EasyHttp {

    private static final EasyHttp INSTANCE = new EasyHttp();

    private final OkHttpClient okHttpClient = new OkHttpClient();
    private String baseUrl = System.getProperty("talent.server", "http://127.0.0.1:8088/");

    private EasyHttp() {
    }

    public static EasyHttp getInstance() {
        return INSTANCE;
    }

    /**
     * Base URL that request paths are resolved against; it should end with "/".
     */
    public EasyHttp setBaseUrl(String baseUrl) {
        this.baseUrl = baseUrl;
        return this;
    }

    public String getBaseUrl() {
        return baseUrl;
    }

    public OkHttpClient getOkHttpClient() {
        return okHttpClient;
    }

    public static GetRequest get(String url) {
        return new GetRequest(url);
    }

    public static PostRequest post(String url) {
        return new PostRequest(url);
    }
}
