/*
 * Wires InviteMainActivity's view fields to the views in its layout and sends clicks on four of
 * those views to the activity's onViewClicked method. The constructor finds each view under a root
 * view and stores it in the activity. For the four clickable views it also keeps the raw View in a
 * field here and attaches a debouncing click listener. unbind undoes this: it clears the
 * activity's fields and removes the four listeners, and it may run only once per binding.
 * $jacocoInit calls only record JaCoCo coverage probes in a static array and do not affect the
 * binding.
 */
package com.android.talent.view.invite;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.talent.R;
import com.qmuiteam.qmui.layout.QMUIButton;
import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.qmuiteam.qmui.widget.QMUITopBar;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

public class InviteMainActivity_ViewBinding implements Unbinder {
    /**
     * Coverage flags for this class, 28 of them, shared by all instances and filled on first use
     * by $jacocoInit.
     */
    private static transient boolean[] $jacocoData;
    /**
     * Set first in the constructor and cleared first in unbind; a null value means unbind already
     * ran.
     */
    private InviteMainActivity target;
    /**
     * The four clickable views, kept so unbind can detach their listeners; all four are non-null
     * once the constructor returns normally.
     */
    private View view7f090095;
    private View view7f09021f;
    private View view7f0901f1;
    private View view7f090207;

    /**
     * Uses the activity's decor view as the search root, so the whole window is searched and the
     * layout must already be inflated or the required lookups throw. Probe 0 is marked only after
     * the two-argument constructor finishes.
     */
    public InviteMainActivity_ViewBinding(InviteMainActivity target) {
        this(target, target.getWindow().getDecorView());
        $jacocoInit()[0] = true;
    }

    /**
     * Each required lookup throws if the id is missing under source; the quoted text names the
     * field, and for clickable views also the method, in that error.
     */
    public InviteMainActivity_ViewBinding(InviteMainActivity target, View source) {
        boolean[] probes = $jacocoInit();
        this.target = target;
        probes[1] = true;
        target.ivTop = Utils.findRequiredViewAsType(source, R.id.iv_top, "field 'ivTop'", ImageView.class);
        probes[2] = true;
        target.tvDedicationHint = Utils.findRequiredViewAsType(source, R.id.tv_dedication_hint, "field 'tvDedicationHint'", TextView.class);
        probes[3] = true;
        target.tvDedication = Utils.findRequiredViewAsType(source, R.id.tv_dedication, "field 'tvDedication'", TextView.class);
        probes[4] = true;
        // Clickable views are fetched as a plain View and then cast, so the uncast reference can
        // be kept for unbind.
        View view = Utils.findRequiredView(source, R.id.btn_invite, "field 'btnInvite' and method 'onViewClicked'");
        probes[5] = true;
        target.btnInvite = Utils.castView(view, R.id.btn_invite, "field 'btnInvite'", QMUIButton.class);
        this.view7f090095 = view;
        probes[6] = true;
        // The listener captures target from this constructor. The debouncing base class calls
        // doClick only for clicks it does not filter out as repeats.
        view.setOnClickListener(new DebouncingOnClickListener() {
            private static transient boolean[] $jacocoData;

            {
                // Runs on creation and marks flag 0 of this listener's own two-flag array.
                $jacocoInit()[0] = true;
            }

            private static boolean[] $jacocoInit() {
                boolean[] cached = $jacocoData;
                if (cached != null) {
                    return cached;
                }
                // Each anonymous listener class has its own probe array, registered under its own
                // class name and separate from the outer class's array.
                boolean[] probes = Offline.getProbes(-2329001238428292053L, "com/android/talent/view/invite/InviteMainActivity_ViewBinding$1", 2);
                $jacocoData = probes;
                return probes;
            }

            @Override
            public void doClick(View p0) {
                boolean[] probes = $jacocoInit();
                target.onViewClicked(p0);
                // Flag 1 is marked only if onViewClicked returns without throwing.
                probes[1] = true;
            }
        });
        probes[7] = true;
        view = Utils.findRequiredView(source, R.id.ll_send_poster, "field 'llSendPoster' and method 'onViewClicked'");
        probes[8] = true;
        target.llSendPoster = Utils.castView(view, R.id.ll_send_poster, "field 'llSendPoster'", QMUILinearLayout.class);
        this.view7f09021f = view;
        probes[9] = true;
        view.setOnClickListener(new DebouncingOnClickListener() {
            private static transient boolean[] $jacocoData;

            {
                $jacocoInit()[0] = true;
            }

            private static boolean[] $jacocoInit() {
                boolean[] cached = $jacocoData;
                if (cached != null) {
                    return cached;
                }
                boolean[] probes = Offline.getProbes(1101652077287872226L, "com/android/talent/view/invite/InviteMainActivity_ViewBinding$2", 2);
                $jacocoData = probes;
                return probes;
            }

            @Override
            public void doClick(View p0) {
                boolean[] probes = $jacocoInit();
                target.onViewClicked(p0);
                probes[1] = true;
            }
        });
        probes[10] = true;
        view = Utils.findRequiredView(source, R.id.ll_invite_erweima, "field 'llInviteErweima' and method 'onViewClicked'");
        probes[11] = true;
        target.llInviteErweima = Utils.castView(view, R.id.ll_invite_erweima, "field 'llInviteErweima'", QMUILinearLayout.class);
        this.view7f0901f1 = view;
        probes[12] = true;
        view.setOnClickListener(new DebouncingOnClickListener() {
            private static transient boolean[] $jacocoData;

            {
                $jacocoInit()[0] = true;
            }

            private static boolean[] $jacocoInit() {
                boolean[] cached = $jacocoData;
                if (cached != null) {
                    return cached;
                }
                boolean[] probes = Offline.getProbes(782268214489655318L, "com/android/talent/view/invite/InviteMainActivity_ViewBinding$3", 2);
                $jacocoData = probes;
                return probes;
            }

            @Override
            public void doClick(View p0) {
                boolean[] probes = $jacocoInit();
                // All four listeners call the same method, so the clicked view passed in is the
                // only thing that tells the activity which control was pressed.
                target.onViewClicked(p0);
                probes[1] = true;
            }
        });
        probes[13] = true;
        // Views that take no clicks are cast directly and get no listener, so unbind only nulls
        // them in the activity.
        target.tvInvateCount = Utils.findRequiredViewAsType(source, R.id.tv_invateCount, "field 'tvInvateCount'", TextView.class);
        probes[14] = true;
        target.tvAllDedicat = Utils.findRequiredViewAsType(source, R.id.tv_all_dedicat, "field 'tvAllDedicat'", TextView.class);
        probes[15] = true;
        view = Utils.findRequiredView(source, R.id.ll_my_invite, "field 'llMyInvite' and method 'onViewClicked'");
        probes[16] = true;
        target.llMyInvite = Utils.castView(view, R.id.ll_my_invite, "field 'llMyInvite'", LinearLayout.class);
        this.view7f090207 = view;
        probes[17] = true;
        view.setOnClickListener(new DebouncingOnClickListener() {
            private static transient boolean[] $jacocoData;

            {
                $jacocoInit()[0] = true;
            }

            private static boolean[] $jacocoInit() {
                boolean[] cached = $jacocoData;
                if (cached != null) {
                    return cached;
                }
                boolean[] probes = Offline.getProbes(4549051793435968869L, "com/android/talent/view/invite/InviteMainActivity_ViewBinding$4", 2);
                $jacocoData = probes;
                return probes;
            }

            @Override
            public void doClick(View p0) {
                boolean[] probes = $jacocoInit();
                target.onViewClicked(p0);
                probes[1] = true;
            }
        });
        probes[18] = true;
        target.tvIntroduce = Utils.findRequiredViewAsType(source, R.id.tv_introduce, "field 'tvIntroduce'", TextView.class);
        probes[19] = true;
        // If any earlier lookup throws, this and the other later fields stay unset, and any
        // listeners already attached stay in place.
        target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", QMUITopBar.class);
        probes[20] = true;
    }

