/*
 * Start screen that picks the next screen from the login state. After logging the screen size and
 * hiding the navigation bar, it opens the login screen when the stored token is null or empty and
 * the main screen otherwise. The jump runs 500 ms later on a Handler, and this activity then
 * finishes.
 */
package com.android.talent.view.impl;

import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;
import android.view.WindowManager;

import com.android.talent.MyAPP;
import com.android.talent.R;
import com.android.talent.util.DisyplayUtils;
import com.android.talent.util.LogUtils;
import com.android.talent.view.impl.base.BaseActivity;
import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;

/**
 * 启动页面
 */
public class LaunchActivity extends BaseActivity {

    @Override
    protected void onCreateActivity() {
        // Width and height are only written to the log; nothing else reads them.
        int width = DisyplayUtils.getScreenWidth(getApplicationContext());
        String textWidth = "width =" + width + "heigth =" + DisyplayUtils.getScreenHeight(getApplicationContext());
        LogUtils.i(textWidth);
        ImmersionBar.with(this)
                .titleBar(findViewById(R.id.top_view))
                .hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR)   //隐藏导航栏
                .init();

        //是否登录了
        if (TextUtils.isEmpty(MyAPP.getInstance().getToken())) {
            intentClass(LoginActivity.class);
        } else {
            intentClass(MainActivity.class);
        }
    }

    @Override
    protected void getLayout() {
        setContentView(R.layout.activity_launch);
    }

    /**
     * 跳转页面并关闭本页面
     */
    private void intentClass(Class<?> c) {
        //利用Handler延迟跳转
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // 强制退出全屏
                getWindow().setFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN,
                        WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
                Intent intent = new Intent(getApplicationContext(), c);
                startActivity(intent);
                // Finishing removes the start screen, so Back from the opened screen does not
                // return here.
                finish();
            }
        }, 500);
    }
}
