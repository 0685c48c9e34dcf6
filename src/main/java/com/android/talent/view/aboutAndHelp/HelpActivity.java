package com.android.talent.view.aboutAndHelp;

import android.graphics.Color;
import android.graphics.Typeface;

import androidx.viewpager.widget.ViewPager;

import com.android.talent.R;
import com.android.talent.view.impl.base.BaseActivity;
import com.qmuiteam.qmui.arch.QMUIFragment;
import com.qmuiteam.qmui.arch.QMUIFragmentPagerAdapter;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.tab.QMUITabBuilder;
import com.qmuiteam.qmui.widget.tab.QMUITabSegment;

/**
 * Help centre: one HelpListFragment tab per help category.
 */
public class HelpActivity extends BaseActivity {

    private static final String[] TITLES = {"常见问题", "学分说明"};
    private static final int[] CATEGORIES = {1, 2};

    @Override
    protected void getLayout() {
        setContentView(R.layout.activity_content_tabs);
    }

    @Override
    protected void onCreateActivity() {
        QMUITopBarLayout topbar = findViewById(R.id.topbar);
        topbar.setTitle("帮助中心").setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        topbar.addLeftImageButton(R.mipmap.ic_back, R.id.btn_back).setOnClickListener(v -> finish());
        QMUITabSegment tabs = findViewById(R.id.content_tabs);
        ViewPager pager = findViewById(R.id.content_pager);
        pager.setAdapter(new QMUIFragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public QMUIFragment createFragment(int position) {
                return new HelpListFragment(CATEGORIES[position]);
            }

            @Override
            public int getCount() {
                return CATEGORIES.length;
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
