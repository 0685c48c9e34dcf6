package com.android.talent.util;

import android.os.CountDownTimer;
import android.widget.TextView;

/**
 * 60-second countdown on the "get code" TextView: while it runs the view shows the seconds left
 * and cannot be clicked; at the end (or on cancel) its original text comes back.
 */
public class CountDownUtil {

    private static CountDownTimer timer;
    private static CharSequence originalText;

    public static void countDown(final TextView textView) {
        cancleCount(textView);
        originalText = textView.getText();
        textView.setEnabled(false);
        timer = new CountDownTimer(60 * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                textView.setText((millisUntilFinished + 999) / 1000 + "s");
            }

            @Override
            public void onFinish() {
                timer = null;
                restore(textView);
            }
        };
        timer.start();
    }

    public static void cancleCount(TextView textView) {
        if (timer == null) {
            return;
        }
        timer.cancel();
        timer = null;
        restore(textView);
    }

    private static void restore(TextView textView) {
        if (originalText != null) {
            textView.setText(originalText);
            originalText = null;
        }
        textView.setEnabled(true);
    }
}
