package com.android.talent.bean;

/**
 * One row of the ranking list. is_like is the server's like state; is_click and is_like2 are
 * changed locally when the user likes or unlikes (is_click 2 = liked here, 1 = unliked here).
 */
public class RankingListBean {
    private String id;
    private String name;
    private String headimg;
    private String value;
    private int like_num;
    private int is_like;
    private int is_like2;
    private int is_click;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getHeadimg() {
        return headimg;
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

    public void setIs_like(int is_like) {
        this.is_like = is_like;
    }

    public int getIs_like2() {
        return is_like2;
    }

    public int getIs_click() {
        return is_click;
    }

    public void setIs_click(int is_click) {
        this.is_click = is_click;
    }
}
