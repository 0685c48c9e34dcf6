/*
 * Callback contract delivering a FreeCourse, a User, a HasMsgResult, and a String through
 * showXcsImg, each independently.
 */
package com.android.talent.view;

import com.android.talent.bean.FreeCourse;
import com.android.talent.bean.HasMsgResult;
import com.android.talent.bean.User;

public interface IHomeFragView extends IView {

    void showFreeCourse(FreeCourse data);

    void showUser(User data);

    void showHasMsg(HasMsgResult data);

    void showXcsImg(String data);
}
