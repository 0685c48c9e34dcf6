/*
 * Callback contract delivering a User and a String from changePicSuc.
 */
package com.android.talent.view;

import com.android.talent.bean.User;

public interface IMeFragView extends IView {

    void showUser(User data);

    void changePicSuc(String data);
}
