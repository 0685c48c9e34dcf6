/*
 * Loads category advertisement data via knowledgeCateAdver on a KnowlegeModelImpl and delivers it
 * as an AdvResponse to the bound IArticleView. init must run first to create the model and store
 * the view. Each callback dismisses the shared Loading indicator before calling the view, so the
 * spinner closes on success and on failure alike.
 */
package com.android.talent.presenter.impl;

import com.android.talent.bean.AdvResponse;
import com.android.talent.model.IKnowlegeModel;
import com.android.talent.model.IModel;
import com.android.talent.model.impl.KnowlegeModelImpl;
import com.android.talent.presenter.IArticlePresenter;
import com.android.talent.view.IArticleView;
import com.android.talent.view.IView;
import com.android.talent.widget.Loading;

public class ArticlePresenterImpl implements IArticlePresenter {
    private IKnowlegeModel model;
    private IArticleView view;

    public void init(IArticleView view) {
        this.model = new KnowlegeModelImpl();
        this.view = view;
    }

    @Override
    public void getCate() {
        this.model.knowledgeCateAdver(new IModel.AsyncCallback() {
            @Override
            public void onSuccess(Object data) {
                Loading.dismiss();
                // The cast assumes the model returns an AdvResponse; any other payload type throws
                // ClassCastException at this point.
                view.getCateSuc((AdvResponse) data);
            }

            @Override
            public void onError(Object data) {
                Loading.dismiss();
                view.onError((String) data);
            }
        });
    }
}
