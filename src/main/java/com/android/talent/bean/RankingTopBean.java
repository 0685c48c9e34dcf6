/*
 * Read-only record with getters and no setters or constructor, so its values are only read once
 * filled; like_num and is_like are ints while value stays text.
 */
package com.android.talent.bean;

/**
 * The current user's own entry shown above the ranking list.
 */
public class RankingTopBean {
    private String id;
    private String name;
    private String headimg;
    private String rankimg;
    private String value;
    private int like_num;
    private int is_like;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getHeadimg() {
        return headimg;
    }

    public String getRankimg() {
        return rankimg;
    }

    public String getValue() {
        return value;
    }

    public int getLike_num() {
        return like_num;
    }

    public int getIs_like() {
        return is_like;
    }
}
