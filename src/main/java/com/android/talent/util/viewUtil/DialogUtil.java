package com.android.talent.util.viewUtil;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;

/**
 * One shared, non-cancelable progress dialog. A Dialog needs an Activity window, so with any other
 * context (or a finishing Activity) nothing is shown.
 */
public class DialogUtil {

    private static ProgressDialog progressDialog;
    private static Activity owner;

    public static void showProgress(Context context) {
        dismissProgress();
        if (!(context instanceof Activity)) {
            return;
        }
        Activity activity = (Activity) context;
        if (activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        ProgressDialog dialog = new ProgressDialog(activity);
        dialog.setMessage("加载中...");
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        progressDialog = dialog;
        owner = activity;
    }

    public static void dismissProgress() {
        ProgressDialog dialog = progressDialog;
        Activity activity = owner;
        progressDialog = null;
        owner = null;
        // A dialog whose activity is already destroyed has lost its window.
        if (dialog != null && dialog.isShowing() && !activity.isDestroyed()) {
            dialog.dismiss();
        }
    }
}
