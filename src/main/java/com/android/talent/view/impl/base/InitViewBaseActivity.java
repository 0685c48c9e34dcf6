/*
 * Fixes the order of activity setup steps: intent arguments are parsed first, then widgets,
 * events, views and clicks are set up in turn.
 */
package com.android.talent.view.impl.base;

import android.content.Intent;

/**
 * <p/>
 * Description:抽象的界面父类，Activity界面建议继承自该类<br>
 */
public abstract class InitViewBaseActivity extends BaseActivity {

    @Override
    protected void onCreateActivity() {
        // Parsing is skipped when the intent is null, so subclasses must allow their arguments to
        // be unset.
        if (null != getIntent())
            parseArgumentsFromIntent(getIntent());
        initWidget();
        initEvent();
        initView();
        initClicks();
    }

    /**
     * 解释从intent传递过来的参数
     *
     * @param argIntent
     */
    protected void parseArgumentsFromIntent(Intent argIntent) {
    }

    protected void initWidget() {
    }

    /**
     * 初始化相关事件
     */
    protected abstract void initEvent();

    /**
     * 初始化界面控件
     */
    protected abstract void initView();

    /**
     * 初始化界面控件点击事件監聽
     */
    protected void initClicks() {

    }
}
