/*
 * Puts a divider drawable after each RecyclerView item except the last. getItemOffsets reserves
 * the space and onDraw paints into it. Both skip the same positions, so the reserved space and the
 * drawing stay in step. Orientation decides whether the divider's intrinsic height is added below
 * each item or its intrinsic width to its right.
 */
package com.android.talent.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Divider decoration: draws the drawable between items (none after the last one), across for a
 * vertical list and down for a horizontal one. The default drawable is the theme's listDivider.
 */
public class MyItemDecoration extends RecyclerView.ItemDecoration {

    public static final int HORIZONTAL = RecyclerView.HORIZONTAL;
    public static final int VERTICAL = RecyclerView.VERTICAL;

    private final int orientation;
    private Drawable divider;
    /**
     * A scratch rectangle that onDraw refills for each child, so no rectangle is allocated per
     * frame.
     */
    private final Rect bounds = new Rect();

    public MyItemDecoration(Context context, int orientation) {
        this.orientation = orientation;
        // If the theme defines no listDivider, divider stays null and both callbacks leave every
        // item without offset or drawing.
        TypedArray a = context.obtainStyledAttributes(new int[]{android.R.attr.listDivider});
        divider = a.getDrawable(0);
        a.recycle();
    }

    /**
     * Setting null turns dividers off, because both callbacks check for null.
     */
    public void setDrawable(Drawable drawable) {
        divider = drawable;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // NO_POSITION covers a child that is being removed or is not yet bound. The last adapter
        // position gets no space. With 5 items, positions 0 to 3 get a divider and position 4 gets
        // none.
        if (divider == null || position == RecyclerView.NO_POSITION || position == state.getItemCount() - 1) {
            outRect.set(0, 0, 0, 0);
        } else if (orientation == VERTICAL) {
            outRect.set(0, 0, 0, divider.getIntrinsicHeight());
        } else {
            outRect.set(0, 0, divider.getIntrinsicWidth(), 0);
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        if (divider == null || parent.getLayoutManager() == null) {
            return;
        }
        int count = parent.getChildCount();
        for (int i = 0; i < count; i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (position == RecyclerView.NO_POSITION || position == state.getItemCount() - 1) {
                continue;
            }
            // These bounds include decorations and margins, so their edge already contains the
            // offset reserved in getItemOffsets, and the divider fills that strip.
            parent.getDecoratedBoundsWithMargins(child, bounds);
            if (orientation == VERTICAL) {
                // Adding the translation keeps the divider with a row that is animating. For
                // example, with bounds.bottom 200, translationY 12.4 and intrinsic height 2, the
                // divider spans 210 to 212 across the padded width.
                int bottom = bounds.bottom + Math.round(child.getTranslationY());
                divider.setBounds(parent.getPaddingLeft(), bottom - divider.getIntrinsicHeight(),
                        parent.getWidth() - parent.getPaddingRight(), bottom);
            } else {
                int right = bounds.right + Math.round(child.getTranslationX());
                divider.setBounds(right - divider.getIntrinsicWidth(), parent.getPaddingTop(),
                        right, parent.getHeight() - parent.getPaddingBottom());
            }
            divider.draw(c);
        }
    }
}
