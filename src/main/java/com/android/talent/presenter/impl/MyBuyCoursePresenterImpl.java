/*
 * Presenter for course lists. Both methods fetch a page of courses from the login model and
 * deliver the result through the same view method, getMyBuyCourse, so the view receives both kinds
 * of list through one entry point.
 */
package com.android.talent.presenter.impl;

import com.android.talent.model.ILoginModel;
import com.android.talent.model.IModel;
import com.android.talent.model.impl.LoginModelImpl;
import com.android.talent.presenter.IMyBuyCoursePresenter;
import com.android.talent.view.IMyBuyCourseView;
import com.android.talent.view.IView;

import java.util.List;

public class MyBuyCoursePresenterImpl implements IMyBuyCoursePresenter {
    private IMyBuyCourseView view;
    private ILoginModel model;

    @Override
    public void getMyBuyCourse(int page_type, int page) {
        model.getMyBuyCourse(page_type, page, new IModel.AsyncCallback() {
            @Override
            public void onSuccess(Object o) {
                view.getMyBuyCourse((List) o);
            }

            @Override
            public void onError(Object o) {
                view.onError((String) o);
            }
        });
    }

    @Override
    public void getCourse(int page_type, int page, int uid) {
        // This variant also passes uid to the model, yet its list still goes to
        // view.getMyBuyCourse.
        model.getCourse(page_type, page, uid, new IModel.AsyncCallback() {
            @Override
            public void onSuccess(Object o) {
                view.getMyBuyCourse((List) o);
            }

            @Override
            public void onError(Object o) {
                view.onError((String) o);
            }
        });
    }

    /**
     * Must run before either fetch, as it sets the view and model they use.
     */
    public void init(IMyBuyCourseView view) {
        this.view = view;
        model = new LoginModelImpl();
    }
}
