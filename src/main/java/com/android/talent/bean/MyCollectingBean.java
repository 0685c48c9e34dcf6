/*
 * Carries one record that Gson parses from JSON with the keys id, s_id, article_id, addtime, name,
 * teacherImg and txt; the three ids are ints and the rest are strings. Each accessor only reads or
 * writes its field after marking a JaCoCo probe. The accessors use probe indexes 1 to 14 in
 * declaration order, and the constructor uses index 0.
 */
package com.android.talent.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

public class MyCollectingBean implements Serializable {
    private static transient boolean[] $jacocoData;
    /**
     * The int fields default to 0 when their key is absent, so a 0 here cannot be told apart from
     * a missing id. A JSON value that cannot be read as an int makes Gson fail the parse instead
     * of storing it.
     */
    @SerializedName("id")
    private int id;
    @SerializedName("s_id")
    private int s_id;
    @SerializedName("article_id")
    private int article_id;
    /**
     * Keeps the raw string the server sends; nothing in this class parses it as a date.
     */
    @SerializedName("addtime")
    private String addtime;
    @SerializedName("name")
    private String name;
    /**
     * This key is camel case, while the others here are lower or snake case. The annotation must
     * match the JSON key exactly, or the field stays null.
     */
    @SerializedName("teacherImg")
    private String teacherImg;
    @SerializedName("txt")
    private String txt;

    public int getId() {
        boolean[] $jacocoInit = $jacocoInit();
        int id = this.id;
        $jacocoInit[1] = true;
        return id;
    }

    public void setId(int id) {
        boolean[] $jacocoInit = $jacocoInit();
        this.id = id;
        $jacocoInit[2] = true;
    }

    /**
     * The getter and setter keep the underscore of s_id in their names, following the field rather
     * than usual bean naming.
     */
    public int getS_id() {
        boolean[] $jacocoInit = $jacocoInit();
        int s_id = this.s_id;
        $jacocoInit[3] = true;
        return s_id;
    }

    public void setS_id(int s_id) {
        boolean[] $jacocoInit = $jacocoInit();
        this.s_id = s_id;
        $jacocoInit[4] = true;
    }

    public int getArticle_id() {
        boolean[] $jacocoInit = $jacocoInit();
        int article_id = this.article_id;
        $jacocoInit[5] = true;
        return article_id;
    }

    public void setArticle_id(int article_id) {
        boolean[] $jacocoInit = $jacocoInit();
        this.article_id = article_id;
        $jacocoInit[6] = true;
    }

    public String getAddtime() {
        boolean[] $jacocoInit = $jacocoInit();
        String addtime = this.addtime;
        $jacocoInit[7] = true;
        return addtime;
    }

    public void setAddtime(String addtime) {
        boolean[] $jacocoInit = $jacocoInit();
        this.addtime = addtime;
        $jacocoInit[8] = true;
    }

    public String getName() {
        boolean[] $jacocoInit = $jacocoInit();
        String name = this.name;
        $jacocoInit[9] = true;
        return name;
    }

    public void setName(String name) {
        boolean[] $jacocoInit = $jacocoInit();
        this.name = name;
        $jacocoInit[10] = true;
    }

    public String getTeacherImg() {
        boolean[] $jacocoInit = $jacocoInit();
        String teacherImg = this.teacherImg;
        $jacocoInit[11] = true;
        return teacherImg;
    }

    public void setTeacherImg(String teacherImg) {
        boolean[] $jacocoInit = $jacocoInit();
        this.teacherImg = teacherImg;
        $jacocoInit[12] = true;
    }

    public String getTxt() {
        boolean[] $jacocoInit = $jacocoInit();
        String txt = this.txt;
        $jacocoInit[13] = true;
        return txt;
    }

    public void setTxt(String txt) {
        boolean[] $jacocoInit = $jacocoInit();
        this.txt = txt;
        $jacocoInit[14] = true;
    }

    /**
     * Fetches and caches a 15-slot probe array on first use. That count covers index 14, which
     * setTxt marks; a smaller array would make that call throw ArrayIndexOutOfBoundsException.
     */
    private static boolean[] $jacocoInit() {
        boolean[] $jacocoData = MyCollectingBean.$jacocoData;
        if ($jacocoData != null) {
            return $jacocoData;
        }
        boolean[] probes = Offline.getProbes(-3429322301083834971L, "com/android/talent/bean/MyCollectingBean", 15);
        MyCollectingBean.$jacocoData = probes;
        return probes;
    }

    public MyCollectingBean() {
        boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[0] = true;
    }
}
