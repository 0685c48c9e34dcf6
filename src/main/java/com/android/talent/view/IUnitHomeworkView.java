/*
 * Callback contract delivering a HomeWork and a String from commitHomeworkSuc.
 */
package com.android.talent.view;

import com.android.talent.bean.HomeWork;

public interface IUnitHomeworkView extends IView{

    void getHomeWorkSuc(HomeWork data);

    void commitHomeworkSuc(String data);
}
