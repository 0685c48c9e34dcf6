/*
 * Connects the ScoreItemDetailActivity fields to the views of a layout and disconnects them again,
 * under Butter Knife's Unbinder contract. The constructor looks up ten views by id in the given
 * root and writes each into the matching target field. unbind() drops the target reference, nulls
 * those same fields, and is allowed only once per binding. A probe array shared by all instances,
 * fetched lazily from the JaCoCo agent, records which statements have run.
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

public class ScoreItemDetailActivity_ViewBinding implements Unbinder {
    /**
     * Probe flags shared by every instance of this class; the field stays null until $jacocoInit()
     * first fetches the array.
     */
    private static transient boolean[] $jacocoData;

    private ScoreItemDetailActivity target;

    /**
     * Binds against the activity window's decor view, so the ids must already be in the content
     * set on that window when this runs.
     */
    public ScoreItemDetailActivity_ViewBinding(ScoreItemDetailActivity target) {
        this(target, target.getWindow().getDecorView());
        boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[0] = true;
    }

    public ScoreItemDetailActivity_ViewBinding(ScoreItemDetailActivity target, View source) {
        boolean[] $jacocoInit = $jacocoInit();
        this.target = target;

        $jacocoInit[1] = true;
        // Each lookup throws if the id is absent or the view is not of the named class, and the
        // quoted text names the field in that message.
        target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", QMUITopBar.class);
        $jacocoInit[2] = true;
        target.tvOrder = Utils.findRequiredViewAsType(source, R.id.tv_order, "field 'tvOrder'", TextView.class);
        $jacocoInit[3] = true;
        target.llOrder = Utils.findRequiredViewAsType(source, R.id.ll_order, "field 'llOrder'", LinearLayout.class);
        $jacocoInit[4] = true;
        target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
        $jacocoInit[5] = true;
        target.tvTypePay = Utils.findRequiredViewAsType(source, R.id.tv_type_pay, "field 'tvTypePay'", TextView.class);
        $jacocoInit[6] = true;
        target.llTypePay = Utils.findRequiredViewAsType(source, R.id.ll_type_pay, "field 'llTypePay'", LinearLayout.class);
        $jacocoInit[7] = true;
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        $jacocoInit[8] = true;
        target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
        $jacocoInit[9] = true;
        target.tvNote = Utils.findRequiredViewAsType(source, R.id.tv_note, "field 'tvNote'", TextView.class);
        $jacocoInit[10] = true;
        target.tvScore = Utils.findRequiredViewAsType(source, R.id.tv_score, "field 'tvScore'", TextView.class);
        $jacocoInit[11] = true;
    }

    @Override
    public void unbind() {
        boolean[] $jacocoInit = $jacocoInit();
        ScoreItemDetailActivity target = this.target;

        $jacocoInit[12] = true;
        // A null target means unbind() already ran, so a second call is rejected here.
        if (target == null) {

            $jacocoInit[13] = true;
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before the fields so that any later unbind() on this binding fails the check
        // above.
        this.target = null;

        target.topbar = null;
        target.tvOrder = null;
        target.llOrder = null;
        target.tvType = null;
        target.tvTypePay = null;
        target.llTypePay = null;
        target.tvTime = null;
        target.tvStatus = null;
        target.tvNote = null;
        target.tvScore = null;
        $jacocoInit[14] = true;
    }

    private static boolean[] $jacocoInit() {
        boolean[] probes = $jacocoData;
        if (probes == null) {
            // The last argument, 15, sizes the array for probe indexes 0 through 14, the range
            // used in this class.
            probes = Offline.getProbes(4287871089081890685L,
                    "com/android/talent/view/impl/score/ScoreItemDetailActivity_ViewBinding", 15);
            $jacocoData = probes;
        }
        return probes;
    }
}
