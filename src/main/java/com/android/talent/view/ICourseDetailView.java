/*
 * Callback contract delivering a CourseDetail, a CourseOrder, and a String result from doSignSuc.
 */
package com.android.talent.view;

import com.android.talent.bean.CourseDetail;
import com.android.talent.bean.CourseOrder;

public interface ICourseDetailView extends IView {
    void getData(CourseDetail data);

    void orderSuc(CourseOrder order);

    void doSignSuc(String data);
}
