/*
 * Holds nine string values that Gson reads from a JSON object, each bound to a fixed key by
 * @SerializedName, with no logic beyond plain getters and setters. Callers create it empty through
 * the no-argument constructor or let Gson populate it, then read the values one by one. Nothing is
 * checked, so any key absent from the JSON leaves its field null. Like the other beans, every
 * method records its run in a shared JaCoCo probe array fetched at entry and marked at exit.
 */
package com.android.talent.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

public class TencentVeriFaceResult implements Serializable {
    private static transient boolean[] $jacocoData;
    /**
     * The JSON keys match the Java field names exactly, including mixed case such as faceId and
     * nonceStr; Gson matches keys case-sensitively, so a response spelled with different case
     * would leave these fields null.
     */
    @SerializedName("faceId")
    private String faceId;
    @SerializedName("keyLicence")
    private String keyLicence;
    @SerializedName("version")
    private String version;
    @SerializedName("nonceStr")
    private String nonceStr;
    @SerializedName("ticket")
    private String ticket;
    @SerializedName("userId")
    private String userId;
    @SerializedName("orderNo")
    private String orderNo;
    @SerializedName("wbappid")
    private String wbappid;
    /**
     * Stored exactly as received; this class neither computes nor checks it.
     */
    @SerializedName("sign")
    private String sign;

    /**
     * Sets probe 0. The remaining 18 slots belong to the accessors, numbered in the order the
     * methods appear, which begins with orderNo rather than following the field order.
     */
    public TencentVeriFaceResult() {
        boolean[] probes = $jacocoInit();
        probes[0] = true;
    }

    public String getOrderNo() {
        boolean[] probes = $jacocoInit();
        String result = this.orderNo;
        probes[1] = true;
        return result;
    }

    public void setOrderNo(String orderNo) {
        boolean[] probes = $jacocoInit();
        this.orderNo = orderNo;
        probes[2] = true;
    }

    public String getFaceId() {
        boolean[] probes = $jacocoInit();
        String result = this.faceId;
        probes[3] = true;
        return result;
    }

    public void setFaceId(String faceId) {
        boolean[] probes = $jacocoInit();
        this.faceId = faceId;
        probes[4] = true;
    }

    public String getKeyLicence() {
        boolean[] probes = $jacocoInit();
        String result = this.keyLicence;
        probes[5] = true;
        return result;
    }

    public void setKeyLicence(String keyLicence) {
        boolean[] probes = $jacocoInit();
        this.keyLicence = keyLicence;
        probes[6] = true;
    }

    public String getVersion() {
        boolean[] probes = $jacocoInit();
        String result = this.version;
        probes[7] = true;
        return result;
    }

    public void setVersion(String version) {
        boolean[] probes = $jacocoInit();
        this.version = version;
        probes[8] = true;
    }

    public String getWbappid() {
        boolean[] probes = $jacocoInit();
        String result = this.wbappid;
        probes[9] = true;
        return result;
    }

    public void setWbappid(String wbappid) {
        boolean[] probes = $jacocoInit();
        this.wbappid = wbappid;
        probes[10] = true;
    }

    public String getNonceStr() {
        boolean[] probes = $jacocoInit();
        String result = this.nonceStr;
        probes[11] = true;
        return result;
    }

    public void setNonceStr(String nonceStr) {
        boolean[] probes = $jacocoInit();
        this.nonceStr = nonceStr;
        probes[12] = true;
    }

    public String getTicket() {
        boolean[] probes = $jacocoInit();
        String result = this.ticket;
        probes[13] = true;
        return result;
    }

    public void setTicket(String ticket) {
        boolean[] probes = $jacocoInit();
        this.ticket = ticket;
        probes[14] = true;
    }

    public String getUserId() {
        boolean[] probes = $jacocoInit();
        String result = this.userId;
        probes[15] = true;
        return result;
    }

    public void setUserId(String userId) {
        boolean[] probes = $jacocoInit();
        this.userId = userId;
        probes[16] = true;
    }

    public String getSign() {
        boolean[] probes = $jacocoInit();
        String result = this.sign;
        probes[17] = true;
        return result;
    }

    public void setSign(String sign) {
        boolean[] probes = $jacocoInit();
        this.sign = sign;
        probes[18] = true;
    }

    /**
     * Returns the cached array when present; otherwise asks JaCoCo's Offline runtime for a 19-slot
     * array covering indexes 0 to 18 and stores it for later calls.
     */
    private static boolean[] $jacocoInit() {
        boolean[] probes;
        boolean[] cached = $jacocoData;
        if (cached != null) {
            return cached;
        }
        probes = Offline.getProbes(4991655624298805138L, "com/android/talent/bean/TencentVeriFaceResult", 19);
        $jacocoData = probes;
        return probes;
    }
}
