/*
 * Looks up twenty-four views for CourseDetailActivity and assigns each to the matching field. They
 * include a collapsing top bar layout, teacher and class sections, a scroll container and bottom
 * buttons. unbind sets them all back to null. The constructor performs every lookup in sequence,
 * so the first missing id throws and leaves the fields after it unassigned, although target is
 * already stored by then. The stored target marks whether bindings are live, so unbind works once
 * per instance.
 */
package com.android.talent.view.impl;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.talent.R;
import com.qmuiteam.qmui.layout.QMUIRelativeLayout;
import com.qmuiteam.qmui.widget.QMUICollapsingTopBarLayout;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.QMUITopBar;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

public class CourseDetailActivity_ViewBinding implements Unbinder {
    private CourseDetailActivity target;
    private static transient boolean[] $jacocoData;

    /**
     * Searches from the decor view, so setContentView must have run before this is called. The
     * two-argument constructor completes before probe 0 is set here.
     */
    public CourseDetailActivity_ViewBinding(CourseDetailActivity target) {
        this(target, target.getWindow().getDecorView());
        boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[0] = true;
    }

    public CourseDetailActivity_ViewBinding(CourseDetailActivity target, View source) {
        boolean[] $jacocoInit = $jacocoInit();
        this.target = target;
        $jacocoInit[1] = true;
        // Each lookup checks presence and class together. An id absent from the layout throws with
        // the quoted field name in the message.
        target.mTopBar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'mTopBar'", QMUITopBar.class);
        $jacocoInit[2] = true;
        target.qmuiCollapsingTopBarLayout = Utils.findRequiredViewAsType(source, R.id.collapsing_topbar_layout, "field 'qmuiCollapsingTopBarLayout'", QMUICollapsingTopBarLayout.class);
        $jacocoInit[3] = true;
        target.tvClassNum = Utils.findRequiredViewAsType(source, R.id.tv_class_num, "field 'tvClassNum'", TextView.class);
        $jacocoInit[4] = true;
        target.tvPeopleNum = Utils.findRequiredViewAsType(source, R.id.tv_people_num, "field 'tvPeopleNum'", TextView.class);
        $jacocoInit[5] = true;
        target.tvTeacherName = Utils.findRequiredViewAsType(source, R.id.tv_teacher_name, "field 'tvTeacherName'", TextView.class);
        $jacocoInit[6] = true;
        // ivTeacherAvatar is bound as QMUIRadiusImageView, while ivCourseAvatar below is a plain
        // ImageView. Each field's declared type must accept the class given here.
        target.ivTeacherAvatar = Utils.findRequiredViewAsType(source, R.id.iv_teacher_avatar, "field 'ivTeacherAvatar'", QMUIRadiusImageView.class);
        $jacocoInit[7] = true;
        target.tvTeacherDetail = Utils.findRequiredViewAsType(source, R.id.tv_teacher_detail, "field 'tvTeacherDetail'", TextView.class);
        $jacocoInit[8] = true;
        target.rlTeacherTop = Utils.findRequiredViewAsType(source, R.id.rl_teacher_top, "field 'rlTeacherTop'", RelativeLayout.class);
        $jacocoInit[9] = true;
        // rlTeacherTop and rlTeacher use different classes, RelativeLayout and QMUIRelativeLayout,
        // so each view in the layout must be an instance of the class named for it.
        target.rlTeacher = Utils.findRequiredViewAsType(source, R.id.rl_teacher, "field 'rlTeacher'", QMUIRelativeLayout.class);
        $jacocoInit[10] = true;
        target.tvClassDetail = Utils.findRequiredViewAsType(source, R.id.tv_class_detail, "field 'tvClassDetail'", TextView.class);
        $jacocoInit[11] = true;
        target.recyclerClass = Utils.findRequiredViewAsType(source, R.id.recycler_class, "field 'recyclerClass'", RecyclerView.class);
        $jacocoInit[12] = true;
        target.checkAllClassBtn = Utils.findRequiredViewAsType(source, R.id.check_all_class_btn, "field 'checkAllClassBtn'", QMUIRoundButton.class);
        $jacocoInit[13] = true;
        target.tvChangeNotice = Utils.findRequiredViewAsType(source, R.id.tv_change_notice, "field 'tvChangeNotice'", TextView.class);
        $jacocoInit[14] = true;
        // sv is bound to the NestedScrollView with id sv, from androidx as the imports show.
        target.sv = Utils.findRequiredViewAsType(source, R.id.sv, "field 'sv'", NestedScrollView.class);
        $jacocoInit[15] = true;
        // freeBtn is a QMUIRoundButton, whereas buyBtn is a plain Button. Both are found under the
        // same source view.
        target.freeBtn = Utils.findRequiredViewAsType(source, R.id.free_btn, "field 'freeBtn'", QMUIRoundButton.class);
        $jacocoInit[16] = true;
        target.buyBtn = Utils.findRequiredViewAsType(source, R.id.buy_btn, "field 'buyBtn'", Button.class);
        $jacocoInit[17] = true;
        target.ivCourseAvatar = Utils.findRequiredViewAsType(source, R.id.iv_course_avatar, "field 'ivCourseAvatar'", ImageView.class);
        $jacocoInit[18] = true;
        target.tvAbstract = Utils.findRequiredViewAsType(source, R.id.tv_abstract, "field 'tvAbstract'", TextView.class);
        $jacocoInit[19] = true;
        target.tvClassTitle = Utils.findRequiredViewAsType(source, R.id.tv_class_title, "field 'tvClassTitle'", TextView.class);
        $jacocoInit[20] = true;
        // findRequiredView skips the type check, so the element with id view may be any View, and
        // the field is assigned as a plain View.
        target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
        $jacocoInit[21] = true;
        target.tvOutlineTitle = Utils.findRequiredViewAsType(source, R.id.tv_outline_title, "field 'tvOutlineTitle'", TextView.class);
        $jacocoInit[22] = true;
        target.tvChangeTitle = Utils.findRequiredViewAsType(source, R.id.tv_change_title, "field 'tvChangeTitle'", TextView.class);
        $jacocoInit[23] = true;
        target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
        $jacocoInit[24] = true;
        // This is the last lookup. Reaching probe 25 means all twenty-four fields were assigned.
        target.ivCourse = Utils.findRequiredViewAsType(source, R.id.iv_course, "field 'ivCourse'", ImageView.class);
        $jacocoInit[25] = true;
    }

