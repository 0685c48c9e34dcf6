/* Stand-in for RxEasyHttp's BaseRequest (com.zhouyou.http.request), which no registry serves: the
   request parameters and the OkHttp call shared by GetRequest and PostRequest. */
package com.zhouyou.http.request;

import android.os.Handler;
import android.os.Looper;

import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.Request;
import okhttp3.Response;

/**
 * One request to a path under EasyHttp's base URL; the setters chain.
 */
public abstract class BaseRequest<R extends BaseRequest<R>> {

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    protected final String url;
    protected final Map<String, String> params = new LinkedHashMap<>();
    protected String cacheKey;

    protected BaseRequest(String url) {
        this.url = url;
    }

    @SuppressWarnings("unchecked")
    private R self() {
        return (R) this;
    }

    /**
     * Key the reply would be cached under; with no cache mode set, replies are not cached.
     */
    public R cacheKey(String cacheKey) {
        this.cacheKey = cacheKey;
        return self();
    }

    /**
     * Adds a parameter; a null value is sent as empty text.
     */
    public R params(String key, String value) {
        params.put(key, value == null ? "" : value);
        return self();
    }

    /**
     * The url resolved against the base URL.
     */
    protected HttpUrl resolve() {
        HttpUrl base = HttpUrl.get(EasyHttp.getInstance().getBaseUrl());
        HttpUrl resolved = base.resolve(url);
        if (resolved == null) {
            throw new IllegalArgumentException("bad url: " + url);
        }
        return resolved;
    }

    protected abstract Request buildRequest();

    /**
     * Sends the request on OkHttp's threads; the body of a 2xx reply goes to onSuccess, anything
     * else to onError, both on the main thread.
     */
    public void execute(SimpleCallBack<String> callBack) {
        EasyHttp.getInstance().getOkHttpClient().newCall(buildRequest()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                MAIN.post(() -> callBack.onError(new ApiException(e, -1)));
            }

            @Override
            public void onResponse(Call call, Response response) {
                try {
                    String body = response.body() != null ? response.body().string() : "";
                    if (response.isSuccessful()) {
                        MAIN.post(() -> callBack.onSuccess(body));
                    } else {
                        MAIN.post(() -> callBack.onError(new ApiException(response.message(), response.code())));
                    }
                } catch (IOException e) {
                    MAIN.post(() -> callBack.onError(new ApiException(e, response.code())));
                } finally {
                    response.close();
                }
            }
        });
    }
}
