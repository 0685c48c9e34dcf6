/*
 * Covers MainActivity's tabs for seeded users: Home's course card and unread badge, the
 * featured-course button, the catalogue and its locked tier, the class hall, Knowledge categories
 * and tutors, the Me entries, and the launch path. The featured-course button routes by purchase
 * or real-name state. main(skipId) builds MainActivity with an optional "skip_id" extra that picks
 * the opening tab. Checks read the window's texts through texts() and the next started intent
 * through Robolectric's shadow. Knowledge pages are found by the "android:switcher:" tag of pager
 * id and position, in the child fragment manager of the fragment tagged "tab2".
 */
package com.android.talent.tabs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.android.talent.AppTestCase;
import com.android.talent.R;
import com.android.talent.view.impl.CourseListActivity;
import com.android.talent.view.impl.LaunchActivity;
import com.android.talent.view.impl.MainActivity;
import com.android.talent.view.impl.fragment.ArticleItem1Fragment;
import com.android.talent.view.impl.fragment.HomeFragment;
import com.android.talent.view.knowledge.tutor.TutorDetailActivity;
import com.qmuiteam.qmui.widget.tab.QMUITabSegment;

import java.lang.reflect.Field;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/**
 * The main tabs against the backend stand-in: Home, the catalogue, the class hall, Knowledge
 * articles and tutors, the Me entries, and the start.
 */
public class MainTabsTest extends AppTestCase {

    private MainActivity main(int skipId) {
        Intent intent = intent(MainActivity.class);
        // A negative skipId leaves out the extra, so the activity opens without a tab choice.
        if (skipId >= 0) {
            intent.putExtra("skip_id", skipId);
        }
        return Robolectric.buildActivity(MainActivity.class, intent).setup().get();
    }

    private static boolean shows(Activity activity, String text) {
        // Searches all text in the window, across every tab's views that are built.
        return texts(activity.getWindow().getDecorView()).contains(text);
    }

    private static String startedClass(Activity activity) {
        Intent next = shadowOf(activity).getNextStartedActivity();
        // Each call takes one queued intent off the shadow; null when nothing was started.
        return next == null ? null : next.getComponent().getClassName();
    }

    @Test
    public void homeShowsFreeCourseAndUnreadBadge() throws Exception {
        signIn("13800000001");
        MainActivity main = main(-1);
        // The course title arriving from the server marks the home page as loaded.
        waitFor(() -> shows(main, "财富的觉醒"));
        String home = texts(main.getWindow().getDecorView());
        assertTrue(home, home.contains("从认识金钱开始，建立自己的财富观。"));
        assertTrue(home, home.contains("5讲/实名专享"));
        assertTrue(home, home.contains("王老师  十年理财规划经验"));
        HomeFragment fragment = (HomeFragment) main.getSupportFragmentManager().findFragmentByTag("tab0");
        // The badge is a private field of the fragment tagged "tab0", so reflection reads it.
        Field field = HomeFragment.class.getDeclaredField("qBadgeView");
        field.setAccessible(true);
        TextView badge = (TextView) field.get(fragment);
        waitFor(() -> badge.getVisibility() == View.VISIBLE);

        // one unread message read elsewhere: the pull-down refresh hides the dot
        server.store.find("messages", "id", 1).addProperty("is_read", 1);
        // The pull-down refresh asks the server again, and with no unread message left the badge
        // hides.
        main.<com.scwang.smart.refresh.layout.SmartRefreshLayout>findViewById(R.id.smartRefreshLayout).autoRefresh();
        waitFor(() -> badge.getVisibility() != View.VISIBLE);
        // Message 1 goes back to unread, so the seeded row is as before.
        server.store.find("messages", "id", 1).addProperty("is_read", 0);
    }

