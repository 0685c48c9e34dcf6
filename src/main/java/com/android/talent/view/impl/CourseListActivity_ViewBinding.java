/*
 * Butter Knife binding that lets the base class bind its own views first, then finds the required
 * tab segment and top bar in the source view and stores them on the activity. unbind clears those
 * fields, and a second call throws.
 */
package com.android.talent.view.impl;

import android.view.View;

import butterknife.internal.Utils;

import com.android.talent.R;
import com.android.talent.view.impl.base.BaseListActivityNew_ViewBinding;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.tab.QMUITabSegment;

public class CourseListActivity_ViewBinding extends BaseListActivityNew_ViewBinding {
    private CourseListActivity target;

    public CourseListActivity_ViewBinding(CourseListActivity target) {
        // With no source view given, the window's decor view is searched, so the activity's layout
        // must already be set.
        this(target, target.getWindow().getDecorView());
    }

    public CourseListActivity_ViewBinding(CourseListActivity target, View source) {
        super(target, source);
        this.target = target;
        target.tabSegment = Utils.findRequiredViewAsType(source, R.id.tabSegment, "field 'tabSegment'", QMUITabSegment.class);
        target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", QMUITopBarLayout.class);
    }

    public void unbind() {
        CourseListActivity target = this.target;
        // A cleared target shows unbind was already called, so a repeat call fails instead of
        // unbinding twice.
        if (target == null) {
            IllegalStateException illegalStateException = new IllegalStateException("Bindings already cleared.");
            throw illegalStateException;
        }
        // The reference is dropped before the fields are cleared, so any later unbind call finds
        // it null and throws.
        this.target = null;
        target.tabSegment = null;
        target.topbar = null;
        super.unbind();
    }
}
