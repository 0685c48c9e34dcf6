/*
 * Callback contract delivering one DailyScholarshipResult alongside the inherited onError.
 */
package com.android.talent.view;

import com.android.talent.bean.DailyScholarshipResult;

public interface IDailyScholarshipView extends IView {
    void getDailySchResult(DailyScholarshipResult dailyScholarshipResult);
}
