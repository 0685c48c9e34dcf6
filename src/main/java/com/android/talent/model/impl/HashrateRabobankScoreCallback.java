/*
 * Handles a successful score response by logging the body and passing its "data" field, still an
 * unparsed string, to the caller's AsyncCallback.
 */
package com.android.talent.model.impl;

import android.util.Log;

import com.android.talent.model.IModel;
import com.android.talent.model.util.Callback;
import com.android.talent.util.JSONUtil;

/**
 * Passes the raw "data" field of the score response on as a string.
 */
class HashrateRabobankScoreCallback extends Callback {
    final IModel.AsyncCallback resultCallback;
    final HashrateRabobankModelImpl outer;

    HashrateRabobankScoreCallback(HashrateRabobankModelImpl outer, IModel.AsyncCallback callback, String errorStr, IModel.AsyncCallback resultCallback) {
        super(callback, errorStr);
        this.outer= outer;
        this.resultCallback = resultCallback;
    }

    @Override
    public void getSuc(String callback) {
        Log.d("llx", "HashrateRabobankModelImpl-helpList: " + callback);
        // No Gson mapping happens here, so the receiver gets a String rather than a bean and must
        // parse any number itself.
        String ScoreStr = JSONUtil.getValueToString(callback, "data");
        resultCallback.onSuccess(ScoreStr);
    }
}
