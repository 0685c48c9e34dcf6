/*
 * Progress dialog with a transparent, undimmed 100dp square window and an optional message.
 * onCreate, which runs on the first show, inflates dia_progress and finds tvInfo. show refuses to
 * display unless the context is a live Activity, then sizes the window and copies the stored
 * message into tvInfo while it is visible. setHide hides the message, so later shows leave the
 * text alone.
 */
package com.android.talent.dialog;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.android.talent.R;
import com.android.talent.util.UIUtils;

public class ProgressDia extends ProgressDialog {

    private TextView tvInfo;

    private String info;

    /**
     * Only this constructor applies the ShareDialog theme; the others use the default theme. A
     * constructor without info leaves the message null, which shows no text.
     */
    public ProgressDia(Context context, int ico, String info) {
        super(context, R.style.ShareDialog);
        this.info = info;
    }

    public ProgressDia(Context context, String info) {
        super(context);
        this.info = info;
    }

    public ProgressDia(Context context) {
        super(context);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setCanceledOnTouchOutside(false);
        Window dialogWindow = getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.dimAmount=0f;
        dialogWindow.setAttributes(lp);
        dialogWindow.setBackgroundDrawableResource(R.color.transparent);

        setContentView(R.layout.dia_progress);

        tvInfo = (TextView) findViewById(R.id.tvInfo);

    }

    public void setHide() {
        // tvInfo is assigned in onCreate, so calling this before the first show does nothing.
        if (tvInfo == null)
            return;
        tvInfo.setVisibility(View.GONE);
    }

    @Override
    public void show() {
        // Skips showing on a non-Activity context, or on an activity that is finishing or
        // destroyed, because adding a window for such an activity fails.
        if (!(getContext() instanceof Activity)) {
            return;
        }
        Activity activity = (Activity) getContext();
        if (activity.isFinishing()) {
            return;
        }
        if (activity.isDestroyed()) {
            return;
        }
        super.show();

        // Set after super.show so that it overrides the size applied when the window is created.
        getWindow().setLayout(UIUtils.dip2px(100), UIUtils.dip2px(100));
        if (tvInfo == null)
            return;
        if (tvInfo.getVisibility() != View.VISIBLE) {
            return;
        }
        tvInfo.setText(info);
    }
}
