/*
 * Wraps score-related server requests for the asynchronous model layer. Each method builds an
 * anonymous Callback around the caller's AsyncCallback and enqueues the matching api call. On
 * success, getSuc takes the "data" member of the response text via JSONUtil and either maps it to
 * a bean with the shared IModel.gson or passes it on as a raw string. The class keeps no state of
 * its own, so calls are independent and may run in any order.
 */
package com.android.talent.model.impl;

import android.util.Log;

import com.android.talent.bean.HornerListBean;
import com.android.talent.bean.LearningAbilityListBean;
import com.android.talent.bean.LearningAbilityTopBean;
import com.android.talent.bean.ScoreListItemDetailBean;
import com.android.talent.bean.ScoreListMainBean;
import com.android.talent.bean.ScoreMainBean;
import com.android.talent.bean.ScoreTopBean;
import com.android.talent.bean.DedicationListBean;
import com.android.talent.model.IModel;
import com.android.talent.model.IScoreModel;
import com.android.talent.model.util.Callback;
import com.android.talent.util.JSONUtil;

/**
 * Every method follows the same build-callback-then-enqueue pattern, and every Callback gets the
 * same fixed message text; only the api call, the log text and the target type differ.
 */
public class ScoreModelImpl implements IScoreModel {
    @Override
    public void myScoreInfo(final IModel.AsyncCallback asyncCallback) {
        // The caller's asyncCallback is given both to the Callback constructor and used inside
        // getSuc, so getSuc covers only the success path; other outcomes are left to Callback.
        Callback callback = new Callback(asyncCallback, "网络错误,请重试") {
            @Override // com.android.talent.model.util.Callback
            public void getSuc(String result) {
                Log.d("talent", "CourseModelImpl-getBuyCourseData: " + result);
                // Only the "data" member is deserialized, so ScoreMainBean must match that inner
                // object, not the whole response envelope.
                ScoreMainBean mScoreMainBean = IModel.gson.fromJson(JSONUtil.getValueToString(result, "data"), ScoreMainBean.class);
                asyncCallback.onSuccess(mScoreMainBean);
            }
        };
        // enqueue returns at once, so myScoreInfo completes before getSuc runs; the caller
        // receives the bean only through asyncCallback.onSuccess.
        api.myScoreInfo().enqueue(callback);
    }

    @Override
    public void scoreLog(final IModel.AsyncCallback asyncCallback) {
        Callback callback = new Callback(asyncCallback, "网络错误,请重试") {
            @Override // com.android.talent.model.util.Callback
            public void getSuc(String result) {
                Log.d("talent", "CourseModelImpl-getBuyCourseData: " + result);
                // The parsed ScoreTopBean is handed to onSuccess as a plain Object, so the caller
                // must cast it to the matching type.
                ScoreTopBean mScoreTopBean = IModel.gson.fromJson(JSONUtil.getValueToString(result, "data"), ScoreTopBean.class);
                asyncCallback.onSuccess(mScoreTopBean);
            }
        };
        api.scoreLog().enqueue(callback);
    }

    @Override
    public void scoreLogList(String datetype, String date, String page, String type, String min, String max, final IModel.AsyncCallback asyncCallback) {
        Callback callback = new Callback(asyncCallback, "网络错误,请重试") {
            @Override // com.android.talent.model.util.Callback
            public void getSuc(String result) {
                Log.d("talent", "CourseModelImpl-getBuyCourseData: " + result);
                ScoreListMainBean mScoreListMainBean = IModel.gson.fromJson(JSONUtil.getValueToString(result, "data"), ScoreListMainBean.class);
                asyncCallback.onSuccess(mScoreListMainBean);
            }
        };
        // The arguments keep the declared order datetype, date, page, type, min, max, and
        // api.scoreLogList must take them in that order.
        api.scoreLogList(datetype, date, page, type, min, max).enqueue(callback);
    }

    @Override
    public void scoreDetail(String id, final IModel.AsyncCallback asyncCallback) {
        Callback callback = new Callback(asyncCallback, "网络错误,请重试") {
            @Override // com.android.talent.model.util.Callback
            public void getSuc(String result) {
                Log.d("talent", "CourseModelImpl-rewardScoreList: " + result);
                ScoreListItemDetailBean mScoreListItemDetailBean = IModel.gson.fromJson(JSONUtil.getValueToString(result, "data"), ScoreListItemDetailBean.class);
                asyncCallback.onSuccess(mScoreListItemDetailBean);
            }
        };
        api.scoreDetail(id).enqueue(callback);
    }

