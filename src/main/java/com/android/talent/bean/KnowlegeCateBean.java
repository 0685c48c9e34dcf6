/*
 * Wraps two JSON arrays that Gson decodes into lists of KnowlegeAdverCateBean and
 * KnowlegeAdvlistBeanBean; both element types are Serializable, so the whole object can be
 * serialized. A missing key leaves its list null, not empty.
 */
package com.android.talent.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class KnowlegeCateBean implements Serializable{

    @SerializedName("adverCate")
    private List<KnowlegeAdverCateBean> adverCate;
    @SerializedName("advlist")
    private List<KnowlegeAdvlistBeanBean> advlist;

    public List<KnowlegeAdverCateBean> getAdverCate() {
        return adverCate;
    }

    public void setAdverCate(List<KnowlegeAdverCateBean> adverCate) {
        this.adverCate = adverCate;
    }

    public List<KnowlegeAdvlistBeanBean> getAdvlist() {
        return advlist;
    }

    public void setAdvlist(List<KnowlegeAdvlistBeanBean> advlist) {
        this.advlist = advlist;
    }
}