    @Override
    public void unbind() {
        boolean[] $jacocoInit = $jacocoInit();
        CourseDetailActivity target = this.target;
        $jacocoInit[26] = true;
        // A null target means unbind already ran. Throwing here reports the repeated call instead
        // of passing silently.
        if (target == null) {
            $jacocoInit[27] = true;
            IllegalStateException illegalStateException = new IllegalStateException("Bindings already cleared.");
            throw illegalStateException;
        }
        // Target is cleared before the fields so the guard above trips on any later call. Each
        // field is then nulled in the same order it was bound.
        this.target = null;
        target.mTopBar = null;
        target.qmuiCollapsingTopBarLayout = null;
        target.tvClassNum = null;
        target.tvPeopleNum = null;
        target.tvTeacherName = null;
        target.ivTeacherAvatar = null;
        target.tvTeacherDetail = null;
        target.rlTeacherTop = null;
        target.rlTeacher = null;
        target.tvClassDetail = null;
        target.recyclerClass = null;
        target.checkAllClassBtn = null;
        target.tvChangeNotice = null;
        target.sv = null;
        target.freeBtn = null;
        target.buyBtn = null;
        target.ivCourseAvatar = null;
        target.tvAbstract = null;
        target.tvClassTitle = null;
        target.view = null;
        target.tvOutlineTitle = null;
        target.tvChangeTitle = null;
        target.llBottom = null;
        target.ivCourse = null;
        $jacocoInit[28] = true;
    }

    private static boolean[] $jacocoInit() {
        boolean[] probes = $jacocoData;
        if (probes == null) {
            // Twenty-nine probe slots cover indices 0 to 28 used in this class. The array is
            // fetched once and then reused from $jacocoData.
            probes = Offline.getProbes(8896866598300586316L, "com/android/talent/view/impl/CourseDetailActivity_ViewBinding", 29);
            $jacocoData = probes;
        }
        return probes;
    }
}
