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
     * Copies the TextView's current text (its caller is a tap on a copy icon).
     */
    public static void init(Activity activity, TextView textView) {
        copyLink(activity, textView.getText().toString());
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
