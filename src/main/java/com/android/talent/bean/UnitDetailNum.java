/*
 * Wraps a response whose "data" object Gson parses into a UnitDetail and whose "msg" string goes
 * into msg; data stays null when the key is absent, so callers should check getData() before use.
 */
package com.android.talent.bean;

import com.google.gson.annotations.SerializedName;

public class UnitDetailNum {

    @SerializedName("data")
    private UnitDetail data;
    @SerializedName("msg")
    private String msg;

    @Override
    public String toString() {
        return "UnitDetailNum{" +
                "data=" + data +
                ", msg='" + msg + '\'' +
                '}';
    }

    public UnitDetail getData() {
        return data;
    }

    public void setData(UnitDetail data) {
        this.data = data;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
