/*
 * Wraps a single int, classImg, which the constructor sets and a getter and setter expose, with
 * toString for logging. It has no @SerializedName keys and no no-argument constructor. Each member
 * marks its slot in a JaCoCo probe array that is fetched once and then cached.
 */
package com.android.talent.bean;

import java.io.Serializable;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

public class ClassBanner implements Serializable {
    private static transient boolean[] $jacocoData;
    private int classImg;

    @Override
    public String toString() {
        boolean[] probes = $jacocoInit();
        String text = "ClassBanner{classImg=" + this.classImg + "}";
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

    public ClassBanner(int classImg) {
        boolean[] probes = $jacocoInit();
        this.classImg = classImg;
        probes[3] = true;
    }

    /**
     * Slots 0 to 3 cover toString, the getter, the setter and the constructor, in that order,
     * which gives the array length 4.
     */
    private static boolean[] $jacocoInit() {
        boolean[] probes = $jacocoData;
        if (probes != null) {
            return probes;
        }
        probes = Offline.getProbes(2295871935878737045L, "com/android/talent/bean/ClassBanner", 4);
        $jacocoData = probes;
        return probes;
    }
}
