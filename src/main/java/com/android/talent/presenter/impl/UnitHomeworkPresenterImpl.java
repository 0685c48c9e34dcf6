/*
 * Lets a homework screen fetch a unit's homework and submit answers through a course model,
 * relaying each asynchronous reply to the view. init must run first to set both fields; until then
 * a request fails on a null model.
 */
package com.android.talent.presenter.impl;

import com.android.talent.bean.HomeWork;
import com.android.talent.model.ICourseModel;
import com.android.talent.model.IModel;
import com.android.talent.model.impl.CourseModelImpl;
import com.android.talent.view.IUnitHomeworkView;
import com.android.talent.view.IView;

public class UnitHomeworkPresenterImpl implements IUnitHomeworkPresenter {

    private ICourseModel model;
    private IUnitHomeworkView view;

    public UnitHomeworkPresenterImpl() {
    }

    public void init(IUnitHomeworkView view) {
        model = new CourseModelImpl();
        this.view = view;
    }

    @Override
    public void getHomeWork(int s_id) {
        // Success data must be a HomeWork instance, and error data must be a String for onError.
        model.getHomeWork(s_id, new IModel.AsyncCallback() {
            @Override
            public void onSuccess(Object data) {
                view.getHomeWorkSuc((HomeWork) data);
            }

            @Override
            public void onError(Object data) {
                view.onError((String) data);
            }
        });
    }

    @Override
    public void commitHomeWork(int id, String optionids) {
        // The option ids are passed on as one String exactly as given, and the success payload is
        // also cast to String before it reaches commitHomeworkSuc.
        model.commitHomeWork(id, optionids, new IModel.AsyncCallback() {
            @Override
            public void onSuccess(Object data) {
                view.commitHomeworkSuc((String) data);
            }

            @Override
            public void onError(Object data) {
                view.onError((String) data);
            }
        });
    }
}
