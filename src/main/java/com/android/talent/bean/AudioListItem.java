/*
 * Carries one audio entry parsed by Gson, which maps the JSON keys name, id, audiotime,
 * teacher_img and audiourl onto fields of the same names; plain getters and setters expose each
 * field. toString reports only name, id and audiotime, so the two URL fields stay out of log
 * output. Each member marks its own slot in a lazily fetched JaCoCo probe array before returning.
 */
package com.android.talent.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

public class AudioListItem implements Serializable {
    private static transient boolean[] $jacocoData;

    @SerializedName("name")
    private String name;
    @SerializedName("id")
    private int id;
    /**
     * Kept as the String that was sent rather than parsed to a number, and toString prints it in
     * single quotes.
     */
    @SerializedName("audiotime")
    private String audiotime;
    @SerializedName("teacher_img")
    private String teacher_img;
    @SerializedName("audiourl")
    private String audiourl;

    @Override
    public String toString() {
        boolean[] probes = $jacocoInit();
        // For id 7, name "A" and audiotime "3:20" this gives AudioListItem{name='A', id=7,
        // audiotime='3:20'}; a null name prints as 'null'.
        String text = "AudioListItem{name='" + this.name + "', id=" + this.id + ", audiotime='" + this.audiotime + "'}";
        probes[1] = true;
        return text;
    }

    public String getTeacher_img() {
        boolean[] probes = $jacocoInit();
        String teacher_img = this.teacher_img;
        probes[2] = true;
        return teacher_img;
    }

    public void setTeacher_img(String teacher_img) {
        boolean[] probes = $jacocoInit();
        this.teacher_img = teacher_img;
        probes[3] = true;
    }

    public String getAudiourl() {
        boolean[] probes = $jacocoInit();
        String audiourl = this.audiourl;
        probes[4] = true;
        return audiourl;
    }

    public void setAudiourl(String audiourl) {
        boolean[] probes = $jacocoInit();
        this.audiourl = audiourl;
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

    public int getId() {
        boolean[] probes = $jacocoInit();
        int id = this.id;
        probes[8] = true;
        return id;
    }

    public void setId(int id) {
        boolean[] probes = $jacocoInit();
        this.id = id;
        probes[9] = true;
    }

    public String getAudiotime() {
        boolean[] probes = $jacocoInit();
        String audiotime = this.audiotime;
        probes[10] = true;
        return audiotime;
    }

    public void setAudiotime(String audiotime) {
        boolean[] probes = $jacocoInit();
        this.audiotime = audiotime;
        probes[11] = true;
    }

    public AudioListItem() {
        $jacocoInit()[0] = true;
    }

    /**
     * Fetches the 12-slot probe array once and caches it in $jacocoData: slot 0 is the
     * constructor, slot 1 is toString and slots 2 to 11 are the accessors.
     */
    private static boolean[] $jacocoInit() {
        boolean[] probes = $jacocoData;
        if (probes != null) {
            return probes;
        }
        probes = Offline.getProbes(-6263524870186485208L, "com/android/talent/bean/AudioListItem", 12);
        $jacocoData = probes;
        return probes;
    }
}
