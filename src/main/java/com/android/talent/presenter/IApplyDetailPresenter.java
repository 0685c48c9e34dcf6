/*
 * Declares the protocol request a presenter bound to IApplyDetailView must support.
 */
package com.android.talent.presenter;

import com.android.talent.view.IApplyDetailView;

public interface IApplyDetailPresenter extends IPresenter<IApplyDetailView> {
    void getProtocol();
}
