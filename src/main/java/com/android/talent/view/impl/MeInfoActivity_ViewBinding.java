/*
 * Binds the views of a MeInfoActivity to its fields and routes clicks on three round buttons to
 * the activity's single onclick method. A constructor looks up each view by id under a root view
 * and stores it on the activity. For the three buttons it also keeps the raw View and attaches a
 * listener. unbind later reverses this in one step: it clears the activity fields, then removes
 * the listeners through the stored views. JaCoCo probe arrays are threaded through every method to
 * record which statements ran.
 */
package com.android.talent.view.impl;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.talent.R;
import com.qmuiteam.qmui.widget.QMUITopBar;
import com.qmuiteam.qmui.widget.QMUIViewPager;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.qmuiteam.qmui.widget.tab.QMUITabSegment;

import de.hdodenhof.circleimageview.CircleImageView;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

public class MeInfoActivity_ViewBinding implements Unbinder {
    /**
     * JaCoCo coverage probes for this class, filled lazily by $jacocoInit; each index is set to
     * true when execution reaches the matching point.
     */
    private static transient boolean[] $jacocoData;
    private MeInfoActivity target;
    /**
     * These three fields hold the clickable views so unbind can detach their listeners even after
     * the activity's own button fields are nulled.
     */
    private View view7f090096;
    private View view7f09009b;
    private View view7f090093;

    /**
     * Searches from the window's decor view, so the activity's content view must already be set;
     * otherwise the required lookups in the delegated constructor fail.
     */
    public MeInfoActivity_ViewBinding(MeInfoActivity meInfoActivity) {
        this(meInfoActivity, meInfoActivity.getWindow().getDecorView());
        boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[0] = true;
    }

    /**
     * Each findRequiredViewAsType looks up the id under source and casts it to the given class;
     * the quoted description names the field in the error Butter Knife throws when the view is
     * missing or of another type.
     */
    public MeInfoActivity_ViewBinding(MeInfoActivity target, View source) {
        boolean[] $jacocoInit = $jacocoInit();
        this.target = target;
        $jacocoInit[1] = true;
        target.ivBg = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'ivBg'", ImageView.class);
        $jacocoInit[2] = true;
        target.tvMeName = Utils.findRequiredViewAsType(source, R.id.tv_me_name, "field 'tvMeName'", TextView.class);
        $jacocoInit[3] = true;
        target.tvMeLearnNum = Utils.findRequiredViewAsType(source, R.id.tv_me_learn_num, "field 'tvMeLearnNum'", TextView.class);
        $jacocoInit[4] = true;
        target.tvMeSignature = Utils.findRequiredViewAsType(source, R.id.tv_me_signature, "field 'tvMeSignature'", TextView.class);
        $jacocoInit[5] = true;
        target.tvTeacherCertification = Utils.findRequiredViewAsType(source, R.id.tv_teacher_certification, "field 'tvTeacherCertification'", TextView.class);
        $jacocoInit[6] = true;
        target.tvNumFan = Utils.findRequiredViewAsType(source, R.id.tv_num_fan, "field 'tvNumFan'", TextView.class);
        $jacocoInit[7] = true;
        target.tvFan = Utils.findRequiredViewAsType(source, R.id.tv_fan, "field 'tvFan'", TextView.class);
        $jacocoInit[8] = true;
        target.tvNumCare = Utils.findRequiredViewAsType(source, R.id.tv_num_care, "field 'tvNumCare'", TextView.class);
        $jacocoInit[9] = true;
        target.tvCare = Utils.findRequiredViewAsType(source, R.id.tv_care, "field 'tvCare'", TextView.class);
        $jacocoInit[10] = true;
        target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'ivImg'", CircleImageView.class);
        $jacocoInit[11] = true;
        target.rlTop = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'rlTop'", RelativeLayout.class);
        $jacocoInit[12] = true;
        target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", QMUITopBar.class);
        $jacocoInit[13] = true;
        target.knowTabs = Utils.findRequiredViewAsType(source, R.id.know_tabs, "field 'knowTabs'", QMUITabSegment.class);
        $jacocoInit[14] = true;
        target.knowViewPager = Utils.findRequiredViewAsType(source, R.id.know_view_pager, "field 'knowViewPager'", QMUIViewPager.class);
        $jacocoInit[15] = true;
        // Lookup and cast are split here so the uncast View can be kept in view7f090096 and given
        // the listener; the description names both the field and the onclick method for the error
        // message.
        View view = Utils.findRequiredView(source, R.id.btn_me_top, "field 'btnMeTop' and method 'onclick'");
        $jacocoInit[16] = true;
        target.btnMeTop = Utils.castView(view, R.id.btn_me_top, "field 'btnMeTop'", QMUIRoundButton.class);
        view7f090096 = view;
        $jacocoInit[17] = true;
        // The listener keeps the activity as target, so a click reaches target.onclick(view); all
        // three buttons share that method and are told apart by the view passed in.
        view.setOnClickListener(new BtnMeTopClick(this, target));
        $jacocoInit[18] = true;
        View view2 = Utils.findRequiredView(source, R.id.btn_teacher_top, "field 'btnTeacherTop' and method 'onclick'");
        $jacocoInit[19] = true;
        target.btnTeacherTop = Utils.castView(view2, R.id.btn_teacher_top, "field 'btnTeacherTop'", QMUIRoundButton.class);
        view7f09009b = view2;
        $jacocoInit[20] = true;
        view2.setOnClickListener(new BtnTeacherTopClick(this, target));
        $jacocoInit[21] = true;
        View view3 = Utils.findRequiredView(source, R.id.btn_follow, "field 'btnFollow' and method 'onclick'");
        $jacocoInit[22] = true;
        target.btnFollow = Utils.castView(view3, R.id.btn_follow, "field 'btnFollow'", QMUIRoundButton.class);
        view7f090093 = view3;
        $jacocoInit[23] = true;
        view3.setOnClickListener(new BtnFollowClick(this, target));
        $jacocoInit[24] = true;
    }

