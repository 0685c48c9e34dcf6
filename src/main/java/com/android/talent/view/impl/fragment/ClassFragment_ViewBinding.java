/*
 * Connects ClassFragment to its inflated layout: the constructor looks up each required view by id
 * and stores it in a field of the fragment, and unbind sets every one of those fields back to
 * null. The constructor must run on the fragment's inflated view before any of those fields are
 * used. unbind may follow at most once, after which the fields stay null until a new binding is
 * created. The lookups cover the top bar, a banner, four image and text pairs, the
 * ll_class_daily_lesson block, recommendListview and four course sections.
 */
package com.android.talent.view.impl.fragment;

import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.talent.R;
import com.android.talent.view.LinearListView;
import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.qmuiteam.qmui.widget.QMUITopBar;
import com.youth.banner.Banner;

/**
 * Holds the fragment only between construction and unbind; a null target marks the binding as
 * released.
 */
public class ClassFragment_ViewBinding implements Unbinder {
    private ClassFragment target;

    /**
     * Assigns straight into the fragment's fields, so those fields must be visible to this
     * package.
     */
    public ClassFragment_ViewBinding(ClassFragment target, View source) {
        this.target = target;

        // Each lookup fails with an exception naming the field when the id is absent from source
        // or the view found is not of the requested class, so a layout change that drops or
        // retypes one of these views stops binding here.
        target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
        target.mGridCourse1 = Utils.findRequiredViewAsType(source, R.id.gv_course1, "field 'mGridCourse1'", GridView.class);
        target.mTopBar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'mTopBar'", QMUITopBar.class);
        target.image1 = Utils.findRequiredViewAsType(source, R.id.iv1, "field 'image1'", ImageView.class);
        target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
        target.image2 = Utils.findRequiredViewAsType(source, R.id.iv2, "field 'image2'", ImageView.class);
        target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv2, "field 'tv2'", TextView.class);
        target.image3 = Utils.findRequiredViewAsType(source, R.id.iv3, "field 'image3'", ImageView.class);
        target.tv3 = Utils.findRequiredViewAsType(source, R.id.tv3, "field 'tv3'", TextView.class);
        target.image4 = Utils.findRequiredViewAsType(source, R.id.iv4, "field 'image4'", ImageView.class);
        target.tv4 = Utils.findRequiredViewAsType(source, R.id.tv4, "field 'tv4'", TextView.class);
        target.ll_class_daily_lesson = Utils.findRequiredViewAsType(source, R.id.ll_class_daily_lesson, "field 'll_class_daily_lesson'", LinearLayout.class);
        // Field names do not always follow the id; here iv_day_courese fills mCourseImage, so
        // search by id when renaming either one.
        target.mCourseImage = Utils.findRequiredViewAsType(source, R.id.iv_day_courese, "field 'mCourseImage'", ImageView.class);
        target.mPeopleNum = Utils.findRequiredViewAsType(source, R.id.tv_people_num, "field 'mPeopleNum'", TextView.class);
        target.mCourseName = Utils.findRequiredViewAsType(source, R.id.tv_course_name, "field 'mCourseName'", TextView.class);
        target.mCourseAbstract = Utils.findRequiredViewAsType(source, R.id.tv_course_abstract, "field 'mCourseAbstract'", TextView.class);
        target.mCourseQuantity = Utils.findRequiredViewAsType(source, R.id.tv_course_quantity, "field 'mCourseQuantity'", TextView.class);
        // LinearListView is this app's own type, so the cast is checked against that class.
        target.recommendListview = Utils.findRequiredViewAsType(source, R.id.recommend_linearListview, "field 'recommendListview'", LinearListView.class);
        target.mRecommendLayout = Utils.findRequiredViewAsType(source, R.id.ll_recommend, "field 'mRecommendLayout'", LinearLayout.class);
        target.mCourse1Name = Utils.findRequiredViewAsType(source, R.id.tv_course1_name, "field 'mCourse1Name'", TextView.class);
        target.mCourse2Name = Utils.findRequiredViewAsType(source, R.id.tv_course2_name, "field 'mCourse2Name'", TextView.class);
        // mGridCourse1 is bound near the top while grids two to four follow their name views, so
        // the lookups are not grouped by section.
        target.mGridCourse2 = Utils.findRequiredViewAsType(source, R.id.gv_course2, "field 'mGridCourse2'", GridView.class);
        target.mCourse3Name = Utils.findRequiredViewAsType(source, R.id.tv_course3_name, "field 'mCourse3Name'", TextView.class);
        target.mGridCourse3 = Utils.findRequiredViewAsType(source, R.id.gv_course3, "field 'mGridCourse3'", GridView.class);
        target.mCourse4Name = Utils.findRequiredViewAsType(source, R.id.tv_course4_name, "field 'mCourse4Name'", TextView.class);
        target.mGridCourse4 = Utils.findRequiredViewAsType(source, R.id.gv_course4, "field 'mGridCourse4'", GridView.class);
        // QMUILinearLayout is required here; a plain LinearLayout with these ids would fail the
        // class check.
        target.llCourse1 = Utils.findRequiredViewAsType(source, R.id.ll_course1, "field 'llCourse1'", QMUILinearLayout.class);
        target.llCourse2 = Utils.findRequiredViewAsType(source, R.id.ll_course2, "field 'llCourse2'", QMUILinearLayout.class);
        target.llCourse3 = Utils.findRequiredViewAsType(source, R.id.ll_course3, "field 'llCourse3'", QMUILinearLayout.class);
        target.llCourse4 = Utils.findRequiredViewAsType(source, R.id.ll_course4, "field 'llCourse4'", QMUILinearLayout.class);
        // Each course section contributes one view per group, numbered one to four; adding a fifth
        // section means adding a field, a lookup here and a reset in unbind.
        target.mItemCourse1 = Utils.findRequiredViewAsType(source, R.id.ll_item_course1, "field 'mItemCourse1'", LinearLayout.class);
        target.mItemCourse2 = Utils.findRequiredViewAsType(source, R.id.ll_item_course2, "field 'mItemCourse2'", LinearLayout.class);
        target.mItemCourse3 = Utils.findRequiredViewAsType(source, R.id.ll_item_course3, "field 'mItemCourse3'", LinearLayout.class);
        target.mItemCourse4 = Utils.findRequiredViewAsType(source, R.id.ll_item_course4, "field 'mItemCourse4'", LinearLayout.class);
        target.mRelativeCourse1 = Utils.findRequiredViewAsType(source, R.id.rl_course1, "field 'mRelativeCourse1'", RelativeLayout.class);
        target.mRelativeCourse2 = Utils.findRequiredViewAsType(source, R.id.rl_course2, "field 'mRelativeCourse2'", RelativeLayout.class);
        target.mRelativeCourse3 = Utils.findRequiredViewAsType(source, R.id.rl_course3, "field 'mRelativeCourse3'", RelativeLayout.class);
        target.mRelativeCourse4 = Utils.findRequiredViewAsType(source, R.id.rl_course4, "field 'mRelativeCourse4'", RelativeLayout.class);
    }

    /**
     * Releases the views so the fragment keeps no references to this layout's views after
     * unbinding.
     */
    @Override
    public void unbind() {
        ClassFragment target = this.target;
        // Calling unbind twice throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // The resets mirror the lookups one for one; any field left out here would keep its view
        // after unbind.
        target.banner = null;
        target.mGridCourse1 = null;
        target.mTopBar = null;
        target.image1 = null;
        target.tv1 = null;
        target.image2 = null;
        target.tv2 = null;
        target.image3 = null;
        target.tv3 = null;
        target.image4 = null;
        target.tv4 = null;
        target.ll_class_daily_lesson = null;
        target.mCourseImage = null;
        target.mPeopleNum = null;
        target.mCourseName = null;
        target.mCourseAbstract = null;
        target.mCourseQuantity = null;
        target.recommendListview = null;
        target.mRecommendLayout = null;
        target.mCourse1Name = null;
        target.mCourse2Name = null;
        target.mGridCourse2 = null;
        target.mCourse3Name = null;
        target.mGridCourse3 = null;
        target.mCourse4Name = null;
        target.mGridCourse4 = null;
        target.llCourse1 = null;
        target.llCourse2 = null;
        target.llCourse3 = null;
        target.llCourse4 = null;
        target.mItemCourse1 = null;
        target.mItemCourse2 = null;
        target.mItemCourse3 = null;
        target.mItemCourse4 = null;
        target.mRelativeCourse1 = null;
        target.mRelativeCourse2 = null;
        target.mRelativeCourse3 = null;
        // After this, every bound field reads null until a new binding is constructed on a fresh
        // view.
        target.mRelativeCourse4 = null;
    }
}
