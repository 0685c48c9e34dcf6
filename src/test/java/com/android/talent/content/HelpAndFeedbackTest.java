/*
 * Checks the help screen's tabbed article lists and the feedback form against the test server.
 * Each list is reached through page, which turns the pager and finds the fragment now shown. The
 * first test also opens an article's page intent and restores the screen after a rotation. The
 * feedback test tries the two refusals, adds two gallery photos through the image picker, then
 * submits and waits for the stored row and the closing tip.
 */
package com.android.talent.content;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.android.talent.R;
import com.android.talent.view.aboutAndHelp.HelpActivity;
import com.android.talent.view.aboutAndHelp.HelpFeedbackActivity;
import com.android.talent.view.impl.base.WebViewUrlActivity;
import com.google.gson.JsonObject;
import com.lzy.imagepicker.ui.ImageGridActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

/**
 * Help articles per category, a row opening its page; feedback with two screenshots from
 * the picker, compressed and uploaded; content under 10 characters is refused.
 */
public class HelpAndFeedbackTest extends ContentTestCase {

    private static RecyclerView page(Activity host, int position) {
        ViewPager pager = host.findViewById(R.id.content_pager);
        // Switching without smooth scrolling and then idling 100 ms lets the page's fragment
        // attach before it is searched.
        pager.setCurrentItem(position, false);
        idleFor(100);
        // The fragment that has a view and a visible menu is taken as the current page; if there
        // is none, get() throws NoSuchElementException.
        return ((FragmentActivity) host).getSupportFragmentManager().getFragments().stream()
                .filter(f -> f.getView() != null && f.isMenuVisible())
                .findFirst().get().getView().findViewById(R.id.recyclerView);
    }

    @Test
    public void helpArticles() {
        signIn("13800000067");
        Activity help = start(intent(HelpActivity.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
        RecyclerView common = page(help, 0);
        waitForRows(common, 2);
        assertEquals("如何购买课程\n忘记密码怎么办\n", texts(common));
        tap(row(common, 1));
        Intent page = shadowOf(help).getNextStartedActivity();
        assertEquals(WebViewUrlActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("忘记密码怎么办", page.getStringExtra("title"));
        // The page Url is the server base plus the id of the tapped article, here 2.
        assertEquals(server.getUrl() + "helps/page?id=2", page.getStringExtra("urls"));

        RecyclerView credits = page(help, 1);
        waitForRows(credits, 1);
        assertEquals("学分如何获得\n", texts(credits));

        // rebuilt after a rotation, each tab keeps its category
        RecyclerView restored = page(restore(help), 1);
        waitForRows(restored, 1);
        assertEquals("学分如何获得\n", texts(restored));
    }

    @Test
    public void feedbackWithScreenshots() {
        signIn("13800000069");
        Gallery.withPhotos(2);
        Activity feedback = start(intent(HelpFeedbackActivity.class));
        EditText content = feedback.findViewById(R.id.et_content);

        // refused: nothing, then under 10 characters
        tap(feedback.findViewById(R.id.tv_feedback));
        assertEquals("请输入反馈内容", toast());
        content.setText("打不开了");
        tap(feedback.findViewById(R.id.tv_feedback));
        assertEquals("请输入不小10个字反馈内容", toast());
        // Neither refused attempt reached the store.
        assertEquals(0, server.store.all("feedbacks", "user_id", 69).size());

        // two screenshots from the picker
        RecyclerView images = feedback.findViewById(R.id.recyclerView);
        // Before any picking the list has one row, whose add button starts the picker.
        waitForRows(images, 1);
        tap(row(images, 0).findViewById(R.id.iv_image_add));
        Intent pick = shadowOf(feedback).getNextStartedActivity();
        assertEquals(ImageGridActivity.class.getName(), pick.getComponent().getClassName());
        Activity picker = Robolectric.buildActivity(ImageGridActivity.class, pick).setup().get();
        // The picker runs for real on the form's intent. Its result code, 1004 here, and its data
        // are handed back to the form as they are.
        assertEquals(1004, shadowOf(picker).getResultCode());
        shadowOf(feedback).receiveResult(pick, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        // The list now has three rows: the two photos from Gallery.withPhotos(2) and the starting
        // row.
        waitForRows(images, 3);

        content.setText("课程音频播放到一半就停止了，请帮忙看看");
        tap(feedback.findViewById(R.id.tv_feedback));
        waitFor(() -> server.store.find("feedbacks", "user_id", 69) != null);
        JsonObject sent = server.store.find("feedbacks", "user_id", 69);
        assertEquals("课程音频播放到一半就停止了，请帮忙看看", sent.get("content").getAsString());
        // The feedback stores the uploaded screenshots' file Urls as one comma-joined string, two
        // here.
        String[] urls = sent.get("imgurls").getAsString().split(",");
        assertEquals(2, urls.length);
        assertTrue(urls[0].startsWith(server.getUrl() + "content/file?id="));
        // the server keeps the feedback before its reply reaches the app: wait for the success tip
        waitFor(() -> org.robolectric.shadows.ShadowDialog.getLatestDialog()
                instanceof com.qmuiteam.qmui.widget.dialog.QMUITipDialog
                && org.robolectric.shadows.ShadowDialog.getLatestDialog().isShowing());
        // After the tip appears, 600 ms of idle time lets the screen close.
        idleFor(600);
        assertTrue(feedback.isFinishing());
        assertNotNull(sent.get("time"));
    }
}
