/*
 * Fetches two things for one view from the same model: a HashrateRabobankResult bean and a score
 * delivered as a String. Both requests follow one pattern, where each callback first dismisses the
 * static Loading indicator and then passes the success payload or the String error to the view, so
 * the indicator closes on either outcome. init creates the model and stores the view and must come
 * before either request.
 */
package com.android.talent.presenter.impl;

import com.android.talent.bean.HashrateRabobankResult;
import com.android.talent.model.IHashrateRabobankModel;
import com.android.talent.model.IModel;
import com.android.talent.model.impl.HashrateRabobankModelImpl;
import com.android.talent.presenter.IHashrateRabobankPresenter;
import com.android.talent.view.IHashrateRabobankView;
import com.android.talent.view.IView;
import com.android.talent.widget.Loading;

public class HashrateRabobankPresenterImpl implements IHashrateRabobankPresenter {

    private IHashrateRabobankView view;
    private IHashrateRabobankModel model;

    public void init(IHashrateRabobankView view) {
        this.view = view;
        model = new HashrateRabobankModelImpl();
    }

    @Override
    public void getHashrateRabobankResult() {
        model.getHashrateRabobankResult(new IModel.AsyncCallback() {
            @Override
            public void onSuccess(Object object) {
                Loading.dismiss();
                view.getHashrateRabobankData((HashrateRabobankResult) object);
            }

            @Override
            public void onError(Object object) {
                // Dismissed before onError so the indicator closes even when the view's error
                // handling throws.
                Loading.dismiss();
                view.onError((String) object);
            }
        });
    }

    @Override
    public void getScore() {
        model.getScore(new IModel.AsyncCallback() {
            @Override
            public void onSuccess(Object object) {
                Loading.dismiss();
                // The score is passed on as the String the model supplied, with no parsing here.
                view.getScore((String) object);
            }

            @Override
            public void onError(Object object) {
                Loading.dismiss();
                view.onError((String) object);
            }
        });
    }
}
