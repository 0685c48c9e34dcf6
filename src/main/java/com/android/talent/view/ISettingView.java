/*
 * Callback contract delivering a ProtocolBean and an argument-less quitLoginSuc signal.
 */
package com.android.talent.view;

import com.android.talent.bean.ProtocolBean;

public interface ISettingView extends IView {

    void getProtocolSuc(ProtocolBean data);

    void quitLoginSuc();
}
