package com.android.talent.bean;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * An order to pay. paytype lists the allowed pay-method codes ("1" credits, "2" Alipay,
 * "3" WeChat, "4" all three). Serializable because it is passed as the "INTENT_BUY_INFO" extra.
 */
public class CourseOrder implements Serializable {
    private String order_id;
    private String name;
    private String title;
    private String img;
    private String imgurl;
    private String money;
    private String value;
    private String score;
    private int is_score;
    private ArrayList<String> paytype;

    public String getOrder_id() {
        return order_id;
    }

    public String getName() {
        return name;
    }

    public String getTitle() {
        return title;
    }

    public String getImg() {
        return img;
    }

    public String getImgurl() {
        return imgurl;
    }

    public String getMoney() {
        return money;
    }

    public String getValue() {
        return value;
    }

    public String getScore() {
        return score;
    }

    public int getIs_score() {
        return is_score;
    }

    public ArrayList<String> getPaytype() {
        return paytype;
    }
}
