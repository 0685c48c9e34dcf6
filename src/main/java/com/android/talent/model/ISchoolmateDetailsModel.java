/*
 * Declares one classmate detail request that takes the id as a string.
 */
package com.android.talent.model;

public interface ISchoolmateDetailsModel extends IModel {


    //云同学详情
    void schoolmateDetail(String id, AsyncCallback callback);

}
