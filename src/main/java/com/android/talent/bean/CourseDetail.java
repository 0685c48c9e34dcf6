/*
 * Holds one course's detail as Gson reads it from JSON. Each field is bound by @SerializedName to
 * the key of the same spelling, so renaming a Java field keeps the mapping, but editing an
 * annotation string changes it. Nested values arrive as FreeCourse, Teacher and a list of Tag
 * objects, and keys missing from the response leave their fields null. The accessors only read and
 * write fields, with no copying or checks, and toString joins all seven fields into one line.
 */
package com.android.talent.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class CourseDetail implements Serializable {
    @SerializedName("shareLink")
    private String shareLink;
    @SerializedName("imgurl")
    private String imgurl;
    @SerializedName("name")
    private String name;
    @SerializedName("sectionList")
    private ArrayList<Tag> sectionList;
    @SerializedName("courseData")
    private FreeCourse courseData;
    @SerializedName("teacherData")
    private Teacher teacherData;

    public String getShareLink() {
        return shareLink;
    }

    @Override
    public String toString() {
        // exchangenote is printed between teacherData and sectionList even though the field is
        // declared last, and null fields print as the word null.
        return "CourseDetail{" +
                "courseData=" + courseData +
                ", teacherData=" + teacherData +
                ", exchangenote='" + exchangenote + '\'' +
                ", sectionList=" + sectionList +
                ", shareLink='" + shareLink + '\'' +
                ", imgurl='" + imgurl + '\'' +
                ", name='" + name + '\'' +
                '}';
    }

    public void setShareLink(String shareLink) {
        this.shareLink = shareLink;
    }

    public String getImgurl() {
        return imgurl;
    }

    public void setImgurl(String imgurl) {
        this.imgurl = imgurl;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public ArrayList<Tag> getSectionList() {
        return sectionList;
    }

    public void setSectionList(ArrayList<Tag> sectionList) {
        this.sectionList = sectionList;
    }

    public FreeCourse getCourseData() {
        return courseData;
    }

    public void setCourseData(FreeCourse courseData) {
        this.courseData = courseData;
    }

    public Teacher getTeacherData() {
        return teacherData;
    }

    public void setTeacherData(Teacher teacherData) {
        this.teacherData = teacherData;
    }

    public String getExchangenote() {
        return exchangenote;
    }

    public void setExchangenote(String exchangenote) {
        this.exchangenote = exchangenote;
    }

    /**
     * Declared after the accessors, which still compile because Java methods may use fields
     * declared anywhere in the class; Gson binds it by the annotation, not by position.
     */
    @SerializedName("exchangenote")
    private String exchangenote;
}
