/*
 * Maps one JSON list entry with three String values, link, imgurl and idvalue, and is the element
 * type of the advlist list in KnowlegeCateBean. Missing keys leave the matching getter returning
 * null.
 */
package com.android.talent.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class KnowlegeAdvlistBeanBean implements Serializable {

    @SerializedName("link")
    private String link;
    @SerializedName("imgurl")
    private String imgurl;
    @SerializedName("idvalue")
    private String idvalue;

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public String getImgurl() {
        return imgurl;
    }

    public void setImgurl(String imgurl) {
        this.imgurl = imgurl;
    }

    public String getIdvalue() {
        return idvalue;
    }

    public void setIdvalue(String idvalue) {
        this.idvalue = idvalue;
    }
}
