package com.android.talent.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * An article, both as a list row and as the article detail. Counters and flags (is_*, 1 = yes)
 * are ints; advlist holds the banner ads shown above a list row.
 */
public class ArticleItem {
    private int id;
    private int uid;
    private String title;
    private String imgurl;
    private String tutorImg;
    private String tutorName;
    private String addtime;
    private int readnum;
    private String content;
    private String shareLink;
    private int likeauth_num;
    private int like_num;
    private int collection_num;
    private int is_follow;
    private int is_like;
    private int is_collection;
    private ArrayList<Advlist> advlist;
    private List<LikeUsersBean> likeUsers;

    public int getId() {
        return id;
    }

    public int getUid() {
        return uid;
    }

    public String getTitle() {
        return title;
    }

    public String getImgurl() {
        return imgurl;
    }

    public String getTutorImg() {
        return tutorImg;
    }

    public String getTutorName() {
        return tutorName;
    }

    public String getAddtime() {
        return addtime;
    }

    public int getReadnum() {
        return readnum;
    }

    public String getContent() {
        return content;
    }

    public String getShareLink() {
        return shareLink;
    }

    public int getLikeauth_num() {
        return likeauth_num;
    }

    public int getLike_num() {
        return like_num;
    }

    public int getCollection_num() {
        return collection_num;
    }

    public int getIs_follow() {
        return is_follow;
    }

    public int getIs_like() {
        return is_like;
    }

    public int getIs_collection() {
        return is_collection;
    }

    public ArrayList<Advlist> getAdvlist() {
        return advlist;
    }

    public List<LikeUsersBean> getLikeUsers() {
        return likeUsers;
    }

    /** A user who liked the article; only the avatar is shown. */
    public static class LikeUsersBean {
        private String headimg;

        public String getHeadimg() {
            return headimg;
        }
    }
}