    @Override
    public void unbind() {
        boolean[] probes = $jacocoInit();
        InviteMainActivity inviteMainActivity = this.target;
        probes[21] = true;
        // A second unbind finds target null and throws, so each binding must be unbound exactly
        // once.
        if (inviteMainActivity == null) {
            IllegalStateException illegalStateException = new IllegalStateException("Bindings already cleared.");
            probes[22] = true;
            throw illegalStateException;
        }
        this.target = null;
        inviteMainActivity.ivTop = null;
        inviteMainActivity.tvDedicationHint = null;
        inviteMainActivity.tvDedication = null;
        inviteMainActivity.btnInvite = null;
        inviteMainActivity.llSendPoster = null;
        inviteMainActivity.llInviteErweima = null;
        inviteMainActivity.tvInvateCount = null;
        inviteMainActivity.tvAllDedicat = null;
        inviteMainActivity.llMyInvite = null;
        inviteMainActivity.tvIntroduce = null;
        inviteMainActivity.topbar = null;
        probes[23] = true;
        // Removing each listener drops the activity reference captured in it, so the views no
        // longer reach the activity through this binding.
        this.view7f090095.setOnClickListener(null);
        this.view7f090095 = null;
        probes[24] = true;
        this.view7f09021f.setOnClickListener(null);
        this.view7f09021f = null;
        probes[25] = true;
        this.view7f0901f1.setOnClickListener(null);
        this.view7f0901f1 = null;
        probes[26] = true;
        this.view7f090207.setOnClickListener(null);
        this.view7f090207 = null;
        probes[27] = true;
    }

    // Lazily fetches this class's coverage probe array.
    private static boolean[] $jacocoInit() {
        boolean[] cached = $jacocoData;
        if (cached != null) {
            return cached;
        }
        // Asks for 28 flags, matching indices 0 through 27 used by the constructors and unbind.
        boolean[] probes = Offline.getProbes(-3456526415004599489L, "com/android/talent/view/invite/InviteMainActivity_ViewBinding", 28);
        $jacocoData = probes;
        return probes;
    }
}
