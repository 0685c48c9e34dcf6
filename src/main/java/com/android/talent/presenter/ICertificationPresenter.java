/*
 * Declares the certification requests for ICertificationView; getfaceid takes six strings, while
 * the other three calls take either two identity texts or nothing.
 */
package com.android.talent.presenter;

import com.android.talent.view.ICertificationView;

public interface ICertificationPresenter extends IPresenter<ICertificationView> {

    void setCertification(String nameText, String idCardText);

    void getParamSign();

    void getfaceid(String certifyId, String token, String ci, String userId, String certifyUrl, String sign);

    void getCertificationStatus();
}
