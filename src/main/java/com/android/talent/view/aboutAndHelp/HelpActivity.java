package com.android.talent.view.aboutAndHelp;

import com.android.talent.view.impl.base.TabsHostActivity;
import com.qmuiteam.qmui.arch.QMUIFragment;

/**
 * Help centre: one HelpListFragment tab per help category.
 */
public class HelpActivity extends TabsHostActivity {

    /** Tab titles and the help category each tab lists. */
    private static final String[] TITLES = {"常见问题", "学分说明"};
    private static final int[] CATEGORIES = {1, 2};

    @Override
    protected String getScreenTitle() {
        return "帮助中心";
    }

    @Override
    protected String[] getTabTitles() {
        return TITLES;
    }

    @Override
    protected QMUIFragment createTab(int position) {
        return new HelpListFragment(CATEGORIES[position]);
    }
}
