package com.android.talent.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * ScrollView that reports an over-scroll at the bottom edge to a listener, to notice the reader
 * reached the end.
 */
public class MyScrollView extends ScrollView {

    private OnOverScrolledListener onOverScrolledListener;

    public MyScrollView(Context context) {
        super(context);
    }

    public MyScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOnOverScrolledListener(OnOverScrolledListener listener) {
        this.onOverScrolledListener = listener;
    }

    @Override
    protected void onOverScrolled(int scrollX, int scrollY, boolean clampedX, boolean clampedY) {
        super.onOverScrolled(scrollX, scrollY, clampedX, clampedY);
        // only an over-scroll past the bottom edge: every scroll comes through here, and a clamp
        // at scrollY 0 is the top edge
        if (onOverScrolledListener != null && clampedY && scrollY > 0) {
            onOverScrolledListener.onOverScrolled(clampedY);
        }
    }

    /**
     * Called when a scroll hit the bottom edge (clampedY is then true).
     */
    public interface OnOverScrolledListener {

        void onOverScrolled(boolean clampedY);
    }
}
