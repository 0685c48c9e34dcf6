package com.android.talent.util;

import android.content.Context;
import android.widget.Toast;

/**
 * Short toasts. type names the kind of message (1 success, 2 failure, 3 hint, 0 plain); all kinds
 * show as a plain short toast. A null context falls back to the application context.
 */
public class ToastUtils {

    public static void showShort(Context context, String msg, int type) {
        Context ctx = context != null ? context.getApplicationContext() : UIUtils.getContext();
        if (ctx == null) {
            return;
        }
        Toast.makeText(ctx, msg, Toast.LENGTH_SHORT).show();
    }
}
