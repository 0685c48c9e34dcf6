/*
 * Holds one card record that Gson parses from JSON: an int id and the strings qrcode, cardImg,
 * imgurl, title, content, img and url. Each accessor reads or writes its field directly after
 * marking its JaCoCo probe. The id pair sits after content, so it uses probes 11 and 12 even
 * though id is declared first. The class can be written with Java serialization, and the static
 * probe field stays out of that form.
 */
package com.android.talent.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

public class ProductionUczonoCardResult implements Serializable {
    private static transient boolean[] $jacocoData;
    /**
     * An absent id reads as 0.
     */
    @SerializedName("id")
    private int id;
    /**
     * qrcode, cardImg, imgurl and img are separate keys, and Gson fills each only from its exact
     * key. For example, JSON with only img leaves the other three null.
     */
    @SerializedName("qrcode")
    private String qrcode;
    @SerializedName("cardImg")
    private String cardImg;
    @SerializedName("imgurl")
    private String imgurl;
    @SerializedName("title")
    private String title;
    @SerializedName("content")
    private String content;
    @SerializedName("img")
    private String img;
    /**
     * Stored as received; nothing in this class checks that it is well formed.
     */
    @SerializedName("url")
    private String url;

    public String getQrcode() {
        boolean[] $jacocoInit = $jacocoInit();
        String qrcode = this.qrcode;
        $jacocoInit[1] = true;
        return qrcode;
    }

    public void setQrcode(String qrcode) {
        boolean[] $jacocoInit = $jacocoInit();
        this.qrcode = qrcode;
        $jacocoInit[2] = true;
    }

    public String getCardImg() {
        boolean[] $jacocoInit = $jacocoInit();
        String cardImg = this.cardImg;
        $jacocoInit[3] = true;
        return cardImg;
    }

    public void setCardImg(String cardImg) {
        boolean[] $jacocoInit = $jacocoInit();
        this.cardImg = cardImg;
        $jacocoInit[4] = true;
    }

    public String getImgurl() {
        boolean[] $jacocoInit = $jacocoInit();
        String imgurl = this.imgurl;
        $jacocoInit[5] = true;
        return imgurl;
    }

    public void setImgurl(String imgurl) {
        boolean[] $jacocoInit = $jacocoInit();
        this.imgurl = imgurl;
        $jacocoInit[6] = true;
    }

    public String getTitle() {
        boolean[] $jacocoInit = $jacocoInit();
        String title = this.title;
        $jacocoInit[7] = true;
        return title;
    }

    public void setTitle(String title) {
        boolean[] $jacocoInit = $jacocoInit();
        this.title = title;
        $jacocoInit[8] = true;
    }

    public String getContent() {
        boolean[] $jacocoInit = $jacocoInit();
        String content = this.content;
        $jacocoInit[9] = true;
        return content;
    }

    public void setContent(String content) {
        boolean[] $jacocoInit = $jacocoInit();
        this.content = content;
        $jacocoInit[10] = true;
    }

    /**
     * The id accessors come after content, which is why they mark probes 11 and 12 rather than 1
     * and 2.
     */
    public int getId() {
        boolean[] $jacocoInit = $jacocoInit();
        int id = this.id;
        $jacocoInit[11] = true;
        return id;
    }

    public void setId(int id) {
        boolean[] $jacocoInit = $jacocoInit();
        this.id = id;
        $jacocoInit[12] = true;
    }

    public String getImg() {
        boolean[] $jacocoInit = $jacocoInit();
        String img = this.img;
        $jacocoInit[13] = true;
        return img;
    }

    public void setImg(String img) {
        boolean[] $jacocoInit = $jacocoInit();
        this.img = img;
        $jacocoInit[14] = true;
    }

    public String getUrl() {
        boolean[] $jacocoInit = $jacocoInit();
        String url = this.url;
        $jacocoInit[15] = true;
        return url;
    }

    public void setUrl(String url) {
        boolean[] $jacocoInit = $jacocoInit();
        this.url = url;
        $jacocoInit[16] = true;
    }

    /**
     * Requests 17 slots: index 0 for the constructor and 1 to 16 for the sixteen accessors.
     */
    private static boolean[] $jacocoInit() {
        boolean[] $jacocoData = ProductionUczonoCardResult.$jacocoData;
        if ($jacocoData != null) {
            return $jacocoData;
        }
        boolean[] probes = Offline.getProbes(6011917480274578127L, "com/android/talent/bean/ProductionUczonoCardResult", 17);
        ProductionUczonoCardResult.$jacocoData = probes;
        return probes;
    }

    public ProductionUczonoCardResult() {
        boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[0] = true;
    }
}
