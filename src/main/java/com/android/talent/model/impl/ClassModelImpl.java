/*
 * Fetches the course index by enqueueing api.courseIndex with the shared Callback. On success it
 * parses the response's data object into a CourseIndexResult for asyncCallback.onSuccess.
 */
package com.android.talent.model.impl;

import android.util.Log;

import com.android.talent.bean.CourseIndexResult;
import com.android.talent.model.IClassModel;
import com.android.talent.model.IModel;
import com.android.talent.model.util.Callback;
import com.android.talent.util.JSONUtil;

import retrofit2.Call;

public class ClassModelImpl implements IClassModel {
    @Override
    public void CourseIndex(final IModel.AsyncCallback asyncCallback) {
        Call<String> courseIndex = api.courseIndex();
        courseIndex.enqueue(new Callback(asyncCallback, "网络错误,请重试") {
            @Override
            public void getSuc(String response) {
                Log.d("llx", "ClassModelImpl-List: " + response);
                // Only the data object is mapped; the other envelope fields of the response are
                // ignored.
                CourseIndexResult courseIndexResults = IModel.gson.fromJson(JSONUtil.getValueToString(response, "data"), CourseIndexResult.class);
                asyncCallback.onSuccess(courseIndexResults);
            }
        });
    }
}
