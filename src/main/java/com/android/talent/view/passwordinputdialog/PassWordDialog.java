/*
 * Wraps a Dialog built in the constructor; the setters fill the texts and return this, so they can
 * be chained before show. The close icon dismisses without calling the listener. The OK button
 * runs confirm, which rejects a password shorter than six characters with an error on the field.
 */
package com.android.talent.view.passwordinputdialog;

import android.app.Activity;
import android.app.Dialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.android.talent.R;
import com.android.talent.view.passwordinputdialog.impl.DialogCompleteListener;

/**
 * Pay-password entry: title, subtitle, the amount to pay and a six-digit password field; confirming
 * a full password hands it to the DialogCompleteListener and closes the dialog.
 */
public class PassWordDialog {

    /**
     * The minimum length checked in confirm; longer input also passes the check.
     */
    private static final int PASSWORD_LENGTH = 6;

    private final Dialog dialog;
    private final TextView tvTitle;
    private final TextView tvSubTitle;
    private final TextView tvMoney;
    private final EditText etPassword;
    private DialogCompleteListener completeListener;

    public PassWordDialog(Activity activity) {
        dialog = new Dialog(activity, R.style.edit_AlertDialog_style);
        dialog.setContentView(R.layout.dialog_pay_password);
        tvTitle = dialog.findViewById(R.id.tv_pwd_title);
        tvSubTitle = dialog.findViewById(R.id.tv_pwd_subtitle);
        tvMoney = dialog.findViewById(R.id.tv_pwd_money);
        etPassword = dialog.findViewById(R.id.et_pwd);
        dialog.findViewById(R.id.iv_pwd_close).setOnClickListener(v -> dialog.dismiss());
        // The method reference fits confirm's View parameter to the click listener.
        dialog.findViewById(R.id.btn_pwd_ok).setOnClickListener(this::confirm);
    }

    public PassWordDialog setTitle(String title) {
        tvTitle.setText(title);
        return this;
    }

    public PassWordDialog setSubTitle(String subTitle) {
        tvSubTitle.setText(subTitle);
        return this;
    }

    public PassWordDialog setMoney(String money) {
        tvMoney.setText(money);
        return this;
    }

    public PassWordDialog setCompleteListener(DialogCompleteListener listener) {
        this.completeListener = listener;
        return this;
    }

    public void show() {
        dialog.show();
    }

    private void confirm(View v) {
        String pwd = etPassword.getText().toString();
        // For example, "12345" shows the error and keeps the dialog open, while "123456" goes
        // through.
        if (TextUtils.isEmpty(pwd) || pwd.length() < PASSWORD_LENGTH) {
            etPassword.setError("请输入6位支付密码");
            return;
        }
        // Dismissed before the callback. The callback receives the amount as the text shown in
        // tvMoney, not as a number.
        dialog.dismiss();
        if (completeListener != null) {
            completeListener.dialogCompleteListener(tvMoney.getText().toString(), pwd);
        }
    }
}
