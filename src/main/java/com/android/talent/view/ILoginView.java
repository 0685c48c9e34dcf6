/*
 * Callback contract made up mostly of argument-less success signals; getCodeSuccess is overloaded
 * with and without an int argument.
 */
package com.android.talent.view;

import com.android.talent.bean.ProtocolBean;

public interface ILoginView extends IView {

    void loginSuccess();

    void changeInfoSuc();

    void getCodeSuccess(int data);

    void getCodeSuccess();

    void setCodeSuccess();

    void checkCodeSuc();

    void getProtocolSuc(ProtocolBean data);
}
