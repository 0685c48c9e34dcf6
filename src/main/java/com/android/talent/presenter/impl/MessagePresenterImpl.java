/*
 * Presenter that loads one page of messages of a given type from a login model. It passes the
 * returned list, or an error string, to the view.
 */
package com.android.talent.presenter.impl;

import com.android.talent.model.ILoginModel;
import com.android.talent.model.IModel;
import com.android.talent.model.impl.LoginModelImpl;
import com.android.talent.presenter.IMessagePresenter;
import com.android.talent.view.IMessageView;
import com.android.talent.view.IView;

import java.util.List;

public class MessagePresenterImpl implements IMessagePresenter {
    private IMessageView view;
    private ILoginModel model;

    @Override
    public void getMessageList(int messageType, int page) {
        model.getMessageList(messageType, page, new IModel.AsyncCallback() {
            @Override
            public void onSuccess(Object o) {
                // The result is cast to a raw List, so element types are not checked here.
                view.getMessage((List) o);
            }

            @Override
            public void onError(Object o) {
               view.onError((String) o);
            }
        });
    }

    /**
     * Must run before getMessageList, which uses both fields set here.
     */
    public void init(IMessageView view) {
        this.view = view;
        model = new LoginModelImpl();
    }
}
