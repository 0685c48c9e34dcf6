/*
 * Declares one course-index request whose result arrives through the AsyncCallback.
 */
package com.android.talent.model;

public interface IClassModel extends IModel {

    //课程首页
    void CourseIndex(AsyncCallback callback);

}
