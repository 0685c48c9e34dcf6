/*
 * Binds InvitePosterActivity's fields to its layout: a top bar, a Banner, a hint text, three
 * clickable rows and two RecyclerViews. The constructor finds each view under a root view and
 * stores it in the activity. The three clickable rows are also kept here and get debouncing
 * listeners that pass the clicked view to the activity's onViewClicked. unbind clears the activity
 * fields and removes the listeners, and a second call throws. $jacocoInit supplies the static
 * array of coverage flags that the probes writes mark.
 */
package com.android.talent.view.invite;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.talent.R;
import com.qmuiteam.qmui.widget.QMUITopBar;
import com.youth.banner.Banner;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

public class InvitePosterActivity_ViewBinding implements Unbinder {
    private static transient boolean[] $jacocoData;
    /**
     * Non-null from construction until unbind; unbind treats null as already cleared.
     */
    private InvitePosterActivity target;
    /**
     * The three clickable rows, kept so unbind can detach their listeners.
     */
    private View view7f09022c;
    private View view7f09022d;
    private View view7f0901ec;

    /**
     * Searches from the window's decor view, so the content must already be set before binding.
     */
    public InvitePosterActivity_ViewBinding(InvitePosterActivity target) {
        this(target, target.getWindow().getDecorView());
        $jacocoInit()[0] = true;
    }

    /**
     * Every lookup is required and throws if its id is absent under source, leaving later fields
     * unbound.
     */
    public InvitePosterActivity_ViewBinding(InvitePosterActivity target, View source) {
        boolean[] probes = $jacocoInit();
        this.target = target;
        probes[1] = true;
        target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", QMUITopBar.class);
        probes[2] = true;
        target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
        probes[3] = true;
        target.tvHint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'tvHint'", TextView.class);
        probes[4] = true;
        // The view is fetched as a plain View before the cast, so the uncast reference can be
        // saved for listener cleanup.
        View view = Utils.findRequiredView(source, R.id.ll_wx, "field 'llWx' and method 'onViewClicked'");
        probes[5] = true;
        target.llWx = Utils.castView(view, R.id.ll_wx, "field 'llWx'", LinearLayout.class);
        this.view7f09022c = view;
        probes[6] = true;
        // The listener forwards the clicked view to onViewClicked using the target captured from
        // this constructor, and only for clicks the debouncing base class lets through.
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
                // Each listener class keeps its own two-flag array under its own class name.
                boolean[] probes = Offline.getProbes(3148273884377153877L, "com/android/talent/view/invite/InvitePosterActivity_ViewBinding$1", 2);
                $jacocoData = probes;
                return probes;
            }

            @Override
            public void doClick(View p0) {
                boolean[] probes = $jacocoInit();
                target.onViewClicked(p0);
                // Marked only after onViewClicked returns normally.
                probes[1] = true;
            }
        });
        probes[7] = true;
        view = Utils.findRequiredView(source, R.id.ll_wx_cricle, "field 'llWxCricle' and method 'onViewClicked'");
        probes[8] = true;
        target.llWxCricle = Utils.castView(view, R.id.ll_wx_cricle, "field 'llWxCricle'", LinearLayout.class);
        this.view7f09022d = view;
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
                boolean[] probes = Offline.getProbes(-8046205592605269321L, "com/android/talent/view/invite/InvitePosterActivity_ViewBinding$2", 2);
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
        view = Utils.findRequiredView(source, R.id.ll_down, "field 'llDown' and method 'onViewClicked'");
        probes[11] = true;
        target.llDown = Utils.castView(view, R.id.ll_down, "field 'llDown'", LinearLayout.class);
        this.view7f0901ec = view;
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
                boolean[] probes = Offline.getProbes(6114483029333583632L, "com/android/talent/view/invite/InvitePosterActivity_ViewBinding$3", 2);
                $jacocoData = probes;
                return probes;
            }

            @Override
            public void doClick(View p0) {
                boolean[] probes = $jacocoInit();
                // The three rows share one handler, so the activity gets no information beyond the
                // view argument.
                target.onViewClicked(p0);
                probes[1] = true;
            }
        });
        probes[13] = true;
        // The two RecyclerViews and the other views without a listener are only cast and stored,
        // so unbind has nothing to detach for them.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        probes[14] = true;
        target.recyclerViewPoint = Utils.findRequiredViewAsType(source, R.id.recyclerViewPoint, "field 'recyclerViewPoint'", RecyclerView.class);
        probes[15] = true;
    }

    @Override
    public void unbind() {
        boolean[] probes = $jacocoInit();
        InvitePosterActivity invitePosterActivity = this.target;
        probes[16] = true;
        // A null target means unbind already ran, so a repeated call throws instead of acting
        // twice.
        if (invitePosterActivity == null) {
            IllegalStateException illegalStateException = new IllegalStateException("Bindings already cleared.");
            probes[17] = true;
            throw illegalStateException;
        }
        this.target = null;
        invitePosterActivity.topbar = null;
        invitePosterActivity.banner = null;
        invitePosterActivity.tvHint = null;
        invitePosterActivity.llWx = null;
        invitePosterActivity.llWxCricle = null;
        invitePosterActivity.llDown = null;
        invitePosterActivity.recyclerView = null;
        invitePosterActivity.recyclerViewPoint = null;
        probes[18] = true;
        // Detaching each listener drops the activity reference it captured, and nulling the field
        // releases the view from this binding.
        this.view7f09022c.setOnClickListener(null);
        this.view7f09022c = null;
        probes[19] = true;
        this.view7f09022d.setOnClickListener(null);
        this.view7f09022d = null;
        probes[20] = true;
        this.view7f0901ec.setOnClickListener(null);
        this.view7f0901ec = null;
        probes[21] = true;
    }

    // Lazily fetches this class's coverage probe array.
    private static boolean[] $jacocoInit() {
        boolean[] cached = $jacocoData;
        if (cached != null) {
            return cached;
        }
        // Requests 22 flags, covering indices 0 through 21 written above.
        boolean[] probes = Offline.getProbes(-6030040425086638992L, "com/android/talent/view/invite/InvitePosterActivity_ViewBinding", 22);
        $jacocoData = probes;
        return probes;
    }
}
