package com.android.talent.view.aboutAndHelp;

import android.graphics.Typeface;

import com.android.talent.R;
import com.android.talent.view.impl.base.BaseActivity;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

/**
 * Help centre. Only the top bar here: the help categories (HelpListFragment) come with the help
 * screens' own work.
 */
public class HelpActivity extends BaseActivity {

    @Override
    protected void getLayout() {
        setContentView(R.layout.activity_help);
    }

    @Override
    protected void onCreateActivity() {
        QMUITopBarLayout topbar = findViewById(R.id.topbar);
        topbar.setTitle("帮助中心").setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        topbar.addLeftImageButton(R.mipmap.ic_back, R.id.btn_back).setOnClickListener(v -> finish());
    }
}
