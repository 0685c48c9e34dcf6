/*
 * Connects the ScoreListActivity fields to the views of a layout and disconnects them again, under
 * Butter Knife's Unbinder contract. The constructor resolves ten views by id from the given root:
 * a top bar, five row layouts and four text views. It writes each into the matching @BindView
 * field. unbind() drops the target, nulls the same ten fields, and is allowed only once per
 * binding. A probe array shared by all instances, loaded lazily from the JaCoCo agent, records
 * which statements ran.
 */
package com.android.talent.view.impl.score;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.talent.R;
import com.qmuiteam.qmui.widget.QMUITopBar;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

public class ScoreListActivity_ViewBinding implements Unbinder {
    private static transient boolean[] $jacocoData;

    private ScoreListActivity target;

    /**
     * Delegates to the two-argument form with the window's decor view, so probe 0 is set only
     * after every binding has succeeded.
     */
    public ScoreListActivity_ViewBinding(ScoreListActivity target) {
        this(target, target.getWindow().getDecorView());
        boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[0] = true;
    }

    public ScoreListActivity_ViewBinding(ScoreListActivity target, View source) {
        boolean[] $jacocoInit = $jacocoInit();
        this.target = target;

        $jacocoInit[1] = true;
        // Lookups stop at the first failure: a missing id or a wrong view class throws, and the
        // later fields stay unassigned.
        target.qt_score_list_topbar = Utils.findRequiredViewAsType(source, R.id.qt_score_list_topbar, "field 'qt_score_list_topbar'", QMUITopBar.class);
        $jacocoInit[2] = true;
        target.ll_score_list1 = Utils.findRequiredViewAsType(source, R.id.ll_score_list1, "field 'll_score_list1'", LinearLayout.class);
        $jacocoInit[3] = true;
        target.ll_score_list2 = Utils.findRequiredViewAsType(source, R.id.ll_score_list2, "field 'll_score_list2'", LinearLayout.class);
        $jacocoInit[4] = true;
        target.ll_score_list3 = Utils.findRequiredViewAsType(source, R.id.ll_score_list3, "field 'll_score_list3'", LinearLayout.class);
        $jacocoInit[5] = true;
        target.ll_score_list4 = Utils.findRequiredViewAsType(source, R.id.ll_score_list4, "field 'll_score_list4'", LinearLayout.class);
        $jacocoInit[6] = true;
        target.ll_score_list5 = Utils.findRequiredViewAsType(source, R.id.ll_score_list5, "field 'll_score_list5'", LinearLayout.class);
        $jacocoInit[7] = true;
        target.tv_score_list1 = Utils.findRequiredViewAsType(source, R.id.tv_score_list1, "field 'tv_score_list1'", TextView.class);
        $jacocoInit[8] = true;
        target.tv_score_list2 = Utils.findRequiredViewAsType(source, R.id.tv_score_list2, "field 'tv_score_list2'", TextView.class);
        $jacocoInit[9] = true;
        target.tv_score_list3 = Utils.findRequiredViewAsType(source, R.id.tv_score_list3, "field 'tv_score_list3'", TextView.class);
        $jacocoInit[10] = true;
        target.tv_score_list4 = Utils.findRequiredViewAsType(source, R.id.tv_score_list4, "field 'tv_score_list4'", TextView.class);
        $jacocoInit[11] = true;
    }

    @Override
    public void unbind() {
        boolean[] $jacocoInit = $jacocoInit();
        ScoreListActivity target = this.target;

        $jacocoInit[12] = true;
        // Guards against a second unbind(); target is nulled just below, so only the first call
        // gets past this check.
        if (target == null) {

            $jacocoInit[13] = true;
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Releases the activity's references to all ten bound views, the same set the constructor
        // assigned.
        target.qt_score_list_topbar = null;
        target.ll_score_list1 = null;
        target.ll_score_list2 = null;
        target.ll_score_list3 = null;
        target.ll_score_list4 = null;
        target.ll_score_list5 = null;
        target.tv_score_list1 = null;
        target.tv_score_list2 = null;
        target.tv_score_list3 = null;
        target.tv_score_list4 = null;
        $jacocoInit[14] = true;
    }

    private static boolean[] $jacocoInit() {
        boolean[] probes = $jacocoData;
        if (probes == null) {
            // Fetched only while the cached array is null; 15 sizes it for probe indexes 0 through
            // 14.
            probes = Offline.getProbes(-3319007095599586547L,
                    "com/android/talent/view/impl/score/ScoreListActivity_ViewBinding", 15);
            $jacocoData = probes;
        }
        return probes;
    }
}
