/*
 * Fetches ranking data over the network and hands the parsed result to the caller's AsyncCallback.
 * Each of the three methods queues a request on api, wraps asyncCallback in a Callback together
 * with a fixed error message, and in getSuc takes the "data" field of the response string through
 * JSONUtil and parses it with gson into a bean or a list. The methods keep no state of their own,
 * so they can be called in any order.
 */
package com.android.talent.model.impl;

import android.util.Log;

import com.android.talent.bean.RankingListBean;
import com.android.talent.bean.RankingTopBean;
import com.android.talent.bean.RankinglikeBean;
import com.android.talent.model.IRankingListModel;
import com.android.talent.model.util.Callback;
import com.android.talent.util.JSONUtil;
import com.google.gson.reflect.TypeToken;

import java.util.List;

public class RankingListModelImpl implements IRankingListModel {
    @Override
    public void rankSet(String type, AsyncCallback asyncCallback) {
        api.rankSet(type).enqueue(new Callback(asyncCallback, "网络错误,请重试") {
            @Override
            public void getSuc(String result) {
                Log.d("llx", "AboutAndHelpModelImpl-helpList: " + result);
                RankingTopBean rankingTop = gson.fromJson(JSONUtil.getValueToString(result, "data"), RankingTopBean.class);
                asyncCallback.onSuccess(rankingTop);
            }
        });
    }

    @Override
    public void rankList(String type, AsyncCallback asyncCallback) {
        api.rankList(type).enqueue(new Callback(asyncCallback, "网络错误,请重试") {
            @Override
            public void getSuc(String result) {
                Log.d("llx", "AboutAndHelpModelImpl-helpList: " + result);
                // The anonymous TypeToken subclass is needed because a generic List type is erased
                // at runtime; it keeps List<RankingListBean> so gson builds RankingListBean
                // elements.
                List<RankingListBean> rankingList = gson.fromJson(JSONUtil.getValueToString(result, "data"), new TypeToken<List<RankingListBean>>() {
                }.getType());
                asyncCallback.onSuccess(rankingList);
            }
        });
    }

    @Override
    public void userLike(String uid, String status, AsyncCallback asyncCallback) {
        api.userLike(uid, status).enqueue(new Callback(asyncCallback, "网络错误,请重试") {
            @Override
            public void getSuc(String result) {
                Log.d("llx", "AboutAndHelpModelImpl-helpList: " + result);
                RankinglikeBean rankingLike = gson.fromJson(JSONUtil.getValueToString(result, "data"), RankinglikeBean.class);
                asyncCallback.onSuccess(rankingLike);
            }
        });
    }
}
