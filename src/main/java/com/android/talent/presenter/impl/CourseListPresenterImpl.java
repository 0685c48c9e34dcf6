/*
 * Drives a course list screen by filling a title list and a detail list on the view from a course
 * model. getCourseListTitle and courseCate both feed showCourseListTitle, while
 * getCourseListDetail and getCourse both feed showCourseListDetail, each passing its string id
 * straight to the model. Results arrive asynchronously through callbacks that cast the payload to
 * a raw ArrayList, or to a String error message. init must run first to create the model and store
 * the view.
 */
package com.android.talent.presenter.impl;

import com.android.talent.model.ICourseModel;
import com.android.talent.model.IModel;
import com.android.talent.model.impl.CourseModelImpl;
import com.android.talent.presenter.ICourseListPresenter;
import com.android.talent.view.ICourseListView;
import com.android.talent.view.IView;

import java.util.ArrayList;

public class CourseListPresenterImpl implements ICourseListPresenter {
    private ICourseModel model;
    private ICourseListView view;

    @Override
    public void getCourseListTitle() {
        model.getCourseListTitle(new IModel.AsyncCallback() {
            @Override
            public void onSuccess(Object object) {
                // Only this request ignores a null payload; in the other three a null success
                // value reaches the view as a null list, because casting null succeeds.
                if (object == null) {
                    return;
                }
                // The raw ArrayList cast checks only the container type, so element types are not
                // checked until the view reads them.
                view.showCourseListTitle((ArrayList) object);
            }

            @Override
            public void onError(Object object) {
                // A null error is dropped here, so the view gets no onError call at all for it.
                if (object == null) {
                    return;
                }
                view.onError((String) object);
            }
        });
    }

    @Override
    public void getCourseListDetail(String advance_id) {
        model.getCourseListDetail(advance_id, new IModel.AsyncCallback() {
            @Override
            public void onSuccess(Object object) {
                view.showCourseListDetail((ArrayList) object);
            }

            @Override
            public void onError(Object object) {
                view.onError((String) object);
            }
        });
    }

    @Override
    public void courseCate() {
        model.courseCate(new IModel.AsyncCallback() {
            @Override
            public void onSuccess(Object object) {
                view.showCourseListTitle((ArrayList) object);
            }

            @Override
            public void onError(Object object) {
                view.onError((String) object);
            }
        });
    }

    @Override
    public void getCourse(String cate_id) {
        model.getCourse(cate_id, new IModel.AsyncCallback() {
            @Override
            public void onSuccess(Object object) {
                view.showCourseListDetail((ArrayList) object);
            }

            @Override
            public void onError(Object object) {
                view.onError((String) object);
            }
        });
    }

    public void init(ICourseListView view) {
        this.view = view;
        this.model = new CourseModelImpl();
    }
}
