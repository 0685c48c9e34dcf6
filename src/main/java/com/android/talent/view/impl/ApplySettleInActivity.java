/*
 * Lets the user pick a personal or an organisation application. It sets the bold title and back
 * button on the top bar, then each option's tap opens the application form with its type.
 */
package com.android.talent.view.impl;

import android.content.Intent;
import android.graphics.Typeface;

import com.android.talent.R;
import com.android.talent.view.impl.base.BaseActivity;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

/**
 * Apply to open a column: choose a personal (select_type 1) or an organisation (2) application.
 */
public class ApplySettleInActivity extends BaseActivity {

    @Override
    protected void getLayout() {
        setContentView(R.layout.activity_apply_settle_in);
    }

    @Override
    protected void onCreateActivity() {
        QMUITopBarLayout topbar = findViewById(R.id.topbar);
        topbar.setTitle("申请入驻").setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        topbar.addLeftImageButton(R.mipmap.ic_back, R.id.btn_back).setOnClickListener(v -> finish());
        // The two option views pass fixed type values, 1 and 2, into apply.
        findViewById(R.id.ll_apply_personal).setOnClickListener(v -> apply(1));
        findViewById(R.id.ll_apply_organization).setOnClickListener(v -> apply(2));
    }

    /**
     * Every tap opens a new form; the type travels as the int extra "select_type".
     */
    private void apply(int selectType) {
        Intent intent = new Intent(this, ApplyDetailActivity.class);
        intent.putExtra("select_type", selectType);
        startActivity(intent);
    }
}
