package com.android.talent.bean;

/**
 * One filter choice of the score list; type is compared with the chosen filter.
 */
public class ScoreTypeBean {
    private String name;
    private int type;

    public ScoreTypeBean(String name, int type) {
        this.name = name;
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public int getType() {
        return type;
    }
}
