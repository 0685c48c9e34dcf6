/*
 * Loads a course title and paged course data, keyed by course_id, through CourseModelImpl and
 * forwards each result to the bound IBuyCourseDetailView. The two requests are independent: each
 * passes course_id straight to the model with its own callback, and getBuyCourseData adds the
 * page. init creates the model and stores the view, so it must be called before either request.
 * Unlike the presenters that show a spinner, neither callback here touches Loading.
 */
package com.android.talent.presenter.impl;

import com.android.talent.bean.BuyCourseTitle;
import com.android.talent.model.ICourseModel;
import com.android.talent.model.IModel;
import com.android.talent.model.impl.CourseModelImpl;
import com.android.talent.presenter.IBuyCourseDetailPresenter;
import com.android.talent.view.IBuyCourseDetailView;
import com.android.talent.view.IView;

import java.util.ArrayList;

public class BuyCourseDetailPresenterImpl implements IBuyCourseDetailPresenter {
    private ICourseModel model;
    private IBuyCourseDetailView view;

    @Override
    public void getBuyCourseTitle(String course_id) {
        model.getBuyCourseTitle(course_id, new IModel.AsyncCallback() {
            @Override
            public void onSuccess(Object data) {
                view.getDataTitle((BuyCourseTitle) data);
            }

            @Override
            public void onError(Object data) {
                // Title errors with a null payload are ignored, whereas getBuyCourseData forwards
                // every error to the view, null included.
                if (data != null) {
                    view.onError((String) data);
                }
            }

        });
    }

    @Override
    public void getBuyCourseData(String course_id, int page) {
        model.getBuyCourseData(course_id, page, new IModel.AsyncCallback() {
            @Override
            public void onSuccess(Object data) {
                // The list is handed over as a raw ArrayList, so the view receives whatever
                // element type the model built for that page.
                view.getCourseData((ArrayList) data);
            }

            @Override
            public void onError(Object data) {
                view.onError((String) data);
            }
        });
    }

    public void init(IBuyCourseDetailView view) {
        this.view = view;
        model = new CourseModelImpl();
    }
}
