/* Stand-in for XPopup's XPopup.Builder (com.lxj.xpopup), which no registry serves: the builder
   hands its settings to the popup view it is given. */
package com.lxj.xpopup;

import android.content.Context;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.enums.PopupPosition;

/**
 * Entry point of the popup library.
 */
public class XPopup {

    private XPopup() {
    }

    /**
     * Collects popup settings; {@link #asCustom(BasePopupView)} applies them to the popup.
     */
    public static class Builder {
        private final Context context;
        private PopupPosition popupPosition;
        private boolean hasStatusBarShadow;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder popupPosition(PopupPosition position) {
            this.popupPosition = position;
            return this;
        }

        /**
         * Whether the status bar is dimmed while the popup shows.
         */
        public Builder hasStatusBarShadow(boolean hasStatusBarShadow) {
            this.hasStatusBarShadow = hasStatusBarShadow;
            return this;
        }

        public BasePopupView asCustom(BasePopupView popupView) {
            popupView.applySettings(popupPosition, hasStatusBarShadow);
            return popupView;
        }
    }
}
