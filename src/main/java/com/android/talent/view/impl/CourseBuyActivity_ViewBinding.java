/*
 * Connects nine view fields of CourseBuyActivity to views in its layout, from the top bar through
 * the pay list to the buy button, and releases them on unbind. All lookups happen in the
 * constructor, so a missing or mistyped id fails at bind time rather than on first use. The target
 * reference doubles as the bound flag: unbind nulls it, and any later unbind throws.
 */
package com.android.talent.view.impl;

import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.talent.R;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.QMUITopBar;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

public class CourseBuyActivity_ViewBinding implements Unbinder {
    private CourseBuyActivity target;
    private static transient boolean[] $jacocoData;

    /**
     * Binds against the decor view, which needs the content view already set. Java runs the
     * two-argument constructor before probe 0 here is marked.
     */
    public CourseBuyActivity_ViewBinding(CourseBuyActivity target) {
        this(target, target.getWindow().getDecorView());
        boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[0] = true;
    }

    public CourseBuyActivity_ViewBinding(CourseBuyActivity target, View source) {
        boolean[] $jacocoInit = $jacocoInit();
        this.target = target;
        $jacocoInit[1] = true;
        // Each lookup checks both that the view is present and its class. A failure throws with
        // the quoted field name, for example field 'mTopBar', in the message.
        target.mTopBar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'mTopBar'", QMUITopBar.class);
        $jacocoInit[2] = true;
        target.ivCourseAvatar = Utils.findRequiredViewAsType(source, R.id.iv_course_avatar, "field 'ivCourseAvatar'", QMUIRadiusImageView.class);
        $jacocoInit[3] = true;
        target.tvCourseTitle = Utils.findRequiredViewAsType(source, R.id.tv_course_title, "field 'tvCourseTitle'", TextView.class);
        $jacocoInit[4] = true;
        target.tvCoursePrice = Utils.findRequiredViewAsType(source, R.id.tv_course_price, "field 'tvCoursePrice'", TextView.class);
        $jacocoInit[5] = true;
        target.tvPayTitle = Utils.findRequiredViewAsType(source, R.id.tv_pay_title, "field 'tvPayTitle'", TextView.class);
        $jacocoInit[6] = true;
        // lvPay is bound as a ListView, so the view with id lv_pay must be a ListView or a
        // subclass of it, or the type check fails.
        target.lvPay = Utils.findRequiredViewAsType(source, R.id.lv_pay, "field 'lvPay'", ListView.class);
        $jacocoInit[7] = true;
        target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
        $jacocoInit[8] = true;
        target.tvHint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'tvHint'", TextView.class);
        $jacocoInit[9] = true;
        target.buyBtn = Utils.findRequiredViewAsType(source, R.id.buy_btn, "field 'buyBtn'", Button.class);
        $jacocoInit[10] = true;
    }

    @Override
    public void unbind() {
        boolean[] $jacocoInit = $jacocoInit();
        CourseBuyActivity target = this.target;
        $jacocoInit[11] = true;
        // Guards against unbinding twice, since target is nulled below.
        if (target == null) {
            $jacocoInit[12] = true;
            IllegalStateException illegalStateException = new IllegalStateException("Bindings already cleared.");
            throw illegalStateException;
        }
        // After this, the activity no longer holds references to any of the nine bound views.
        this.target = null;
        target.mTopBar = null;
        target.ivCourseAvatar = null;
        target.tvCourseTitle = null;
        target.tvCoursePrice = null;
        target.tvPayTitle = null;
        target.lvPay = null;
        target.tvPrice = null;
        target.tvHint = null;
        target.buyBtn = null;
        $jacocoInit[13] = true;
    }

    private static boolean[] $jacocoInit() {
        boolean[] probes = $jacocoData;
        if (probes == null) {
            // Fourteen probe slots cover indices 0 to 13 used above.
            probes = Offline.getProbes(7269283937569717232L, "com/android/talent/view/impl/CourseBuyActivity_ViewBinding", 14);
            $jacocoData = probes;
        }
        return probes;
    }
}
