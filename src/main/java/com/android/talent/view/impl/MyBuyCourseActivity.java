package com.android.talent.view.impl;

import android.graphics.Color;
import android.graphics.Typeface;

import androidx.viewpager.widget.ViewPager;

import com.android.talent.R;
import com.android.talent.view.impl.base.BaseActivity;
import com.android.talent.view.impl.fragment.MyBuyCourseFragment2;
import com.qmuiteam.qmui.arch.QMUIFragment;
import com.qmuiteam.qmui.arch.QMUIFragmentPagerAdapter;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.tab.QMUITabBuilder;
import com.qmuiteam.qmui.widget.tab.QMUITabSegment;

/**
 * My purchased courses: one MyBuyCourseFragment2 tab per course status.
 */
public class MyBuyCourseActivity extends BaseActivity {

    /** Tab titles and the course status each tab lists. */
    private static final String[] TITLES = {"学习中", "已学完"};
    private static final int[] STATUSES = {1, 2};

    @Override
    protected void getLayout() {
        setContentView(R.layout.activity_content_tabs);
    }

    @Override
    protected void onCreateActivity() {
        QMUITopBarLayout topbar = findViewById(R.id.topbar);
        topbar.setTitle("我的课程").setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        topbar.addLeftImageButton(R.mipmap.ic_back, R.id.btn_back).setOnClickListener(v -> finish());
        QMUITabSegment tabs = findViewById(R.id.content_tabs);
        ViewPager pager = findViewById(R.id.content_pager);
        pager.setAdapter(new QMUIFragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public QMUIFragment createFragment(int position) {
                return new MyBuyCourseFragment2(STATUSES[position]);
            }

            @Override
            public int getCount() {
                return STATUSES.length;
            }
        });
        QMUITabBuilder builder = tabs.tabBuilder()
                .setSelectColor(Color.parseColor("#FF6B22")).setNormalColor(Color.parseColor("#999999"));
        for (String title : TITLES) {
            tabs.addTab(builder.setText(title).build(this));
        }
        tabs.setupWithViewPager(pager, false);
    }
}
