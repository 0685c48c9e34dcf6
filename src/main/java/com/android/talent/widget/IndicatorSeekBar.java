/*
 * Wraps the platform seek bar so a listener of this class's own interface receives the usual
 * start, stop and progress callbacks, with the progress passed a second time as a float. The
 * adapter built in setOnSeekBarChangeListener forwards each framework callback to that listener.
 */
package com.android.talent.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.SeekBar;

import androidx.appcompat.widget.AppCompatSeekBar;

/**
 * Audio progress bar: a SeekBar whose listener also receives the progress as a float.
 */
public class IndicatorSeekBar extends AppCompatSeekBar {

    public IndicatorSeekBar(Context context) {
        super(context);
    }

    public IndicatorSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public IndicatorSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * This overloads rather than overrides the framework setter: the listener is wrapped in an
     * adapter registered through super, so a later call with either kind of listener replaces it.
     */
    public void setOnSeekBarChangeListener(final OnIndicatorSeekBarChangeListener listener) {
        // A null listener clears the registration instead of being wrapped, since an adapter
        // around null would throw on its first callback.
        if (listener == null) {
            super.setOnSeekBarChangeListener(null);
            return;
        }
        super.setOnSeekBarChangeListener(new OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // The float is only the integer cast, with no scaling: progress 37 arrives as 37
                // and 37.0. The fromUser flag is dropped.
                listener.onProgressChanged(seekBar, progress, (float) progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                listener.onStartTrackingTouch(seekBar);
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                listener.onStopTrackingTouch(seekBar);
            }
        });
    }

    /**
     * Progress callbacks; progressFloat is the same progress as a float.
     */
    public interface OnIndicatorSeekBarChangeListener {

        void onProgressChanged(SeekBar seekBar, int progress, float progressFloat);

        void onStartTrackingTouch(SeekBar seekBar);

        void onStopTrackingTouch(SeekBar seekBar);
    }
}
