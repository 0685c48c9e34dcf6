/*
 * Starts two bank requests, one for the bank data and one for the score, and enqueues each with
 * its own Callback subclass that extracts the "data" field. The same AsyncCallback serves as both
 * superclass callback and result target.
 */
package com.android.talent.model.impl;

import com.android.talent.model.IHashrateRabobankModel;
import com.android.talent.model.IModel;

public class HashrateRabobankModelImpl implements IHashrateRabobankModel {
    @Override
    public void getHashrateRabobankResult(final IModel.AsyncCallback resultCallback) {
        api.colliersBank().enqueue(new HashrateRabobankCallback(HashrateRabobankModelImpl.this, resultCallback, "获取数据失败", resultCallback));
    }

    @Override
    public void getScore(final IModel.AsyncCallback resultCallback) {
        api.getScore().enqueue(new HashrateRabobankScoreCallback(HashrateRabobankModelImpl.this, resultCallback, "获取数据失败", resultCallback));
    }
}
