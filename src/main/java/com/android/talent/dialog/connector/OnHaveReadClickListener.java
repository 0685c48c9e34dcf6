package com.android.talent.dialog.connector;

import com.android.talent.dialog.RootDialog;

/**
 * Called when the user confirms a dialog's "have read" button; the dialog itself is passed.
 */
public interface OnHaveReadClickListener {

    void onHaveReadClick(RootDialog dialog);
}
