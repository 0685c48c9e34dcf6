/*
 * Fills the view fields of UnitHomeworkActivity from its layout and clears them again, following
 * the Butter Knife Unbinder contract. Either constructor looks up each required view by id under a
 * root view and casts it to the field's type. unbind() may then run once, leaving the activity's
 * ten view fields null. Each step also sets a JaCoCo coverage probe in a per-class boolean array.
 */
package com.android.talent.view.impl;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.talent.R;
import com.qmuiteam.qmui.widget.QMUITopBar;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundRelativeLayout;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

public class UnitHomeworkActivity_ViewBinding implements Unbinder {
    /**
     * Coverage probe array shared by all instances of this class, fetched lazily by $jacocoInit.
     */
    private static transient boolean[] $jacocoData;
    /**
     * Activity whose fields were filled; it becomes null in unbind, and a second unbind detects
     * that.
     */
    private UnitHomeworkActivity target;

    /**
     * Searches from the window's decor view, so any view in the activity's content can be found;
     * the content view must already be set or the lookups fail.
     */
    public UnitHomeworkActivity_ViewBinding(UnitHomeworkActivity target) {
        this(target, target.getWindow().getDecorView());
        boolean[] zs = $jacocoInit();
        zs[0] = true;
    }

    public UnitHomeworkActivity_ViewBinding(UnitHomeworkActivity target, View source) {
        boolean[] zs = $jacocoInit();
        this.target = target;
        zs[1] = true;
        // findRequiredViewAsType throws if the id is absent or the view has another class; the
        // quoted text only names the field in that error.
        target.mTopBar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'mTopBar'", QMUITopBar.class);
        zs[2] = true;
        target.tvCourseTitle = Utils.findRequiredViewAsType(source, R.id.tv_course_title, "field 'tvCourseTitle'", TextView.class);
        zs[3] = true;
        target.tvHomeHint = Utils.findRequiredViewAsType(source, R.id.tv_home_hint, "field 'tvHomeHint'", TextView.class);
        zs[4] = true;
        target.rlCourse = Utils.findRequiredViewAsType(source, R.id.rl_course, "field 'rlCourse'", QMUIRoundRelativeLayout.class);
        zs[5] = true;
        target.tvHomeTitle = Utils.findRequiredViewAsType(source, R.id.tv_home_title, "field 'tvHomeTitle'", TextView.class);
        zs[6] = true;
        target.recyclerHomework = Utils.findRequiredViewAsType(source, R.id.recycler_homework, "field 'recyclerHomework'", RecyclerView.class);
        zs[7] = true;
        target.answerHintBtn = Utils.findRequiredViewAsType(source, R.id.answer_hint_btn, "field 'answerHintBtn'", QMUIRoundButton.class);
        zs[8] = true;
        target.commitBtn = Utils.findRequiredViewAsType(source, R.id.commit_btn, "field 'commitBtn'", Button.class);
        zs[9] = true;
        target.mEnsure = Utils.findRequiredViewAsType(source, R.id.btn_ensure, "field 'mEnsure'", Button.class);
        zs[10] = true;
        target.mItemBtn = Utils.findRequiredViewAsType(source, R.id.ll_item_btn, "field 'mItemBtn'", LinearLayout.class);
        zs[11] = true;
    }

    @Override
    public void unbind() {
        boolean[] zs = $jacocoInit();
        UnitHomeworkActivity target = this.target;
        zs[12] = true;
        // A null target means unbind already ran, so a repeated call fails instead of silently
        // doing nothing.
        if (target == null) {
            IllegalStateException illegalStateException = new IllegalStateException("Bindings already cleared.");
            zs[13] = true;
            throw illegalStateException;
        }
        // Cleared before the fields so any later unbind hits the guard above.
        this.target = null;
        target.mTopBar = null;
        target.tvCourseTitle = null;
        target.tvHomeHint = null;
        target.rlCourse = null;
        target.tvHomeTitle = null;
        target.recyclerHomework = null;
        target.answerHintBtn = null;
        target.commitBtn = null;
        target.mEnsure = null;
        target.mItemBtn = null;
        zs[14] = true;
    }

    /**
     * Gets this class's probe array from the JaCoCo runtime on first use and caches it; the count
     * 15 covers indices 0 to 14 used above.
     */
    private static boolean[] $jacocoInit() {
        boolean[] zs = $jacocoData;
        if (zs == null) {
            zs = Offline.getProbes(6359709741972474299L, "com/android/talent/view/impl/UnitHomeworkActivity_ViewBinding", 15);
            $jacocoData = zs;
        }
        return zs;
    }
}
