/*
 * Non-cancellable confirmation dialog with cancel and confirm images. After RootDialog inflates
 * the layout, the constructor makes the window full width, as tall as its content, and centred,
 * then wires the images. Cancel forwards to an optional OnDissmissClickListener set later through
 * setOnDissmissClickListener. Confirm passes the dialog to the OnHaveReadClickListener given at
 * construction. Closing the dialog is left to those listeners.
 */
package com.android.talent.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import com.android.talent.R;
import com.android.talent.dialog.connector.OnHaveReadClickListener;
import com.jakewharton.rxbinding3.view.RxView;

import java.util.concurrent.TimeUnit;

public class SkipAuthenticationDialog extends RootDialog {

    private ImageView iv_dialog_auth_cancle, iv_dialog_auth_affirm;
    private Context mContext;
    private OnHaveReadClickListener mHaveReadClickListener;

    public SkipAuthenticationDialog(Context context, OnHaveReadClickListener haveReadClickListener) {
        super(context, R.style.dialog_theme_black);
        mContext = context;
        this.mHaveReadClickListener = haveReadClickListener;
        setCancelable(false);
        setMyWindowParams(-1, -2, Gravity.CENTER);
        iv_dialog_auth_cancle = (ImageView) findViewById(R.id.iv_dialog_auth_cancle);
        iv_dialog_auth_affirm = findViewById(R.id.iv_dialog_auth_affirm);
        //关闭
        iv_dialog_auth_cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        //关闭
        iv_dialog_auth_cancle.setOnClickListener(v -> {
            if (onDissmissClickListener == null) return;
            onDissmissClickListener.onDisssmiss(SkipAuthenticationDialog.this);
        });
        // throttleFirst passes the first tap and drops further taps for one second, so rapid taps
        // call the listener once; the listener must be non-null.
        RxView.clicks(iv_dialog_auth_affirm).throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(o -> {
                    mHaveReadClickListener.onHaveReadClick(this);
                });

    }

    public void setOnDissmissClickListener(OnDissmissClickListener onDissmissClickListener) {
        this.onDissmissClickListener = onDissmissClickListener;
    }

    /**
     * Stays null until setOnDissmissClickListener is called.
     */
    private OnDissmissClickListener onDissmissClickListener;


    @Override
    protected int getLayoutId() {
        return R.layout.dialog_skip_authentication;
    }


    protected void setMyWindowParams(int width, int height, int gravity) {
        Window window = this.getWindow();
        WindowManager.LayoutParams wlp = window.getAttributes();
        wlp.alpha = 1f;
        wlp.width = width;
        wlp.height = height;
        wlp.gravity = gravity;
        window.setAttributes(wlp);
    }

    @Override
    protected void setWindowParams() {
        setWindowParams(-1, -1, Gravity.TOP);
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    public interface OnDissmissClickListener {
        void onDisssmiss(RootDialog dialog);
    }
}
