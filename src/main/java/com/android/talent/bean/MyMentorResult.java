/*
 * Holds one profile that Gson parses from JSON: an int id plus the strings phone, name, headimg,
 * student_no, signature, wechat and wximg. The accessors are not in field order, because the phone
 * pair comes before the id pair. Probe indexes follow accessor order, 1 to 16, with 0 kept for the
 * constructor. No accessor formats or checks its value, so a missing key leaves a null string or
 * an id of 0.
 */
package com.android.talent.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

public class MyMentorResult implements Serializable {
    private static transient boolean[] $jacocoData;
    /**
     * The only int field here; an absent id reads as 0.
     */
    @SerializedName("id")
    private int id;
    @SerializedName("phone")
    private String phone;
    @SerializedName("name")
    private String name;
    /**
     * headimg and wximg hold whatever string the server sends; nothing in this class loads or
     * validates them.
     */
    @SerializedName("headimg")
    private String headimg;
    /**
     * Kept as a string, so leading zeros survive the parse: a value such as 00123 reads back
     * unchanged, where an int would become 123.
     */
    @SerializedName("student_no")
    private String student_no;
    @SerializedName("signature")
    private String signature;
    @SerializedName("wechat")
    private String wechat;
    @SerializedName("wximg")
    private String wximg;

    /**
     * The phone getter and setter take probe slots 1 and 2 because they are the first accessors,
     * even though id is declared first.
     */
    public String getPhone() {
        boolean[] $jacocoInit = $jacocoInit();
        String phone = this.phone;
        $jacocoInit[1] = true;
        return phone;
    }

    public void setPhone(String phone) {
        boolean[] $jacocoInit = $jacocoInit();
        this.phone = phone;
        $jacocoInit[2] = true;
    }

    public int getId() {
        boolean[] $jacocoInit = $jacocoInit();
        int id = this.id;
        $jacocoInit[3] = true;
        return id;
    }

    public void setId(int id) {
        boolean[] $jacocoInit = $jacocoInit();
        this.id = id;
        $jacocoInit[4] = true;
    }

    public String getName() {
        boolean[] $jacocoInit = $jacocoInit();
        String name = this.name;
        $jacocoInit[5] = true;
        return name;
    }

    public void setName(String name) {
        boolean[] $jacocoInit = $jacocoInit();
        this.name = name;
        $jacocoInit[6] = true;
    }

    public String getHeadimg() {
        boolean[] $jacocoInit = $jacocoInit();
        String headimg = this.headimg;
        $jacocoInit[7] = true;
        return headimg;
    }

    public void setHeadimg(String headimg) {
        boolean[] $jacocoInit = $jacocoInit();
        this.headimg = headimg;
        $jacocoInit[8] = true;
    }

    public String getStudent_no() {
        boolean[] $jacocoInit = $jacocoInit();
        String student_no = this.student_no;
        $jacocoInit[9] = true;
        return student_no;
    }

    public void setStudent_no(String student_no) {
        boolean[] $jacocoInit = $jacocoInit();
        this.student_no = student_no;
        $jacocoInit[10] = true;
    }

    public String getSignature() {
        boolean[] $jacocoInit = $jacocoInit();
        String signature = this.signature;
        $jacocoInit[11] = true;
        return signature;
    }

    public void setSignature(String signature) {
        boolean[] $jacocoInit = $jacocoInit();
        this.signature = signature;
        $jacocoInit[12] = true;
    }

    public String getWechat() {
        boolean[] $jacocoInit = $jacocoInit();
        String wechat = this.wechat;
        $jacocoInit[13] = true;
        return wechat;
    }

    public void setWechat(String wechat) {
        boolean[] $jacocoInit = $jacocoInit();
        this.wechat = wechat;
        $jacocoInit[14] = true;
    }

    public String getWximg() {
        boolean[] $jacocoInit = $jacocoInit();
        String wximg = this.wximg;
        $jacocoInit[15] = true;
        return wximg;
    }

    public void setWximg(String wximg) {
        boolean[] $jacocoInit = $jacocoInit();
        this.wximg = wximg;
        $jacocoInit[16] = true;
    }

    /**
     * Requests 17 slots: index 0 for the constructor and indexes 1 to 16 for the sixteen
     * accessors.
     */
    private static boolean[] $jacocoInit() {
        boolean[] $jacocoData = MyMentorResult.$jacocoData;
        if ($jacocoData != null) {
            return $jacocoData;
        }
        boolean[] probes = Offline.getProbes(-2766577274892626395L, "com/android/talent/bean/MyMentorResult", 17);
        MyMentorResult.$jacocoData = probes;
        return probes;
    }

    public MyMentorResult() {
        boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[0] = true;
    }
}