    @Override
    // butterknife.Unbinder
    public void unbind() {
        boolean[] $jacocoInit = $jacocoInit();
        MeInfoActivity meInfoActivity = this.target;
        $jacocoInit[25] = true;
        if (meInfoActivity == null) {
            IllegalStateException illegalStateException = new IllegalStateException("Bindings already cleared.");
            $jacocoInit[26] = true;
            throw illegalStateException;
        }
        // Clearing target first is what makes the guard above fire on any later call; the
        // activity's view fields are then released one by one.
        this.target = null;
        meInfoActivity.ivBg = null;
        meInfoActivity.tvMeName = null;
        meInfoActivity.tvMeLearnNum = null;
        meInfoActivity.tvMeSignature = null;
        meInfoActivity.tvTeacherCertification = null;
        meInfoActivity.tvNumFan = null;
        meInfoActivity.tvFan = null;
        meInfoActivity.tvNumCare = null;
        meInfoActivity.tvCare = null;
        meInfoActivity.ivImg = null;
        meInfoActivity.rlTop = null;
        meInfoActivity.topbar = null;
        meInfoActivity.knowTabs = null;
        meInfoActivity.knowViewPager = null;
        meInfoActivity.btnMeTop = null;
        meInfoActivity.btnTeacherTop = null;
        meInfoActivity.btnFollow = null;
        $jacocoInit[27] = true;
        // Listeners are removed through the stored views rather than the activity fields, which
        // were nulled just above; each stored reference is then dropped too.
        this.view7f090096.setOnClickListener(null);
        this.view7f090096 = null;
        $jacocoInit[28] = true;
        this.view7f09009b.setOnClickListener(null);
        this.view7f09009b = null;
        $jacocoInit[29] = true;
        this.view7f090093.setOnClickListener(null);
        this.view7f090093 = null;
        $jacocoInit[30] = true;
    }

    /**
     * Fetches this class's 31-entry probe array from the offline JaCoCo runtime on first use and
     * caches it in $jacocoData, so later calls skip the lookup; indices 0 to 30 above all fall in
     * that range.
     */
    private static boolean[] $jacocoInit() {
        boolean[] probes = $jacocoData;
        if (probes == null) {
            probes = Offline.getProbes(-2628871624659806366L, "com/android/talent/view/impl/MeInfoActivity_ViewBinding", 31);
            $jacocoData = probes;
        }
        return probes;
    }

