/*
 * Declares two paged course queries for IMyBuyCourseView; getCourse adds an integer type to k and
 * page.
 */
package com.android.talent.presenter;

import com.android.talent.view.IMyBuyCourseView;

public interface IMyBuyCoursePresenter extends IPresenter<IMyBuyCourseView> {
    void getMyBuyCourse(int k, int page);
    void getCourse(int k,int page,int type);

}
