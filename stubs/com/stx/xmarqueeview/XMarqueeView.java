/* Stand-in for XMarqueeView (com.stx.xmarqueeview), which no registry serves: the flipping view
   that XMarqueeViewAdapter builds items for. */
package com.stx.xmarqueeview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ViewFlipper;

/**
 * Flipping marquee container.
 */
public class XMarqueeView extends ViewFlipper {

    public XMarqueeView(Context context) {
        super(context);
    }

    public XMarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
