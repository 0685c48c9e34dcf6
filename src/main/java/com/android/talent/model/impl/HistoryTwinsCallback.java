/*
 * Handles a successful article list response: the body is logged, and its "data" field is
 * extracted as a JSON array string. Gson maps that string to a List of HistoryTwinsBean.DataBean,
 * which goes to the caller's AsyncCallback.
 */
package com.android.talent.model.impl;

import android.util.Log;

import com.android.talent.bean.HistoryTwinsBean;
import com.android.talent.model.IModel;
import com.android.talent.model.util.Callback;
import com.android.talent.util.JSONUtil;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

/**
 * Parses the "data" field of the article list response into a list of {@link HistoryTwinsBean.DataBean}.
 */
class HistoryTwinsCallback extends Callback {
    final IModel.AsyncCallback resultCallback;
    final HistoryTwinsModelImpl outer;

    HistoryTwinsCallback(HistoryTwinsModelImpl outer, IModel.AsyncCallback callback, String errorStr, IModel.AsyncCallback resultCallback) {
        super(callback, errorStr);
        this.outer= outer;
        this.resultCallback = resultCallback;
    }

    @Override
    public void getSuc(String callback) {
        Log.d("llx", "HistoryTwinsModelImpl-helpList: " + callback);
        Gson gson = IModel.gson;
        String data = JSONUtil.getValueToString(callback, "data");
        // The anonymous TypeToken subclass keeps the generic element type at runtime; with a raw
        // List.class, Gson would build a list of maps instead of DataBean objects.
        Type type = new TypeToken<List<HistoryTwinsBean.DataBean>>() {
        }.getType();
        List<HistoryTwinsBean.DataBean> courses= gson.fromJson(data, type);
        resultCallback.onSuccess(courses);
    }
}
