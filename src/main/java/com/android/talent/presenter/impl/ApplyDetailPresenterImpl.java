/*
 * Asks a LoginModelImpl for the protocol and hands the ProtocolBean to the bound IApplyDetailView.
 * init must run before getProtocol, because init creates the model and stores the view; calling
 * getProtocol first dereferences a null model and throws NullPointerException.
 */
package com.android.talent.presenter.impl;

import com.android.talent.bean.ProtocolBean;
import com.android.talent.model.ILoginModel;
import com.android.talent.model.IModel;
import com.android.talent.model.impl.LoginModelImpl;
import com.android.talent.presenter.IApplyDetailPresenter;
import com.android.talent.view.IApplyDetailView;
import com.android.talent.view.IView;

public class ApplyDetailPresenterImpl implements IApplyDetailPresenter {
    /**
     * Assigned in init rather than in a constructor, so it is null until init runs.
     */
    private ILoginModel model;
    private IApplyDetailView view;

    @Override
    public void getProtocol() {
        model.getProtocol(new IModel.AsyncCallback() {
            @Override
            public void onSuccess(Object data) {
                view.getProtocolSuc((ProtocolBean) data);
            }

            @Override
            public void onError(Object data) {
                // A null error payload is dropped silently, so the view gets onError only when the
                // model supplies a non-null message.
                if (data != null) {
                    view.onError((String) data);
                }
            }

        });
    }

    public void init(IApplyDetailView view) {
        this.view = view;
        model = new LoginModelImpl();
    }
}
