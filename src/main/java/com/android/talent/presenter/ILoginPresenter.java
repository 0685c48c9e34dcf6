/*
 * Declares login-flow requests for ILoginView; every call except getProtocol takes a LoginRequest,
 * and GetCode also takes a type string.
 */
package com.android.talent.presenter;

import com.android.talent.bean.LoginRequest;
import com.android.talent.view.ILoginView;

public interface ILoginPresenter extends IPresenter<ILoginView> {

    void GetCode(LoginRequest request, String type);

    void Login(LoginRequest request);

    void getProtocol();

    void GetCodeMy(LoginRequest request);

    void checkCode(LoginRequest request);

    void changeInfo(LoginRequest request);

    void psdCodeVerify(LoginRequest request);

    void setPass(LoginRequest request);
}
