/*
 * Passes real-name certification and face-verification requests from a view to a login model and
 * routes each asynchronous reply back to that view. init must run first, because it stores the
 * view and creates a LoginModelImpl; until then every request method dereferences a null model.
 * Each request builds an anonymous AsyncCallback that casts the untyped success object to the bean
 * the view expects, and casts error objects to String for view.onError.
 */
package com.android.talent.presenter.impl;

import com.android.talent.bean.Certification;
import com.android.talent.bean.CourseOrder;
import com.android.talent.bean.TencentVeriFaceResult;
import com.android.talent.model.ILoginModel;
import com.android.talent.model.IModel;
import com.android.talent.model.impl.LoginModelImpl;
import com.android.talent.presenter.ICertificationPresenter;
import com.android.talent.view.ICertificationView;
import com.android.talent.view.IView;
import com.android.talent.widget.Loading;

public class CertificationPresenterImpl implements ICertificationPresenter {

    /**
     * Set only by init. The callbacks read this field when they fire, not when the request starts,
     * so a later init also redirects replies that are still pending.
     */
    private ICertificationView view;
    private ILoginModel model;

    @Override
    public void getCertificationStatus() {
        model.getCertificationStatus(new IModel.AsyncCallback() {
            @Override
            public void onSuccess(Object obj) {
                // Both outcomes dismiss Loading before notifying the view. getParamSign and
                // getfaceid below leave Loading untouched.
                Loading.dismiss();
                view.getCertificationStatusSuc((Certification) obj);
            }

            @Override
            public void onError(Object obj) {
                Loading.dismiss();
                view.onError((String) obj);
            }
        });
    }

    @Override
    public void setCertification(String real_name, String idcard) {
        model.setCertification(real_name, idcard, new IModel.AsyncCallback() {
            @Override
            public void onSuccess(Object obj) {
                Loading.dismiss();
                // Success here delivers a CourseOrder, not a Certification; any other object type
                // from the model would throw ClassCastException at this cast.
                view.setCertificationSuc((CourseOrder) obj);
            }

            @Override
            public void onError(Object obj) {
                Loading.dismiss();
                view.onError((String) obj);
            }
        });
    }

    @Override
    public void getParamSign() {
        model.getParamSign(new IModel.AsyncCallback() {
            @Override
            public void onSuccess(Object obj) {
                view.getParamSign((TencentVeriFaceResult) obj);
            }

            @Override
            public void onError(Object obj) {
                view.onError((String) obj);
            }
        });
    }

    @Override
    public void getfaceid(String version, String webankAppId, String name, String idNo,
                          String sign, String nonceStr) {
        model.getfaceid(version, webankAppId, name, idNo, sign, nonceStr, new IModel.AsyncCallback() {
            @Override
            public void onSuccess(Object obj) {
                view.getfaceid((TencentVeriFaceResult) obj);
            }

            @Override
            public void onError(Object obj) {
                view.onError((String) obj);
            }
        });
    }

    /**
     * Creates a fresh model on every call, so calling init again discards the previous model
     * instance.
     */
    public void init(ICertificationView view) {
        this.view = view;
        model = new LoginModelImpl();
    }
}
