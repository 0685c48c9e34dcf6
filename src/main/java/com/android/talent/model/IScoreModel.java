/*
 * Declares score, honour, learning power and dedication requests, each answering through its
 * AsyncCallback. The detail requests take no arguments. The log and list requests pass every
 * filter as a string, including page, limit and the start and end times.
 */
package com.android.talent.model;

public interface IScoreModel extends IModel {
    void myScoreInfo(AsyncCallback callback);

    void hornerLogDetail(AsyncCallback callback);
    void learnPower(AsyncCallback callback);
    void learnPowerLog(String page, String page_size, String action, String start_time, String end_time, String search, AsyncCallback callback);

    void hornerList(String action, String type, String page, String limit, String start_time, String end_time, AsyncCallback callback);

    void dedicationDetail(AsyncCallback callback);

    void dedicationLog(String action, String type,String page, String limit, String start_time,String end_time, AsyncCallback callback);

    void scoreLogList(String action, String type, String page, String limit, String start_time, String end_time, AsyncCallback callback);
    void scoreLog( AsyncCallback callback);
    void scoreDetail(String user_id, AsyncCallback callback);
}
