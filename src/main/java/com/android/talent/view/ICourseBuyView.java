/*
 * Callback contract delivering a CourseOrder, PayParams, String results from buySuc and
 * getPaySuccessSuc, two TencentVeriFaceResult callbacks, and an int from getCheckPass.
 */
package com.android.talent.view;

import com.android.talent.bean.CourseOrder;
import com.android.talent.bean.PayParams;
import com.android.talent.bean.TencentVeriFaceResult;

public interface ICourseBuyView extends IView {
    void orderSuc(CourseOrder order);

    void buySuc(String type);

    void getPayParamsSuc(PayParams data);

    void getPaySuccessSuc(String data);
    void getParamSign(TencentVeriFaceResult data);
    void getfaceid(TencentVeriFaceResult data);
    void getCheckPass(int data);
}
