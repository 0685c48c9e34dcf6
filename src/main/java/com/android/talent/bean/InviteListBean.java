/*
 * Read-only row for one invited person. Only id is numeric; score and is_auth stay text, so any
 * comparison on them must parse them or compare strings.
 */
package com.android.talent.bean;

/**
 * One invited schoolmate in the invitation list.
 */
public class InviteListBean {
    private int id;
    private String name;
    private String headimg;
    private String levelname;
    private String score;
    private String is_auth;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getHeadimg() {
        return headimg;
    }

    public String getLevelname() {
        return levelname;
    }

    public String getScore() {
        return score;
    }

    public String getIs_auth() {
        return is_auth;
    }
}
