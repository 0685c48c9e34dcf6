/*
 * Drives the credit-detail screen under Robolectric. detail() starts the screen with a log type.
 * pickRange() walks the separate time-picker screen and hands its result back by hand, because
 * Robolectric only records an activity started for result. dateFilterNarrowsTheLog picks a 200-day
 * range and then a 10-day range on the same screen, checking rows and totals after each, and then
 * opens the first row's record. otherLogsShowTheirTotals starts types 1 to 3 and waits for each
 * total, all as the signed-in user 13800000041.
 */
package com.android.talent.credits;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.DatePicker;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.talent.AppTestCase;
import com.android.talent.R;
import com.android.talent.view.impl.score.ScoreDetailActivity;
import com.android.talent.view.impl.score.ScoreItemDetailActivity;
import com.android.talent.view.impl.score.ScoreTimeActivity;

import org.junit.Test;

import java.time.LocalDate;

/**
 * The credit log (user/scoreLog, user/scoreLogList) narrowed by a date range picked in
 * ScoreTimeActivity; a row opens its record (User/scoreDetail); the other logs show their totals.
 */
public class ScoreDetailTest extends AppTestCase {

    /**
     * The log type travels as the "type" extra; the tests use 0 for the credit log and 1 to 3 for
     * the other logs.
     */
    private static ScoreDetailActivity detail(int type) {
        Intent intent = intent(ScoreDetailActivity.class).putExtra("type", type);
        return (ScoreDetailActivity) start(intent);
    }

    /** Picks a range in the time screen and hands its answer back to the log. */
    private static void pickRange(ScoreDetailActivity log, LocalDate from, LocalDate to) {
        // Clicking the time row only records a start-for-result, so the recorded intent is taken
        // and ScoreTimeActivity is started from it directly.
        log.findViewById(R.id.ll_time).performClick();
        Intent asked = shadowOf(log).getNextStartedActivityForResult().intent;
        ScoreTimeActivity time = (ScoreTimeActivity) start(asked);
        // When the mode label reads 按月选择, one click on the time row switches the mode so that the
        // start and end day pickers used below apply; otherwise the mode is left as it is.
        if (((TextView) time.findViewById(R.id.tv_type)).getText().toString().equals("按月选择")) {
            time.findViewById(R.id.ll_time).performClick();
        }
        time.findViewById(R.id.tv_start).performClick();
        ((DatePicker) time.findViewById(R.id.tp_start)).updateDate(from.getYear(), from.getMonthValue() - 1, from.getDayOfMonth());
        time.findViewById(R.id.tv_end).performClick();
        ((DatePicker) time.findViewById(R.id.tp_end)).updateDate(to.getYear(), to.getMonthValue() - 1, to.getDayOfMonth());
        // Confirming must finish the picker with result code 3333, and that same code and result
        // intent are delivered to the log's onActivityResult, as the system would deliver them.
        time.findViewById(R.id.btn_tv_right).performClick();
        assertEquals(3333, shadowOf(time).getResultCode());
        shadowOf(log).receiveResult(asked, 3333, shadowOf(time).getResultIntent());
    }

    @Test
    public void dateFilterNarrowsTheLog() {
        signIn("13800000041");
        // The same activity is reused for both ranges, so the second pick replaces the first
        // rather than opening a new log.
        ScoreDetailActivity log = detail(0);
        RecyclerView rows = log.findViewById(R.id.recyclerView);
        LocalDate today = LocalDate.now();

        pickRange(log, today.minusDays(200), today);
        // LocalDate.toString() gives yyyy-MM-dd, so the label must begin with the start date in
        // that form, and all 5 rows of the 200-day range must have loaded.
        waitFor(() -> ((TextView) log.findViewById(R.id.tv_time)).getText().toString().startsWith(today.minusDays(200).toString())
                && rows.getAdapter().getItemCount() == 5);
        // the available credits stand under 可用 (left column), the frozen ones under 冻结
        assertEquals("可用", ((TextView) log.findViewById(R.id.tv_score_left)).getText().toString());
        assertEquals("85", ((TextView) log.findViewById(R.id.tv_frozenScore)).getText().toString());
        assertEquals("冻结", ((TextView) log.findViewById(R.id.tv_score_center)).getText().toString());
        assertEquals("20", ((TextView) log.findViewById(R.id.tv_effectScore)).getText().toString());

        // Narrowing to the last 10 days leaves 2 rows, whose income adds up to 40.
        pickRange(log, today.minusDays(10), today);
        waitFor(() -> rows.getAdapter().getItemCount() == 2);
        assertEquals("收入：40", ((TextView) log.findViewById(R.id.tv_in)).getText().toString());
        System.out.println("Narrowed log:\n" + texts(rows));

        // The RecyclerView is measured and laid out at 1080x1920 so that it binds view holders;
        // without this, findViewHolderForAdapterPosition(0) would return null.
        rows.measure(0, 0);
        rows.layout(0, 0, 1080, 1920);
        rows.findViewHolderForAdapterPosition(0).itemView.performClick();
        // follow() returns the activity that the log just started, here the record of the clicked
        // row.
        Activity record = follow(log);
        assertEquals(ScoreItemDetailActivity.class, record.getClass());
        // The record loads asynchronously, so the test waits for a non-empty type before checking
        // the text.
        waitFor(() -> ((TextView) record.findViewById(R.id.tv_type)).getText().length() > 0);
        assertEquals("课程奖励", ((TextView) record.findViewById(R.id.tv_type)).getText().toString());
        assertTrue(((TextView) record.findViewById(R.id.tv_note)).getText().toString().contains("财富的觉醒"));
    }

    @Test
    public void otherLogsShowTheirTotals() {
        signIn("13800000041");
        ScoreDetailActivity power = detail(1);
        // A non-empty second total is taken as the sign that the totals have loaded; only then is
        // tv_frozenScore read.
        waitFor(() -> ((TextView) power.findViewById(R.id.tv_frozenScore2)).getText().length() > 0);
        assertEquals("70", ((TextView) power.findViewById(R.id.tv_frozenScore)).getText().toString());
        ScoreDetailActivity dedication = detail(2);
        // contentEquals compares the CharSequence directly, and the wait ends only once the
        // expected total is shown.
        waitFor(() -> "95".contentEquals(((TextView) dedication.findViewById(R.id.tv_frozenScore)).getText()));
        ScoreDetailActivity honour = detail(3);
        waitFor(() -> "3".contentEquals(((TextView) honour.findViewById(R.id.tv_frozenScore)).getText()));
    }
}
