/*
 * Holds one scored item decoded from JSON: Gson fills the id, tutor_id, name, value and sort
 * fields through their @SerializedName keys, and callers read or change them through plain getters
 * and setters. Every constructor and accessor first fetches a shared JaCoCo probe array and sets
 * its own slot to true, which records that member as having run. The array is fetched lazily on
 * first use and kept for the life of the class.
 */
package com.android.talent.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

public class ArticleScoreItem implements Serializable {
    /**
     * Probe array shared by every instance, null until $jacocoInit first runs; being static, it is
     * never written out when an instance is serialized.
     */
    private static transient boolean[] $jacocoData;

    @SerializedName("id")
    private int id;
    @SerializedName("tutor_id")
    private int tutor_id;
    @SerializedName("name")
    private String name;
    @SerializedName("value")
    private int value;
    @SerializedName("sort")
    private int sort;

    public int getId() {
        boolean[] probes = $jacocoInit();
        int id = this.id;
        probes[1] = true;
        return id;
    }

    public void setId(int id) {
        boolean[] probes = $jacocoInit();
        this.id = id;
        probes[2] = true;
    }

    public int getTutor_id() {
        boolean[] probes = $jacocoInit();
        int tutor_id = this.tutor_id;
        probes[3] = true;
        return tutor_id;
    }

    public void setTutor_id(int tutor_id) {
        boolean[] probes = $jacocoInit();
        this.tutor_id = tutor_id;
        probes[4] = true;
    }

    public String getName() {
        boolean[] probes = $jacocoInit();
        String name = this.name;
        probes[5] = true;
        return name;
    }

    public void setName(String name) {
        boolean[] probes = $jacocoInit();
        this.name = name;
        probes[6] = true;
    }

    public int getValue() {
        boolean[] probes = $jacocoInit();
        int value = this.value;
        probes[7] = true;
        return value;
    }

    public void setValue(int value) {
        boolean[] probes = $jacocoInit();
        this.value = value;
        probes[8] = true;
    }

    public int getSort() {
        boolean[] probes = $jacocoInit();
        int sort = this.sort;
        probes[9] = true;
        return sort;
    }

    public void setSort(int sort) {
        boolean[] probes = $jacocoInit();
        this.sort = sort;
        probes[10] = true;
    }

    public ArticleScoreItem() {
        $jacocoInit()[0] = true;
    }

    /**
     * Returns the cached probes and fetches them from the JaCoCo runtime only on the first call;
     * length 11 gives slot 0 to the constructor and slots 1 to 10 to the ten accessors.
     */
    private static boolean[] $jacocoInit() {
        boolean[] probes = $jacocoData;
        if (probes != null) {
            return probes;
        }
        probes = Offline.getProbes(5223946832032311210L, "com/android/talent/bean/ArticleScoreItem", 11);
        $jacocoData = probes;
        return probes;
    }
}
