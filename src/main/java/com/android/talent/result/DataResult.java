package com.android.talent.result;

/**
 * Gson envelope of a reply whose only checked part is the result code (1000 means success).
 */
public class DataResult {
    private int code;

    public int getCode() {
        return code;
    }
}
