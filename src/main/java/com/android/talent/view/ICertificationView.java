/*
 * Callback contract delivering a CourseOrder, a Certification, and two separately named
 * TencentVeriFaceResult results (getParamSign and getfaceid).
 */
package com.android.talent.view;

import com.android.talent.bean.Certification;
import com.android.talent.bean.CourseOrder;
import com.android.talent.bean.TencentVeriFaceResult;

public interface ICertificationView extends IView {

    void setCertificationSuc(CourseOrder order);
    void getParamSign(TencentVeriFaceResult data);
    void getfaceid(TencentVeriFaceResult data);
    void getCertificationStatusSuc(Certification certification);
}
