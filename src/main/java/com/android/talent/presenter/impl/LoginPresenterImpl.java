/*
 * Drives login and account flows for a login view: sign-in, sending and checking verification
 * codes, setting a password, changing user info and fetching the protocol. Each method delegates
 * the given LoginRequest to the model with an anonymous callback that maps success to one view
 * method and failure to view.onError, with the error cast to String. init creates the model and
 * must be called before any request, or the model field is null.
 */
package com.android.talent.presenter.impl;

import com.android.talent.bean.LoginRequest;
import com.android.talent.bean.ProtocolBean;
import com.android.talent.model.ILoginModel;
import com.android.talent.model.IModel;
import com.android.talent.model.impl.LoginModelImpl;
import com.android.talent.presenter.ILoginPresenter;
import com.android.talent.view.ILoginView;

public class LoginPresenterImpl implements ILoginPresenter {

    private ILoginView view;
    
    private ILoginModel model;

    @Override
    public void Login(LoginRequest loginRequest) {
        model.Login(loginRequest, new IModel.AsyncCallback() {
            
            @Override
            public void onSuccess(Object object) {
                view.loginSuccess();
            }
            
            @Override
            public void onError(Object object) {
                view.onError((String) object);
            }
        });
    }

    @Override
    public void GetCode(LoginRequest loginRequest, String type) {
        model.GetCode(loginRequest, type,new IModel.AsyncCallback() {
            @Override
            public void onSuccess(Object object) {
                // The success payload must be an Integer; it is unboxed before reaching the view,
                // so a null or non-Integer result throws instead of calling getCodeSuccess.
                view.getCodeSuccess(((Integer) object).intValue());
            }

            @Override
            public void onError(Object object) {
                view.onError((String) object);
            }
        });
    }

    @Override
    public void psdCodeVerify(LoginRequest loginRequest) {
        model.psdCodeVerify(loginRequest, new IModel.AsyncCallback() {
            
            @Override
            public void onSuccess(Object object) {
                // Same success callback as checkCode, so the view cannot tell from this call alone
                // which verification finished.
                view.checkCodeSuc();
            }
            
            @Override
            public void onError(Object object) {
                // Null errors are ignored here, unlike checkCode, which forwards them to onError.
                if (object != null) {
                    view.onError((String) object);
                }
            }
        });
    }

    @Override
    public void setPass(LoginRequest loginRequest) {
        model.setPass(loginRequest, new IModel.AsyncCallback() {
            
            @Override
            public void onSuccess(Object object) {
                view.setCodeSuccess();
            }
            
            @Override
            public void onError(Object object) {
                view.onError((String) object);
            }
        });
    }

    @Override
    public void checkCode(LoginRequest loginRequest) {
        model.checkCode(loginRequest, new IModel.AsyncCallback() {
            
            @Override
            public void onSuccess(Object object) {
                view.checkCodeSuc();
            }
            
            @Override
            public void onError(Object object) {
                view.onError((String) object);
            }
        });
    }

    @Override
    public void GetCodeMy(LoginRequest loginRequest) {
        model.GetCodeMy(loginRequest, new IModel.AsyncCallback() {
            
            @Override
            public void onSuccess(Object object) {
                // Uses the no-argument getCodeSuccess, unlike GetCode, so no value from the model
                // reaches the view.
                view.getCodeSuccess();
            }
            
            @Override
            public void onError(Object object) {
                view.onError((String) object);
            }
        });
    }

    @Override
    public void changeInfo(LoginRequest loginRequest) {
        model.changeInfo(loginRequest, new IModel.AsyncCallback() {

            @Override
            public void onSuccess(Object object) {
                view.changeInfoSuc();
            }
            
            @Override
            public void onError(Object object) {
                view.onError((String) object);
            }
        });
    }

    @Override
    public void getProtocol() {
        model.getProtocol(new IModel.AsyncCallback() {
            
            @Override
            public void onSuccess(Object object) {
                // The result must be a ProtocolBean, or the cast throws ClassCastException before
                // the view is called.
                view.getProtocolSuc((ProtocolBean) object);
            }
            
            @Override
            public void onError(Object object) {
                view.onError((String) object);
            }
        });
    }

    @Override
    public void init(ILoginView view) {
        // Calling init again swaps in a new model and view; callbacks still pending read the view
        // field when they fire, so they report to the new view.
        model = new LoginModelImpl();
        this.view = view;
    }

    public LoginPresenterImpl() {
    }
}
