/*
 * Bundles an int classImg with five strings, title, intro, teacher, people_num and number. All six
 * are given at construction and can then be read and written through accessors. There are no
 * @SerializedName annotations, so any Gson mapping would use the Java field names directly. There
 * is also no no-argument constructor. Every member sets a slot in a lazily loaded JaCoCo probe
 * array.
 */
package com.android.talent.bean;

import java.io.Serializable;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

public class ClassItem implements Serializable {
    private static transient boolean[] $jacocoData;

    private int classImg;
    private String title;
    private String intro;
    private String teacher;
    /**
     * people_num and number are Strings here, unlike the int people_num in BuyCourseDetail, so any
     * counting or sorting by them needs an explicit parse.
     */
    private String people_num;
    private String number;

    @Override
    public String toString() {
        boolean[] probes = $jacocoInit();
        // classImg is an int but is wrapped in single quotes like the strings, so the text starts
        // ClassItem{classImg='5', title='Intro', for classImg 5 and title "Intro".
        String text = "ClassItem{classImg='" + this.classImg + "', title='" + this.title + "', intro='" + this.intro + "', teacher='" + this.teacher + "', people_num='" + this.people_num + "', number='" + this.number + "'}";
        probes[0] = true;
        return text;
    }

    public int getClassImg() {
        boolean[] probes = $jacocoInit();
        int classImg = this.classImg;
        probes[1] = true;
        return classImg;
    }

    public void setClassImg(int classImg) {
        boolean[] probes = $jacocoInit();
        this.classImg = classImg;
        probes[2] = true;
    }

    public String getTitle() {
        boolean[] probes = $jacocoInit();
        String title = this.title;
        probes[3] = true;
        return title;
    }

    public void setTitle(String title) {
        boolean[] probes = $jacocoInit();
        this.title = title;
        probes[4] = true;
    }

    public String getIntro() {
        boolean[] probes = $jacocoInit();
        String intro = this.intro;
        probes[5] = true;
        return intro;
    }

    public void setIntro(String intro) {
        boolean[] probes = $jacocoInit();
        this.intro = intro;
        probes[6] = true;
    }

    public String getTeacher() {
        boolean[] probes = $jacocoInit();
        String teacher = this.teacher;
        probes[7] = true;
        return teacher;
    }

    public void setTeacher(String teacher) {
        boolean[] probes = $jacocoInit();
        this.teacher = teacher;
        probes[8] = true;
    }

    public String getPeople_num() {
        boolean[] probes = $jacocoInit();
        String people_num = this.people_num;
        probes[9] = true;
        return people_num;
    }

    public void setPeople_num(String people_num) {
        boolean[] probes = $jacocoInit();
        this.people_num = people_num;
        probes[10] = true;
    }

    public String getNumber() {
        boolean[] probes = $jacocoInit();
        String number = this.number;
        probes[11] = true;
        return number;
    }

    public void setNumber(String number) {
        boolean[] probes = $jacocoInit();
        this.number = number;
        probes[12] = true;
    }

    /**
     * Arguments are stored exactly as given, with no null or range checks, so a null title or
     * intro simply reads back as null.
     */
    public ClassItem(int classImg, String title, String intro, String teacher, String people_num, String number) {
        boolean[] probes = $jacocoInit();
        this.classImg = classImg;
        this.title = title;
        this.intro = intro;
        this.teacher = teacher;
        this.people_num = people_num;
        this.number = number;
        probes[13] = true;
    }

    /**
     * Returns the cached 14-slot array and loads it from the JaCoCo runtime only when $jacocoData
     * is null; slot 0 is toString and slot 13 is the constructor.
     */
    private static boolean[] $jacocoInit() {
        boolean[] probes = $jacocoData;
        if (probes != null) {
            return probes;
        }
        probes = Offline.getProbes(-7828678759789435461L, "com/android/talent/bean/ClassItem", 14);
        $jacocoData = probes;
        return probes;
    }
}
