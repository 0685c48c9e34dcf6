/*
 * Declares tutor category, article, list and detail requests; both lists filter by cat_id and
 * keyword strings.
 */
package com.android.talent.model;

public interface ITutorModel extends IModel {

    //导师分类
    void tutorType(AsyncCallback callback);
    //导师文章列表
    void articleList(String cat_id,String keyword,AsyncCallback callback);
    //导师列表
    void tutorList(String cat_id,String keyword,AsyncCallback callback);
    //导师详情
    void tutorDetail(String cat_id,AsyncCallback callback);

}
