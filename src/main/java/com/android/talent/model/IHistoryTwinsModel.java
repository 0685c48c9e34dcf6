package com.android.talent.model;

/**
 * 创建履历双胞胎接口
 */
public interface IHistoryTwinsModel extends IModel {


    /**
     * 获取创建履历双胞胎列表
     * @param asyncCallback
     */
    void HistoryList(String page, String limit,AsyncCallback asyncCallback);

}
