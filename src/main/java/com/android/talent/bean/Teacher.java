/*
 * Carries seven fields that Gson reads from JSON, each bound to an explicit key through
 * @SerializedName, so renaming a Java field does not change which JSON key fills it. The
 * no-argument constructor creates an empty instance that the getters and setters then read and
 * write, and toString joins all seven values into one line. Each method first obtains the
 * class-wide JaCoCo probe array and sets its own index only after its work is done, so a member
 * that throws before that point is not recorded as covered.
 */
package com.android.talent.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

public class Teacher implements Serializable {
    /**
     * Static and transient, so it is shared by all instances and never written by Java
     * serialization; it stays null until the first $jacocoInit call.
     */
    private static transient boolean[] $jacocoData;
    @SerializedName("id")
    private int id;
    @SerializedName("name")
    private String name;
    @SerializedName("introduction")
    private String introduction;
    @SerializedName("headimg")
    private String headimg;
    @SerializedName("imgurl")
    private String imgurl;
    @SerializedName("content")
    private String content;
    @SerializedName("addtime")
    private String addtime;

    /**
     * Leaves id at 0 and every string null until a setter or Gson fills them.
     */
    public Teacher() {
        boolean[] probes = $jacocoInit();
        probes[0] = true;
    }

    @Override
    public String toString() {
        boolean[] probes = $jacocoInit();
        // Null strings appear as the text null inside the quotes, for example name='null', so an
        // empty field and a literal "null" value print alike.
        String result = "Teacher{id=" + this.id + ", name='" + this.name + "', introduction='" + this.introduction + "', headimg='" + this.headimg + "', imgurl='" + this.imgurl + "', content='" + this.content + "', addtime='" + this.addtime + "'}";
        probes[1] = true;
        return result;
    }

    public int getId() {
        boolean[] probes = $jacocoInit();
        int result = this.id;
        probes[2] = true;
        return result;
    }

    public void setId(int id) {
        boolean[] probes = $jacocoInit();
        this.id = id;
        probes[3] = true;
    }

    public String getName() {
        boolean[] probes = $jacocoInit();
        String result = this.name;
        probes[4] = true;
        return result;
    }

    public void setName(String name) {
        boolean[] probes = $jacocoInit();
        this.name = name;
        probes[5] = true;
    }

    public String getIntroduction() {
        boolean[] probes = $jacocoInit();
        String result = this.introduction;
        probes[6] = true;
        return result;
    }

    public void setIntroduction(String introduction) {
        boolean[] probes = $jacocoInit();
        this.introduction = introduction;
        probes[7] = true;
    }

    public String getHeadimg() {
        boolean[] probes = $jacocoInit();
        String result = this.headimg;
        probes[8] = true;
        return result;
    }

    public void setHeadimg(String headimg) {
        boolean[] probes = $jacocoInit();
        this.headimg = headimg;
        probes[9] = true;
    }

    public String getImgurl() {
        boolean[] probes = $jacocoInit();
        String result = this.imgurl;
        probes[10] = true;
        return result;
    }

    public void setImgurl(String imgurl) {
        boolean[] probes = $jacocoInit();
        this.imgurl = imgurl;
        probes[11] = true;
    }

    public String getContent() {
        boolean[] probes = $jacocoInit();
        String result = this.content;
        probes[12] = true;
        return result;
    }

    public void setContent(String content) {
        boolean[] probes = $jacocoInit();
        this.content = content;
        probes[13] = true;
    }

    public String getAddtime() {
        boolean[] probes = $jacocoInit();
        String result = this.addtime;
        probes[14] = true;
        return result;
    }

    public void setAddtime(String addtime) {
        boolean[] probes = $jacocoInit();
        this.addtime = addtime;
        probes[15] = true;
    }

    /**
     * Lazily obtains the 16-slot probe array, one slot per probe index 0 to 15 used above, and
     * caches it in $jacocoData so later calls skip the runtime lookup.
     */
    private static boolean[] $jacocoInit() {
        boolean[] probes;
        boolean[] cached = $jacocoData;
        if (cached != null) {
            return cached;
        }
        probes = Offline.getProbes(1192692274322829361L, "com/android/talent/bean/Teacher", 16);
        $jacocoData = probes;
        return probes;
    }
}
