package com.android.talent.util.pagemanager;

import android.view.View;

/**
 * Callbacks of MyPageManager: retry from the error view, and a click on the empty view (which
 * retries too unless overridden).
 */
public abstract class MyPageListener {

    protected abstract void onReallyRetry();

    public void onEmtptyViewClicked(View emptyView) {
        onReallyRetry();
    }
}
