/*
 * Declares two course_id-keyed requests for IBuyCourseDetailView; the data request adds a page
 * number.
 */
package com.android.talent.presenter;

import com.android.talent.view.IBuyCourseDetailView;

public interface IBuyCourseDetailPresenter extends IPresenter<IBuyCourseDetailView> {
    void getBuyCourseTitle(String course_id);

    void getBuyCourseData(String course_id, int page);
}
