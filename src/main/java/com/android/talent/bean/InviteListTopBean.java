/*
 * Holds seven values that Gson reads from one JSON object, each field tied to its key by
 * @SerializedName, and exposes them through plain getter and setter pairs with no checks or
 * conversion. Every field is a String, so values that look numeric arrive as text and any
 * arithmetic or formatting is left to the caller.
 */
package com.android.talent.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the JVM derives one from the class shape; adding, removing
 * or retyping a field makes copies serialized before the change unreadable.
 */
public class InviteListTopBean implements Serializable{

    /**
     * A key that is absent or null in the JSON leaves its field null, so every getter here can
     * return null.
     */
    @SerializedName("alumnusSum")
    private String alumnusSum;
    @SerializedName("sumContribution")
    private String sumContribution;
    @SerializedName("comContribution")
    private String comContribution;
    @SerializedName("level")
    private String level;
    @SerializedName("childCount")
    private String childCount;
    @SerializedName("sameGrade")
    private String sameGrade;
    @SerializedName("otherGrade")
    private String otherGrade;

    public String getAlumnusSum() {
        return alumnusSum;
    }

    public void setAlumnusSum(String alumnusSum) {
        this.alumnusSum = alumnusSum;
    }

    public String getSumContribution() {
        return sumContribution;
    }

    public void setSumContribution(String sumContribution) {
        this.sumContribution = sumContribution;
    }

    public String getComContribution() {
        return comContribution;
    }

    public void setComContribution(String comContribution) {
        this.comContribution = comContribution;
    }

    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public String getChildCount() {
        return childCount;
    }

    public void setChildCount(String childCount) {
        this.childCount = childCount;
    }

    public String getSameGrade() {
        return sameGrade;
    }

    public void setSameGrade(String sameGrade) {
        this.sameGrade = sameGrade;
    }

    public String getOtherGrade() {
        return otherGrade;
    }

    public void setOtherGrade(String otherGrade) {
        this.otherGrade = otherGrade;
    }
}
