package com.android.talent.util;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.widget.TextView;
import android.widget.Toast;

/**
 * Copying text to the clipboard.
 */
public class CopyButtonLibraryUtil {

    /**
     * Makes a long press on the TextView copy its current text.
     */
    public static void init(final Activity activity, final TextView textView) {
        textView.setOnLongClickListener(v -> {
            copyLink(activity, textView.getText().toString());
            return true;
        });
    }

    /**
     * Puts the text on the clipboard and confirms with a toast.
     */
    public static void copyLink(Activity activity, String text) {
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText("text", text));
        Toast.makeText(activity, "复制成功", Toast.LENGTH_SHORT).show();
    }
}
