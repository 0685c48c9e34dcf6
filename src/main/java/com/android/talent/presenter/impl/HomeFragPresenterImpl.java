/*
 * Connects a home screen view to a course model: each request method hands the model an anonymous
 * callback that casts the model's untyped result to the expected bean or String and forwards it to
 * the matching view method, while failures go to the view's onError. init must run before any
 * request, because it creates the model and stores the view; calling a request first dereferences
 * a null model field. The presenter keeps no other state, so requests can overlap and each
 * callback reaches the view on its own.
 */
package com.android.talent.presenter.impl;

import com.android.talent.bean.FreeCourse;
import com.android.talent.bean.HasMsgResult;
import com.android.talent.bean.User;
import com.android.talent.model.ICourseModel;
import com.android.talent.model.IModel;
import com.android.talent.model.impl.CourseModelImpl;
import com.android.talent.presenter.IHomeFragPresenter;
import com.android.talent.view.IHomeFragView;

public class HomeFragPresenterImpl implements IHomeFragPresenter {
   
    private IHomeFragView view;
    private ICourseModel model;

    @Override
    public void init(IHomeFragView view) {
        model = new CourseModelImpl();
        this.view = view;
    }

    @Override
    public void getFreeCourse() {
        model.getFreeCourse(new IModel.AsyncCallback() {

            @Override
            public void onSuccess(Object object) {
                view.showFreeCourse((FreeCourse) object);
            }

            @Override
            public void onError(Object object) {
                // Null error payloads are dropped here, so the view hears nothing; the other
                // request methods pass a null straight on to onError.
                if (object != null) {
                    view.onError((String) object);
                }
            }
        });
    }

    @Override
    public void getXcsImg() {
        model.getXcsImg(new IModel.AsyncCallback() {
            @Override
            public void onSuccess(Object object) {
                view.showXcsImg((String) object);
            }

            @Override
            public void onError(Object object) {
                view.onError((String) object);
            }
        });
    }

    @Override
    public void getHasMsg() {
        model.getHasMsg(new IModel.AsyncCallback() {
            @Override
            public void onSuccess(Object object) {
                view.showHasMsg((HasMsgResult) object);
            }

            @Override
            public void onError(Object object) {
                view.onError((String) object);
            }
        });
    }

    @Override
    public void getUser() {
        model.getUser(new IModel.AsyncCallback() {
            @Override
            public void onSuccess(Object object) {
                view.showUser((User) object);
            }

            @Override
            public void onError(Object object) {
                view.onError((String) object);
            }
        });
    }

    public HomeFragPresenterImpl() {
    }
}
