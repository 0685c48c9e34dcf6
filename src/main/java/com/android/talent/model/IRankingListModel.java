package com.android.talent.model;

/**
 * 排行榜IRankingListModel
 */

public interface IRankingListModel extends IModel {

    /**
     * 获取排行榜
     * @param type
     * @param asyncCallback
     */
    void rankSet(String type, AsyncCallback asyncCallback);

    /**
     * 获取排行榜
     * @param type
     * @param asyncCallback
     */
    void rankList(String type, AsyncCallback asyncCallback);
    /**
     * userId comes first and the type second; both are Strings, so swapping them still compiles.
     */
    void userLike(String userId,String Type,AsyncCallback asyncCallback);
}
