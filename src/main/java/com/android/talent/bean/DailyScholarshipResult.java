/*
 * Read-only data for one article: nothing in the class assigns the fields, so they hold 0 and null
 * unless a reflective JSON parser fills them by field name.
 */
package com.android.talent.bean;

/**
 * The daily article shown on the daily scholarship page.
 */
public class DailyScholarshipResult {
    private int id;
    private String title;
    private String content;
    private String addtime;
    private String imgurl;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getAddtime() {
        return addtime;
    }

    public String getImgurl() {
        return imgurl;
    }
}
