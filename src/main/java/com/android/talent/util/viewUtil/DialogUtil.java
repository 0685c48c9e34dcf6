package com.android.talent.util.viewUtil;

import android.content.Context;

import com.android.talent.dialog.ProgressDia;

/**
 * One shared progress dialog, the app's ProgressDia: it shows only over an Activity that is still
 * alive, so any other context shows nothing.
 */
public class DialogUtil {

    private static ProgressDia progressDia;

    public static void showProgress(Context context) {
        dismissProgress();
        progressDia = new ProgressDia(context);
        progressDia.show();
    }

    public static void dismissProgress() {
        if (progressDia != null && progressDia.isShowing()) {
            progressDia.dismiss();
        }
        progressDia = null;
    }
}
