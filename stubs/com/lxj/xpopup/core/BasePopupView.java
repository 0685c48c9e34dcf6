/* Stand-in for XPopup's BasePopupView (com.lxj.xpopup.core), which no registry serves: a
   FrameLayout that show() puts in a full-screen Dialog over a dimmed background and dismiss()
   takes down again. */
package com.lxj.xpopup.core;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.lxj.xpopup.enums.PopupPosition;

/**
 * Popup root. Subclasses put their content in {@link #getPopupContentView()}'s place on the first
 * show, through {@link #initPopupContent()}, and then get {@link #onCreate()} once.
 */
public abstract class BasePopupView extends FrameLayout {

    private Dialog dialog;
    private boolean created;
    protected PopupPosition popupPosition;
    protected boolean hasStatusBarShadow;

    public BasePopupView(Context context) {
        super(context);
        setBackgroundColor(Color.parseColor("#7F000000"));
        // A tap on the dimmed area outside the content closes the popup.
        setOnClickListener(v -> dismiss());
    }

    /**
     * Called by XPopup.Builder.asCustom with the builder's settings.
     */
    public void applySettings(PopupPosition popupPosition, boolean hasStatusBarShadow) {
        this.popupPosition = popupPosition;
        this.hasStatusBarShadow = hasStatusBarShadow;
    }

    /**
     * Adds the popup content to this view; called once, on the first show.
     */
    protected abstract void initPopupContent();

    /**
     * The content view added by initPopupContent, or null before that.
     */
    protected abstract View getPopupContentView();

    /**
     * Runs once, after the content was added.
     */
    protected void onCreate() {
    }

    public BasePopupView show() {
        if (!created) {
            created = true;
            initPopupContent();
            View content = getPopupContentView();
            if (content != null) {
                // Taps inside the content must not reach the closing listener of the background.
                content.setClickable(true);
                FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) content.getLayoutParams();
                lp.gravity = gravityFor(popupPosition);
                if (popupPosition == PopupPosition.Left || popupPosition == PopupPosition.Right) {
                    lp.height = ViewGroup.LayoutParams.MATCH_PARENT;
                }
                content.setLayoutParams(lp);
            }
            onCreate();
        }
        if (dialog == null) {
            dialog = new Dialog(getContext());
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(this, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            Window window = dialog.getWindow();
            if (window != null) {
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                window.setLayout(WindowManager.LayoutParams.MATCH_PARENT,
                        WindowManager.LayoutParams.MATCH_PARENT);
                window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                if (hasStatusBarShadow) {
                    window.setStatusBarColor(Color.parseColor("#7F000000"));
                }
            }
        }
        if (!dialog.isShowing()) {
            dialog.show();
        }
        return this;
    }

    public void dismiss() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    private static int gravityFor(PopupPosition position) {
        if (position == null) {
            return Gravity.CENTER;
        }
        switch (position) {
            case Left:
                return Gravity.START | Gravity.CENTER_VERTICAL;
            case Right:
                return Gravity.END | Gravity.CENTER_VERTICAL;
            case Top:
                return Gravity.TOP | Gravity.CENTER_HORIZONTAL;
            default:
                return Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
        }
    }
}