    @Override
    public void learnPower(final IModel.AsyncCallback asyncCallback) {
        Callback callback = new Callback(asyncCallback, "网络错误,请重试") {
            @Override // com.android.talent.model.util.Callback
            public void getSuc(String result) {
                Log.d("talent", "CourseModelImpl-getBuyCourseData: " + result);
                // LearningAbilityTopBean holds the summary, while learnPowerLog below returns the
                // paged LearningAbilityListBean.
                LearningAbilityTopBean learningAbilityTopBean = IModel.gson.fromJson(JSONUtil.getValueToString(result, "data"), LearningAbilityTopBean.class);
                asyncCallback.onSuccess(learningAbilityTopBean);
            }
        };
        api.learnPower().enqueue(callback);
    }

    @Override
    public void learnPowerLog(String datetype, String date, String page, String type, String min, String max, final IModel.AsyncCallback asyncCallback) {
        Callback callback = new Callback(asyncCallback, "网络错误,请重试") {
            @Override // com.android.talent.model.util.Callback
            public void getSuc(String result) {
                Log.d("talent", "CourseModelImpl-learningAbilityListBean: " + result);
                LearningAbilityListBean learningAbilityListBean = IModel.gson.fromJson(JSONUtil.getValueToString(result, "data"), LearningAbilityListBean.class);
                asyncCallback.onSuccess(learningAbilityListBean);
            }
        };
        // This uses the same six-string filter order as scoreLogList.
        api.learnPowerLog(datetype, date, page, type, min, max).enqueue(callback);
    }

    @Override
    public void dedicationDetail(final IModel.AsyncCallback asyncCallback) {
        Callback callback = new Callback(asyncCallback, "网络错误,请重试") {
            @Override // com.android.talent.model.util.Callback
            public void getSuc(String result) {
                Log.d("talent", "CourseModelImpl-getBuyCourseData: " + result);
                // Unlike the bean-returning methods, this passes the "data" text through unparsed,
                // so the caller receives a String and must interpret it.
                String mData = JSONUtil.getValueToString(result, "data");
                asyncCallback.onSuccess(mData);
            }
        };
        api.dedicationDetail().enqueue(callback);
    }

    @Override
    public void dedicationLog(String datetype, String date, String page, String type, String min, String max, final IModel.AsyncCallback asyncCallback) {
        Callback callback = new Callback(asyncCallback, "网络错误,请重试") {
            @Override // com.android.talent.model.util.Callback
            public void getSuc(String result) {
                Log.d("talent", "CourseModelImpl-learningAbilityListBean: " + result);
                // This list call uses the same pattern as learnPowerLog, with DedicationListBean
                // as the target type.
                DedicationListBean dedicationListBean = IModel.gson.fromJson(JSONUtil.getValueToString(result, "data"), DedicationListBean.class);
                asyncCallback.onSuccess(dedicationListBean);
            }
        };
        api.dedicationLog(datetype, date, page, type, min, max).enqueue(callback);
    }

    @Override
    public void hornerLogDetail(final IModel.AsyncCallback asyncCallback) {
        Callback callback = new Callback(asyncCallback, "网络错误,请重试") {
            @Override // com.android.talent.model.util.Callback
            public void getSuc(String result) {
                Log.d("talent", "CourseModelImpl-getBuyCourseData: " + result);
                // Like dedicationDetail, this delivers the raw "data" string rather than a bean.
                String mData = JSONUtil.getValueToString(result, "data");
                asyncCallback.onSuccess(mData);
            }
        };
        api.hornerLogDetail().enqueue(callback);
    }

    @Override // com.android.talent.model.IScoreModel
    public void hornerList(String datetype, String date, String page, String type, String min, String max, final IModel.AsyncCallback asyncCallback) {
        Callback callback = new Callback(asyncCallback, "网络错误,请重试") {
            @Override // com.android.talent.model.util.Callback
            public void getSuc(String result) {
                Log.d("talent", "CourseModelImpl-learningAbilityListBean: " + result);
                // The result is typed as HornerListBean and is delivered through onSuccess like
                // the other list results.
                HornerListBean hornerListBean = IModel.gson.fromJson(JSONUtil.getValueToString(result, "data"), HornerListBean.class);
                asyncCallback.onSuccess(hornerListBean);
            }
        };
        // The six filter and paging strings are forwarded unchanged, in the same order as the
        // other list requests.
        api.hornerList(datetype, date, page, type, min, max).enqueue(callback);
    }
}
