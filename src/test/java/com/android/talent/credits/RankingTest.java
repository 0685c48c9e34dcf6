/*
 * Opens the contribution ranking through the score screen's bottom tab and checks the leader, the
 * list size and the like toggle, which is kept on the server across a reopen. The second test
 * removes every learning-power credit log, so that tab's ranking is empty, and puts the rows back
 * in a finally block so the store ends as it began.
 */
package com.android.talent.credits;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.talent.AppTestCase;
import com.android.talent.R;
import com.android.talent.view.impl.RankingListActivity;
import com.android.talent.view.impl.score.ScoreMainActivity;
import com.google.gson.JsonObject;

import java.util.List;

import org.junit.Test;

/**
 * The contribution ranking (user/rankSet, user/rankList) lists every user by their total; a
 * like on the leader (user/userLike) raises the count, is kept, and an unlike lowers it again.
 */
public class RankingTest extends AppTestCase {

    /**
     * Starts the score screen, clicks its ranking tab and follows to the started ranking screen,
     * then waits until the leader's like count and at least one list row are shown.
     */
    private static Activity openRanking() {
        Activity main = start(intent(ScoreMainActivity.class));
        main.findViewById(R.id.tv_bottom_rank).performClick();
        Activity ranking = follow(main);
        assertEquals(RankingListActivity.class, ranking.getClass());
        waitFor(() -> ((TextView) ranking.findViewById(R.id.tv_left_ranking_like)).getText().length() > 0
                && ((RecyclerView) ranking.findViewById(R.id.recyclerView)).getAdapter().getItemCount() > 0);
        return ranking;
    }

    /**
     * Holds the box pressed around the click, so the click looks like a finger press to handlers
     * that read isPressed. CheckBox arguments resolve to this overload and not the inherited tap.
     */
    private static void tap(CheckBox box) {
        box.setPressed(true);
        box.performClick();
        box.setPressed(false);
    }

    @Test
    public void likeRaisesAndUnlikeLowersTheCount() {
        signIn("13800000045");
        Activity ranking = openRanking();
        TextView likes = ranking.findViewById(R.id.tv_left_ranking_like);
        CheckBox like = ranking.findViewById(R.id.iv_left_ranking_like);
        // The seeded contribution leader has a total of 95, and the list shows all ten seeded
        // users.
        assertEquals("李同学", ((TextView) ranking.findViewById(R.id.tv_left_ranking_content)).getText().toString());
        assertEquals("95", ((TextView) ranking.findViewById(R.id.tv_left_ranking_num)).getText().toString());
        assertEquals(10, ((RecyclerView) ranking.findViewById(R.id.recyclerView)).getAdapter().getItemCount());
        String before = likes.getText().toString();
        assertFalse(like.isChecked());

        // Like raises the shown count by exactly one once the reply arrives.
        tap(like);
        waitFor(() -> !likes.getText().toString().equals(before));
        assertEquals(Integer.parseInt(before) + 1, Integer.parseInt(likes.getText().toString()));

        // Opening the ranking again loads it fresh from the server, so the checked box and the
        // raised count prove the like was stored.
        Activity again = openRanking();
        assertTrue(((CheckBox) again.findViewById(R.id.iv_left_ranking_like)).isChecked());
        TextView kept = again.findViewById(R.id.tv_left_ranking_like);
        assertEquals(Integer.parseInt(before) + 1, Integer.parseInt(kept.getText().toString()));

        // Unlike on the reopened screen brings the count back to the value it had before the like.
        tap(again.findViewById(R.id.iv_left_ranking_like));
        waitFor(() -> kept.getText().toString().equals(before));

        // the learning-power tab ranks by the other total
        again.findViewById(R.id.tv_rank_learning_power).performClick();
        TextView leader = again.findViewById(R.id.tv_left_ranking_content);
        // The learning-power tab ranks by the other total, so a different user leads.
        waitFor(() -> "赵同学".contentEquals(leader.getText()));

        // rebuilt after a rotation, the ranking shows again
        TextView restored = restore(again).findViewById(R.id.tv_left_ranking_content);
        waitFor(() -> "李同学".contentEquals(restored.getText()));
    }

    /** With no learning credits yet, that ranking is empty and its blank top block can't be liked. */
    @Test
    public void emptyRankingHasNothingToLike() {
        signIn("13800000045");
        // Takes every learning-power log out of the store, so that ranking has no entries.
        List<JsonObject> logs = server.store.all("credit_logs", "kind", "learning_power");
        logs.forEach(server.store.table("credit_logs")::remove);
        try {
            Activity ranking = openRanking();
            ranking.findViewById(R.id.tv_rank_learning_power).performClick();
            // waitForReplies lets the tab's reply arrive before the blank top block is tapped.
            waitForReplies();
            CheckBox like = ranking.findViewById(R.id.iv_left_ranking_like);
            tap(like);
            waitForReplies();
            // With nothing to like, the box stays unchecked and the count text stays empty.
            assertFalse(like.isChecked());
            assertEquals("", ((TextView) ranking.findViewById(R.id.tv_left_ranking_like)).getText().toString());
        } finally {
            // Puts the removed rows back so later tests see the seeded store.
            logs.forEach(server.store.table("credit_logs")::add);
        }
    }
}
