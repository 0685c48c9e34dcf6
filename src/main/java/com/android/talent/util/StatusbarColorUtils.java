package com.android.talent.util;

import android.app.Activity;
import android.view.View;

/**
 * Status-bar icon colour.
 */
public class StatusbarColorUtils {

    /**
     * dark true gives dark status-bar icons (for a light bar), false light ones.
     */
    public static void setStatusBarDarkIcon(Activity activity, boolean dark) {
        View decor = activity.getWindow().getDecorView();
        int flags = decor.getSystemUiVisibility();
        if (dark) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        } else {
            flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        decor.setSystemUiVisibility(flags);
    }
}
