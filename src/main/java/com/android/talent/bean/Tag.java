/*
 * Holds an id, a name, an optional title and an image number. Instances are built through one of
 * two constructors rather than left empty, with getters for each field and setters only for id and
 * title. Every method first fetches the shared JaCoCo probe array and marks its own slot after its
 * work, so coverage tooling can tell which members ran.
 */
package com.android.talent.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

public class Tag implements Serializable {
    private static transient boolean[] $jacocoData;
    private int id;
    /**
     * Only this field carries an explicit JSON key; Gson maps id, title and picId under their own
     * field names.
     */
    @SerializedName("name")
    private String name;
    private String title;
    private  int picId;

    /**
     * Leaves picId at 0 and title at null; title can be filled later through setTitle, but picId
     * has no setter.
     */
    public Tag(int id, String name) {
        boolean[] probes = $jacocoInit();
        this.id = id;
        this.name = name;
        probes[0] = true;
    }

    public Tag(int id, String name, int picId) {
        boolean[] probes = $jacocoInit();
        this.id = id;
        this.name = name;
        this.picId = picId;
        probes[1] = true;
    }

    public int getPicId() {
        boolean[] probes = $jacocoInit();
        int result = this.picId;
        probes[2] = true;
        return result;
    }

    public String getName() {
        boolean[] probes = $jacocoInit();
        String result = this.name;
        probes[3] = true;
        return result;
    }

    public int getId() {
        boolean[] probes = $jacocoInit();
        int result = this.id;
        probes[4] = true;
        return result;
    }

    public void setId(int id) {
        boolean[] probes = $jacocoInit();
        this.id = id;
        probes[5] = true;
    }

    public String getTitle() {
        boolean[] probes = $jacocoInit();
        String result = this.title;
        probes[6] = true;
        return result;
    }

    public void setTitle(String title) {
        boolean[] probes = $jacocoInit();
        this.title = title;
        probes[7] = true;
    }

    public String toString() {
        boolean[] probes = $jacocoInit();
        String result = "Tag{id=" + this.id + ", name='" + this.name + "', title='" + this.title + "', picId=" + this.picId + '}';
        probes[8] = true;
        return result;
    }

    /**
     * Returns the same cached array on every call after the first, so all nine probe slots,
     * indexes 0 to 8, persist across every instance of the class.
     */
    private static boolean[] $jacocoInit() {
        boolean[] probes;
        boolean[] cached = $jacocoData;
        if (cached != null) {
            return cached;
        }
        probes = Offline.getProbes(-4010840672407260382L, "com/android/talent/bean/Tag", 9);
        $jacocoData = probes;
        return probes;
    }
}
