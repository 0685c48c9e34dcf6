/*
 * Drives the course screens in Robolectric against the test server's store. Each test signs in as
 * a seeded user with signInAs, starts a screen with an intent carrying a course or lesson id, and
 * waits for the asynchronous replies (waitFor, waitForToast) before it asserts on views, toasts,
 * share records and store rows. Paging and refresh are triggered by invoking the screen's own
 * non-public handlers through reflection, because the pull gestures are not performed. The
 * homework test changes user 33's score and adds task_results rows, which stay in the store after
 * it ends.
 */
package com.android.talent.courses;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.talent.R;
import com.android.talent.view.impl.BuyCourseDetailActivity;
import com.android.talent.view.impl.UnitDetailActivity;
import com.android.talent.view.impl.UnitHomeworkActivity;

import cn.jiguang.share.android.api.JShareInterface;

import java.lang.reflect.Method;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * A bought course's chapters (paged), a lesson with previous/next, likes and
 * collections, and its homework, marked by the server; with the course-not-bought, locked-homework
 * and nothing-chosen refusals.
 */
public class StudyTest extends CourseTestCase {

    /**
     * Looks the list up again on every call, so a waitFor lambda always reads the adapter the
     * screen holds at that moment, including one set after the first reply.
     */
    private static RecyclerView list(BuyCourseDetailActivity screen) {
        return (RecyclerView) find(screen, R.id.recyclerView);
    }

    @Test
    public void boughtCourseShowsItsChaptersPageByPageAndShares() throws Exception {
        signInAs("13800000033");
        BuyCourseDetailActivity screen = (BuyCourseDetailActivity) start(
                intent(BuyCourseDetailActivity.class).putExtra("courseId", 1));
        // Waits for the adapter to exist as well as for its size, because the adapter can still be
        // null before the chapters' reply arrives; two rows is the first page of course 1.
        waitFor(() -> list(screen).getAdapter() != null && list(screen).getAdapter().getItemCount() == 2);
        // the course's own reply (title, count) comes apart from the chapters' page
        waitFor(() -> ((TextView) find(screen, R.id.tv_course_title)).getText().length() > 0);
        // The title and count come from course 1's own record; the count text says the course has
        // five lessons, which the paging below must reach.
        assertEquals("财富的觉醒", ((TextView) find(screen, R.id.tv_course_title)).getText().toString());
        assertEquals("共5讲", ((TextView) find(screen, R.id.tv_course_num)).getText().toString());
        // pull-ups: the next page, then the last
        Method loadMore = BuyCourseDetailActivity.class.getDeclaredMethod("onLoadMore");
        // setAccessible lets the reflective call reach the handler whatever its visibility.
        loadMore.setAccessible(true);
        // Each load-more appends the next page. With two rows a page and five lessons, the count
        // goes 2, then 4, then 5, and the last page holds a single row.
        loadMore.invoke(screen);
        waitFor(() -> list(screen).getAdapter().getItemCount() == 4);
        loadMore.invoke(screen);
        waitFor(() -> list(screen).getAdapter().getItemCount() == 5);
        // a pull-down starts again from the first page
        Method refresh = BuyCourseDetailActivity.class.getDeclaredMethod("onRefreshData");
        refresh.setAccessible(true);
        // A refresh replaces the list with the first page instead of appending to it, so the count
        // drops from 5 back to 2.
        refresh.invoke(screen);
        waitFor(() -> list(screen).getAdapter().getItemCount() == 2);

        // Counts the share records that already exist, so the wait below passes only once this tap
        // has added one.
        int before = JShareInterface.shared.size();
        tap(screen.findViewById(R.id.btn_share));
        android.view.View share = latestDialog().findViewById(R.id.recycler_share);
        // The share sheet lives in a dialog, outside the activity's window, so its tree is
        // measured and laid out by hand; without this the RecyclerView has no children to tap.
        layout(share.getRootView());
        // Row 1 is the second share target, which the asserts below expect to be WechatMoments.
        tap(child(share, 1));
        waitFor(() -> JShareInterface.shared.size() > before);
        // The newest record is the last one in the list.
        JShareInterface.Shared shared = JShareInterface.shared.get(JShareInterface.shared.size() - 1);
        assertEquals("WechatMoments", shared.platform);
        assertEquals("财富的觉醒", shared.title);
        // The link is the server's base URL plus the course path, where 1 is the courseId the
        // screen was started with.
        assertEquals(server.getUrl() + "share/course/1", shared.url);

        tap(find(screen, R.id.tv_play_all));
        // getNextStartedActivity returns the intent the tap recorded, so the test checks which
        // lesson would open without running that screen.
        Intent lesson = shadowOf(screen).getNextStartedActivity();
        assertEquals(UnitDetailActivity.class.getName(), lesson.getComponent().getClassName());
        // Play-all starts from the course's first lesson, Unit_id 1.
        assertEquals(1, lesson.getIntExtra("Unit_id", 0));
    }

    @Test
    public void courseNotBoughtIsRefusedAndTheScreenCloses() {
        signInAs("13800000034");
        BuyCourseDetailActivity screen = (BuyCourseDetailActivity) start(
                intent(BuyCourseDetailActivity.class).putExtra("courseId", 2));
        // User 34 has not bought course 2, so the server's refusal shows as this toast, and the
        // screen then calls finish(), which isFinishing confirms.
        waitForToast("请前去购买该课程");
        assertTrue(screen.isFinishing());
    }

