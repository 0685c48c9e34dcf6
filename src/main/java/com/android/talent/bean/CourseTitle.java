package com.android.talent.bean;

/**
 * A course category shown as a tab on the course list.
 */
public class CourseTitle {
    private int id;
    private String name;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
