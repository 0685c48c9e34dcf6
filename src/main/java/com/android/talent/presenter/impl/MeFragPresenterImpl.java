/*
 * Presenter for the profile screen. It forwards user and photo requests to a login model and hands
 * each async result to the view. Success payloads are cast to their expected types, and errors are
 * cast to String for view.onError.
 */
package com.android.talent.presenter.impl;

import com.android.talent.bean.User;
import com.android.talent.model.ILoginModel;
import com.android.talent.model.IModel;
import com.android.talent.model.impl.LoginModelImpl;
import com.android.talent.presenter.IMeFragPresenter;
import com.android.talent.view.IMeFragView;
import com.android.talent.view.IView;

import java.util.HashMap;

public class MeFragPresenterImpl implements IMeFragPresenter {
    private IMeFragView view;
    private ILoginModel model;

    @Override
    public void getUser() {
        model.getUser(new IModel.AsyncCallback() {
            @Override
            public void onSuccess(Object o) {
              view.showUser((User) o);
            }

            @Override
            public void onError(Object o) {
                view.onError((String) o);
            }
        });
    }

    @Override
    public void putPhoto(HashMap<String, String> photpMap) {
        model.putPhoto(photpMap, new IModel.AsyncCallback() {
            @Override
            public void onSuccess(Object o) {
                view.changePicSuc((String) o);
            }

            @Override
            public void onError(Object o) {
                view.onError((String) o);
            }
        });
    }

    /**
     * Must be called before getUser or putPhoto, since both fields are assigned only here. Each
     * call creates a new LoginModelImpl and replaces the previous view.
     */
    public void init(IMeFragView view) {
        this.model = new LoginModelImpl();
        this.view = view;
    }
}
