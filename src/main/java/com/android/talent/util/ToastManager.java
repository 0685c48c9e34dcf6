package com.android.talent.util;

import android.widget.Toast;

/**
 * Short toast without a Context: it uses the application context from UIUtils.
 */
public class ToastManager {

    public static void showToast(String msg) {
        if (UIUtils.getContext() == null) {
            return;
        }
        Toast.makeText(UIUtils.getContext(), msg, Toast.LENGTH_SHORT).show();
    }
}
