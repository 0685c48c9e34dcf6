/*
 * Requests the daily scholarship result from its model and hands it to the view, closing the
 * shared Loading indicator whichever way the call ends. init must run before
 * getDailyScholarshipResult.
 */
package com.android.talent.presenter.impl;

import com.android.talent.bean.DailyScholarshipResult;
import com.android.talent.model.IDailyScholarshipModel;
import com.android.talent.model.IModel;
import com.android.talent.model.impl.DailyScholarshipModelImpl;
import com.android.talent.presenter.IDailyScholarshipPresenter;
import com.android.talent.view.IDailyScholarshipView;
import com.android.talent.view.IView;
import com.android.talent.widget.Loading;

public class DailyScholarshipPresenterImpl implements IDailyScholarshipPresenter {

    private IDailyScholarshipView view;
    private IDailyScholarshipModel model;

    public void init(IDailyScholarshipView view) {
        this.view = view;
        model = new DailyScholarshipModelImpl();
    }

    @Override
    public void getDailyScholarshipResult() {
        model.getDailyScholarshipResult(new IModel.AsyncCallback() {
            @Override
            public void onSuccess(Object object) {
                // Dismissing before the view call means the indicator closes even if the cast or
                // the view throws.
                Loading.dismiss();
                view.getDailySchResult((DailyScholarshipResult) object);
            }

            @Override
            public void onError(Object object) {
                Loading.dismiss();
                view.onError((String) object);
            }
        });
    }
}
