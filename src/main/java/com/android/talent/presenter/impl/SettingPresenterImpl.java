/*
 * Presenter for the settings screen. It asks a login model to log out or to fetch a ProtocolBean,
 * then reports success to the view or passes the error string to view.onError.
 */
package com.android.talent.presenter.impl;

import com.android.talent.bean.ProtocolBean;
import com.android.talent.model.ILoginModel;
import com.android.talent.model.IModel;
import com.android.talent.model.impl.LoginModelImpl;
import com.android.talent.presenter.ISettingPresenter;
import com.android.talent.view.ISettingView;
import com.android.talent.view.IView;

public class SettingPresenterImpl implements ISettingPresenter {
    private ISettingView view;
    private ILoginModel model;

    /**
     * Must be called before quitLogin or getProtocol, which use the model and view set here.
     */
    public void init(ISettingView view) {
        this.model = new LoginModelImpl();
        this.view = view;
    }

    @Override
    public void quitLogin() {
        model.quitLogin(new IModel.AsyncCallback() {
            @Override
            public void onSuccess(Object o) {
                // The success payload is ignored; only the fact of success reaches the view.
                view.quitLoginSuc();
            }

            @Override
            public void onError(Object o) {
               view.onError((String)o);
            }
        });
    }

    @Override
    public void getProtocol() {
        model.getProtocol(new IModel.AsyncCallback() {
            @Override
            public void onSuccess(Object o) {
                view.getProtocolSuc((ProtocolBean)o);
            }

            @Override
            public void onError(Object o) {
                view.onError((String)o);
            }
        });
    }
}
