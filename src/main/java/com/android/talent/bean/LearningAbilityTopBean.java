/*
 * Stores six values from one JSON object, bound by @SerializedName, five as Strings and
 * effectPower as an int, with plain accessors that neither check nor convert them.
 */
package com.android.talent.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class LearningAbilityTopBean implements Serializable{

    /**
     * The five learning values stay as text exactly as sent; summing or comparing them needs
     * parsing by the caller, and any absent key leaves null.
     */
    @SerializedName("basicsLearning")
    private String basicsLearning;
    @SerializedName("additionLearning")
    private String additionLearning;
    @SerializedName("comLearning")
    private String comLearning;
    @SerializedName("smallComLearning")
    private String smallComLearning;
    @SerializedName("frozenLearningPower")
    private String frozenLearningPower;
    /**
     * As an int, effectPower reads 0 both when the key is missing and when the server sends 0, so
     * the two cases cannot be told apart here.
     */
    @SerializedName("effectPower")
    private int effectPower;

    public String getBasicsLearning() {
        return basicsLearning;
    }

    public void setBasicsLearning(String basicsLearning) {
        this.basicsLearning = basicsLearning;
    }

    public String getAdditionLearning() {
        return additionLearning;
    }

    public void setAdditionLearning(String additionLearning) {
        this.additionLearning = additionLearning;
    }

    public String getComLearning() {
        return comLearning;
    }

    public void setComLearning(String comLearning) {
        this.comLearning = comLearning;
    }

    public String getSmallComLearning() {
        return smallComLearning;
    }

    public void setSmallComLearning(String smallComLearning) {
        this.smallComLearning = smallComLearning;
    }

    public String getFrozenLearningPower() {
        return frozenLearningPower;
    }

    public void setFrozenLearningPower(String frozenLearningPower) {
        this.frozenLearningPower = frozenLearningPower;
    }

    public int getEffectPower() {
        return effectPower;
    }

    public void setEffectPower(int effectPower) {
        this.effectPower = effectPower;
    }
}
