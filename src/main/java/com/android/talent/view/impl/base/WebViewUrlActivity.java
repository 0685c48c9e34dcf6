/*
 * Sets the title text from the intent, wires the back button to finish, and loads the url extra in
 * a WebView with JavaScript enabled.
 */
package com.android.talent.view.impl.base;

import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.android.talent.R;

/**
 * In-app browser: shows the page at the extra "urls" under the title of the extra "title".
 */
public class WebViewUrlActivity extends BaseActivity {

    @Override
    protected void getLayout() {
        setContentView(R.layout.activity_web_view_url);
    }

    @Override
    protected void onCreateActivity() {
        TextView title = findViewById(R.id.tv_title);
        title.setText(getIntent().getStringExtra("title"));
        findViewById(R.id.back_btn).setOnClickListener(v -> finish());
        WebView webView = findViewById(R.id.webview);
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
        // an outside browser.
        webView.setWebViewClient(new WebViewClient());
        webView.getSettings().setJavaScriptEnabled(true);
        String url = getIntent().getStringExtra("urls");
        // Without the url extra the page stays blank rather than loading null.
        if (url != null) {
            webView.loadUrl(url);
        }
    }
}
