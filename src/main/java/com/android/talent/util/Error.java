package com.android.talent.util;

import android.app.Activity;

/**
 * Shows an error message to the user as a toast.
 */
public class Error {

    public static void showError(String msg, Activity activity) {
        ToastUtils.showShort(activity, msg, 2);
    }
}
