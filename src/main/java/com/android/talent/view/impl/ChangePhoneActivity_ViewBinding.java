/*
 * Binds the four view fields of ChangePhoneActivity to views found by id, and clears them again on
 * unbind. All lookups happen during construction. The stored target acts as the live-binding flag:
 * unbind nulls it, so a second unbind throws.
 */
package com.android.talent.view.impl;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.talent.R;
import com.qmuiteam.qmui.widget.QMUITopBar;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundRelativeLayout;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

public class ChangePhoneActivity_ViewBinding implements Unbinder {
    private ChangePhoneActivity target;
    private static transient boolean[] $jacocoData;

    /**
     * Uses the window's decor view as the search root, so the activity's content view must already
     * be set. The two-argument constructor runs first, so its probes are marked before probe 0.
     */
    public ChangePhoneActivity_ViewBinding(ChangePhoneActivity target) {
        this(target, target.getWindow().getDecorView());
        boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[0] = true;
    }

    public ChangePhoneActivity_ViewBinding(ChangePhoneActivity target, View source) {
        boolean[] $jacocoInit = $jacocoInit();
        this.target = target;
        $jacocoInit[1] = true;
        // findRequiredViewAsType throws, naming the field, if the id is absent or the view is not
        // of the given class, so the layout and the field types must stay in step.
        target.mTopBar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'mTopBar'", QMUITopBar.class);
        $jacocoInit[2] = true;
        target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
        $jacocoInit[3] = true;
        target.changeBtn = Utils.findRequiredViewAsType(source, R.id.change_btn, "field 'changeBtn'", Button.class);
        $jacocoInit[4] = true;
        target.rl_change_text = Utils.findRequiredViewAsType(source, R.id.rl_change_text, "field 'rl_change_text'", QMUIRoundRelativeLayout.class);
        $jacocoInit[5] = true;
    }

    @Override
    public void unbind() {
        boolean[] $jacocoInit = $jacocoInit();
        ChangePhoneActivity target = this.target;
        $jacocoInit[6] = true;
        if (target == null) {
            $jacocoInit[7] = true;
            IllegalStateException illegalStateException = new IllegalStateException("Bindings already cleared.");
            throw illegalStateException;
        }
        // Nulling target first makes any later unbind hit the check above and throw.
        this.target = null;
        target.mTopBar = null;
        target.tvPhone = null;
        target.changeBtn = null;
        target.rl_change_text = null;
        $jacocoInit[8] = true;
    }

    private static boolean[] $jacocoInit() {
        boolean[] probes = $jacocoData;
        if (probes == null) {
            // Nine probe slots cover indices 0 to 8 used in this class.
            probes = Offline.getProbes(-5448284271250371400L, "com/android/talent/view/impl/ChangePhoneActivity_ViewBinding", 9);
            $jacocoData = probes;
        }
        return probes;
    }
}
