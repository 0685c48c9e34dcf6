package com.android.talent.view.impl.score;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

/**
 * Builds a text from plain and coloured parts and sets it on a TextView.
 */
public class TvUtils {

    public static StringToSpannable create() {
        return new StringToSpannable();
    }

    /**
     * The text being built; each add appends one part.
     */
    public static class StringToSpannable {
        private final SpannableStringBuilder ssb = new SpannableStringBuilder();

        public StringToSpannable addSsb(String text) {
            ssb.append(text);
            return this;
        }

        public StringToSpannable addSsbColor(String text, int color) {
            int start = ssb.length();
            ssb.append(text);
            ssb.setSpan(new ForegroundColorSpan(color), start, ssb.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            return this;
        }

        /**
         * Sets the text on the view; type is the TextView.BufferType ordinal (0 normal, 1 spannable).
         */
        public void showIn(TextView textView, int type) {
            textView.setText(ssb, TextView.BufferType.values()[type]);
        }
    }
}
