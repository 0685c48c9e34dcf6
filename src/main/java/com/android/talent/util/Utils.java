package com.android.talent.util;

import android.os.SystemClock;

/**
 * Double-click guard.
 */
public class Utils {

    private static final long MIN_CLICK_INTERVAL = 500;
    private static long lastClickTime = -MIN_CLICK_INTERVAL;

    /**
     * True when the click may go ahead, i.e. at least 500 ms after the last allowed click; a
     * rejected click does not restart the interval.
     */
    public static boolean isFastClick() {
        long now = SystemClock.elapsedRealtime();
        if (now - lastClickTime < MIN_CLICK_INTERVAL) {
            return false;
        }
        lastClickTime = now;
        return true;
    }
}
