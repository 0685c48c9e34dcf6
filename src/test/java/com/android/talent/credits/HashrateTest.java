/*
 * Exercises the hashrate bank screen for seeded users whose progress is full or not. open signs in
 * and waits until the percentage from the bank's reply is shown. The claim is checked both through
 * the enabled button and, where the button is disabled, by calling the model directly so the
 * server's own refusal is seen. rewards counts today's reward rows in the store, which the claim
 * tests compare before and after.
 */
package com.android.talent.credits;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.talent.AppTestCase;
import com.android.talent.R;
import com.android.talent.model.IModel;
import com.android.talent.model.impl.HashrateRabobankModelImpl;
import com.android.talent.view.aboutAndHelp.HelpFeedbackActivity;
import com.android.talent.view.dailyscholarship.DailyScholarshipActivity;
import com.android.talent.view.impl.HashrateRabobankActivity;
import com.android.talent.view.impl.MainActivity;
import com.android.talent.view.invite.InviteMainActivity;
import com.google.gson.JsonObject;

import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;

/**
 * The hashrate bank (Xcscourse/colliersBank) shows the progress of the user's tasks; the
 * reward (Xcscourse/getScore) can be claimed only at 100 %, and each task row opens its screen.
 */
public class HashrateTest extends AppTestCase {

    /**
     * Signs in as the given user and opens the bank, returning only once the percentage text ends
     * with "%", which means the bank's reply has been shown.
     */
    private Activity open(String tel) {
        signIn(tel);
        Activity bank = start(intent(HashrateRabobankActivity.class));
        TextView percent = bank.findViewById(R.id.tv_hashrate_rabobank);
        waitFor(() -> percent.getText().toString().endsWith("%"));
        return bank;
    }

    @Test
    public void claimAtFullProgressAddsTheReward() {
        Activity bank = open("13800000040");
        // User 40 is seeded at full progress, so the claim button is enabled.
        TextView claim = bank.findViewById(R.id.tv_hash_rab_get);
        assertEquals("100%", ((TextView) bank.findViewById(R.id.tv_hashrate_rabobank)).getText().toString());
        assertTrue(claim.isEnabled());

        tap(claim);
        // A claim adds exactly one reward row for today, and the screen reloads, showing progress
        // reset to 0%.
        waitFor(() -> rewards(40) == 1);
        waitFor(() -> "0%".equals(((TextView) bank.findViewById(R.id.tv_hashrate_rabobank)).getText().toString()));
    }

    @Test
    public void claimBelowFullProgressIsRefused() {
        Activity bank = open("13800000041");
        assertFalse(((TextView) bank.findViewById(R.id.tv_hash_rab_get)).isEnabled());

        AtomicReference<Object> refusal = new AtomicReference<>();
        // The button is disabled below 100 %, so the model's request is made directly to see the
        // server refuse it; the error comes back as the message string.
        new HashrateRabobankModelImpl().getScore(new IModel.AsyncCallback() {
            @Override
            public void onSuccess(Object data) {
            }

            @Override
            public void onError(Object error) {
                refusal.set(error);
            }
        });
        waitFor(() -> refusal.get() != null);
        assertEquals("算力未满100%，暂不能领取", refusal.get());
        // The refused claim wrote no reward row.
        assertEquals(0, rewards(41));
    }

    @Test
    public void taskRowsOpenTheirScreens() {
        Activity bank = open("13800000041");
        RecyclerView tasks = bank.findViewById(R.id.recyclerView);
        // Five task rows are expected once the adapter exists.
        waitFor(() -> tasks.getAdapter() != null && tasks.getAdapter().getItemCount() == 5);
        // Each entry pairs the screen a row opens with its skip_id extra. getIntExtra gives 0 when
        // the extra is missing, so the three "0" entries pass whether the extra is absent or 0.
        String[] expected = {MainActivity.class.getName() + " 1", MainActivity.class.getName() + " 2",
                InviteMainActivity.class.getName() + " 0", DailyScholarshipActivity.class.getName() + " 0",
                HelpFeedbackActivity.class.getName() + " 0"};
        for (int i = 0; i < expected.length; i++) {
            tap(row(tasks, i));
            // Each tap's intent is taken off the queue here, so the next iteration reads only the
            // intent its own row recorded.
            Intent next = shadowOf(bank).getNextStartedActivity();
            assertNotNull(next);
            assertEquals(expected[i], next.getComponent().getClassName() + " " + next.getIntExtra("skip_id", 0));
        }
    }

    /** The hashrate rewards of the user dated today. */
    private int rewards(int user) {
        // Counts the user's credit-log rows with that reward name and a value of 50; rows carrying
        // days_ago are dated earlier and are skipped, so only today's rewards count.
        int count = 0;
        for (JsonObject log : server.store.all("credit_logs", "user_id", user)) {
            if ("算力奖励".equals(log.get("name").getAsString()) && !log.has("days_ago")
                    && log.get("value").getAsInt() == 50) {
                count++;
            }
        }
        return count;
    }
}
