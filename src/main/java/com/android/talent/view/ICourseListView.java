/*
 * Callback contract with two list callbacks, one for CourseTitle entries and one for FreeCourse
 * entries.
 */
package com.android.talent.view;

import com.android.talent.bean.CourseTitle;
import com.android.talent.bean.FreeCourse;

import java.util.ArrayList;

public interface ICourseListView extends IView {

    void showCourseListTitle(ArrayList<CourseTitle> datas);

    void showCourseListDetail(ArrayList<FreeCourse> datas);
}
