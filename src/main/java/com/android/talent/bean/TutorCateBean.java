/*
 * Holds an id, a name and a sort value that Gson reads from JSON under explicitly named keys, with
 * a getter and setter for each. Methods record their execution in a shared JaCoCo probe array,
 * marking each slot once the method body completes.
 */
package com.android.talent.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

public class TutorCateBean implements Serializable {
    private static transient boolean[] $jacocoData;
    @SerializedName("id")
    private int id;
    @SerializedName("name")
    private String name;
    /**
     * Kept as a plain int; this class does not order anything by it, and a missing key leaves 0.
     */
    @SerializedName("sort")
    private int sort;

    public TutorCateBean() {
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

    public String getName() {
        boolean[] probes = $jacocoInit();
        String result = this.name;
        probes[3] = true;
        return result;
    }

    public void setName(String name) {
        boolean[] probes = $jacocoInit();
        this.name = name;
        probes[4] = true;
    }

    public int getSort() {
        boolean[] probes = $jacocoInit();
        int result = this.sort;
        probes[5] = true;
        return result;
    }

    public void setSort(int sort) {
        boolean[] probes = $jacocoInit();
        this.sort = sort;
        probes[6] = true;
    }

    /**
     * Cached after the first call; the seven slots cover probe indexes 0 to 6.
     */
    private static boolean[] $jacocoInit() {
        boolean[] probes;
        boolean[] cached = $jacocoData;
        if (cached != null) {
            return cached;
        }
        probes = Offline.getProbes(3955326179250524844L, "com/android/talent/bean/TutorCateBean", 7);
        $jacocoData = probes;
        return probes;
    }
}
