/*
 * Forwards course-detail requests from a view to a course model and routes each asynchronous
 * result back to that view. Every request method gives the model an anonymous callback that casts
 * the success payload to the type the view expects and passes any error payload to view.onError as
 * a String. init creates the model and stores the view, so it has to run before any request
 * method, or the null fields throw NullPointerException.
 */
package com.android.talent.presenter.impl;

import com.android.talent.bean.CourseDetail;
import com.android.talent.bean.CourseOrder;
import com.android.talent.model.ICourseModel;
import com.android.talent.model.IModel;
import com.android.talent.model.impl.CourseModelImpl;
import com.android.talent.presenter.ICourseDetailPresenter;
import com.android.talent.view.ICourseDetailView;
import com.android.talent.view.IView;

public class CourseDetailPresenterImpl implements ICourseDetailPresenter {
    /**
     * Both fields stay null until init runs, and the callbacks read view when the model invokes
     * them, not when the request is made.
     */
    private ICourseModel model;
    private ICourseDetailView view;

    @Override
    public void getCourseDetail(int id) {
        model.getCourseDetail(id, new IModel.AsyncCallback() {
            @Override
            public void onSuccess(Object object) {
                // The cast throws ClassCastException if the model reports success with anything
                // other than a CourseDetail.
                view.getData((CourseDetail) object);
            }

            @Override
            public void onError(Object object) {
                view.onError((String) object);
            }
        });
    }

    @Override
    public void showOrder(int id) {
        model.showOrder(id, new IModel.AsyncCallback() {
            @Override
            public void onSuccess(Object object) {
                view.orderSuc((CourseOrder) object);
            }

            @Override
            public void onError(Object object) {
                view.onError((String) object);
            }
        });
    }

    /**
     * Differs from showOrder only in the model method it calls, and both report success through
     * view.orderSuc.
     */
    @Override
    public void showOrder2(int id) {
        model.showOrder2(id, new IModel.AsyncCallback() {
            @Override
            public void onSuccess(Object object) {
                view.orderSuc((CourseOrder) object);
            }

            @Override
            public void onError(Object object) {
                view.onError((String) object);
            }
        });
    }

    @Override
    public void doSign(int course_id) {
        model.doSign(course_id, new IModel.AsyncCallback() {
            @Override
            public void onSuccess(Object object) {
                // Sign-up success carries a String payload, unlike the bean results of the other
                // requests here.
                view.doSignSuc((String) object);
            }

            @Override
            public void onError(Object object) {
                view.onError((String) object);
            }
        });
    }

    public void init(ICourseDetailView view) {
        this.model = new CourseModelImpl();
        this.view = view;
    }
}
