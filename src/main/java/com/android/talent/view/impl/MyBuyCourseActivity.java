package com.android.talent.view.impl;

import com.android.talent.view.impl.fragment.MyBuyCourseFragment2;
import com.android.talent.view.impl.base.TabsHostActivity;
import com.qmuiteam.qmui.arch.QMUIFragment;

/**
 * My purchased courses: one MyBuyCourseFragment2 tab per course status.
 */
public class MyBuyCourseActivity extends TabsHostActivity {

    /** Tab titles and the course status each tab lists. */
    private static final String[] TITLES = {"学习中", "已学完"};
    private static final int[] STATUSES = {1, 2};

    @Override
    protected String getScreenTitle() {
        return "我的课程";
    }

    @Override
    protected String[] getTabTitles() {
        return TITLES;
    }

    @Override
    protected QMUIFragment createTab(int position) {
        return new MyBuyCourseFragment2(STATUSES[position]);
    }
}
