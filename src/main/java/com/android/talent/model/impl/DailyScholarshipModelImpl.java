/*
 * Starts the daily article request and hands the response to a DailyScholarshipCallback, which
 * parses it for the caller's AsyncCallback.
 */
package com.android.talent.model.impl;

import com.android.talent.model.IDailyScholarshipModel;
import com.android.talent.model.IModel;

public class DailyScholarshipModelImpl implements IDailyScholarshipModel {

    @Override
    public void getDailyScholarshipResult(final IModel.AsyncCallback resultCallback) {
        api.dayarticle().enqueue(new DailyScholarshipCallback(DailyScholarshipModelImpl.this, resultCallback, "获取验证码失败", resultCallback));
    }
}
