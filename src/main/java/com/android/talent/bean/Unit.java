/*
 * Pairs a title with a time string, both set by the only constructor and changeable through
 * setters, and prints them through toString. Unlike the other beans, it neither implements
 * Serializable nor carries Gson annotations, but each method still marks a slot in a shared JaCoCo
 * probe array.
 */
package com.android.talent.bean;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

public class Unit {
    private static transient boolean[] $jacocoData;

    public Unit(String title, String time) {
        boolean[] probes = $jacocoInit();
        this.title = title;
        this.time = time;
        probes[0] = true;
    }

    /**
     * Declared after the constructor; this has no effect, since neither field has an initializer
     * to run.
     */
    private String title;
    private String time;

    public String getTitle() {
        boolean[] probes = $jacocoInit();
        String result = this.title;
        probes[1] = true;
        return result;
    }

    public void setTitle(String title) {
        boolean[] probes = $jacocoInit();
        this.title = title;
        probes[2] = true;
    }

    public String getTime() {
        boolean[] probes = $jacocoInit();
        String result = this.time;
        probes[3] = true;
        return result;
    }

    public void setTime(String time) {
        boolean[] probes = $jacocoInit();
        this.time = time;
        probes[4] = true;
    }

    public String toString() {
        boolean[] probes = $jacocoInit();
        String result = "Unit{title='" + this.title + "', time='" + this.time + "'}";
        probes[5] = true;
        return result;
    }

    /**
     * Six slots, indexes 0 to 5, matching the probes above.
     */
    private static boolean[] $jacocoInit() {
        boolean[] probes;
        boolean[] cached = $jacocoData;
        if (cached != null) {
            return cached;
        }
        probes = Offline.getProbes(-5818009270381379186L, "com/android/talent/bean/Unit", 6);
        $jacocoData = probes;
        return probes;
    }
}
