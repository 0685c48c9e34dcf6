package com.android.talent.invite;

import android.content.ClipboardManager;
import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.android.talent.AppTestCase;

import org.robolectric.RuntimeEnvironment;

/**
 * Helpers shared by the invitation tests: taps that the app's double-tap guard lets through, the
 * latest toast, the clipboard and list rows.
 */
abstract class InviteTestCase extends AppTestCase {

    protected static String clipboard() {
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CLIPBOARD_SERVICE);
        return clipboard.getPrimaryClip().getItemAt(0).getText().toString();
    }

    protected static int rows(RecyclerView list) {
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }
}
