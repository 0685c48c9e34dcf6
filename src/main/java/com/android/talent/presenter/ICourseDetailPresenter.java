/*
 * Declares course-detail requests for ICourseDetailView, each keyed by an integer course id.
 */
package com.android.talent.presenter;

import com.android.talent.view.ICourseDetailView;

public interface ICourseDetailPresenter extends IPresenter<ICourseDetailView> {
    void getCourseDetail(int id);

    void doSign(int id);
    void showOrder(int courseId);

    void showOrder2(int courseId);
}
