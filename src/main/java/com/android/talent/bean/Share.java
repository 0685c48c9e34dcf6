package com.android.talent.bean;

/**
 * Either a share target in the share sheet (id, icon drawable, label) or the content to share
 * (title, image url, link).
 */
public class Share {
    private int id;
    private int drawablePath;
    private String text;
    private String name;
    private String imgurl;
    private String shareLink;

    public Share(int id, int drawablePath, String text) {
        this.id = id;
        this.drawablePath = drawablePath;
        this.text = text;
    }

    public Share(String name, String imgurl, String shareLink) {
        this.name = name;
        this.imgurl = imgurl;
        this.shareLink = shareLink;
    }

    public int getDrawablePath() {
        return drawablePath;
    }

    public String getText() {
        return text;
    }

    public String getName() {
        return name;
    }

    public String getImgurl() {
        return imgurl;
    }

    public void setImgurl(String imgurl) {
        this.imgurl = imgurl;
    }

    public String getShareLink() {
        return shareLink;
    }
}
