package com.android.talent.view.impl.score;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

/**
 * Builds a text from plain and coloured parts and shows it in a TextView.
 */
public class TvUtils {

    public static StringToSpannable create() {
        return new StringToSpannable();
    }

    /**
     * Collects the parts in order; each add returns this builder.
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
         * Sets the collected text on the view; mode 1 also lets the view handle taps on the text.
         */
        public void showIn(TextView textView, int mode) {
            if (mode == 1) {
                textView.setMovementMethod(LinkMovementMethod.getInstance());
            }
            textView.setText(ssb);
        }
    }
}
