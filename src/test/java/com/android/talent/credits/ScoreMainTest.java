/*
 * Signs in user 13800000041, opens the credits overview and waits for its balance. It then checks
 * the single newest-entry field and the marquee, and that the overview row opens ScoreListActivity
 * with four balances. The expected numbers follow from the seeded entries, as the inline sums
 * show.
 */
package com.android.talent.credits;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.android.talent.AppTestCase;
import com.android.talent.R;
import com.android.talent.view.impl.score.ScoreListActivity;
import com.android.talent.view.impl.score.ScoreMainActivity;

import org.junit.Test;

/**
 * The credits overview (user/myScoreInfo) shows the balance summed from the user's entries and
 * a marquee of recent credits; the overview row opens the four balances.
 */
public class ScoreMainTest extends AppTestCase {

    @Test
    public void showsCreditsAndOpensBalances() {
        signIn("13800000041");
        Activity main = start(intent(ScoreMainActivity.class));
        TextView score = main.findViewById(R.id.tv_score);
        // The balance is filled in asynchronously, so empty text means it has not loaded yet.
        waitFor(() -> score.getText().length() > 0);
        // 30 + 10 - 5 + 20 + 50
        assertEquals("105", score.getText().toString());
        // The entry field shows a single amount of 30 with a leading plus sign.
        assertEquals("+30", ((TextView) main.findViewById(R.id.tv_score_new)).getText().toString());
        ViewFlipper marquee = main.findViewById(R.id.simpleMarqueeView);
        assertTrue(marquee.getChildCount() > 0);
        // At least one marquee child must mention credits (学分).
        assertTrue(texts(marquee).contains("学分"));

        main.findViewById(R.id.ll_score_main_xuefen).performClick();
        Activity list = follow(main);
        assertEquals(ScoreListActivity.class, list.getClass());
        assertEquals("105", ((TextView) list.findViewById(R.id.tv_score_list1)).getText().toString());
        assertEquals("95", ((TextView) list.findViewById(R.id.tv_score_list2)).getText().toString());
        assertEquals("80", ((TextView) list.findViewById(R.id.tv_score_list3)).getText().toString());
        // 6 - 3
        assertEquals("3", ((TextView) list.findViewById(R.id.tv_score_list4)).getText().toString());
    }
}
