/*
 * Callback contract delivering a List of FreeCourse objects through getMyBuyCourse.
 */
package com.android.talent.view;

import com.android.talent.bean.FreeCourse;

import java.util.List;

public interface IMyBuyCourseView extends IView {

    void getMyBuyCourse(List<FreeCourse> data);
}
