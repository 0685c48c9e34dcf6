/*
 * Wraps the knowledge-section requests. Each method sends one call through the shared api object
 * and gives an anonymous Callback two things: the caller's AsyncCallback and a network-error
 * message. When that Callback's getSuc receives the response body, the body is logged and one
 * value is taken from it. That value is either a Gson-parsed object or list from the "data" key,
 * the "msg" text, or, for doBehavior, an int. The value reaches the caller only through
 * callback.onSuccess, since no method returns anything.
 */
package com.android.talent.model.impl;

import android.content.Context;
import android.util.Log;

import com.android.talent.bean.AdvResponse;
import com.android.talent.bean.ArticleItem;
import com.android.talent.bean.ArticleScoreItem;
import com.android.talent.model.IKnowlegeModel;
import com.android.talent.model.IModel;
import com.android.talent.model.util.Callback;
import com.android.talent.util.JSONUtil;
import com.android.talent.util.ToastUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * api is not declared here, so it comes from an implemented interface, where fields are static;
 * every instance therefore uses the same api object.
 */
public class KnowlegeModelImpl implements IKnowlegeModel {
    public KnowlegeModelImpl(){
    }

    @Override
    public void knowledgeCateAdver(final IModel.AsyncCallback callback) {
        // callback is final so the anonymous Callback can still call it inside getSuc; only the
        // success path is written here.
        api.knowledgeCateAdver().enqueue(new Callback(callback, "网络错误,请重试") {
            @Override
            public void getSuc(String body) {
                Log.d("llx", "KnowlegeModelImpl-knowledgeCateAdver: " + body);
                Gson gson = IModel.gson;
                // Only the "data" member is parsed into AdvResponse; the rest of the response is
                // used just for the log line.
                AdvResponse response = gson.fromJson(JSONUtil.getValueToString(body, "data"), AdvResponse.class);
                callback.onSuccess(response);
            }
        });
    }

    @Override
    public void getArticles(int cate_id, int page, final IModel.AsyncCallback callback) {
        Log.d("llx", "getArticles: cate_id=" + cate_id + ",page=" + page);
        // The int arguments become strings by concatenation, so cate_id 3 and page 2 are sent as
        // "3" and "2".
        api.articles(cate_id + "", page + "").enqueue(new Callback(callback, "网络错误,请重试") {
            @Override
            public void getSuc(String body) {
                Log.d("llx", "KnowlegeModelImpl-knowledgeCateAdver: " + body);
                Gson gson = IModel.gson;
                String dataJson = JSONUtil.getValueToString(body, "data");
                // The anonymous TypeToken subclass keeps the element type, so Gson builds
                // ArticleItem objects rather than maps; the raw List cast lets the assignment
                // compile as unchecked.
                List<ArticleItem> list = (List) gson.fromJson(dataJson, new TypeToken<List<ArticleItem>>() {
                }.getType());
                callback.onSuccess(list);
            }
        });
    }

    @Override
    public void articleDetail(String id, final IModel.AsyncCallback callback) {
        api.articleDetail(id).enqueue(new Callback(callback, "网络错误,请重试") {
            @Override
            public void getSuc(String body) {
                Log.d("llx", "KnowlegeModelImpl-articleDetail: " + body);
                Gson gson = IModel.gson;
                ArticleItem articleItem = gson.fromJson(JSONUtil.getValueToString(body, "data"), ArticleItem.class);
                callback.onSuccess(articleItem);
            }
        });
    }

    @Override
    public void rewardScoreList(String tutor_id, final IModel.AsyncCallback callback) {
        api.rewardScoreList(tutor_id).enqueue(new Callback(callback, "网络错误,请重试") {
            @Override
            public void getSuc(String body) {
                Log.d("llx", "KnowlegeModelImpl-rewardScoreList: " + body);
                Gson gson = IModel.gson;
                String dataJson = JSONUtil.getValueToString(body, "data");
                // Same list parsing as getArticles, here with ArticleScoreItem elements.
                List<ArticleScoreItem> list = (List) gson.fromJson(dataJson, new TypeToken<List<ArticleScoreItem>>() {
                }.getType());
                callback.onSuccess(list);
            }
        });
    }

    @Override
    public void rewardScore(String tutor_id, String score, final IModel.AsyncCallback callback) {
        api.rewardScore(tutor_id, score).enqueue(new Callback(callback, "网络错误,请重试") {
            @Override
            public void getSuc(String body) {
                Log.d("llx", "KnowlegeModelImpl-rewardScore: " + body);
                // Only the "msg" text is forwarded, so the caller receives a string, not parsed
                // data.
                String data = JSONUtil.getValueToString(body, "msg");
                callback.onSuccess(data);
            }
        });
    }

    @Override
    public void shareArticle(String article_id, final IModel.AsyncCallback callback) {
        api.shareArticle(article_id).enqueue(new Callback(callback, "网络错误,请重试") {
            @Override
            public void getSuc(String body) {
                Log.d("llx", "KnowlegeModelImpl-shareArticle: " + body);
                // As in rewardScore, the caller gets the "msg" string.
                String data = JSONUtil.getValueToString(body, "msg");
                callback.onSuccess(data);
            }
        });
    }

    @Override
    public void doBehavior(final Context context, String id, String type, final IModel.AsyncCallback callback) {
        api.doBehavior(id, type).enqueue(new Callback(callback, "网络错误,请重试") {
            @Override
            public void getSuc(String body) {
                Log.d("llx", "KnowlegeModelImpl-doBehavior: " + body);
                // The "data" value is read as an int and boxed with Integer.valueOf before being
                // handed to onSuccess.
                int data = JSONUtil.getValueToInt(body, "data");
                String msg = JSONUtil.getValueToString(body, "msg");
                // show the server message, then pass the numeric result on
                ToastUtils.showShort(context, msg, 1);
                callback.onSuccess(Integer.valueOf(data));
            }
        });
    }

    @Override
    public void follow_tutor(String tutor_id, String type, final IModel.AsyncCallback callback) {
        api.follow_tutor(tutor_id, type).enqueue(new Callback(callback, "网络错误,请重试") {
            @Override
            public void getSuc(String body) {
                Log.d("llx", "KnowlegeModelImpl-follow_tutor: " + body);
                // tutor_id and type are sent unchanged, and the result is again the "msg" text.
                String data = JSONUtil.getValueToString(body, "msg");
                callback.onSuccess(data);
            }
        });
    }

    @Override
    public void readArticle(String id, final IModel.AsyncCallback callback) {
        api.readArticle(id).enqueue(new Callback(callback, "网络错误,请重试") {
            @Override
            public void getSuc(String body) {
                Log.d("llx", "KnowlegeModelImpl-readArticle: " + body);
                // Like the other action calls, the caller receives only the "msg" text.
                String data = JSONUtil.getValueToString(body, "msg");
                callback.onSuccess(data);
            }
        });
    }
}
