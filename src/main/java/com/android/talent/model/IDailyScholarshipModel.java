package com.android.talent.model;

/**
 * 积累式原型IDailyScholarshipModel
 */

public interface IDailyScholarshipModel extends IModel {

    /**
     * 获取积累式原型数据结果
     * @param asyncCallback
     */
    void getDailyScholarshipResult(AsyncCallback asyncCallback);

}
