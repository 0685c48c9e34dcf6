package com.android.talent.view.impl.base;

import android.app.Activity;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.android.talent.util.AppManager;

/**
 * Base of every screen: the subclass sets its layout in getLayout, its views are bound, then
 * onCreateActivity runs. The screen is kept on AppManager's stack while it lives.
 */
public abstract class BaseActivity extends AppCompatActivity {

    protected Activity mActivity;
    protected String TAG = getClass().getSimpleName();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActivity = this;
        AppManager.getAppManager().addActivity(this);
        getLayout();
        ButterKnife.bind(this);
        onCreateActivity();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        AppManager.getAppManager().removeActivity(this);
    }

    /**
     * Sets the content view.
     */
    protected abstract void getLayout();

    protected abstract void onCreateActivity();
}
