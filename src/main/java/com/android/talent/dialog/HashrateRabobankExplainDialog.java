/*
 * Shows a non-cancellable dialog that renders caller-supplied HTML in a QMUIWebView and tears the
 * web view down when the dialog stops. The constructor relies on RootDialog having already
 * inflated the layout. It then finds the close row and the web view, makes close dismiss the
 * dialog, and loads the HTML with a fixed head prepended. onStop detaches the clients, turns off
 * JavaScript, clears the cache and destroys the web view, then nulls the field so a later stop
 * returns early.
 */
package com.android.talent.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.android.talent.R;
import com.android.talent.dialog.connector.OnHaveReadClickListener;
import com.qmuiteam.qmui.widget.webview.QMUIWebView;

public class HashrateRabobankExplainDialog extends RootDialog {

    QMUIWebView webview;
    private LinearLayout close;
    private Context mContext;
    private OnHaveReadClickListener mHaveReadClickListener;

    /**
     * Fixed head placed before the body: it locks the viewport to device width with zoom disabled
     * and stretches img and p elements to full width with no margin or padding.
     */
    String webviewContentHead = "<head><meta name='viewport' content='width=device-width,initial-scale=1.0, minimum-scale=1.0, maximum-scale=1.0, user-scalable=no'/><meta http-equiv='content-type' content='text/html; charset=UTF-8'><meta charset='utf-8'><meta name='apple-mobile-web-app-capable' content='yes'><meta name='apple-touch-fullscreen' content='yes'><meta name='apple-mobile-web-app-status-bar-style' content='black'><meta name='format-detection' content='telephone=no'><meta name='format-detection' content='address=no'><style type='text/css'>body{margin: 0px 0;padding: 0px 0;} img{display: block;margin: 0px 0;data-height:435;padding: 0px 0; width: 100%; height:auto;} p{display: block;margin: 0px 0;data-height:435;padding: 0px 0; width: 100%;}</style></head>";

    public HashrateRabobankExplainDialog(Context context, String smmContent) {
        super(context, R.style.dialog_theme_black);
        mContext = context;
        setCancelable(false);
        // -1 and -2 are MATCH and WRAP, so the window is full width, as tall as its content, and
        // centred; unlike RootDialog's helper, the width is not cut to 90% of the screen.
        setMyWindowParams(-1, -2, Gravity.CENTER);
        // findViewById already works here because RootDialog's constructor set the content view
        // from getLayoutId.
        close = (LinearLayout) findViewById(R.id.ll_dialog_hashrate);
        webview = (QMUIWebView) findViewById(R.id.webview);

        //关闭
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        // A null body becomes an empty string, so only the head is loaded; the base URL and
        // history URL are null.
        webview.loadDataWithBaseURL(null, webviewContentHead + (smmContent != null ? smmContent : ""), "text/html", "utf-8", null);

    }





    @Override
    protected int getLayoutId() {
        return R.layout.dialog_hashrate_rabobank_explain;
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
        // The field is null after the first stop, so repeated onStop calls skip the teardown.
        if (webview == null)
            return;
        webview.setWebChromeClient(null);
        webview.setWebViewClient(null);
        webview.getSettings().setJavaScriptEnabled(false);

        // Clears the resource cache.
        webview.clearCache(true);

        webview.destroy();
        webview = null;
    }
}
