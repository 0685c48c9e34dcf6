/*
 * Signs in, opens the learning footprint screen with an empty tutor_id, checks the summary figures
 * once both replies have arrived, and then runs the list's load-more handler through reflection to
 * get a second page of the log.
 */
package com.android.talent.credits;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.talent.AppTestCase;
import com.android.talent.R;
import com.android.talent.view.impl.LearningFootprintActivity;

import org.junit.Test;

/**
 * The learning footprint (user/myFootprint) sums the user's study, and its log
 * (user/myFootprintLog) comes five days a page.
 */
public class FootprintTest extends AppTestCase {

    @Test
    public void showsSummaryAndPagesTheLog() throws Exception {
        signIn("13800000043");
        Activity footprint = start(intent(LearningFootprintActivity.class).putExtra("tutor_id", ""));
        RecyclerView days = footprint.findViewById(R.id.recyclerView);
        // The summary and the log's first page come from separate replies, so the wait covers
        // both: the summary text is filled and the list holds its first five days.
        waitFor(() -> ((TextView) footprint.findViewById(R.id.tv_learning_foot2)).getText().length() > 0
                && days.getAdapter().getItemCount() == 5);
        assertEquals("14天", ((TextView) footprint.findViewById(R.id.tv_learning_foot2)).getText().toString());
        assertEquals("15分钟", ((TextView) footprint.findViewById(R.id.tv_learning_foot1)).getText().toString());
        assertEquals("75", ((TextView) footprint.findViewById(R.id.tv_learning_foot5)).getText().toString());

        // what the list's load-more gesture runs (SmartRefreshLayout's gesture needs real touch)
        java.lang.reflect.Method loadMore = LearningFootprintActivity.class.getDeclaredMethod("onLoadMore1");
        // setAccessible lets the reflective call reach the handler whatever its visibility.
        loadMore.setAccessible(true);
        loadMore.invoke(footprint);
        // A second page appends five more days, so the count goes from 5 to 10.
        waitFor(() -> days.getAdapter().getItemCount() == 10);
    }
}
