package com.android.talent.model.util;

import com.android.talent.model.IModel;
import com.android.talent.util.JSONUtil;

import android.text.TextUtils;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Reads the server's reply {"code", "msg", "data"}: code 1000 hands the body to getSuc; another
 * code reports the server's msg, and a failed call the given error text.
 */
public abstract class Callback implements retrofit2.Callback<String> {

    public static final int SUCCESS = 1000;

    private final IModel.AsyncCallback callback;
    private final String errorText;

    public Callback(IModel.AsyncCallback callback, String errorText) {
        this.callback = callback;
        this.errorText = errorText;
    }

    public abstract void getSuc(String body);

    @Override
    public void onResponse(Call<String> call, Response<String> response) {
        String body = response.body();
        if (!response.isSuccessful() || body == null) {
            callback.onError(errorText);
        } else if (JSONUtil.getValueToInt(body, "code") == SUCCESS) {
            getSuc(body);
        } else {
            String msg = JSONUtil.getValueToString(body, "msg");
            callback.onError(TextUtils.isEmpty(msg) ? errorText : msg);
        }
    }

    @Override
    public void onFailure(Call<String> call, Throwable t) {
        callback.onError(errorText);
    }
}
