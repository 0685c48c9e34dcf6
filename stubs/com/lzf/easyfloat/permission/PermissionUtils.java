/* Stand-in for EasyFloat's PermissionUtils (com.lzf.easyfloat.permission), which no registry
   serves. */
package com.lzf.easyfloat.permission;

import android.content.Context;

/**
 * Float-window permission check.
 */
public class PermissionUtils {

    private PermissionUtils() {
    }

    /**
     * Always true: this float lives inside the app's own activity windows, which needs no
     * overlay permission.
     */
    public static boolean checkPermission(Context context) {
        return true;
    }
}
