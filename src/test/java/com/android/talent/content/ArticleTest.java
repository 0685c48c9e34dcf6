package com.android.talent.content;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.talent.R;
import com.android.talent.view.knowledge.article.ArticleDetailActivity;
import com.android.talent.widget.MyScrollView;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;

/**
 * Reading an article — its content in the web view; like, collect and follow the author;
 * reward credits through the reward popup (taken from the reader, shown among the rewarders);
 * the read credit once scrolled to the end; sharing to WeChat. Too few credits is refused.
 */
public class ArticleTest extends ContentTestCase {

    private ArticleDetailActivity open(String id) {
        ArticleDetailActivity article = Robolectric.buildActivity(ArticleDetailActivity.class,
                intent(ArticleDetailActivity.class).putExtra("id", id)).setup().get();
        TextView title = article.findViewById(R.id.tv_title);
        waitFor(() -> title.getText().length() > 0);
        // the reward options arrive after the article
        View reward = article.findViewById(R.id.ll_reward);
        waitFor(() -> reward.getVisibility() == View.VISIBLE);
        return article;
    }

    private static String text(ArticleDetailActivity article, int id) {
        return ((TextView) article.findViewById(id)).getText().toString();
    }

    /** Opens the reward popup and confirms the option at that position. */
    private static void reward(ArticleDetailActivity article, int option) {
        tap(article.findViewById(R.id.ll_reward));
        RecyclerView options = inShownDialog(R.id.recyclerView);
        View popup = options.getRootView();
        waitForRows(options, 3);
        tap(row(options, option));
        tap(popup.findViewById(R.id.ll_confrim));
    }

    @Test
    public void readLikeCollectFollowRewardAndShare() {
        signIn("13800000064");
        ArticleDetailActivity article = open("6");
        assertEquals("复利的力量", text(article, R.id.tv_title));
        assertEquals("李导师", text(article, R.id.tv_sign));
        assertTrue(text(article, R.id.tv_read_num).startsWith("阅读"));
        WebView web = article.findViewById(R.id.webview);
        assertTrue(shadowOf(web).getLastLoadDataWithBaseURL().data.contains("复利是时间的朋友"));
        assertEquals("关注", text(article, R.id.tv_attention));
        assertEquals("0", text(article, R.id.tv_zan));

        tap(article.findViewById(R.id.tv_zan));
        waitFor(() -> text(article, R.id.tv_zan).equals("1"));
        tap(article.findViewById(R.id.tv_collect));
        waitFor(() -> text(article, R.id.tv_collect).equals("1"));
        tap(article.findViewById(R.id.tv_attention));
        waitFor(() -> text(article, R.id.tv_attention).equals("已关注"));

        // 50 credits to the author
        int reader = credits(64);
        int author = credits(60);
        reward(article, 1);
        waitFor(() -> credits(64) == reader - 50);
        waitForReplies(); // the author is credited after the reader, before the reply
        assertEquals(author + 50, credits(60));

        // scrolled past the end once the page finished: the read credit
        shadowOf(web).getWebViewClient().onPageFinished(web, "about:blank");
        web.getLayoutParams().height = 600; // the rendered page's height: more than a screen
        web.requestLayout();
        idleFor(100);
        swipeUp(article.findViewById(R.id.sl_kno_scroll), 40); // a small scroll near the top: nothing
        waitForReplies();
        assertEquals(reader - 50, credits(64));
        swipeUp(article.findViewById(R.id.sl_kno_scroll), 1000);
        waitForToast("阅读完成,获得2学分");
        // further over-scrolls while the first report is under way earn nothing more
        idleFor(500);
        assertEquals(reader - 50 + 2, credits(64));

        // share to WeChat: the share is reported as type 4 for this article
        tap(article.findViewById(R.id.btn_share));
        RecyclerView targets = inShownDialog(R.id.recycler_share);
        waitForRows(targets, 3);
        int shares = server.store.table("shares").size();
        tap(row(targets, 0));
        waitFor(() -> server.store.table("shares").size() == shares + 1);
        JsonObject share = server.store.table("shares").get(shares).getAsJsonObject();
        assertEquals(4, share.get("type").getAsInt());
        assertEquals("6", share.get("obj_id").getAsString());
        waitForToast("分享成功");

        // opened again: the reader's like, collection, follow and reward are kept
        ArticleDetailActivity again = open("6");
        assertEquals("1", text(again, R.id.tv_zan));
        assertEquals("1", text(again, R.id.tv_collect));
        assertEquals("已关注", text(again, R.id.tv_attention));
        assertEquals("1", text(again, R.id.tv_reward_num));
        RecyclerView rewarders = again.findViewById(R.id.recyclerView_reward);
        assertEquals(1, rewarders.getAdapter().getItemCount());
    }

    @Test
    public void tooFewCreditsIsRefused() {
        signIn("13800000063");
        ArticleDetailActivity article = open("9");
        reward(article, 0);
        waitForToast("学分不足,无法打赏");
        assertEquals(5, credits(63));
        assertEquals(0, server.store.all("rewards", "user_id", 63).size());
    }

    private static void swipeUp(MyScrollView scroll, int distance) {
        assertNotNull(scroll);
        long t = SystemClock.uptimeMillis();
        scroll.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 600, 0));
        scroll.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 100, 600 - distance / 2, 0));
        scroll.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_MOVE, 100, 600 - distance, 0));
        scroll.dispatchTouchEvent(MotionEvent.obtain(t, t + 150, MotionEvent.ACTION_UP, 100, 600 - distance, 0));
    }
}
