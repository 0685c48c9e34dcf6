/*
 * Bridges a learning footprint view and its model for a given tutor id: one method fetches a
 * summary result, the other one page of list entries. init sets both fields and must precede
 * either request, or the model field is null. Each callback first dismisses the static Loading
 * indicator, then hands the result or error text to the view, so the indicator is cleared on
 * success and failure alike.
 */
package com.android.talent.presenter.impl;

import com.android.talent.bean.LearningFootprintResult;
import com.android.talent.model.ILearningFootprintModel;
import com.android.talent.model.IModel;
import com.android.talent.model.impl.LearningFootprintModelImpl;
import com.android.talent.presenter.ILearningFootprintPresenter;
import com.android.talent.view.ILearningFootprintView;
import com.android.talent.widget.Loading;

import java.util.ArrayList;

public class LearningFootprintPresenterImpl implements ILearningFootprintPresenter {

    private ILearningFootprintView view;
    private ILearningFootprintModel model;

    @Override
    public void init(ILearningFootprintView view) {
        this.view = view;
        model = new LearningFootprintModelImpl();
    }

    @Override
    public void getLearningFootprintResult(String tutor_id) {
        model.getLearningFootprintResult(tutor_id, new IModel.AsyncCallback() {
            @Override
            public void onSuccess(Object object) {
                Loading.dismiss();
                view.getLearningFootprintData((LearningFootprintResult) object);
            }

            @Override
            public void onError(Object object) {
                Loading.dismiss();
                view.onError((String) object);
            }
        });
    }

    @Override
    public void getLearningFootprintListResult(String tutor_id, String page) {
        model.getLearningFootprintListResult(tutor_id, page, new IModel.AsyncCallback() {
            @Override
            public void onSuccess(Object object) {
                Loading.dismiss();
                // The raw ArrayList cast leaves the element type to whatever the model delivered,
                // and a result that is not an ArrayList throws ClassCastException before the view
                // is reached.
                view.getLearningFootprintListData((ArrayList) object);
            }

            @Override
            public void onError(Object object) {
                Loading.dismiss();
                view.onError((String) object);
            }
        });
    }

    public LearningFootprintPresenterImpl() {
    }
}
