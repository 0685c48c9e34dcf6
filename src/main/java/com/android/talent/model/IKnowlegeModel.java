/*
 * Declares article detail, reading, reward, sharing, listing, favourite and tutor-follow requests,
 * each answering through its AsyncCallback. Article ids are passed as strings, while getArticles
 * pages with integer page and pageSize. doBehavior also needs an Android Context and names the
 * action in its behavior string.
 */
package com.android.talent.model;

import android.content.Context;

public interface IKnowlegeModel extends IModel {

    //文章详情
    void articleDetail(String unitId, AsyncCallback callback);

    /**
     * 阅读文章
     * @param unitId
     * @param callback
     */
    void readArticle(String unitId, AsyncCallback callback);
    //打赏榜
    void rewardScoreList(String unitId, AsyncCallback callback);
    //打赏
    void rewardScore(String articleId,String score, AsyncCallback callback);

    //知识分享
    void shareArticle(String articleId, AsyncCallback callback);

    //获取知识分享列表
    void getArticles(int page,int pageSize,AsyncCallback callback);

    //取消或加入收藏
    void doBehavior(Context context, String unitId,String behavior,AsyncCallback callback);
    void knowledgeCateAdver(AsyncCallback asyncCallback);

    void follow_tutor(String cat_id,String type,AsyncCallback callback);
}
