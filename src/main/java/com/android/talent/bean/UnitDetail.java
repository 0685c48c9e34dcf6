/*
 * Holds one unit's detail record as Gson parses it from JSON, filling each field from the key
 * named in its @SerializedName annotation rather than from the Java name. Gson writes the private
 * fields directly, so the getters and setters serve the rest of the app, not the parser. No field
 * is checked or derived: keys absent from the JSON leave ints at 0 and strings at null, and
 * setters only overwrite the stored value. The class is Serializable and declares no
 * serialVersionUID, so the JVM derives one from the class shape.
 */
package com.android.talent.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Because no serialVersionUID is declared, adding, removing or retyping a field changes the
 * computed id, and bytes serialized with the old shape then fail to deserialize with
 * InvalidClassException.
 */
public class UnitDetail implements Serializable {

    /**
     * The annotation string, not the field name, must match the JSON key exactly, so a field can
     * be renamed freely but editing the string stops that key from being read.
     */
    @SerializedName("id")
    private int id;
    @SerializedName("audiourl")
    private String audiourl;
    /**
     * audiotime and audiosize are kept as the server's text; nothing here parses them, so any
     * arithmetic on duration or size needs a conversion in the caller.
     */
    @SerializedName("audiotime")
    private String audiotime;
    @SerializedName("name")
    private String name;
    @SerializedName("people_num")
    private int people_num;
    @SerializedName("c_id")
    private int c_id;
    @SerializedName("course_name")
    private String course_name;
    @SerializedName("teacher_img")
    private String teacher_img;
    @SerializedName("audiosize")
    private String audiosize;
    @SerializedName("content")
    private String content;
    @SerializedName("like_num")
    private int like_num;
    @SerializedName("collection_num")
    private int collection_num;
    @SerializedName("comment_num")
    private int comment_num;
    @SerializedName("is_delete")
    private int is_delete;
    @SerializedName("addtime")
    private String addtime;
    @SerializedName("image")
    private String image;
    /**
     * preSectionId and nextSectionId stay 0 when their keys are missing, so a 0 here cannot be
     * told apart from an absent key.
     */
    @SerializedName("preSectionId")
    private int preSectionId;
    @SerializedName("nextSectionId")
    private int nextSectionId;
    /**
     * lock_msg, lock and is_lock are three independent fields; no code here ties one to another,
     * so each must be read on its own.
     */
    @SerializedName("lock_msg")
    private String lock_msg;
    @SerializedName("lock")
    private int lock;
    @SerializedName("is_like")
    private int is_like;
    @SerializedName("is_collection")
    private int is_collection;
    @SerializedName("is_lock")
    private int is_lock;

    /**
     * Prints all 23 fields, with is_lock placed right after people_num rather than in declaration
     * order; a null string prints as 'null' inside quotes, the same as the literal text null, so
     * the output suits logs, not parsing back.
     */
    @Override
    public String toString() {
        return "UnitDetail{" +
                "id=" + id +
                ", audiourl='" + audiourl + '\'' +
                ", audiotime='" + audiotime + '\'' +
                ", name='" + name + '\'' +
                ", people_num=" + people_num +
                ", is_lock=" + is_lock +
                ", c_id=" + c_id +
                ", course_name='" + course_name + '\'' +
                ", teacher_img='" + teacher_img + '\'' +
                ", audiosize='" + audiosize + '\'' +
                ", content='" + content + '\'' +
                ", like_num=" + like_num +
                ", collection_num=" + collection_num +
                ", comment_num=" + comment_num +
                ", is_delete=" + is_delete +
                ", addtime='" + addtime + '\'' +
                ", image='" + image + '\'' +
                ", preSectionId=" + preSectionId +
                ", nextSectionId=" + nextSectionId +
                ", lock_msg='" + lock_msg + '\'' +
                ", lock=" + lock +
                ", is_like=" + is_like +
                ", is_collection=" + is_collection +
                '}';
    }

    public int getIs_like() {
        return is_like;
    }

    /**
     * Setters such as this one only assign the field; nothing here sends the change to the server
     * or adjusts like_num alongside it.
     */
    public void setIs_like(int is_like) {
        this.is_like = is_like;
    }

    public int getIs_collection() {
        return is_collection;
    }

    public void setIs_collection(int is_collection) {
        this.is_collection = is_collection;
    }

    public String getCourse_name() {
        return course_name;
    }

    public void setCourse_name(String course_name) {
        this.course_name = course_name;
    }

    public String getTeacher_img() {
        return teacher_img;
    }

    public void setTeacher_img(String teacher_img) {
        this.teacher_img = teacher_img;
    }

    public String getLock_msg() {
        return lock_msg;
    }

    public void setLock_msg(String lock_msg) {
        this.lock_msg = lock_msg;
    }

    public int getLock() {
        return lock;
    }

    public void setLock(int lock) {
        this.lock = lock;
    }

    public int getIs_lock() {
        return is_lock;
    }

    public void setIs_lock(int is_lock) {
        this.is_lock = is_lock;
    }

    public int getPreSectionId() {
        return preSectionId;
    }

    public void setPreSectionId(int preSectionId) {
        this.preSectionId = preSectionId;
    }

    public int getNextSectionId() {
        return nextSectionId;
    }

    public void setNextSectionId(int nextSectionId) {
        this.nextSectionId = nextSectionId;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getC_id() {
        return c_id;
    }

    public void setC_id(int c_id) {
        this.c_id = c_id;
    }

    public String getAudiourl() {
        return audiourl;
    }

    public void setAudiourl(String audiourl) {
        this.audiourl = audiourl;
    }

    public String getAudiotime() {
        return audiotime;
    }

    public void setAudiotime(String audiotime) {
        this.audiotime = audiotime;
    }

    public String getAudiosize() {
        return audiosize;
    }

    public void setAudiosize(String audiosize) {
        this.audiosize = audiosize;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getLike_num() {
        return like_num;
    }

    public void setLike_num(int like_num) {
        this.like_num = like_num;
    }

    public int getCollection_num() {
        return collection_num;
    }

    public void setCollection_num(int collection_num) {
        this.collection_num = collection_num;
    }

    public int getComment_num() {
        return comment_num;
    }

    public void setComment_num(int comment_num) {
        this.comment_num = comment_num;
    }

    public int getPeople_num() {
        return people_num;
    }

    public void setPeople_num(int people_num) {
        this.people_num = people_num;
    }

    public int getIs_delete() {
        return is_delete;
    }

    /**
     * Storing a nonzero value here removes nothing; the object stays as it is, and any filtering
     * on is_delete is left to callers.
     */
    public void setIs_delete(int is_delete) {
        this.is_delete = is_delete;
    }

    /**
     * addtime comes back as the raw JSON string, with no date parsing or time-zone handling.
     */
    public String getAddtime() {
        return addtime;
    }

    public void setAddtime(String addtime) {
        this.addtime = addtime;
    }
}
