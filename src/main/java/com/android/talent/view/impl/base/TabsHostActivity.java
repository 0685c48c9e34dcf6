package com.android.talent.view.impl.base;

import android.graphics.Color;
import android.graphics.Typeface;

import androidx.viewpager.widget.ViewPager;

import com.android.talent.R;
import com.qmuiteam.qmui.arch.QMUIFragment;
import com.qmuiteam.qmui.arch.QMUIFragmentPagerAdapter;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.tab.QMUITabBuilder;
import com.qmuiteam.qmui.widget.tab.QMUITabSegment;

/**
 * A screen of tabs under a top bar, one fragment a tab: the hosts of the list fragments that
 * take a category (help, my courses, my collections).
 */
public abstract class TabsHostActivity extends BaseActivity {

    /** The top bar's title. */
    protected abstract String getScreenTitle();

    /** The tabs' titles, one a tab. */
    protected abstract String[] getTabTitles();

    /** The fragment of a tab. */
    protected abstract QMUIFragment createTab(int position);

    @Override
    protected void getLayout() {
        setContentView(R.layout.activity_content_tabs);
    }

    @Override
    protected void onCreateActivity() {
        QMUITopBarLayout topbar = findViewById(R.id.topbar);
        topbar.setTitle(getScreenTitle()).setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        topbar.addLeftImageButton(R.mipmap.ic_back, R.id.btn_back).setOnClickListener(v -> finish());
        String[] titles = getTabTitles();
        QMUITabSegment tabs = findViewById(R.id.content_tabs);
        ViewPager pager = findViewById(R.id.content_pager);
        pager.setAdapter(new QMUIFragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public QMUIFragment createFragment(int position) {
                return createTab(position);
            }

            @Override
            public int getCount() {
                return titles.length;
            }
        });
        QMUITabBuilder builder = tabs.tabBuilder()
                .setSelectColor(Color.parseColor("#FF6B22")).setNormalColor(Color.parseColor("#999999"));
        for (String title : titles) {
            tabs.addTab(builder.setText(title).build(this));
        }
        tabs.setupWithViewPager(pager, false);
    }
}
