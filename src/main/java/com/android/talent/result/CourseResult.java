package com.android.talent.result;

import com.android.talent.bean.CourseIndexResult;

/**
 * Gson envelope of the course/index reply; code 1000 means success and data holds the page.
 */
public class CourseResult {
    private int code;
    private String msg;
    private CourseIndexResult data;

    public int getCode() {
        return code;
    }

    public CourseIndexResult getData() {
        return data;
    }
}
