package com.android.talent.widget;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;
import android.widget.ProgressBar;

/**
 * The app-wide blocking progress indicator: one non-cancelable dialog with a spinner, shown over
 * an activity. dismiss() is safe when nothing is shown.
 */
public class Loading {

    private static Dialog dialog;

    public static void show(Activity activity) {
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        if (dialog != null && dialog.isShowing() && dialog.getOwnerActivity() == activity) {
            return;
        }
        dismiss();
        Dialog d = new Dialog(activity);
        d.requestWindowFeature(Window.FEATURE_NO_TITLE);
        d.setContentView(new ProgressBar(activity));
        Window window = d.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        d.setCancelable(false);
        d.setCanceledOnTouchOutside(false);
        d.setOwnerActivity(activity);
        d.show();
        dialog = d;
    }

    public static void dismiss() {
        Dialog d = dialog;
        dialog = null;
        if (d == null || !d.isShowing()) {
            return;
        }
        Activity owner = d.getOwnerActivity();
        // A dialog whose activity is already destroyed has lost its window.
        if (owner != null && owner.isDestroyed()) {
            return;
        }
        d.dismiss();
    }
}
