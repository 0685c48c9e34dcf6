package com.android.talent.util;

import android.util.Log;

/**
 * Info logging under the app's tag.
 */
public class LogUtils {

    private static final String TAG = "talent";

    public static void i(String msg) {
        Log.i(TAG, String.valueOf(msg));
    }
}
