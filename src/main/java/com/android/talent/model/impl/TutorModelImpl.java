/*
 * Fetches tutor categories, paged tutor lists, a single tutor's details and a tutor's paged
 * articles through asynchronous api calls. Each response is handled by an anonymous Callback
 * subclass whose getSuc takes the "data" field out of the JSON text with JSONUtil, parses it with
 * the shared IModel.gson, and passes the typed result to the caller's AsyncCallback.onSuccess.
 */
package com.android.talent.model.impl;

import android.util.Log;

import com.android.talent.bean.ArticleItem;
import com.android.talent.bean.TutorBean;
import com.android.talent.bean.TutorCateBean;
import com.android.talent.model.IModel;
import com.android.talent.model.ITutorModel;
import com.android.talent.model.util.Callback;
import com.android.talent.util.JSONUtil;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

public class TutorModelImpl implements ITutorModel {
    @Override
    public void tutorType(IModel.AsyncCallback callback) {
        // The caller's callback and a fixed error message go to Callback; only the success path is
        // overridden here, so any other outcome is left to Callback.
        api.tutorType().enqueue(new Callback(callback, "网络错误,请重试") {

            @Override
            public void getSuc(String data) {
                Log.d("llx", "TutorModelImpl-tutorType: " + data);
                String mData = JSONUtil.getValueToString(data, "data");
                // The anonymous TypeToken subclass keeps the generic element type at runtime;
                // parsing with List.class alone would give Gson no element type and yield map
                // objects instead of TutorCateBean.
                TypeToken<List<TutorCateBean>> typeToken = new TypeToken<List<TutorCateBean>>() {
                };
                Type type = typeToken.getType();
                // Gson returns null for a null or empty mData, so onSuccess can receive null
                // rather than an empty list.
                List<TutorCateBean> result = (List) IModel.gson.fromJson(mData, type);
                callback.onSuccess(result);
            }
        });
    }

    @Override
    public void tutorList(String page, String type, IModel.AsyncCallback callback) {
        // page and type are forwarded unchanged as strings, with no parsing or range check here.
        api.tutorList(page, type).enqueue(new Callback(callback, "网络错误,请重试") {

            @Override
            public void getSuc(String data) {
                Log.d("llx", "TutorModelImpl-tutorType: " + data);
                String mData = JSONUtil.getValueToString(data, "data");
                TypeToken<List<TutorBean>> typeToken = new TypeToken<List<TutorBean>>() {
                };
                Type type = typeToken.getType();
                List<TutorBean> result = (List) IModel.gson.fromJson(mData, type);
                callback.onSuccess(result);
            }
        });
    }

    @Override
    public void tutorDetail(String id, IModel.AsyncCallback callback) {
        api.tutorDetail(id).enqueue(new Callback(callback, "网络错误,请重试") {

            @Override
            public void getSuc(String data) {
                Log.d("llx", "KnowlegeModelImpl-tutorDetail: " + data);
                String mData = JSONUtil.getValueToString(data, "data");
                // A plain class literal is enough here because a single, non-generic object is
                // parsed.
                TutorBean tutorBean = (TutorBean) IModel.gson.fromJson(mData, TutorBean.class);
                callback.onSuccess(tutorBean);
            }
        });
    }

    @Override
    public void articleList(String page, String tutor_id, IModel.AsyncCallback callback) {
        // tutor_id selects whose articles are listed; page is passed through unchanged.
        api.articleList(page, tutor_id).enqueue(new Callback(callback, "网络错误,请重试") {

            @Override
            public void getSuc(String data) {
                Log.d("llx", "TutorModelImpl-tutorType: " + data);
                String mData = JSONUtil.getValueToString(data, "data");
                TypeToken<List<ArticleItem>> typeToken = new TypeToken<List<ArticleItem>>() {
                };
                Type type = typeToken.getType();
                List<ArticleItem> result = (List) IModel.gson.fromJson(mData, type);
                callback.onSuccess(result);
            }
        });
    }
}
