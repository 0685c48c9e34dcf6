/*
 * Fills the sixteen view fields of UnitMusicDetailActivity from its layout and clears them again,
 * following the Butter Knife Unbinder contract. The two-argument constructor does the lookups,
 * each finding a required view by id under a root and casting it to the field's type, and the
 * one-argument form supplies the window's decor view as that root. unbind() may run only once and
 * nulls every field it set. Each step also marks a JaCoCo coverage probe.
 */
package com.android.talent.view.impl;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.talent.R;
import com.android.talent.widget.IndicatorSeekBar;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.QMUITopBar;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundRelativeLayout;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

public class UnitMusicDetailActivity_ViewBinding implements Unbinder {
    /**
     * Per-class coverage probe array, shared by all instances and filled in by $jacocoInit.
     */
    private static transient boolean[] $jacocoData;
    /**
     * Bound activity; null after unbind, which is how a repeated unbind is caught.
     */
    private UnitMusicDetailActivity target;

    /**
     * Uses the decor view as the lookup root, so the activity must have set its content view
     * before this runs.
     */
    public UnitMusicDetailActivity_ViewBinding(UnitMusicDetailActivity target) {
        this(target, target.getWindow().getDecorView());
        boolean[] zs = $jacocoInit();
        zs[0] = true;
    }

    public UnitMusicDetailActivity_ViewBinding(UnitMusicDetailActivity target, View source) {
        boolean[] zs = $jacocoInit();
        this.target = target;
        zs[1] = true;
        // findRequiredViewAsType throws if the id is missing or the view is not of the given
        // class; the quoted string names the field in that message.
        target.mTopBar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'mTopBar'", QMUITopBar.class);
        zs[2] = true;
        target.tvUnitTitle = Utils.findRequiredViewAsType(source, R.id.tv_unit_title, "field 'tvUnitTitle'", TextView.class);
        zs[3] = true;
        target.ivImgBig = Utils.findRequiredViewAsType(source, R.id.iv_img_big, "field 'ivImgBig'", QMUIRadiusImageView.class);
        zs[4] = true;
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        zs[5] = true;
        target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
        zs[6] = true;
        target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'ivImg'", QMUIRadiusImageView.class);
        zs[7] = true;
        target.llCourse = Utils.findRequiredViewAsType(source, R.id.ll_course, "field 'llCourse'", QMUIRoundLinearLayout.class);
        zs[8] = true;
        target.rlCourse = Utils.findRequiredViewAsType(source, R.id.rl_course, "field 'rlCourse'", QMUIRoundRelativeLayout.class);
        zs[9] = true;
        target.ibBack15 = Utils.findRequiredViewAsType(source, R.id.ib_back15, "field 'ibBack15'", ImageButton.class);
        zs[10] = true;
        // The seek bar is the app's own IndicatorSeekBar class, so the layout must declare that
        // exact type or the cast check fails.
        target.seekMusic = Utils.findRequiredViewAsType(source, R.id.seek_music, "field 'seekMusic'", IndicatorSeekBar.class);
        zs[11] = true;
        target.ibGo15 = Utils.findRequiredViewAsType(source, R.id.ib_go15, "field 'ibGo15'", ImageButton.class);
        zs[12] = true;
        target.tvPlayList = Utils.findRequiredViewAsType(source, R.id.tv_play_list, "field 'tvPlayList'", TextView.class);
        zs[13] = true;
        target.ibPrevious = Utils.findRequiredViewAsType(source, R.id.ib_previous, "field 'ibPrevious'", ImageButton.class);
        zs[14] = true;
        target.ibPlay = Utils.findRequiredViewAsType(source, R.id.ib_play, "field 'ibPlay'", ImageButton.class);
        zs[15] = true;
        target.ibNext = Utils.findRequiredViewAsType(source, R.id.ib_next, "field 'ibNext'", ImageButton.class);
        zs[16] = true;
        target.tvPlayArticle = Utils.findRequiredViewAsType(source, R.id.tv_play_article, "field 'tvPlayArticle'", TextView.class);
        zs[17] = true;
    }

    @Override
    public void unbind() {
        boolean[] zs = $jacocoInit();
        UnitMusicDetailActivity target = this.target;
        zs[18] = true;
        // A null target means bindings were already cleared, so the second call throws rather than
        // passing unnoticed.
        if (target == null) {
            IllegalStateException illegalStateException = new IllegalStateException("Bindings already cleared.");
            zs[19] = true;
            throw illegalStateException;
        }
        // Nulled first so that any later unbind is rejected by the guard above.
        this.target = null;
        // Dropping the view references lets the views be collected while the activity object may
        // still be held.
        target.mTopBar = null;
        target.tvUnitTitle = null;
        target.ivImgBig = null;
        target.tvTitle = null;
        target.tvDate = null;
        target.ivImg = null;
        target.llCourse = null;
        target.rlCourse = null;
        target.ibBack15 = null;
        target.seekMusic = null;
        target.ibGo15 = null;
        target.tvPlayList = null;
        target.ibPrevious = null;
        target.ibPlay = null;
        target.ibNext = null;
        target.tvPlayArticle = null;
        zs[20] = true;
    }

    /**
     * Fetches and caches this class's probe array on first use; the count 21 matches indices 0 to
     * 20 used in this class.
     */
    private static boolean[] $jacocoInit() {
        boolean[] zs = $jacocoData;
        if (zs == null) {
            zs = Offline.getProbes(-4391346595462488089L, "com/android/talent/view/impl/UnitMusicDetailActivity_ViewBinding", 21);
            $jacocoData = zs;
        }
        return zs;
    }
}
