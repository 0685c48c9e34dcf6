/*
 * Handles a successful daily article response: the body is logged, its "data" field is extracted
 * as a string, and the shared Gson maps it to a DailyScholarshipResult for the caller's
 * AsyncCallback.
 */
package com.android.talent.model.impl;

import android.util.Log;

import com.android.talent.bean.DailyScholarshipResult;
import com.android.talent.model.IModel;
import com.android.talent.model.util.Callback;
import com.android.talent.util.JSONUtil;
import com.google.gson.Gson;

/**
 * Parses the "data" field of the daily article response into a {@link DailyScholarshipResult}.
 */
class DailyScholarshipCallback extends Callback {
    /**
     * Receives the parsed result; the model passes the same AsyncCallback here and to the
     * superclass, along with the error string.
     */
    final IModel.AsyncCallback resultCallback;
    final DailyScholarshipModelImpl outer;

    DailyScholarshipCallback(DailyScholarshipModelImpl outer, IModel.AsyncCallback callback, String errorStr, IModel.AsyncCallback resultCallback) {
        super(callback, errorStr);
        this.outer= outer;
        this.resultCallback = resultCallback;
    }

    @Override
    public void getSuc(String callback) {
        Log.d("llx", "HistoryTwinsModelImpl-helpList: " + callback);
        Gson gson = IModel.gson;
        String data = JSONUtil.getValueToString(callback, "data");
        DailyScholarshipResult courses= gson.fromJson(data, DailyScholarshipResult.class);
        resultCallback.onSuccess(courses);
    }
}
