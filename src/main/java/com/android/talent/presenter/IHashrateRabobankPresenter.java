/*
 * Declares two no-argument requests, getScore and getHashrateRabobankResult, for
 * IHashrateRabobankView.
 */
package com.android.talent.presenter;

import com.android.talent.view.IHashrateRabobankView;

public interface IHashrateRabobankPresenter extends IPresenter<IHashrateRabobankView> {
    void getScore();

    void getHashrateRabobankResult();
}
