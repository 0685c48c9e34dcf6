/*
 * Holds a user profile parsed by Gson from JSON, one field per @SerializedName key, with getters
 * and setters that only read and write those fields. Counts and scores such as score,
 * dedication_value, invate_num, gzCount and beGzCount are Strings while level, is_auth and
 * is_follow are ints, so the two groups need different handling in callers. The class is
 * Serializable with no declared serialVersionUID, so changing its fields changes the computed id
 * and breaks reading older serialized copies.
 */
package com.android.talent.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class User implements Serializable {

    @SerializedName("id")
    private int id;
    @SerializedName("name")
    private String name;
    @SerializedName("headimg")
    private String headimg;
    @SerializedName("student_no")
    private String student_no;
    @SerializedName("level")
    private int level;
    @SerializedName("signature")
    private String signature;
    /**
     * score is a String, so values stay as the server wrote them; Gson also accepts a JSON number
     * here and stores its text, and callers must parse before comparing, since "9" sorts after
     * "10" as text.
     */
    @SerializedName("score")
    private String score;
    @SerializedName("wechat")
    private String wechat;
    @SerializedName("wximg")
    private String wximg;
    @SerializedName("levelname")
    private String levelname;
    @SerializedName("tel")
    private String tel;
    @SerializedName("dedication_value")
    private String dedication_value;
    @SerializedName("invate_num")
    private String invate_num;
    /**
     * is_auth and is_follow are ints that default to 0 when absent; no constant in this class says
     * which values mean what.
     */
    @SerializedName("is_auth")
    private int is_auth;
    @SerializedName("gzCount")
    private String gzCount;
    @SerializedName("beGzCount")
    private String beGzCount;
    @SerializedName("is_follow")
    private int is_follow;
    @SerializedName("serviceTel")
    private String serviceTel;
    /**
     * start_level is a String even though level is an int, and no code here links the two.
     */
    @SerializedName("start_level")
    private String start_level;

    /**
     * Builds a log string from every field except wximg and start_level; null strings show as
     * 'null' in quotes.
     */
    @Override
    public String toString() {
        return "User{" +
                "id=" + id +
                ", name='" + name + '\'' +
                ", headimg='" + headimg + '\'' +
                ", student_no='" + student_no + '\'' +
                ", level=" + level +
                ", signature='" + signature + '\'' +
                ", score='" + score + '\'' +
                ", wechat='" + wechat + '\'' +
                ", levelname='" + levelname + '\'' +
                ", tel='" + tel + '\'' +
                ", dedication_value='" + dedication_value + '\'' +
                ", invate_num='" + invate_num + '\'' +
                ", is_auth=" + is_auth +
                ", gzCount='" + gzCount + '\'' +
                ", beGzCount='" + beGzCount + '\'' +
                ", is_follow='" + is_follow + '\'' +
                ", serviceTel='" + serviceTel + '\'' +
                '}';
    }

    public String getStart_level() {
        return start_level;
    }

    /**
     * Setters here only replace the stored value; none checks format or range, so an empty or null
     * string is stored as given.
     */
    public void setStart_level(String start_level) {
        this.start_level = start_level;
    }

    public String getServiceTel() {
        return serviceTel;
    }

    public void setServiceTel(String serviceTel) {
        this.serviceTel = serviceTel;
    }

    public int getIs_follow() {
        return is_follow;
    }

    public void setIs_follow(int is_follow) {
        this.is_follow = is_follow;
    }

    /**
     * gzCount and beGzCount are counts held as text; convert them with Integer.parseInt or similar
     * before arithmetic, and expect NumberFormatException if the server sends a non-numeric value.
     */
    public String getGzCount() {
        return gzCount;
    }

    public void setGzCount(String gzCount) {
        this.gzCount = gzCount;
    }

    public String getBeGzCount() {
        return beGzCount;
    }

    public void setBeGzCount(String beGzCount) {
        this.beGzCount = beGzCount;
    }

    public int getIs_auth() {
        return is_auth;
    }

    public void setIs_auth(int is_auth) {
        this.is_auth = is_auth;
    }

    public String getTel() {
        return tel;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public String getDedication_value() {
        return dedication_value;
    }

    public void setDedication_value(String dedication_value) {
        this.dedication_value = dedication_value;
    }

    public String getInvate_num() {
        return invate_num;
    }

    public void setInvate_num(String invate_num) {
        this.invate_num = invate_num;
    }

    public String getHeadimg() {
        return headimg;
    }

    public void setHeadimg(String headimg) {
        this.headimg = headimg;
    }

    public String getStudent_no() {
        return student_no;
    }

    public void setStudent_no(String student_no) {
        this.student_no = student_no;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public String getSignature() {
        return signature;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public String getWechat() {
        return wechat;
    }

    public void setWechat(String wechat) {
        this.wechat = wechat;
    }

    public String getLevelname() {
        return levelname;
    }

    public void setLevelname(String levelname) {
        this.levelname = levelname;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * wximg can be parsed and set but is left out of toString, so it never appears in logged
     * output.
     */
    public String getWximg() {
        return wximg;
    }

    public void setWximg(String wximg) {
        this.wximg = wximg;
    }
}
