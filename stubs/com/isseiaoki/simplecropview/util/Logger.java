/* Stand-in for SimpleCropView's Logger (com.isseiaoki.simplecropview.util), which no registry
   serves: writes to the Android log. */
package com.isseiaoki.simplecropview.util;

import android.util.Log;

/**
 * Error logging under the tag "SimpleCropView".
 */
public class Logger {

    private static final String TAG = "SimpleCropView";

    private Logger() {
    }

    public static void e(String msg) {
        Log.e(TAG, msg);
    }
}
