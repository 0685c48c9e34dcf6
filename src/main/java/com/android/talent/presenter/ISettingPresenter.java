/*
 * Declares the protocol fetch and logout requests for ISettingView.
 */
package com.android.talent.presenter;

import com.android.talent.view.ISettingView;

public interface ISettingPresenter extends IPresenter<ISettingView> {
    void getProtocol();

    void quitLogin();
}
