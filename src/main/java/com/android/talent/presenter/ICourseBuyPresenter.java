/*
 * Declares order, payment and verification calls for ICourseBuyView; showOrder2 and commitOrder2
 * keep the same parameter lists as showOrder and commitOrder.
 */
package com.android.talent.presenter;

import com.android.talent.view.ICourseBuyView;

public interface ICourseBuyPresenter extends IPresenter<ICourseBuyView> {
    void showOrder(int id);

    void commitOrder(String coupon, int type);
    void getParamSign();
    void getfaceid(String certifyId, String token, String ci, String userId, String certifyUrl, String sign);

    void paySuccess(String orderNo);

    /**
     * The order number is an int here but a String in paySuccess, so callers must convert between
     * the two forms.
     */
    void getPayParams(int orderNo);

    void checkPass(String code);

    void showOrder2(int id);

    void commitOrder2(String coupon, int type);
}
