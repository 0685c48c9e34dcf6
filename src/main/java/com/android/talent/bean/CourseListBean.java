package com.android.talent.bean;

import com.google.gson.annotations.SerializedName;

/**
 * A bought course in "my courses". The JSON key "abstract" is a Java keyword, hence abstractX.
 */
public class CourseListBean {
    private int id;
    private String name;
    private String imgurl;
    @SerializedName("abstract")
    private String abstractX;
    private String time;
    private int chapter_count;
    private int status;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getImgurl() {
        return imgurl;
    }

    public String getAbstractX() {
        return abstractX;
    }

    public String getTime() {
        return time;
    }

    public int getChapter_count() {
        return chapter_count;
    }

    public int getStatus() {
        return status;
    }
}
