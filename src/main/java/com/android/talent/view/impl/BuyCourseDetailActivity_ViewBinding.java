/*
 * Extends the base list binding with BuyCourseDetailActivity's own header views. The constructor
 * lets the base bind first and then looks up the top bar, scroll view, collapsing bar, images and
 * course text views. unbind clears these fields before handing over to the base, so both layers
 * release their views. Each lookup is required, so a missing id or wrong view type stops binding
 * with an exception.
 */
package com.android.talent.view.impl;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.internal.Utils;

import com.android.talent.R;
import com.android.talent.view.impl.base.BaseListActivityNew_ViewBinding;
import com.qmuiteam.qmui.widget.QMUICollapsingTopBarLayout;
import com.qmuiteam.qmui.widget.QMUITopBar;

/**
 * Binds the views of BuyCourseDetailActivity; the pull layout and list are bound by the base.
 */
public class BuyCourseDetailActivity_ViewBinding extends BaseListActivityNew_ViewBinding {
    /**
     * Kept apart from the base's own target reference, so each layer can check and clear its own
     * binding.
     */
    private BuyCourseDetailActivity target;

    public BuyCourseDetailActivity_ViewBinding(BuyCourseDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * super runs first, so the base's views are bound even if a lookup below throws.
     */
    public BuyCourseDetailActivity_ViewBinding(BuyCourseDetailActivity target, View source) {
        super(target, source);
        this.target = target;
        // All following lookups search the same source, here the decor view when built from the
        // activity.
        target.mTopBar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'mTopBar'", QMUITopBar.class);
        target.sv = Utils.findRequiredViewAsType(source, R.id.sv, "field 'sv'", NestedScrollView.class);
        // The collapsing top bar has to be a QMUICollapsingTopBarLayout in the layout, or the
        // typed lookup throws.
        target.qmuiCollapsingTopBarLayout = Utils.findRequiredViewAsType(source, R.id.collapsing_topbar_layout, "field 'qmuiCollapsingTopBarLayout'", QMUICollapsingTopBarLayout.class);
        target.ivBg = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'ivBg'", ImageView.class);
        target.tvCourseTitle = Utils.findRequiredViewAsType(source, R.id.tv_course_title, "field 'tvCourseTitle'", TextView.class);
        target.tvTeacherName = Utils.findRequiredViewAsType(source, R.id.tv_teacher_name, "field 'tvTeacherName'", TextView.class);
        target.tvPeopleNum1 = Utils.findRequiredViewAsType(source, R.id.tv_people_num1, "field 'tvPeopleNum1'", TextView.class);
        target.tvPeopleNum = Utils.findRequiredViewAsType(source, R.id.tv_people_num, "field 'tvPeopleNum'", TextView.class);
        target.tvPlayAll = Utils.findRequiredViewAsType(source, R.id.tv_play_all, "field 'tvPlayAll'", TextView.class);
        target.tvCourseNum = Utils.findRequiredViewAsType(source, R.id.tv_course_num, "field 'tvCourseNum'", TextView.class);
        target.tvCredit = Utils.findRequiredViewAsType(source, R.id.tv_credit, "field 'tvCredit'", TextView.class);
        target.tvPeriod = Utils.findRequiredViewAsType(source, R.id.tv_period, "field 'tvPeriod'", TextView.class);
        target.tvStartDate = Utils.findRequiredViewAsType(source, R.id.tv_start_date, "field 'tvStartDate'", TextView.class);
        target.tvProgress = Utils.findRequiredViewAsType(source, R.id.tv_progress, "field 'tvProgress'", TextView.class);
        target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'ivImg'", ImageView.class);
    }

    /**
     * Order matters: this layer throws on a repeat call before the base is reached, then clears
     * its own fields, and super.unbind clears the base's fields last.
     */
    @Override
    public void unbind() {
        BuyCourseDetailActivity target = this.target;
        // A second call fails here because the reset below has already set target to null.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.mTopBar = null;
        target.sv = null;
        target.qmuiCollapsingTopBarLayout = null;
        target.ivBg = null;
        target.tvCourseTitle = null;
        target.tvTeacherName = null;
        target.tvPeopleNum1 = null;
        target.tvPeopleNum = null;
        target.tvPlayAll = null;
        target.tvCourseNum = null;
        target.tvCredit = null;
        target.tvPeriod = null;
        target.tvStartDate = null;
        target.tvProgress = null;
        target.ivImg = null;
        // The base's own check still guards against being unbound twice through its own path.
        super.unbind();
    }
}
