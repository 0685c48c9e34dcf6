/*
 * Binds the activity's annotated view fields by resource id and releases them in unbind. One
 * constructor uses the window's decor view as the search root, and the other takes any root view.
 * Each lookup uses Utils.findRequiredViewAsType, which fails at bind time if a view is missing or
 * has the wrong type, so the layout must be set before binding. unbind works only once: it clears
 * the stored target and sets every bound field to null.
 */
package com.android.talent.view.dailyscholarship;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.talent.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class DailyScholarshipActivity_ViewBinding implements Unbinder {

    /**
     * Non-null while bound; unbind sets it to null to mark the bindings cleared.
     */
    private DailyScholarshipActivity target;

    public DailyScholarshipActivity_ViewBinding(DailyScholarshipActivity target) {
        // The decor view covers the whole window, so setContentView must already have run.
        this(target, target.getWindow().getDecorView());
    }

    public DailyScholarshipActivity_ViewBinding(DailyScholarshipActivity target, View source) {
        this.target = target;

        // The quoted field name is used only in the error message when the lookup fails.
        target.mTopBar = Utils.findRequiredViewAsType(source, R.id.qmui_hashrate_rabobank_topbar, "field 'mTopBar'", QMUITopBarLayout.class);
        target.tv_daily_scholarship_left = Utils.findRequiredViewAsType(source, R.id.tv_daily_scholarship_left, "field 'tv_daily_scholarship_left'", TextView.class);
        target.tv_daily_scholarship_centenr = Utils.findRequiredViewAsType(source, R.id.tv_daily_scholarship_centenr, "field 'tv_daily_scholarship_centenr'", TextView.class);
        target.ll_daily_sch_right = Utils.findRequiredViewAsType(source, R.id.ll_daily_sch_right, "field 'll_daily_sch_right'", LinearLayout.class);
        target.iv_daily_schol = Utils.findRequiredViewAsType(source, R.id.iv_daily_schol, "field 'iv_daily_schol'", ImageView.class);
        target.tv_daily_scholarship_title = Utils.findRequiredViewAsType(source, R.id.tv_daily_scholarship_title, "field 'tv_daily_scholarship_title'", TextView.class);
        target.tv_daily_scholarship_time = Utils.findRequiredViewAsType(source, R.id.tv_daily_scholarship_time, "field 'tv_daily_scholarship_time'", TextView.class);
        target.tv_daily_scholarship_content = Utils.findRequiredViewAsType(source, R.id.tv_daily_scholarship_content, "field 'tv_daily_scholarship_content'", TextView.class);
    }

    @Override
    public void unbind() {
        DailyScholarshipActivity target = this.target;
        // A second call to unbind finds the target already null and throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The target is cleared before the fields, so the next call sees the bindings as released.
        this.target = null;

        // Setting the fields to null drops the activity's references to its views.
        target.mTopBar = null;
        target.tv_daily_scholarship_left = null;
        target.tv_daily_scholarship_centenr = null;
        target.ll_daily_sch_right = null;
        target.iv_daily_schol = null;
        target.tv_daily_scholarship_title = null;
        target.tv_daily_scholarship_time = null;
        target.tv_daily_scholarship_content = null;
    }
}
