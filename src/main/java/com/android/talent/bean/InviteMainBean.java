/*
 * Carries one JSON object that Gson decodes into six fields of mixed int and String types, with
 * plain accessors and no validation.
 */
package com.android.talent.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class InviteMainBean implements Serializable{
    @SerializedName("link")
    private String link;
    /**
     * Declared int, so Gson needs a JSON number or numeric string here; a missing key leaves 0,
     * and a fractional or non-numeric value makes parsing fail.
     */
    @SerializedName("dedication")
    private int dedication;
    @SerializedName("invateCount")
    private int invateCount;
    /**
     * Unlike dedication and invateCount, this is kept as a String, so it passes through exactly as
     * sent, or stays null when absent.
     */
    @SerializedName("all_dedicat")
    private String all_dedicat;
    @SerializedName("inviteimg")
    private String inviteimg;
    @SerializedName("introduce")
    private String introduce;


    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public int getDedication() {
        return dedication;
    }

    public void setDedication(int dedication) {
        this.dedication = dedication;
    }

    public int getInvateCount() {
        return invateCount;
    }

    public void setInvateCount(int invateCount) {
        this.invateCount = invateCount;
    }

    public String getAll_dedicat() {
        return all_dedicat;
    }

    public void setAll_dedicat(String all_dedicat) {
        this.all_dedicat = all_dedicat;
    }

    public String getInviteimg() {
        return inviteimg;
    }

    public void setInviteimg(String inviteimg) {
        this.inviteimg = inviteimg;
    }

    public String getIntroduce() {
        return introduce;
    }

    public void setIntroduce(String introduce) {
        this.introduce = introduce;
    }

}
