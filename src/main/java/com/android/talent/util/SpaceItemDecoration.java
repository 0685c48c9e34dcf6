package com.android.talent.util;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Spacing between RecyclerView items: rightSpace after each item of a horizontal list,
 * bottomSpace after each item of a vertical one (pixels).
 */
public class SpaceItemDecoration extends RecyclerView.ItemDecoration {

    private final int rightSpace;
    private final int bottomSpace;

    public SpaceItemDecoration(int rightSpace, int bottomSpace) {
        this.rightSpace = rightSpace;
        this.bottomSpace = bottomSpace;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.set(0, 0, rightSpace, bottomSpace);
    }
}