    @Test
    public void lessonPrevNextLikeAndCollect() {
        signInAs("13800000033");
        NotificationManager nm = (NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        // Notifications are turned off before the lesson starts, so the screen shows its prompt to
        // enable them as soon as it opens.
        shadowOf(nm).setNotificationsEnabled(false);
        UnitDetailActivity lesson = (UnitDetailActivity) start(
                intent(UnitDetailActivity.class).putExtra("Unit_id", 1).putExtra("position", 0));
        AlertDialog prompt = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("尚未开启通知权限，点击去开启", shadowOf(prompt).getMessage().toString());
        prompt.dismiss();
        // Turned back on once the prompt is dismissed, so the rest of the test runs with
        // notifications allowed.
        shadowOf(nm).setNotificationsEnabled(true);
        waitFor(() -> "第一讲 钱从哪里来".equals(((TextView) find(lesson, R.id.tv_unit_name)).getText().toString()));
        // the page's style holds "100%", which a percent-decoded load would garble
        assertTrue(shadowOf((WebView) find(lesson, R.id.tv_main)).getLastLoadDataWithBaseURL().data
                .contains("<p>第一讲 钱从哪里来：本讲正文。</p>"));

        // Each like or collect tap is a server request; the counter text changes only after the
        // success toast, so every assertion waits for its toast first.
        tap(find(lesson, R.id.tv_like));
        waitForToast("点赞成功");
        assertEquals("1", ((TextView) find(lesson, R.id.tv_like)).getText().toString());
        tap(find(lesson, R.id.tv_collect));
        waitForToast("收藏成功");
        assertEquals("1", ((TextView) find(lesson, R.id.tv_collect)).getText().toString());
        // The collection row is keyed by the lesson's id, 1, in obj_id.
        assertNotNull(server.store.find("collections", "obj_id", 1));
        // A second tap on collect toggles it off, and the counter goes from 1 back to 0.
        tap(find(lesson, R.id.tv_collect));
        waitForToast("已取消收藏");
        assertEquals("0", ((TextView) find(lesson, R.id.tv_collect)).getText().toString());

        // Next loads lesson 2 into the same screen instance rather than starting a new activity.
        tap(find(lesson, R.id.tv_next));
        waitFor(() -> "第二讲 钱到哪里去".equals(((TextView) find(lesson, R.id.tv_unit_name)).getText().toString()));
        // a like now is the second lesson's
        tap(find(lesson, R.id.tv_like));
        waitForToast("点赞成功");
        // Going back to lesson 1 reloads its state from the server, so its like count must still
        // be 1 and not include the like just given to lesson 2.
        tap(find(lesson, R.id.tv_pre));
        waitFor(() -> "第一讲 钱从哪里来".equals(((TextView) find(lesson, R.id.tv_unit_name)).getText().toString()));
        // the shown like state follows the server
        assertEquals("1", ((TextView) find(lesson, R.id.tv_like)).getText().toString());
    }

    @Test
    public void homeworkIsMarkedByTheServerWithItsRefusals() {
        signInAs("13800000033");
        // a locked section shows the server's lock message
        UnitDetailActivity locked = (UnitDetailActivity) start(
                intent(UnitDetailActivity.class).putExtra("Unit_id", 2).putExtra("position", 1));
        // position 1 is passed with lesson 2; the lock is the server's answer for that section.
        waitFor(() -> "第二讲 钱到哪里去".equals(((TextView) find(locked, R.id.tv_unit_name)).getText().toString()));
        // The refusal is read at once, and no activity start is recorded, so the lock stops
        // navigation to the homework screen.
        tap(locked.findViewById(R.id.btn_tv_right));
        assertEquals("请先听完本讲音频再做作业", toast());
        assertEquals(null, shadowOf(locked).getNextStartedActivity());

        UnitDetailActivity lesson = (UnitDetailActivity) start(
                intent(UnitDetailActivity.class).putExtra("Unit_id", 1).putExtra("position", 0));
        waitFor(() -> "第一讲 钱从哪里来".equals(((TextView) find(lesson, R.id.tv_unit_name)).getText().toString()));
        tap(lesson.findViewById(R.id.btn_tv_right));
        // follow returns the screen that the homework button started.
        UnitHomeworkActivity homework = follow(lesson);
        RecyclerView options = (RecyclerView) find(homework, R.id.recycler_homework);
        // The question comes with three options, one row per option.
        waitFor(() -> options.getAdapter().getItemCount() == 3);
        assertEquals("收入的来源有哪些？（多选）", ((TextView) find(homework, R.id.tv_home_title)).getText().toString());
        // nothing chosen
        tap(find(homework, R.id.commit_btn));
        // Submitting with no option checked is refused and the homework screen stays open.
        assertEquals("请至少选择一个选项~", toast());

        // The short idles let posted main-thread work settle before and after each checkbox click,
        // so every choice is recorded before the submit.
        idleFor(100);
        ((CheckBox) child(options, 0).findViewById(R.id.radio)).performClick();
        idleFor(100);
        ((CheckBox) child(options, 1).findViewById(R.id.radio)).performClick();
        idleFor(100);
        // Options 0 and 1 are the correct answer in the seeded data; the server marks the
        // submission and awards 5 credits.
        tap(find(homework, R.id.commit_btn));
        waitForToast("回答正确，获得5学分");
        // 205 is user 33's seeded score plus the 5 credits just awarded.
        assertEquals("205", user(33).get("score").getAsString());
        // The screen closes itself after a delay, so the test idles a little over a second before
        // checking isFinishing.
        idleFor(1100);
        assertTrue(homework.isFinishing());
        // The server kept the submission as a task result for user 33.
        assertFalse(server.store.all("task_results", "user_id", 33).isEmpty());
    }
}
