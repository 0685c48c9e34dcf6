/*
 * Requests one page of the article list for the given type and page, and parses the response with
 * HistoryTwinsCallback for the caller.
 */
package com.android.talent.model.impl;

import com.android.talent.model.IHistoryTwinsModel;
import com.android.talent.model.IModel;

public class HistoryTwinsModelImpl implements IHistoryTwinsModel {
    @Override
    public void HistoryList(String type, String page, final IModel.AsyncCallback resultCallback) {
        api.dayarticleList(type, page + "").enqueue(new HistoryTwinsCallback(HistoryTwinsModelImpl.this, resultCallback, "网络错误,请重试", resultCallback));
    }
}
