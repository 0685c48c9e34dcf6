/*
 * Behaves as a plain AppCompatTextView: each constructor passes its arguments to the matching
 * superclass constructor, then marks its own JaCoCo coverage probe, and setTypeface only marks a
 * probe.
 */
package com.android.talent.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

public class BoldTextView extends AppCompatTextView {
    /**
     * Shared by all instances and filled once by $jacocoInit; index 0 to 2 belong to the
     * constructors, 3 to setTypeface.
     */
    private static transient boolean[] $jacocoData;

    public BoldTextView(Context context) {
        super(context);
        // Probes are fetched after super because a constructor may run nothing before its super
        // call.
        boolean[] probes = $jacocoInit();
        probes[0] = true;
    }

    public BoldTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        boolean[] probes = $jacocoInit();
        probes[1] = true;
    }

    public BoldTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        boolean[] probes = $jacocoInit();
        probes[2] = true;
    }

    private void setTypeface() {
        boolean[] probes = $jacocoInit();
        probes[3] = true;
    }

    // Lazily fetches this class's JaCoCo coverage probes.
    private static /* synthetic */ boolean[] $jacocoInit() {
        boolean[] data = $jacocoData;
        // Returning the cached array keeps probe marks accumulating in one place across calls.
        if (data != null) {
            return data;
        }
        // Requests four probes, matching indices 0 to 3 used above.
        boolean[] probes = Offline.getProbes(2001158770460765695L, "com/android/talent/widget/BoldTextView", 4);
        $jacocoData = probes;
        return probes;
    }
}
