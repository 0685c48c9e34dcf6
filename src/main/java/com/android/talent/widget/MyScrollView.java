package com.android.talent.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * ScrollView that reports over-scrolls to a listener, e.g. to notice the reader reached the end.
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
        if (onOverScrolledListener != null) {
            onOverScrolledListener.onOverScrolled(clampedY);
        }
    }

    /**
     * clampedY is true when the scroll hit the top or bottom edge.
     */
    public interface OnOverScrolledListener {

        void onOverScrolled(boolean clampedY);
    }
}
