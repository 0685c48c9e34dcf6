package com.android.talent.model;

/**
 * 产出乌支诺卡model
 */

public interface IProductionUczonoCardModel extends IModel {

    /**
     * 产生乌支诺卡分享图
     * @param asyncCallback
     */
    void createShare(String id, AsyncCallback asyncCallback);

}
