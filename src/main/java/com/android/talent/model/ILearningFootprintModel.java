package com.android.talent.model;

/**
 * 成长足迹原型ILearningFootprintModel
 */

public interface ILearningFootprintModel extends IModel {

    /**
     * 获取成长足迹原型数据结果
     * @param asyncCallback
     */
    void getLearningFootprintResult(String dateKey,AsyncCallback asyncCallback);

    /**
     * 获取成长足迹原型数据结果
     * @param asyncCallback
     */
    void getLearningFootprintListResult(String type,String dateKey,AsyncCallback asyncCallback);
}
