package com.android.talent.content;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.android.talent.AppTestCase;

import org.robolectric.shadows.ShadowToast;

/**
 * Helpers of the content area's tests: list rows as a user sees them, taps, toasts, and the
 * backend's stored rows.
 */
public abstract class ContentTestCase extends AppTestCase {

    /** Waits until the list has at least that many rows. */
    protected static void waitForRows(RecyclerView list, int count) {
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() >= count);
    }

    /** Taps a view whose clicks are throttled to one a second of real time. */
    protected static void tapThrottled(View view) {
        try {
            Thread.sleep(1100);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
        tap(view);
    }

    /** The view under the root whose tag is the value, e.g. an item of a QMUI bottom sheet. */
    protected static View withTag(View root, Object tag) {
        if (tag.equals(root.getTag())) {
            return root;
        }
        if (root instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = withTag(group.getChildAt(i), tag);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Waits until a toast with that text was shown. */
    protected static void waitForToast(String text) {
        try {
            waitFor(() -> ShadowToast.showedToast(text));
        } catch (AssertionError e) {
            throw new AssertionError("no toast \"" + text + "\", the last one was: " + toast());
        }
    }

    protected int credits(int id) {
        return Integer.parseInt(user(id).get("score").getAsString());
    }
}
