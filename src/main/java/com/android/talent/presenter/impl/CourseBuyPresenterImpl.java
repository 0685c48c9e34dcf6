/*
 * Forwards course ordering, payment, password-check and face-verification requests from a purchase
 * view to a CourseModelImpl, and hands each asynchronous result back to that view. init must be
 * called first to set the view and create the model; otherwise every request hits a null model.
 * Every method has one shape: it calls the model with an anonymous AsyncCallback whose onSuccess
 * casts the object to the type the view method takes, and whose onError casts it to String. Unlike
 * the certification presenter, this class never touches the Loading indicator.
 */
package com.android.talent.presenter.impl;

import com.android.talent.bean.CourseOrder;
import com.android.talent.bean.PayParams;
import com.android.talent.bean.TencentVeriFaceResult;
import com.android.talent.model.ICourseModel;
import com.android.talent.model.IModel;
import com.android.talent.model.impl.CourseModelImpl;
import com.android.talent.presenter.ICourseBuyPresenter;
import com.android.talent.view.ICourseBuyView;
import com.android.talent.view.IView;

public class CourseBuyPresenterImpl implements ICourseBuyPresenter {

    /**
     * Read when each callback fires, not when the request starts, so a reply reaches whichever
     * view init set most recently.
     */
    private ICourseBuyView view;
    private ICourseModel model;

    @Override
    public void showOrder(int course_id) {
        model.showOrder(course_id, new IModel.AsyncCallback() {
            @Override
            public void onSuccess(Object obj) {
                view.orderSuc((CourseOrder) obj);
            }

            @Override
            public void onError(Object obj) {
                view.onError((String) obj);
            }
        });
    }

    /**
     * Calls a separate model endpoint but reports to the same view.orderSuc as showOrder, so the
     * view cannot tell the two answers apart.
     */
    @Override
    public void showOrder2(int course_id) {
        model.showOrder2(course_id, new IModel.AsyncCallback() {
            @Override
            public void onSuccess(Object obj) {
                view.orderSuc((CourseOrder) obj);
            }

            @Override
            public void onError(Object obj) {
                view.onError((String) obj);
            }
        });
    }


    @Override
    public void commitOrder(String order_id, int payType) {
        model.commitOrder(order_id, payType, new IModel.AsyncCallback() {
            @Override
            public void onSuccess(Object obj) {
                // Success carries a String; any other object type from the model would throw
                // ClassCastException here.
                view.buySuc((String) obj);
            }

            @Override
            public void onError(Object obj) {
                view.onError((String) obj);
            }
        });
    }

    /**
     * Like commitOrder, this ends in view.buySuc, so both variants share one success handler.
     */
    @Override
    public void commitOrder2(String order_id, int payType) {
        model.commitOrder2(order_id, payType, new IModel.AsyncCallback() {
            @Override
            public void onSuccess(Object obj) {
                view.buySuc((String) obj);
            }

            @Override
            public void onError(Object obj) {
                view.onError((String) obj);
            }
        });
    }

    @Override
    public void getPayParams(int paymentId) {
        model.getPayParams(paymentId, new IModel.AsyncCallback() {
            @Override
            public void onSuccess(Object obj) {
                view.getPayParamsSuc((PayParams) obj);
            }

            @Override
            public void onError(Object obj) {
                view.onError((String) obj);
            }
        });
    }

    @Override
    public void paySuccess(String tradeNo) {
        model.paySuccess(tradeNo, new IModel.AsyncCallback() {
            @Override
            public void onSuccess(Object obj) {
                view.getPaySuccessSuc((String) obj);
            }

            @Override
            public void onError(Object obj) {
                view.onError((String) obj);
            }
        });
    }

    @Override
    public void checkPass(String pwd) {
        model.checkPass(pwd, new IModel.AsyncCallback() {
            @Override
            public void onSuccess(Object obj) {
                // The model's success object must be an Integer. A null obj passes the cast
                // unchanged and reaches getCheckPass as null.
                view.getCheckPass((Integer) obj);
            }

            @Override
            public void onError(Object obj) {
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
        // The signing values arrive as arguments. Nothing here feeds getParamSign's result into
        // this call, so the caller supplies them.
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
     * Creates a new CourseModelImpl on each call, so a repeated init replaces the model.
     */
    public void init(ICourseBuyView view) {
        this.view = view;
        model = new CourseModelImpl();
    }
}
