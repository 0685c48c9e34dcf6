package com.android.talent.view.impl.myCollecting;

import com.android.talent.view.impl.base.TabsHostActivity;
import com.qmuiteam.qmui.arch.QMUIFragment;

/**
 * My collections: one MyCollectingListFragment tab per kind, lessons (1) and articles (2).
 */
public class MyCollectingActivity extends TabsHostActivity {

    /** Tab titles and the kind each tab lists. */
    private static final String[] TITLES = {"课程", "文章"};
    private static final int[] KINDS = {1, 2};

    @Override
    protected String getScreenTitle() {
        return "我的收藏";
    }

    @Override
    protected String[] getTabTitles() {
        return TITLES;
    }

    @Override
    protected QMUIFragment createTab(int position) {
        return new MyCollectingListFragment(KINDS[position]);
    }
}
