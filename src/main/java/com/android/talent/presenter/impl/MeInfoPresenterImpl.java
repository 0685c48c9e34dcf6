/*
 * Presenter for a user info page. It loads a profile through a login model and follows a tutor
 * through a knowledge model. Each callback's result is routed to the matching view method, and
 * errors are cast to String.
 */
package com.android.talent.presenter.impl;

import com.android.talent.bean.User;
import com.android.talent.model.IKnowlegeModel;
import com.android.talent.model.ILoginModel;
import com.android.talent.model.IModel;
import com.android.talent.model.impl.KnowlegeModelImpl;
import com.android.talent.model.impl.LoginModelImpl;
import com.android.talent.presenter.IMeInfoPresenter;
import com.android.talent.view.IMeInfoView;
import com.android.talent.view.IView;

public class MeInfoPresenterImpl implements IMeInfoPresenter {
    private IMeInfoView view;
    private ILoginModel model;
    private IKnowlegeModel knowlegeModel;
    @Override
    public void getInfo(int uid, int pageType) {
        model.getInfo(uid, pageType, new IModel.AsyncCallback() {
            @Override
            public void onSuccess(Object o) {
                view.getMyInfo((User) o);
            }

            @Override
            public void onError(Object o) {
                view.onError((String) o);
            }
        });
    }

    @Override
    public void follow(int uid, int type) {
        // Both ints are turned into strings by concatenation, so uid 12 and type 1 are passed as
        // "12" and "1".
        knowlegeModel.follow_tutor(uid+"", type+"", new IModel.AsyncCallback() {
            @Override
            public void onSuccess(Object o) {
                view.followSuc((String) o);
            }

            @Override
            public void onError(Object o) {
                view.onError((String) o);
            }
        });

    }

    /**
     * Sets all three fields. getInfo and follow both read them, so this must run before either.
     */
    public void init(IMeInfoView view) {
        this.view = view;
        model = new LoginModelImpl();
        knowlegeModel =  new KnowlegeModelImpl();
    }
}
