/*
 * Sets up a RecyclerView as a vertical or horizontal linear list. It converts a dp spacing to
 * pixels through UIUtils.dip2px, attaches a SpaceItemDecoration with that spacing, and returns the
 * new layout manager to the caller. Each call adds one more decoration, so calling either method
 * twice on the same view stacks the spacing.
 */
package com.android.talent.util;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

public class InitRecyUtil {
    private static transient /* synthetic */ boolean[] $jacocoData;

    public InitRecyUtil() {
        boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[0] = true;
    }

    /**
     * 初始化列表的recyview
     * recydividerHeightDP :
     * 表示列表的item之间的高度，
     * 这个参数表示按照DP计算的高度
     */
    public static LinearLayoutManager initListRecy(Context context, RecyclerView recyview, int recydividerHeightDP) {
        boolean[] $jacocoInit = $jacocoInit();
        // The one-argument constructor gives vertical orientation in normal, not reversed, order.
        LinearLayoutManager manager = new LinearLayoutManager(context);
        $jacocoInit[1] = true;
        recyview.setLayoutManager(manager);
        $jacocoInit[2] = true;
        int dividerHeight = UIUtils.dip2px(recydividerHeightDP);
        $jacocoInit[3] = true;
        // In the vertical list the pixel spacing goes in the decoration's second argument and the
        // first is 0.
        recyview.addItemDecoration(new SpaceItemDecoration(0, dividerHeight));
        $jacocoInit[4] = true;
        return manager;
    }

    /**
     * recydividerHeightDP   如上面的一样
     */
    public static LinearLayoutManager initHorListRecy(Context context, RecyclerView recyview, int recydividerHeightDP) {
        boolean[] $jacocoInit = $jacocoInit();
        // 0 is LinearLayoutManager.HORIZONTAL and false keeps the items in normal order; unlike
        // the vertical case, the spacing goes in the decoration's first argument below.
        LinearLayoutManager manager = new LinearLayoutManager(context, 0, false);
        $jacocoInit[5] = true;
        recyview.setLayoutManager(manager);
        $jacocoInit[6] = true;
        int dividerHeight = UIUtils.dip2px(recydividerHeightDP);
        $jacocoInit[7] = true;
        recyview.addItemDecoration(new SpaceItemDecoration(dividerHeight, 0));
        $jacocoInit[8] = true;
        return manager;
    }

    private static /* synthetic */ boolean[] $jacocoInit() {
        boolean[] $jacocoData2 = $jacocoData;
        if ($jacocoData2 != null) {
            return $jacocoData2;
        }
        boolean[] probes = Offline.getProbes(8148201090680764256L, "com/android/talent/util/InitRecyUtil", 9);
        $jacocoData = probes;
        return probes;
    }
}
