/* Stand-in for EasyFloat's OnInvokeView (com.lzf.easyfloat.interfaces), which no registry
   serves. */
package com.lzf.easyfloat.interfaces;

import android.view.View;

/**
 * Receives the float's inflated layout so the caller can wire it.
 */
public interface OnInvokeView {
    void invoke(View view);
}
