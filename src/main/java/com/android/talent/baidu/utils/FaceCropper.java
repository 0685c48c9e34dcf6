package com.android.talent.baidu.utils;

import android.graphics.Rect;

/**
 * Cuts a face rectangle out of an ARGB pixel buffer.
 */
public class FaceCropper {

    /**
     * The pixels of rect, row by row, from argb whose rows are width pixels long.
     */
    public static int[] crop(int[] argb, int width, Rect rect) {
        int[] out = new int[rect.width() * rect.height()];
        for (int y = 0; y < rect.height(); y++) {
            System.arraycopy(argb, (rect.top + y) * width + rect.left, out, y * rect.width(), rect.width());
        }
        return out;
    }
}
