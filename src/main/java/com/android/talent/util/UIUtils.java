package com.android.talent.util;

import android.content.Context;
import android.content.res.Resources;

/**
 * Display helpers and the application Context, which MyAPP hands over through init().
 */
public class UIUtils {

    private static Context context;

    public static void init(Context context) {
        UIUtils.context = context.getApplicationContext();
    }

    public static Context getContext() {
        return context;
    }

    /**
     * dp to pixels with the app's display density (the system one before init).
     */
    public static int dip2px(int dp) {
        Resources res = context != null ? context.getResources() : Resources.getSystem();
        return (int) (dp * res.getDisplayMetrics().density + 0.5f);
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    /**
     * Masks an ID number for display, keeping the first 4 and last 4 characters:
     * "110101199003071234" gives "1101**********1234". Short or null values come back unchanged.
     */
    public static String hideId(String id) {
        if (id == null || id.length() <= 8) {
            return id;
        }
        StringBuilder sb = new StringBuilder(id.substring(0, 4));
        for (int i = 4; i < id.length() - 4; i++) {
            sb.append('*');
        }
        return sb.append(id.substring(id.length() - 4)).toString();
    }
}
