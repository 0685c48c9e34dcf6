/*
 * Checks the purchased-courses and collections screens, both tabbed pagers whose current page list
 * is found by page. Each tab's rows are compared with the store's data, and each row tap is
 * checked through the intent it starts. restore rebuilds a screen to show that the second tab
 * keeps its list. The last test collects a lesson on its detail screen, finds it first in the
 * collections, and taps collect again so the store ends as it began.
 */
package com.android.talent.content;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.android.talent.R;
import com.android.talent.view.impl.BuyCourseDetailActivity;
import com.android.talent.view.impl.MyBuyCourseActivity;
import com.android.talent.view.impl.UnitDetailActivity;
import com.android.talent.view.impl.myCollecting.MyCollectingActivity;
import com.android.talent.view.knowledge.article.ArticleDetailActivity;

import org.junit.Test;

/**
 * My purchased courses per status, a row opening the course; my collections per kind, a
 * lesson opening the lesson and an article the article; a lesson collected in the app listed.
 */
public class MyCoursesAndCollectionsTest extends ContentTestCase {

    /** The list of the page now shown in the screen's pager. */
    private static RecyclerView page(Activity host, int position) {
        ViewPager pager = host.findViewById(R.id.content_pager);
        // Switching without smooth scrolling and then idling 100 ms lets the page fragment exist
        // before the search.
        pager.setCurrentItem(position, false);
        idleFor(100);
        return (RecyclerView) ((androidx.fragment.app.FragmentActivity) host).getSupportFragmentManager()
                .getFragments().stream()
                .filter(f -> f.getView() != null && f.isMenuVisible())
                .findFirst().get().getView().findViewById(R.id.recyclerView);
    }

    @Test
    public void myCoursesPerStatus() {
        signIn("13800000065");
        Activity courses = start(intent(MyBuyCourseActivity.class));
        RecyclerView learning = page(courses, 0);
        waitForRows(learning, 1);
        // The first status holds exactly one course: the adapter has no rows beyond the one waited
        // for.
        assertEquals(1, learning.getAdapter().getItemCount());
        String shown = texts(learning);
        // A row reads title, summary, purchase time, lesson count and a last value of 1.
        assertTrue(shown, shown.contains("财富的觉醒\n从认识金钱开始，建立自己的财富观。\n购买于2024-02-01 10:00\n共5讲\n1\n"));
        tap(row(learning, 0));
        Intent course = shadowOf(courses).getNextStartedActivity();
        assertEquals(BuyCourseDetailActivity.class.getName(), course.getComponent().getClassName());
        assertEquals(1, course.getIntExtra("courseId", 0));

        RecyclerView finished = page(courses, 1);
        waitForRows(finished, 1);
        assertTrue(texts(finished).contains("理财进阶\n基金、债券与资产配置。\n"));

        // rebuilt after a rotation, each tab keeps its status
        RecyclerView restored = page(restore(courses), 1);
        waitForRows(restored, 1);
        assertTrue(texts(restored).contains("理财进阶\n基金、债券与资产配置。\n"));
    }

    @Test
    public void myCollectionsPerKind() {
        signIn("13800000065");
        Activity collections = start(intent(MyCollectingActivity.class));
        RecyclerView lessons = page(collections, 0);
        waitForRows(lessons, 1);
        assertTrue(texts(lessons), texts(lessons).contains("第二讲 钱到哪里去\n课程：财富的觉醒\n收藏于2024-02-03 20:00\n"));
        tap(row(lessons, 0));
        Intent lesson = shadowOf(collections).getNextStartedActivity();
        assertEquals(UnitDetailActivity.class.getName(), lesson.getComponent().getClassName());
        // A lesson opens the lesson detail with its int Unit_id, 2 here.
        assertEquals(2, lesson.getIntExtra("Unit_id", 0));

        RecyclerView articles = page(collections, 1);
        waitForRows(articles, 1);
        assertTrue(texts(articles), texts(articles).contains("分散投资\n作者：林导师\n"));
        tap(row(articles, 0));
        Intent article = shadowOf(collections).getNextStartedActivity();
        assertEquals(ArticleDetailActivity.class.getName(), article.getComponent().getClassName());
        // An article passes its id as a string extra, "9", unlike the int lesson id.
        assertEquals("9", article.getStringExtra("id"));

        // rebuilt after a rotation, each tab keeps its kind
        RecyclerView restored = page(restore(collections), 1);
        waitForRows(restored, 1);
        assertTrue(texts(restored), texts(restored).contains("分散投资\n作者：林导师\n"));
    }

    /** A lesson collected in the app is listed among the collected lessons. */
    @Test
    public void lessonCollectedInTheAppIsListed() {
        signIn("13800000001");
        Activity lesson = start(intent(UnitDetailActivity.class).putExtra("Unit_id", 1).putExtra("position", 0));
        TextView name = lesson.findViewById(R.id.tv_unit_name);
        // The collect tap waits until the lesson name arrives, so the screen has its data before
        // anything is collected.
        waitFor(() -> name.getText().length() > 0);
        tap(lesson.findViewById(R.id.tv_collect));
        waitForToast("收藏成功");
        RecyclerView lessons = page(start(intent(MyCollectingActivity.class)), 0);
        waitForRows(lessons, 1);
        // The new collection comes first. Its time is the moment of collecting, so only the prefix
        // is compared.
        assertTrue(texts(lessons), texts(lessons).startsWith("第一讲 钱从哪里来\n课程：财富的觉醒\n收藏于"));
        tap(lesson.findViewById(R.id.tv_collect)); // taken back, as it was
        waitForToast("已取消收藏");
    }
}
