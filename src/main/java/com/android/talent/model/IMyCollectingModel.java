/*
 * Declares one reward-list request keyed by type and object id strings.
 */
package com.android.talent.model;

public interface IMyCollectingModel extends IModel {

    //点赞榜
    void rewardScoreList(String type,String obj_id,AsyncCallback callback);


}
