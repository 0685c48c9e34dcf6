/*
 * Connects a unit-detail screen to a course model. Each public method forwards a section id to the
 * model and hands the model's asynchronous reply back to the view. Both the view and the model are
 * set in init, which must run before any request because both fields start out null. Every failure
 * reaches the view's single onError handler as a String.
 */
package com.android.talent.presenter.impl;

import android.content.Context;

import com.android.talent.bean.UnitDetail;
import com.android.talent.model.ICourseModel;
import com.android.talent.model.IModel;
import com.android.talent.model.impl.CourseModelImpl;
import com.android.talent.presenter.IUnitDetailPresenter;
import com.android.talent.view.IUnitDetailView;
import com.android.talent.view.IView;

public class UnitDetailPresenterImpl implements IUnitDetailPresenter {

    private IUnitDetailView view;
    private ICourseModel model;

    public UnitDetailPresenterImpl() {
    }

    /**
     * Builds a new CourseModelImpl on every call, so calling init again replaces both the view and
     * the model.
     */
    public void init(IUnitDetailView unitDetailView) {
        view = unitDetailView;
        model = new CourseModelImpl();
    }

    @Override
    public void getUnitDetail(int s_id) {
        // The callback casts success data to UnitDetail; if the model delivers any other type, the
        // cast throws ClassCastException inside the callback.
        model.getUnitDetail(s_id, new IModel.AsyncCallback() {
            @Override
            public void onSuccess(Object data) {
                view.showUnitDetail((UnitDetail) data);
            }

            @Override
            public void onError(Object data) {
                view.onError((String) data);
            }
        });
    }

    @Override
    public void preSection(int s_id) {
        // Results for the previous and next section go to the same showUnitDetail as
        // getUnitDetail, so the view cannot tell which request produced the data it shows.
        model.preSection(s_id, new IModel.AsyncCallback() {
            @Override
            public void onSuccess(Object data) {
                view.showUnitDetail((UnitDetail) data);
            }

            @Override
            public void onError(Object data) {
                view.onError((String) data);
            }
        });
    }

    @Override
    public void nextSection(int s_id) {
        model.nextSection(s_id, new IModel.AsyncCallback() {
            @Override
            public void onSuccess(Object data) {
                view.showUnitDetail((UnitDetail) data);
            }

            @Override
            public void onError(Object data) {
                view.onError((String) data);
            }
        });
    }

    @Override
    public void doLike(Context context, int s_id) {
        // Success data for a like, and for a collection below, is cast to Integer before it
        // reaches the view; the Context is passed only to the model.
        model.doLike(context, s_id, new IModel.AsyncCallback() {
            @Override
            public void onSuccess(Object data) {
                view.doLikeSuc((Integer) data);
            }

            @Override
            public void onError(Object data) {
                view.onError((String) data);
            }
        });
    }

    @Override
    public void doCollection(Context context, int s_id) {
        model.doCollection(context, s_id, new IModel.AsyncCallback() {
            @Override
            public void onSuccess(Object data) {
                view.doCollectionSuc((Integer) data);
            }

            @Override
            public void onError(Object data) {
                view.onError((String) data);
            }
        });
    }
}
