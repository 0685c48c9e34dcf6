package com.android.talent.util;

import android.util.Log;

/**
 * Debug logging with a caller-given tag.
 */
public class LogUtil {

    public static void logInfo(String tag, String msg) {
        Log.i(tag, String.valueOf(msg));
    }

    /**
     * Logs what a model call delivered on success.
     */
    public static void logModelOnSuccess(String tag, String msg) {
        Log.d(tag, "onSuccess: " + msg);
    }
}
