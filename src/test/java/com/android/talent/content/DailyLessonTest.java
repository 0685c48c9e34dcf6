/*
 * Drives the daily-lesson screens against the test server's store. The first test reads today's
 * lesson and opens the past list and a row's card intent. It then opens today's card, feeds a
 * gallery photo through the pick and crop results, and checks the saved card and a recorded share.
 * The second test empties the lesson table in place, expects the screen to finish with a toast,
 * and puts the rows back. Gallery must be installed before the pick result is delivered, because
 * cropInto copies its first photo.
 */
package com.android.talent.content;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.talent.R;
import com.android.talent.view.dailyscholarship.DailyScholarshipActivity;
import com.android.talent.view.dailyscholarship.HistoryTwinsActivity;
import com.android.talent.view.dailyscholarship.ProductionUczonoCardActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.List;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/**
 * Today's lesson, the past ones, and a lesson's card with the reader's own photo from the
 * gallery, shared to WeChat; with no lesson the screen says so and closes.
 */
public class DailyLessonTest extends ContentTestCase {

    @Test
    public void todayHistoryAndCard() throws Exception {
        signIn("13800000067");
        Activity daily = start(intent(DailyScholarshipActivity.class));
        TextView title = daily.findViewById(R.id.tv_daily_scholarship_title);
        // The title is filled from a server reply, so the test polls for it before it reads the
        // content text.
        waitFor(() -> "信用卡免息期".equals(title.getText().toString()));
        assertEquals("按时全额还款才能享受免息期。",
                ((TextView) daily.findViewById(R.id.tv_daily_scholarship_content)).getText().toString());

        // past lessons, newest first; a row makes that lesson's card
        tapThrottled(daily.findViewById(R.id.tv_daily_scholarship_left));
        Activity history = follow(daily);
        assertEquals(HistoryTwinsActivity.class, history.getClass());
        RecyclerView past = history.findViewById(R.id.recyclerView);
        waitForRows(past, 3);
        // Rows are joined field by field with newlines, and the first row repeats today's lesson,
        // so the list runs newest first.
        assertTrue(texts(past), texts(past).startsWith("信用卡免息期\n2024-03-03\n按时全额还款才能享受免息期。\n分享\n应急资金要留多少\n"));
        tap(row(past, 1).findViewById(R.id.ll_item_hostory_twins));
        Intent pastCard = shadowOf(history).getNextStartedActivity();
        assertEquals(ProductionUczonoCardActivity.class.getName(), pastCard.getComponent().getClassName());
        // Row 1 carries id "2". That is one below today's lesson, which the saved card below
        // records as day 3.
        assertEquals("2", pastCard.getStringExtra("id"));
        // rebuilt after a rotation, the past lessons show again
        waitForRows(restore(history).findViewById(R.id.recyclerView), 3);

        // today's card
        tapThrottled(daily.findViewById(R.id.ll_daily_sch_right));
        Activity card = follow(daily);
        TextView cardTitle = card.findViewById(R.id.tv_prod_uczo_title);
        waitFor(() -> "信用卡免息期".equals(cardTitle.getText().toString()));

        // a photo from the gallery, cropped, goes onto the card
        List<Uri> photos = Gallery.withPhotos(1);
        tapThrottled(card.findViewById(R.id.iv_prod_ucz_cam));
        // The photo dialog's item tagged 1 leads to the ACTION_PICK intent checked next.
        tap(withTag(ShadowDialog.getLatestDialog().getWindow().getDecorView(), 1));
        Intent pick = shadowOf(card).getNextStartedActivity();
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        // Answering the pick with the first photo's Uri makes the card start a crop. The crop
        // reply carries no data, so the picture must already be in the EXTRA_OUTPUT target when
        // that reply is delivered.
        shadowOf(card).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(photos.get(0)));
        Intent crop = shadowOf(card).getNextStartedActivity();
        assertEquals("com.android.camera.action.CROP", crop.getAction());
        Gallery.cropInto(crop.getParcelableExtra(MediaStore.EXTRA_OUTPUT));
        shadowOf(card).receiveResult(crop, Activity.RESULT_OK, null);
        waitForToast("图片上传成功");
        // The upload leaves a share_cards row for user 67 that points at lesson 3.
        JsonObject saved = server.store.find("share_cards", "user_id", 67);
        assertNotNull(saved);
        assertEquals(3, saved.get("day_id").getAsInt());

        // shared to WeChat: reported as a type 1 share of this lesson
        int shares = server.store.table("shares").size();
        tapThrottled(card.findViewById(R.id.ll_prod_uczo_click));
        RecyclerView targets = inShownDialog(R.id.recycler_share);
        waitForRows(targets, 2);
        tap(row(targets, 0));
        waitFor(() -> server.store.table("shares").size() == shares + 1);
        JsonObject share = server.store.table("shares").get(shares).getAsJsonObject();
        assertEquals(1, share.get("type").getAsInt());
        assertEquals("3", share.get("obj_id").getAsString());
    }

    @Test
    public void noLessonSaysSoAndCloses() {
        signIn("13800000067");
        JsonArray days = server.store.table("dayarticles");
        // The array is emptied in place rather than replaced, so the store the server reads sees
        // no lessons. The deep copy is what the finally block restores for later tests.
        JsonArray kept = days.deepCopy();
        while (days.size() > 0) {
            days.remove(0);
        }
        try {
            Activity daily = start(intent(DailyScholarshipActivity.class));
            waitFor(daily::isFinishing);
            assertEquals("暂无每日财学", toast());
        } finally {
            days.addAll(kept);
        }
    }
}
