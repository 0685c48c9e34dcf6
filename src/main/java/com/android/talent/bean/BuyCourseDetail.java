/*
 * Represents one course entry that Gson decodes from JSON carrying audiourl, audiotime, name,
 * people_num, id and is_lock, with each field read and written through its own getter and setter.
 * toString lists all six fields, so the whole record appears in logs. Each member sets a slot in a
 * JaCoCo probe array that is fetched on first use and then reused.
 */
package com.android.talent.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

public class BuyCourseDetail implements Serializable {
    private static transient boolean[] $jacocoData;

    @SerializedName("audiourl")
    private String audiourl;
    @SerializedName("audiotime")
    private String audiotime;
    @SerializedName("name")
    private String name;
    /**
     * An int here, so Gson expects a JSON number for this key; a missing key leaves the field at
     * 0.
     */
    @SerializedName("people_num")
    private int people_num;
    @SerializedName("id")
    private int id;
    /**
     * Held as the raw int that was delivered; nothing in this class gives its values a meaning, so
     * any lock test is left to the caller.
     */
    @SerializedName("is_lock")
    private int is_lock;

    @Override
    public String toString() {
        boolean[] probes = $jacocoInit();
        // Strings appear in single quotes and ints bare, so people_num 12, id 3 and is_lock 0 end
        // the text as people_num=12, id=3, is_lock=0}.
        String text = "BuyCourseDetail{audiourl='" + this.audiourl + "', audiotime='" + this.audiotime + "', name='" + this.name + "', people_num=" + this.people_num + ", id=" + this.id + ", is_lock=" + this.is_lock + "}";
        probes[1] = true;
        return text;
    }

    public String getAudiourl() {
        boolean[] probes = $jacocoInit();
        String audiourl = this.audiourl;
        probes[2] = true;
        return audiourl;
    }

    public void setAudiourl(String audiourl) {
        boolean[] probes = $jacocoInit();
        this.audiourl = audiourl;
        probes[3] = true;
    }

    public String getAudiotime() {
        boolean[] probes = $jacocoInit();
        String audiotime = this.audiotime;
        probes[4] = true;
        return audiotime;
    }

    public void setAudiotime(String audiotime) {
        boolean[] probes = $jacocoInit();
        this.audiotime = audiotime;
        probes[5] = true;
    }

    public String getName() {
        boolean[] probes = $jacocoInit();
        String name = this.name;
        probes[6] = true;
        return name;
    }

    public void setName(String name) {
        boolean[] probes = $jacocoInit();
        this.name = name;
        probes[7] = true;
    }

    public int getPeople_num() {
        boolean[] probes = $jacocoInit();
        int people_num = this.people_num;
        probes[8] = true;
        return people_num;
    }

    public void setPeople_num(int people_num) {
        boolean[] probes = $jacocoInit();
        this.people_num = people_num;
        probes[9] = true;
    }

    public int getId() {
        boolean[] probes = $jacocoInit();
        int id = this.id;
        probes[10] = true;
        return id;
    }

    public void setId(int id) {
        boolean[] probes = $jacocoInit();
        this.id = id;
        probes[11] = true;
    }

    public int getIs_lock() {
        boolean[] probes = $jacocoInit();
        int is_lock = this.is_lock;
        probes[12] = true;
        return is_lock;
    }

    public void setIs_lock(int is_lock) {
        boolean[] probes = $jacocoInit();
        this.is_lock = is_lock;
        probes[13] = true;
    }

    public BuyCourseDetail() {
        $jacocoInit()[0] = true;
    }

    /**
     * Returns the 14-slot probe array and asks the JaCoCo runtime for it only while the cache is
     * still null; slots 2 to 13 belong to the twelve accessors.
     */
    private static boolean[] $jacocoInit() {
        boolean[] probes = $jacocoData;
        if (probes != null) {
            return probes;
        }
        probes = Offline.getProbes(-4082314673093529557L, "com/android/talent/bean/BuyCourseDetail", 14);
        $jacocoData = probes;
        return probes;
    }
}
