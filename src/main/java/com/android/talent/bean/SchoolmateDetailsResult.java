/*
 * Read-only profile record with getters only and no setters, so its values are only read once
 * filled; every field except id is text, including the auth flag and the scores.
 */
package com.android.talent.bean;

/**
 * A schoolmate's profile. id is an int because it is passed on as the int extra "uid".
 */
public class SchoolmateDetailsResult {
    private int id;
    private String name;
    private String level;
    private String start_levelname;
    /**
     * is_auth is a String, so any test on it is a string comparison, not a boolean check.
     */
    private String is_auth;
    private String tel;
    private String addtime;
    /**
     * The four value fields are strings, so arithmetic on them needs parsing first.
     */
    private String dedication_value;
    private String learning_power;
    private String class_learning_power;
    private String honor_value;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getLevel() {
        return level;
    }

    public String getStart_levelname() {
        return start_levelname;
    }

    public String getIs_auth() {
        return is_auth;
    }

    public String getTel() {
        return tel;
    }

    public String getAddtime() {
        return addtime;
    }

    public String getDedication_value() {
        return dedication_value;
    }

    public String getLearning_power() {
        return learning_power;
    }

    public String getClass_learning_power() {
        return class_learning_power;
    }

    public String getHonor_value() {
        return honor_value;
    }
}
