/*
 * Read-only record with getters only; all seven fields are text, so status here is a String,
 * unlike the int status of ScoreListBean.
 */
package com.android.talent.bean;

/**
 * The detail of one credit record.
 */
public class ScoreListItemDetailBean {
    private String order_id;
    private String pay_type;
    private String score;
    private String type;
    private String addtime;
    private String status;
    private String note;

    public String getOrder_id() {
        return order_id;
    }

    public String getPay_type() {
        return pay_type;
    }

    public String getScore() {
        return score;
    }

    public String getType() {
        return type;
    }

    public String getAddtime() {
        return addtime;
    }

    public String getStatus() {
        return status;
    }

    public String getNote() {
        return note;
    }
}
