/*
 * Declares the one result request a presenter bound to IDailyScholarshipView offers.
 */
package com.android.talent.presenter;

import com.android.talent.view.IDailyScholarshipView;

public interface IDailyScholarshipPresenter extends IPresenter<IDailyScholarshipView> {
    void getDailyScholarshipResult();
}
