/*
 * Wraps one private SharedPreferences file, image_wechat, in a lazily created singleton that
 * stores one string and two booleans. Each put writes through the shared editor and commits
 * synchronously. Each get reads straight from the preferences, with null or false as the default.
 */
package com.android.talent.util;

import android.content.Context;
import android.content.SharedPreferences;

public class SPCameraUtils {
    private final String FLAG1 = "flag1";
    private final String FLAG2 = "flag2";
    // The camera flag has its own key, since putStr keeps a string under FLAG1.
    private final String CAMERA_FLAG = "camera_flag";
    /**
     * Static, so the preferences and editor opened by the first getInstance call serve every later
     * call.
     */
    private static SharedPreferences hmSpref;
    private static SharedPreferences.Editor editor;

    private static SPCameraUtils spUtil = null;

    //构造私有化，禁止new
    private SPCameraUtils(Context context) {
        hmSpref = context.getSharedPreferences("image_wechat", Context.MODE_PRIVATE);
        editor = hmSpref.edit();
    }

    public static SPCameraUtils getInstance(Context context) {
        if (spUtil == null) {//防止同步消耗资源
            synchronized (SPCameraUtils.class) {
                if (spUtil == null) {
                    // Only the first caller's context is used; contexts passed on later calls are
                    // ignored.
                    spUtil = new SPCameraUtils(context);
                }
            }
        }
        return spUtil;
    }

    public void putStr(String str1) {
        editor.putString(FLAG1, str1);
        editor.commit();
    }

    public void putFlag1(boolean flag) {
        editor.putBoolean(CAMERA_FLAG, flag);
        editor.commit();
    }

    public void putFlag2(boolean flag) {
        editor.putBoolean(FLAG2, flag);
        editor.commit();
    }

    public String getStr() {
        // Returns null until putStr has been called.
        return hmSpref.getString(FLAG1, null);
    }

    public boolean getFlag1() {
        return hmSpref.getBoolean(CAMERA_FLAG, false);
    }

    public boolean getFlag2() {
        return hmSpref.getBoolean(FLAG2, false);
    }
}
