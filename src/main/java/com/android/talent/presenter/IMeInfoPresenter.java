/*
 * Declares info lookup and follow requests for IMeInfoView, each taking two ints.
 */
package com.android.talent.presenter;

import com.android.talent.view.IMeInfoView;

public interface IMeInfoPresenter extends IPresenter<IMeInfoView> {
    void getInfo(int id, int source_id);

    void follow(int id, int type);
}
