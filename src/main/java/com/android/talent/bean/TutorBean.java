/*
 * Maps a JSON object of two strings and five integers onto a Gson-readable bean with a getter and
 * setter for each field. The integer fields keep the JSON keys' snake_case as both field and
 * accessor names, for example getArticle_num, so Java names line up with the keys one to one. Each
 * method fetches the class's shared JaCoCo probe array on entry and marks its own index on exit.
 */
package com.android.talent.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

public class TutorBean implements Serializable {
    private static transient boolean[] $jacocoData;
    @SerializedName("id")
    private int id;
    @SerializedName("imgurl")
    private String imgurl;
    /**
     * As a primitive int, a missing or null article_num key leaves 0, so a zero count and an
     * absent one look the same to callers.
     */
    @SerializedName("article_num")
    private int article_num;
    @SerializedName("comment_num")
    private int comment_num;
    @SerializedName("name")
    private String name;
    @SerializedName("content")
    private String content;
    /**
     * The same int default applies: like_num reads 0 when the key is absent or null.
     */
    @SerializedName("like_num")
    private int like_num;

    /**
     * Leaves the counts at 0 and the strings null until set.
     */
    public TutorBean() {
        boolean[] probes = $jacocoInit();
        probes[0] = true;
    }

    public int getId() {
        boolean[] probes = $jacocoInit();
        int result = this.id;
        probes[1] = true;
        return result;
    }

    public void setId(int id) {
        boolean[] probes = $jacocoInit();
        this.id = id;
        probes[2] = true;
    }

    public String getImgurl() {
        boolean[] probes = $jacocoInit();
        String result = this.imgurl;
        probes[3] = true;
        return result;
    }

    public void setImgurl(String imgurl) {
        boolean[] probes = $jacocoInit();
        this.imgurl = imgurl;
        probes[4] = true;
    }

    public int getArticle_num() {
        boolean[] probes = $jacocoInit();
        int result = this.article_num;
        probes[5] = true;
        return result;
    }

    public void setArticle_num(int article_num) {
        boolean[] probes = $jacocoInit();
        this.article_num = article_num;
        probes[6] = true;
    }

    public int getComment_num() {
        boolean[] probes = $jacocoInit();
        int result = this.comment_num;
        probes[7] = true;
        return result;
    }

    public void setComment_num(int comment_num) {
        boolean[] probes = $jacocoInit();
        this.comment_num = comment_num;
        probes[8] = true;
    }

    public String getName() {
        boolean[] probes = $jacocoInit();
        String result = this.name;
        probes[9] = true;
        return result;
    }

    public void setName(String name) {
        boolean[] probes = $jacocoInit();
        this.name = name;
        probes[10] = true;
    }

    public String getContent() {
        boolean[] probes = $jacocoInit();
        String result = this.content;
        probes[11] = true;
        return result;
    }

    public void setContent(String content) {
        boolean[] probes = $jacocoInit();
        this.content = content;
        probes[12] = true;
    }

    public int getLike_num() {
        boolean[] probes = $jacocoInit();
        int result = this.like_num;
        probes[13] = true;
        return result;
    }

    public void setLike_num(int like_num) {
        boolean[] probes = $jacocoInit();
        this.like_num = like_num;
        probes[14] = true;
    }

    /**
     * A fresh 15-slot array is requested only when none is cached; slots 0 to 14 match the probes
     * set above.
     */
    private static boolean[] $jacocoInit() {
        boolean[] probes;
        boolean[] cached = $jacocoData;
        if (cached != null) {
            return cached;
        }
        probes = Offline.getProbes(-7350794229313129441L, "com/android/talent/bean/TutorBean", 15);
        $jacocoData = probes;
        return probes;
    }
}
