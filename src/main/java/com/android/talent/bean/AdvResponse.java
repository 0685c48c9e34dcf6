package com.android.talent.bean;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * The data of Knowledge/knowledgeCateAdver: the article categories and the adverts shown as the
 * banner above each category's articles.
 */
public class AdvResponse {

    @SerializedName("adverCate")
    private List<KnowlegeAdverCateBean> adverCate;
    @SerializedName("advlist")
    private ArrayList<Advlist> advlist;

    public List<KnowlegeAdverCateBean> getAdverCate() {
        return adverCate;
    }

    public ArrayList<Advlist> getAdvlist() {
        return advlist;
    }
}