    @Test
    public void featuredCourseOpensByPurchaseOrAsksForRealName() {
        signIn("13800000001");
        MainActivity bought = main(-1);
        waitFor(() -> shows(bought, "马上学习"));
        // Pending replies are let through so the button's routing reflects the user's state before
        // the tap.
        waitForReplies();
        bought.findViewById(R.id.sign_btn).performClick();
        // User 1 has bought the course, so the button opens the purchased-course screen.
        assertEquals("com.android.talent.view.impl.BuyCourseDetailActivity", startedClass(bought));

        signIn("13800000011");
        MainActivity notBought = main(-1);
        waitFor(() -> shows(notBought, "财富的觉醒") && shows(notBought, "马上学习"));
        waitForReplies();
        notBought.findViewById(R.id.sign_btn).performClick();
        Intent detail = shadowOf(notBought).getNextStartedActivity();
        assertEquals("com.android.talent.view.impl.CourseDetailActivity", detail.getComponent().getClassName());
        // User 11 has not bought it, so the detail screen opens for course id 1.
        assertEquals(1, detail.getIntExtra("courseId", 0));

        signIn("13800000010");
        MainActivity unverified = main(-1);
        // User 10 lacks real-name verification: a dialog shows, the button is off and nothing
        // starts.
        waitFor(() -> shows(unverified, "开启学习") && ShadowDialog.getLatestDialog() != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertFalse(unverified.findViewById(R.id.sign_btn).isEnabled());
        assertEquals(null, startedClass(unverified));
    }

    @Test
    public void catalogueListsTierCoursesAndRefusesLockedTier() {
        signIn("13800000001");
        MainActivity main = main(-1);
        waitFor(() -> shows(main, "财富的觉醒"));
        main.findViewById(R.id.advertisement_iv).performClick();
        // The home advert image opens the course catalogue.
        CourseListActivity list = follow(main);
        waitFor(() -> shows(list, "财富的觉醒"));
        QMUITabSegment tabs = list.findViewById(R.id.tabSegment);

        idleFor(1000);
        tabs.selectTab(1);
        waitFor(() -> shows(list, "读懂财务报表"));
        // The second tier lists its own course, priced in credits, and not the first tier's.
        assertTrue(shows(list, "3讲/300.0学分"));
        assertFalse(shows(list, "财富的觉醒"));

        idleFor(1000);
        tabs.selectTab(2);
        idleFor(2000);
        // the clock runs too, for the tab segment's animation
        waitFor(() -> {
            idleFor(50);
            return tabs.getSelectedIndex() == 1;
        });
        // Selecting the locked third tier is refused: the selection returns to index 1 and the
        // list keeps that tier's course.
        assertFalse(shows(list, "资产配置进阶"));
        assertTrue(shows(list, "读懂财务报表"));
        idleFor(100);
        assertEquals(1, tabs.getSelectedIndex());
    }

    @Test
    public void classHallShowsTiersDailyLessonAndSections() {
        signIn("13800000001");
        // TAB_CLASS passed as the skip id opens the class hall directly.
        MainActivity main = main(MainActivity.TAB_CLASS);
        assertEquals(MainActivity.TAB_CLASS, main.getCurrentTab());
        waitFor(() -> shows(main, "推荐课程"));
        String hall = texts(main.getWindow().getDecorView());
        // Each expected string spans several views in order, separated by newlines.
        assertTrue(hall, hall.contains("财富的觉醒\n从认识金钱开始，建立自己的财富观。"));
        assertTrue(hall, hall.contains("5讲"));
        assertTrue(hall, hall.contains("财学堂·基金入门\n学习\n第一讲 什么是基金\n第二讲 定投"));
        assertTrue(hall, hall.contains("读懂财务报表\n学习\n资产负债表\n利润表\n现金流量表"));

        // a tile opens the catalogue by category, on the tab it is labelled with
        assertEquals("股票", ((TextView) main.findViewById(R.id.tv3)).getText().toString());
        // The tile labelled "股票" opens the catalogue; the intent is started by hand to follow it.
        main.findViewById(R.id.ll_item_course3).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(CourseListActivity.class.getName(), intent.getComponent().getClassName());
        CourseListActivity list = (CourseListActivity) start(intent);
        waitFor(() -> shows(list, "读懂财务报表"));
        QMUITabSegment tabs = list.findViewById(R.id.tabSegment);
        // The catalogue opens on the tab with the tile's label, and prices in this category show
        // in 元.
        assertEquals("股票", tabs.getTab(tabs.getSelectedIndex()).getText().toString());
        assertTrue(shows(list, "3讲/300.0元"));
    }

    @Test
    public void knowledgeListsArticlesOfCategory() {
        signIn("13800000001");
        MainActivity main = main(MainActivity.TAB_KNOWLEDGE);
        ViewPager pager = main.findViewById(R.id.knowledge_pager);
        // The first category's page holds its own articles and not the second category's.
        waitFor(() -> page(main, 0).contains("如何做家庭预算"));
        String page = page(main, 0);
        assertTrue(page, page.contains("理财的第一课"));
        assertFalse(page, page.contains("定投的三个误区"));
        // The Knowledge pager has 5 pages, the first titled "理财".
        assertEquals(5, pager.getAdapter().getCount());
        assertEquals("理财", pager.getAdapter().getPageTitle(0));

        pager.setCurrentItem(1);
        waitFor(() -> page(main, 1).contains("定投的三个误区"));
        assertTrue(page(main, 1).contains("指数基金入门"));
        assertFalse(page(main, 1).contains("如何做家庭预算"));

        // a row tapped while a pull-down reloads the list still opens its article
        ArticleItem1Fragment second = (ArticleItem1Fragment) knowledgePage(main, 1);
        // The first row's view is taken before the reload, then clicked after the refresh starts,
        // and it must still open an article.
        View first = row(second.getView().findViewById(R.id.recyclerView), 0);
        idleFor(1200);
        second.onRefreshData();
        first.performClick();
        assertEquals("com.android.talent.view.knowledge.article.ArticleDetailActivity",
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        // the banner's advert opens the article it names
        tap(((ViewGroup) ((ViewGroup) main.findViewById(R.id.banner_view)).getChildAt(0)).getChildAt(0));
        // The banner's first child holds the advert view; its intent names article "1" as a string
        // extra.
        Intent article = shadowOf(main).getNextStartedActivity();
        assertEquals("com.android.talent.view.knowledge.article.ArticleDetailActivity", article.getComponent().getClassName());
        assertEquals("1", article.getStringExtra("id"));
    }

    @Test
    public void tutorPageListsTutorArticles() {
        signIn("13800000001");
        MainActivity main = main(MainActivity.TAB_KNOWLEDGE);
        ViewPager pager = main.findViewById(R.id.knowledge_pager);
        waitFor(() -> pager.getAdapter() != null);
        // Page 3 of the pager is the tutor list.
        assertEquals("理财导师", pager.getAdapter().getPageTitle(3));
        pager.setCurrentItem(3);
        waitFor(() -> page(main, 3).contains("十年理财规划经验"));
        assertTrue(page(main, 3).contains("基金研究员"));
        // The tutor page lists only the tutors of its own type.
        assertFalse(page(main, 3).contains("人力资源总监"));
        // rebuilt after a rotation, the page keeps its tutor type
        MainActivity restored = restore(main);
        // The rebuilt activity's tutor page again shows only that type.
        waitFor(() -> page(restored, 3).contains("十年理财规划经验"));
        assertFalse(page(restored, 3).contains("人力资源总监"));

        // The tutor RecyclerView is found by its content, since several pages share the
        // recyclerView id.
        androidx.recyclerview.widget.RecyclerView tutors = findTutorList(pager);
        tutors.getChildAt(0).performClick();
        TutorDetailActivity detail = follow(main);
        // the tutor and the tutor's articles come in two replies
        waitFor(() -> shows(detail, "指数基金入门") && shows(detail, "王老师"));
        String page = texts(detail.getWindow().getDecorView());
        assertTrue(page, page.contains("王老师"));
        assertTrue(page, page.contains("理财的第一课"));
        // The detail lists this tutor's articles and not other articles.
        assertFalse(page, page.contains("如何做家庭预算"));

        idleFor(1100);
        ((androidx.recyclerview.widget.RecyclerView) detail.findViewById(R.id.recyclerView)).getChildAt(0).performClick();
        Intent article = shadowOf(detail).getNextStartedActivity();
        assertEquals("com.android.talent.view.knowledge.article.ArticleDetailActivity", article.getComponent().getClassName());
        // The first article row opens article "5".
        assertEquals("5", article.getStringExtra("id"));
    }

    /** The texts of one Knowledge page. */
    private static String page(MainActivity main, int position) {
        androidx.fragment.app.Fragment page = knowledgePage(main, position);
        // An empty string before the page or its view exists lets waits keep polling instead of
        // failing.
        return page == null || page.getView() == null ? "" : texts(page.getView());
    }

    /** One Knowledge page's fragment, or null before the pager has made it. */
    private static androidx.fragment.app.Fragment knowledgePage(MainActivity main, int position) {
        androidx.fragment.app.Fragment knowledge = main.getSupportFragmentManager().findFragmentByTag("tab2");
        // Fragments a FragmentPagerAdapter makes carry the tag "android:switcher:" plus the pager
        // id and the position.
        return knowledge.getChildFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.knowledge_pager + ":" + position);
    }

    private static androidx.recyclerview.widget.RecyclerView findTutorList(ViewPager pager) {
        for (int i = 0; i < pager.getChildCount(); i++) {
            View page = pager.getChildAt(i);
            androidx.recyclerview.widget.RecyclerView list = page.findViewById(R.id.recyclerView);
            // Only a filled list showing the tutor's text counts; if no pager child has one, the
            // test fails.
            if (list != null && list.getChildCount() > 0 && texts(list).contains("十年理财规划经验")) {
                return list;
            }
        }
        throw new AssertionError("no tutor list");
    }

    @Test
    public void meShowsUserAndEachEntryOpensItsScreen() {
        signIn("13800000001");
        MainActivity main = main(MainActivity.TAB_ME);
        waitFor(() -> shows(main, "张同学"));
        // The Me tab shows the user's name, number and level from the profile.
        assertTrue(shows(main, "财学号: S0001"));
        assertTrue(shows(main, "初级学员"));
        int[] entries = {R.id.ll_top, R.id.ll_me1, R.id.ll_me2, R.id.ll_me3, R.id.ll_me4, R.id.ll_me5,
                R.id.ll_me6, R.id.ll_me7};
        // screens lines up with entries by index; each click must start the matching class, with
        // the package prefix added.
        String[] screens = {"view.impl.MeInfoActivity", "view.impl.score.ScoreMainActivity",
                "view.impl.MyBuyCourseActivity", "view.impl.myCollecting.MyCollectingActivity",
                "view.invite.InviteMainActivity", "view.dailyscholarship.DailyScholarshipActivity",
                "view.impl.ApplySettleInActivity", "view.aboutAndHelp.HelpActivity"};
        for (int i = 0; i < entries.length; i++) {
            main.findViewById(entries[i]).performClick();
            assertEquals("com.android.talent." + screens[i], startedClass(main));
        }
        main.findViewById(R.id.btn_message).performClick();
        // btn_message opens SettingActivity.
        assertEquals("com.android.talent.view.impl.SettingActivity", startedClass(main));
    }

    @Test
    public void signedInStartOpensHomeAndSkipIdSelectsTab() {
        signIn("13800000001");
        LaunchActivity launch = Robolectric.buildActivity(LaunchActivity.class).setup().get();
        idleFor(600);
        MainActivity main = follow(launch);
        // A signed-in launch lands on the home tab.
        assertEquals(MainActivity.TAB_HOME, main.getCurrentTab());
        waitFor(() -> shows(main, "财富的觉醒"));

        assertEquals(MainActivity.TAB_CLASS, main(1).getCurrentTab());
        MainActivity knowledge = main(2);
        assertEquals(MainActivity.TAB_KNOWLEDGE, knowledge.getCurrentTab());
        // A skip id of 1 selects the class hall and 2 selects Knowledge, whose fragment is then
        // visible.
        assertTrue(knowledge.getSupportFragmentManager().findFragmentByTag("tab2").isVisible());
    }
}
