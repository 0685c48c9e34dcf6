/*
 * Declares course list, category and title requests for ICourseListView; the ids are passed as
 * strings.
 */
package com.android.talent.presenter;

import com.android.talent.view.ICourseListView;

public interface ICourseListPresenter extends IPresenter<ICourseListView> {
    void getCourse(String cateId);
    void courseCate();
    void getCourseListDetail(String id);
    void getCourseListTitle();
}
