/*
 * Turns a successful bank response into a HashrateRabobankResult: the body is logged, and its
 * "data" field is extracted as a string and mapped with the shared IModel.gson instance before it
 * goes to the caller's AsyncCallback.
 */
package com.android.talent.model.impl;

import android.util.Log;

import com.android.talent.bean.HashrateRabobankResult;
import com.android.talent.model.IModel;
import com.android.talent.model.util.Callback;
import com.android.talent.util.JSONUtil;

/**
 * Parses the "data" field of the bank response into a {@link HashrateRabobankResult}.
 */
class HashrateRabobankCallback extends Callback {
    final IModel.AsyncCallback resultCallback;
    final HashrateRabobankModelImpl outer;

    HashrateRabobankCallback(HashrateRabobankModelImpl outer, IModel.AsyncCallback callback, String errorStr, IModel.AsyncCallback resultCallback) {
        super(callback, errorStr);
        this.outer= outer;
        this.resultCallback = resultCallback;
    }

    @Override
    public void getSuc(String callback) {
        Log.d("llx", "HashrateRabobankModelImpl-helpList: " + callback);
        String data = JSONUtil.getValueToString(callback, "data");
        // Gson ignores JSON keys that have no matching field in the result type, and fields with
        // no matching key keep their default values.
        HashrateRabobankResult courses= IModel.gson.fromJson(data, HashrateRabobankResult.class);
        resultCallback.onSuccess(courses);
    }
}