    /**
     * Click listener for btnMeTop; the debouncing base class filters rapid repeated clicks before
     * calling doClick.
     */
    static class BtnMeTopClick extends DebouncingOnClickListener {
        private static transient boolean[] $jacocoData;
        final MeInfoActivity_ViewBinding binding;
        final MeInfoActivity target;

        /**
         * Stores the binding and the activity given by the binding constructor; doClick calls into
         * the stored activity.
         */
        BtnMeTopClick(MeInfoActivity_ViewBinding meInfoActivity_ViewBinding, MeInfoActivity meInfoActivity) {
            boolean[] $jacocoInit = $jacocoInit();
            this.binding = meInfoActivity_ViewBinding;
            this.target = meInfoActivity;
            $jacocoInit[0] = true;
        }

        /**
         * Forwards the clicked view unchanged, so the activity sees which button was pressed.
         */
        @Override // butterknife.internal.DebouncingOnClickListener
        public void doClick(View view) {
            boolean[] $jacocoInit = $jacocoInit();
            this.target.onclick(view);
            $jacocoInit[1] = true;
        }

        /**
         * Each nested class has its own two-entry probe array: index 0 for the constructor, index
         * 1 for doClick.
         */
        private static boolean[] $jacocoInit() {
            boolean[] probes = $jacocoData;
            if (probes == null) {
                probes = Offline.getProbes(-4369238222128759251L, "com/android/talent/view/impl/MeInfoActivity_ViewBinding$1", 2);
                $jacocoData = probes;
            }
            return probes;
        }
    }

    /**
     * Same forwarding as BtnMeTopClick, attached to btnTeacherTop; only its probe array differs.
     */
    static class BtnTeacherTopClick extends DebouncingOnClickListener {
        private static transient boolean[] $jacocoData;
        final MeInfoActivity_ViewBinding binding;
        final MeInfoActivity target;

        BtnTeacherTopClick(MeInfoActivity_ViewBinding meInfoActivity_ViewBinding, MeInfoActivity meInfoActivity) {
            boolean[] $jacocoInit = $jacocoInit();
            this.binding = meInfoActivity_ViewBinding;
            this.target = meInfoActivity;
            $jacocoInit[0] = true;
        }

        @Override // butterknife.internal.DebouncingOnClickListener
        public void doClick(View view) {
            boolean[] $jacocoInit = $jacocoInit();
            // Calls the same activity onclick as the other buttons, passing this button's view.
            this.target.onclick(view);
            $jacocoInit[1] = true;
        }

        /**
         * Loaded and cached lazily on first use, like the outer class's probes.
         */
        private static boolean[] $jacocoInit() {
            boolean[] probes = $jacocoData;
            if (probes == null) {
                probes = Offline.getProbes(-82609163231573441L, "com/android/talent/view/impl/MeInfoActivity_ViewBinding$2", 2);
                $jacocoData = probes;
            }
            return probes;
        }
    }

    /**
     * Same forwarding as the other two listeners, attached to btnFollow.
     */
    static class BtnFollowClick extends DebouncingOnClickListener {
        private static transient boolean[] $jacocoData;
        final MeInfoActivity_ViewBinding binding;
        final MeInfoActivity target;

        BtnFollowClick(MeInfoActivity_ViewBinding meInfoActivity_ViewBinding, MeInfoActivity meInfoActivity) {
            boolean[] $jacocoInit = $jacocoInit();
            this.binding = meInfoActivity_ViewBinding;
            this.target = meInfoActivity;
            $jacocoInit[0] = true;
        }

        @Override // butterknife.internal.DebouncingOnClickListener
        public void doClick(View view) {
            boolean[] $jacocoInit = $jacocoInit();
            // A follow click also lands in the activity's shared onclick, which tells the buttons
            // apart by the view passed in.
            this.target.onclick(view);
            $jacocoInit[1] = true;
        }

        /**
         * Two probes again, kept separate from the outer class's array.
         */
        private static boolean[] $jacocoInit() {
            boolean[] probes = $jacocoData;
            if (probes == null) {
                probes = Offline.getProbes(-4883329942438920553L, "com/android/talent/view/impl/MeInfoActivity_ViewBinding$3", 2);
                $jacocoData = probes;
            }
            return probes;
        }
    }
}
