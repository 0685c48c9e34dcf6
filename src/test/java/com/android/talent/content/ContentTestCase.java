package com.android.talent.content;

import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.android.talent.AppTestCase;
import com.google.gson.JsonObject;

import org.robolectric.shadows.ShadowToast;

/**
 * Helpers of the content area's tests: list rows as a user sees them, taps, toasts, and the
 * backend's stored rows.
 */
public abstract class ContentTestCase extends AppTestCase {

    /** Waits until the list shows at least that many rows, laid out so they can be tapped. */
    protected static void waitForRows(RecyclerView list, int count) {
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() >= count);
        layOut(list);
    }

    /** The row view at a position, after a layout pass. */
    protected static View row(RecyclerView list, int position) {
        layOut(list);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertTrue("row " + position + " is not shown", holder != null);
        return holder.itemView;
    }

    private static void layOut(RecyclerView list) {
        View root = list.getRootView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 4000);
    }

    /** Taps a view as a user would: fast-click guards see time pass between taps. */
    protected static void tap(View view) {
        idleFor(1200);
        assertTrue("not clickable", view.performClick());
        idleFor(10);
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

    protected static String lastToast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** Waits until a toast with that text was shown. */
    protected static void waitForToast(String text) {
        try {
            waitFor(() -> ShadowToast.showedToast(text));
        } catch (AssertionError e) {
            throw new AssertionError("no toast \"" + text + "\", the last one was: " + lastToast());
        }
    }

    protected JsonObject user(int id) {
        return server.store.find("users", "id", id);
    }

    protected int credits(int id) {
        return Integer.parseInt(user(id).get("score").getAsString());
    }
}
