/* Stand-in for JShare's Logger (cn.jiguang.share.android.utils), which no registry serves:
   writes to the Android log. */
package cn.jiguang.share.android.utils;

import android.util.Log;

/**
 * Debug logging.
 */
public class Logger {

    private Logger() {
    }

    public static void dd(String tag, String msg) {
        Log.d(tag, msg);
    }
}
