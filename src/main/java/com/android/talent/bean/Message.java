package com.android.talent.bean;

/**
 * A message row. The message centre builds its three category rows with the five-argument
 * constructor (headimg there holds a drawable id as text); message lists from the server are
 * parsed by Gson, where name, content, content1, uid, is_follow and url are filled.
 */
public class Message {
    private String headimg;
    private String title;
    private String abstractText;
    private String hint_num;
    private String date;
    private String name;
    private String content;
    private String content1;
    private int uid;
    private int is_follow;
    private String url;

    /** Used by Gson. */
    public Message() {
    }

    public Message(String headimg, String title, String abstractText, String hint_num, String date) {
        this.headimg = headimg;
        this.title = title;
        this.abstractText = abstractText;
        this.hint_num = hint_num;
        this.date = date;
    }

    public String getHeadimg() {
        return headimg;
    }

    public String getTitle() {
        return title;
    }

    public String getAbstractText() {
        return abstractText;
    }

    public String getHint_num() {
        return hint_num;
    }

    public String getDate() {
        return date;
    }

    public String getName() {
        return name;
    }

    public String getContent() {
        return content;
    }

    public String getContent1() {
        return content1;
    }

    public int getUid() {
        return uid;
    }

    public int getIs_follow() {
        return is_follow;
    }

    public String getUrl() {
        return url;
    }
}
