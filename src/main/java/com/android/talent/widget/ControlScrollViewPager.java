package com.android.talent.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

/**
 * A ViewPager whose swiping can be turned off with setScanScroll(false). Page changes then must
 * come from code such as setCurrentItem.
 */
public class ControlScrollViewPager extends ViewPager {
    private static transient boolean[] $jacocoData;
    private boolean isCanScroll;

    public ControlScrollViewPager(Context context) {
        super(context);
        this.isCanScroll = true;
        boolean[] probes = $jacocoInit();
        probes[0] = true;
    }

    public ControlScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.isCanScroll = true;
        boolean[] probes = $jacocoInit();
        probes[1] = true;
    }

    public void setScanScroll(boolean isCanScroll) {
        boolean[] probes = $jacocoInit();
        this.isCanScroll = isCanScroll;
        probes[2] = true;
    }

    // With scrolling off, touch events are never intercepted, so swiping between pages is disabled.
    @Override // androidx.viewpager.widget.ViewPager
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        boolean[] probes = $jacocoInit();
        probes[3] = true;
        return this.isCanScroll && super.onInterceptTouchEvent(ev);
    }

    /**
     * With scrolling off, returning false declines every touch event, so the pager never drags and
     * the events go back to the parent.
     */
    @Override // androidx.viewpager.widget.ViewPager
    public boolean onTouchEvent(MotionEvent ev) {
        boolean[] probes = $jacocoInit();
        probes[4] = true;
        return this.isCanScroll && super.onTouchEvent(ev);
    }

    // Lazily fetches this class's JaCoCo coverage probes.
    private static /* synthetic */ boolean[] $jacocoInit() {
        // Reads the static field once, so the null check and the return see the same array.
        boolean[] data = $jacocoData;
        if (data != null) {
            return data;
        }
        // Five probe slots: 0-1 for the constructors, 2 for setScanScroll, 3-4 for the two touch
        // handlers.
        boolean[] probes = Offline.getProbes(-8268313469384289597L, "com/android/talent/widget/ControlScrollViewPager", 5);
        $jacocoData = probes;
        return probes;
    }
}
