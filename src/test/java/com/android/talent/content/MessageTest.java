/*
 * Exercises the message centre and its per-kind lists against the test server. The first test
 * keeps the centre's ActivityController, so pausing and resuming it makes the centre reload, and
 * checks that each kind's unread count falls once that kind is opened. The kind lists are reached
 * through the intents the centre starts. The second test inserts 22 unread notices for one user,
 * pulls up twice with the pullUp touch sequence, and removes those rows again in finally.
 */
package com.android.talent.content;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.talent.R;
import com.android.talent.view.impl.MeInfoActivity;
import com.android.talent.view.impl.MessageActivity;
import com.android.talent.view.impl.MessageDetailActivity;
import com.android.talent.view.impl.base.WebViewUrlActivity;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/**
 * The message centre shows the three kinds with their unread counts; each kind's list opens,
 * news and notices open their page, an invitation opens the inviter's profile, and a kind read
 * drops its count.
 */
public class MessageTest extends ContentTestCase {

    @Test
    public void readEachKindAndCountsFall() {
        signIn("13800000066");
        ActivityController<MessageActivity> centre =
                Robolectric.buildActivity(MessageActivity.class, intent(MessageActivity.class)).setup();
        MessageActivity messages = centre.get();
        RecyclerView kinds = messages.findViewById(R.id.recyclerView);
        waitForRows(kinds, 3);
        String shown = texts(kinds);
        // A kind's row reads title, subtitle, latest time and unread count; news has 2 unread and
        // the other kinds 1 each.
        assertTrue(shown, shown.contains("财学酒馆\n在这里查看财学新鲜事以及官方公告\n2024-03-05 09:00\n2\n"));
        assertTrue(shown, shown.contains("邀请消息\n查看新邀请同学加入消息\n2024-03-02 12:00\n1\n"));
        assertTrue(shown, shown.contains("系统消息\n查看导师审核结果\n2024-03-03 15:00\n1\n"));
        // the icons are the pinned resource ids written as numbers
        assertEquals(R.mipmap.ic_message_news, 2131624033);
        assertTrue(((ImageView) row(kinds, 0).findViewById(R.id.iv_img)).getDrawable() != null);

        // 财学酒馆: the news list, a row opens its page
        tap(row(kinds, 0));
        MessageDetailActivity news = follow(messages);
        RecyclerView list = news.findViewById(R.id.recyclerView);
        waitForRows(list, 3);
        String newsShown = texts(list);
        assertTrue(newsShown, newsShown.startsWith("春季课程上新\n三门新课已上线\n2024-03-05 09:00\n查看\n"));
        // The row's follow_btn opens the message page, whose Url carries that message's id from
        // the store.
        tap(row(list, 0).findViewById(R.id.follow_btn));
        Intent page = shadowOf(news).getNextStartedActivity();
        assertEquals(WebViewUrlActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("春季课程上新", page.getStringExtra("title"));
        assertTrue(page.getStringExtra("urls").startsWith(server.getUrl() + "content/message?id="
                + server.store.find("messages", "title", "春季课程上新").get("id").getAsInt()));

        // back in the centre the news are read; the others still wait
        centre.pause().resume();
        waitFor(() -> !texts(kinds).contains("2024-03-05 09:00\n2\n"));
        waitForRows(kinds, 3);
        assertEquals(View.GONE, row(kinds, 0).findViewById(R.id.ll_hint_num).getVisibility());
        assertEquals(View.VISIBLE, row(kinds, 1).findViewById(R.id.ll_hint_num).getVisibility());

        // 邀请消息: the classmate who joined, whose profile the row opens
        tap(row(kinds, 1));
        MessageDetailActivity invites = follow(messages);
        RecyclerView invited = invites.findViewById(R.id.recyclerView);
        waitForRows(invited, 1);
        String invitation = texts(invited);
        // The invitation names the classmate who joined; its button opens that user's profile with
        // uid 62 and page_type 11.
        assertTrue(invitation, invitation.contains("周同学\n通过你的邀请加入了财学\n学号：S0062\n2024-03-02 12:00\n去关注\n"));
        tap(row(invited, 0).findViewById(R.id.follow_btn));
        Intent profile = shadowOf(invites).getNextStartedActivity();
        assertEquals(MeInfoActivity.class.getName(), profile.getComponent().getClassName());
        assertEquals(11, profile.getIntExtra("page_type", 0));
        assertEquals(62, profile.getIntExtra("uid", 0));

        // 系统消息
        tap(row(kinds, 2));
        MessageDetailActivity notices = follow(messages);
        RecyclerView noticeList = notices.findViewById(R.id.recyclerView);
        waitForRows(noticeList, 1);
        assertTrue(texts(noticeList).contains("导师审核结果\n你的专栏申请已通过审核\n"));

        centre.pause().resume();
        // All counts are read once no row text holds a lone 1 or 2 between newlines.
        waitFor(() -> {
            String now = texts(kinds);
            return !now.contains("\n1\n") && !now.contains("\n2\n");
        });
    }

    /** A pull-up at the end of the notices brings the next older page, and again the one after. */
    @Test
    public void pullUpLoadsOlderNoticesPageByPage() {
        signIn("13800000011");
        List<JsonObject> added = new ArrayList<>();
        // Notice i is dated 2025-01-(28 - i), so notice 0 is the newest and notice 21, dated the
        // 7th, is the oldest.
        for (int i = 0; i < 22; i++) {
            JsonObject m = new JsonObject();
            m.addProperty("user_id", 11);
            m.addProperty("kind", 3);
            m.addProperty("title", "通知" + i);
            m.addProperty("content", "第" + i + "条");
            m.addProperty("is_read", 0);
            m.addProperty("time", String.format("2025-01-%02d 09:00", 28 - i));
            // The stored objects are kept so that finally can remove exactly these rows.
            added.add(server.store.insert("messages", m));
        }
        try {
            MessageDetailActivity notices = (MessageDetailActivity) start(intent(MessageDetailActivity.class).putExtra("messageType", 3));
            RecyclerView list = notices.findViewById(R.id.recyclerView);
            // The first page holds 10 rows; each pull-up should bring the next page, giving 20
            // rows and then 23.
            waitForRows(list, 10);
            for (int rows : new int[]{20, 23}) {
                pullUp((View) list.getParent());
                // An idle time of 3.1 s lets timed work started by the gesture run before the rows
                // are counted.
                idleFor(3100);
                waitForRows(list, rows);
            }
            // The oldest added notice ends the list, so paging has reached the last page.
            assertTrue(texts(list).endsWith("通知21\n第21条\n2025-01-07 09:00\n查看\n"));
        } finally {
            // JsonArray.remove(JsonElement) drops the first equal element, so each added notice
            // goes and the other messages stay.
            added.forEach(server.store.table("messages")::remove);
        }
    }

    /** A finger drawn up a long way over the view, then lifted. */
    private static void pullUp(View view) {
        long t = SystemClock.uptimeMillis();
        // The finger goes down at y 2000, then makes 40 moves of 100 px each, 20 ms apart, up to y
        // -2000.
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 2000, 0));
        for (int y = 1900; y >= -2000; y -= 100) {
            t += 20;
            view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 100, y, 0));
        }
        for (int i = 0; i < 10; i++) { // held still before lifting: no fling
            t += 20;
            view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 100, -2000, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 100, -2000, 0));
    }
}
