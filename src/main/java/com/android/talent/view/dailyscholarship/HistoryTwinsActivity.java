/*
 * Shows past daily lessons in a single-fragment screen: it sets the bold title and back button on
 * the top bar, then places one HistoryTwinsFragment into the content container.
 */
package com.android.talent.view.dailyscholarship;

import android.graphics.Typeface;

import com.android.talent.R;
import com.android.talent.view.impl.base.BaseActivity;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

/**
 * Past daily lessons: a top bar over one HistoryTwinsFragment.
 */
public class HistoryTwinsActivity extends BaseActivity {

    @Override
    protected void getLayout() {
        setContentView(R.layout.activity_content_single);
    }

    @Override
    protected void onCreateActivity() {
        QMUITopBarLayout topbar = findViewById(R.id.topbar);
        topbar.setTitle("往期财学").setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        topbar.addLeftImageButton(R.mipmap.ic_back, R.id.btn_back).setOnClickListener(v -> finish());
        // After the activity is recreated the fragment manager restores the earlier fragment, so a
        // new one is added only when the container is still empty.
        if (getSupportFragmentManager().findFragmentById(R.id.content_container) == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.content_container, new HistoryTwinsFragment(0))
                    .commit();
        }
    }
}
