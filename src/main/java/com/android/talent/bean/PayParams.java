/*
 * Holds a reply whose code, data and msg values Gson fills from JSON, all kept as strings. Any
 * structure inside data is left for the caller to read. Unlike most beans alongside it, this class
 * does not implement Serializable. toString wraps each value in single quotes.
 */
package com.android.talent.bean;

import com.google.gson.annotations.SerializedName;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

public class PayParams {
    private static transient boolean[] $jacocoData;

    /**
     * A string, so callers compare text rather than a number; the values "0" and "00" differ.
     */
    @SerializedName("code")
    private String code;
    @SerializedName("data")
    private String data;
    @SerializedName("msg")
    private String msg;

    @Override
    public String toString() {
        boolean[] $jacocoInit = $jacocoInit();
        // For example, code 0, data abc and msg ok give PayParams{code='0', data='abc', msg='ok'}.
        // A null field appears as 'null' inside the quotes.
        String s = "PayParams{code='" + this.code + '\'' + ", data='" + this.data + '\'' + ", msg='" + this.msg + '\'' + '}';
        $jacocoInit[1] = true;
        return s;
    }

    public String getCode() {
        boolean[] $jacocoInit = $jacocoInit();
        String code = this.code;
        $jacocoInit[2] = true;
        return code;
    }

    public void setCode(String code) {
        boolean[] $jacocoInit = $jacocoInit();
        this.code = code;
        $jacocoInit[3] = true;
    }

    public String getData() {
        boolean[] $jacocoInit = $jacocoInit();
        String data = this.data;
        $jacocoInit[4] = true;
        return data;
    }

    public void setData(String data) {
        boolean[] $jacocoInit = $jacocoInit();
        this.data = data;
        $jacocoInit[5] = true;
    }

    public String getMsg() {
        boolean[] $jacocoInit = $jacocoInit();
        String msg = this.msg;
        $jacocoInit[6] = true;
        return msg;
    }

    public void setMsg(String msg) {
        boolean[] $jacocoInit = $jacocoInit();
        this.msg = msg;
        $jacocoInit[7] = true;
    }

    /**
     * Requests 8 slots: 0 for the constructor, 1 for toString and 2 to 7 for the six accessors.
     */
    private static boolean[] $jacocoInit() {
        boolean[] $jacocoData = PayParams.$jacocoData;
        if ($jacocoData != null) {
            return $jacocoData;
        }
        boolean[] probes = Offline.getProbes(8259205948617948033L, "com/android/talent/bean/PayParams", 8);
        PayParams.$jacocoData = probes;
        return probes;
    }

    public PayParams() {
        boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[0] = true;
    }
}
