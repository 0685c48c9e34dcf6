package com.android.talent.model;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.android.talent.MyAPP;
import com.android.talent.model.api.Api;
import com.google.gson.Gson;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import retrofit2.Retrofit;
import retrofit2.converter.scalars.ScalarsConverterFactory;

/**
 * Shared by every model: the Retrofit service on {@link Api}, which sends the signed-in user's
 * token with each call and answers on the main thread, and one Gson.
 */
public interface IModel {

    /**
     * The server address: the JVM system property "talent.server", by default this machine.
     */
    String BASE_URL = System.getProperty("talent.server", "http://127.0.0.1:8088/");

    Api api = new Retrofit.Builder()
            .baseUrl(BASE_URL)
            .client(new OkHttpClient.Builder().addInterceptor(chain -> {
                Request request = chain.request();
                MyAPP app = MyAPP.getInstance();
                if (app != null && !TextUtils.isEmpty(app.getToken())) {
                    request = request.newBuilder().header("token", app.getToken()).build();
                }
                return chain.proceed(request);
            }).build())
            .addConverterFactory(ScalarsConverterFactory.create())
            .callbackExecutor(new Handler(Looper.getMainLooper())::post)
            .build()
            .create(Api.class);

    Gson gson = new Gson();

    /**
     * Result channel from a model to its presenter or view; an error is the text to show.
     */
    interface AsyncCallback {
        void onSuccess(Object data);

        void onError(Object error);
    }
}
