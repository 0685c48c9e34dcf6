/*
 * Declares two parameterless requests, getHashrateRabobankResult and getScore, whose results come
 * only through the AsyncCallback.
 */
package com.android.talent.model;

/**
 * 算力储蓄IHashrateRabobankModel
 */

public interface IHashrateRabobankModel extends IModel {

    /**
     * 获取算力储蓄结果
     * @param asyncCallback
     */
    void getHashrateRabobankResult(AsyncCallback asyncCallback);
    void getScore(AsyncCallback asyncCallback);
}
