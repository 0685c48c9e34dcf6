/* Stand-in for JShare's WeChatHandleActivity (cn.jiguang.share.wechat), which no registry serves:
   the activity WeChat calls back after a share. With no WeChat SDK here there is no callback to
   handle, so it closes at once. */
package cn.jiguang.share.wechat;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

/**
 * WeChat callback activity.
 */
public class WeChatHandleActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        finish();
    }
}
