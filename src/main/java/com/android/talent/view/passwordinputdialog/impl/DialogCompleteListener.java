package com.android.talent.view.passwordinputdialog.impl;

/**
 * Called when the pay-password dialog is confirmed: the amount shown and the password typed.
 */
public interface DialogCompleteListener {
    void dialogCompleteListener(String money, String pwd);
}
