/* Stand-in for XPopup's CenterPopupView (com.lxj.xpopup.core), which no registry serves: on the
   first show it inflates getImplLayoutId() into itself, centred, then calls onCreate(). */
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Popup whose content is the layout named by {@link #getImplLayoutId()}.
 */
public abstract class CenterPopupView extends BasePopupView {

    private View content;

    public CenterPopupView(Context context) {
        super(context);
    }

    /**
     * The layout resource of the popup content.
     */
    protected abstract int getImplLayoutId();

    @Override
    protected void initPopupContent() {
        FrameLayout holder = new FrameLayout(getContext());
        LayoutInflater.from(getContext()).inflate(getImplLayoutId(), holder, true);
        // The inflated root keeps its own layout_width/height; the holder wraps it.
        content = holder.getChildCount() == 1 ? holder.getChildAt(0) : holder;
        if (content != holder) {
            holder.removeView(content);
        }
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(
                content.getLayoutParams() != null ? content.getLayoutParams().width : LayoutParams.WRAP_CONTENT,
                content.getLayoutParams() != null ? content.getLayoutParams().height : LayoutParams.WRAP_CONTENT,
                Gravity.CENTER);
        addView(content, lp);
    }

    @Override
    protected View getPopupContentView() {
        return content;
    }
}
