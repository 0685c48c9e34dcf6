/*
 * Fetches one page of articles for a category through KnowlegeModelImpl and passes the list or the
 * error message to the bound IArticleItemView. init creates the model and stores the view, so it
 * must precede getArticles. Each callback dismisses the shared Loading indicator before touching
 * the view, so the spinner closes on both outcomes.
 */
package com.android.talent.presenter.impl;

import com.android.talent.model.IKnowlegeModel;
import com.android.talent.model.IModel;
import com.android.talent.model.impl.KnowlegeModelImpl;
import com.android.talent.presenter.IArticleItemPresenter;
import com.android.talent.view.IArticleItemView;
import com.android.talent.view.IView;
import com.android.talent.widget.Loading;

import java.util.ArrayList;

public class ArticleItemPresenterImpl implements IArticleItemPresenter {
    private IKnowlegeModel model;
    private IArticleItemView view;

    public void init(IArticleItemView view) {
        this.model = new KnowlegeModelImpl();
        this.view = view;
    }

    @Override
    public void getArticles(int cate_id, int page) {
        this.model.getArticles(cate_id,page, new IModel.AsyncCallback() {
            @Override
            public void onSuccess(Object data) {
                Loading.dismiss();
                // The payload goes to the view as a raw ArrayList; its element type is whatever
                // the model produced.
                view.showArticle((ArrayList) data);
            }

            @Override
            public void onError(Object data) {
                Loading.dismiss();
                // The error payload is cast and forwarded without a null check, so a null message
                // reaches the view as null.
                view.onError((String) data);
            }
        });
    }
}
