/*
 * Callback contract delivering a User and a String from followSuc.
 */
package com.android.talent.view;

import com.android.talent.bean.User;

public interface IMeInfoView extends IView {

    void getMyInfo(User data);

    void followSuc(String data);
}
