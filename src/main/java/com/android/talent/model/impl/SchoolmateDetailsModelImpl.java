/*
 * Queues a request for one schoolmate's details by id on api, and when getSuc receives the
 * response string, parses its "data" field with gson into a SchoolmateDetailsResult that it passes
 * to asyncCallback.onSuccess.
 */
package com.android.talent.model.impl;

import android.util.Log;

import com.android.talent.bean.SchoolmateDetailsResult;
import com.android.talent.model.ISchoolmateDetailsModel;
import com.android.talent.model.util.Callback;
import com.android.talent.util.JSONUtil;

public class SchoolmateDetailsModelImpl implements ISchoolmateDetailsModel{
    @Override
    public void schoolmateDetail(String id, AsyncCallback asyncCallback) {
        api.schoolmateDetail(id).enqueue(new Callback(asyncCallback, "网络错误,请重试") {
            @Override
            public void getSuc(String result) {
                Log.d("llx", "ClassModelImpl-List: " + result);
                SchoolmateDetailsResult schoolmateDetailsResult = gson.fromJson(JSONUtil.getValueToString(result, "data"), SchoolmateDetailsResult.class);
                asyncCallback.onSuccess(schoolmateDetailsResult);
            }
        });
    }
}
