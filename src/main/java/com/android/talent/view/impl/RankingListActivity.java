/*
 * Shows one leaderboard at a time in the fl_ranking container, chosen by the two tab texts under
 * the top bar. Each tap recolours the tabs and replaces the fragment with a new one for that
 * category. The screen opens on category 1.
 */
package com.android.talent.view.impl;

import android.graphics.Color;
import android.graphics.Typeface;
import android.widget.TextView;

import com.android.talent.R;
import com.android.talent.view.impl.base.BaseActivity;
import com.android.talent.view.impl.fragment.RankingListFragment;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

/**
 * Leaderboards: one RankingListFragment for contribution (cateId 1) and one for learning power
 * (cateId 2), switched by the two tabs under the top bar.
 */
public class RankingListActivity extends BaseActivity {

    private TextView tvDedication;
    private TextView tvLearningPower;

    @Override
    protected void getLayout() {
        setContentView(R.layout.activity_ranking_list);
    }

    @Override
    protected void onCreateActivity() {
        QMUITopBarLayout topbar = findViewById(R.id.topbar);
        topbar.setTitle("排行榜").setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        topbar.addLeftImageButton(R.mipmap.ic_back, R.id.btn_back).setOnClickListener(v -> finish());
        tvDedication = findViewById(R.id.tv_rank_dedication);
        tvLearningPower = findViewById(R.id.tv_rank_learning_power);
        tvDedication.setOnClickListener(v -> showRanking(1));
        tvLearningPower.setOnClickListener(v -> showRanking(2));
        // Fills the container on entry, so a leaderboard is visible before any tab is tapped.
        showRanking(1);
    }

    /**
     * Builds a fresh RankingListFragment on every call, even for the category already shown, so
     * tapping the active tab swaps in a new instance. commitNow applies the replace at once.
     * 0xFFFF6B22 is an opaque ARGB colour for the active tab.
     */
    private void showRanking(int cateId) {
        tvDedication.setTextColor(cateId == 1 ? 0xFFFF6B22 : Color.GRAY);
        tvLearningPower.setTextColor(cateId == 2 ? 0xFFFF6B22 : Color.GRAY);
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fl_ranking, new RankingListFragment(cateId))
                .commitNow();
    }
}
