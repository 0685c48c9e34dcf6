package com.android.talent.bean;

/**
 * One credit record in the score detail list; status 1 means completed.
 */
public class ScoreListBean {
    private int id;
    private String type;
    private String score;
    private int status;
    private String addtime;

    public int getId() {
        return id;
    }

    public String getType() {
        return type;
    }

    public String getScore() {
        return score;
    }

    public int getStatus() {
        return status;
    }

    public String getAddtime() {
        return addtime;
    }
}
