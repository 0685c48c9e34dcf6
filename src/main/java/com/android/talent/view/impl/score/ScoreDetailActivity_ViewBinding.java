/*
 * Binds the views of a ScoreDetailActivity layout to the activity's fields, attaches three click
 * handlers, and undoes all of it on unbind. The two-argument constructor looks up each required
 * view under the given root, casts it and assigns it to the matching field on the target. Three of
 * those views also get debouncing listeners that forward to target.onViewClicked, and those views
 * are kept in fields so their listeners can be detached later. unbind works once: it nulls the
 * target reference and every bound field, and a second call throws. Every method also marks slots
 * in a JaCoCo probe array shared by the class.
 */
package com.android.talent.view.impl.score;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.talent.R;
import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.qmuiteam.qmui.widget.QMUITopBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

public class ScoreDetailActivity_ViewBinding implements Unbinder {
    /**
     * Coverage probe array for this class, filled lazily by $jacocoInit with 35 slots, matching
     * the indices 0 through 34 marked below.
     */
    private static transient /* synthetic */ boolean[] $jacocoData;
    /**
     * Activity whose fields are filled in. It becomes null in unbind, which is how a repeated
     * unbind is detected.
     */
    private ScoreDetailActivity target;
    /**
     * View found for R.id.iv_shaixuan, kept so unbind can remove the click listener set on it.
     */
    private View view7f0901b6;
    /**
     * View found for R.id.tv_shaixuan, kept for the same listener removal in unbind.
     */
    private View view7f09043c;
    /**
     * View found for R.id.ll_time, kept for the same listener removal in unbind.
     */
    private View view7f090223;

    /**
     * Binds against the window's decor view, so every id below is searched in the whole window.
     * Java requires the this(...) call to come first, so this constructor's probe is marked only
     * after all binding has finished.
     */
    public ScoreDetailActivity_ViewBinding(ScoreDetailActivity target) {
        this(target, target.getWindow().getDecorView());
        boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[0] = true;
    }

    /**
     * Each Utils lookup throws if the id is missing or the view has another type, and uses the
     * quoted description in the message. A layout that drops one of these ids therefore fails
     * here, at bind time, instead of leaving a null field to fail later.
     */
    public ScoreDetailActivity_ViewBinding(final ScoreDetailActivity target, View source) {
        boolean[] $jacocoInit = $jacocoInit();
        this.target = target;
        $jacocoInit[1] = true;
        target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", QMUITopBar.class);
        $jacocoInit[2] = true;
        target.tvFrozenScore = Utils.findRequiredViewAsType(source, R.id.tv_frozenScore, "field 'tvFrozenScore'", TextView.class);
        $jacocoInit[3] = true;
        target.tvEffectScore = Utils.findRequiredViewAsType(source, R.id.tv_effectScore, "field 'tvEffectScore'", TextView.class);
        $jacocoInit[4] = true;
        target.tvEclectic = Utils.findRequiredViewAsType(source, R.id.tv_eclectic, "field 'tvEclectic'", TextView.class);
        $jacocoInit[5] = true;
        // Clickable views are fetched untyped first, so the same View object can receive the
        // listener and be stored for unbind. It is then cast separately for the typed field.
        View view = Utils.findRequiredView(source, R.id.iv_shaixuan, "field 'ivShaixuan' and method 'onViewClicked'");
        $jacocoInit[6] = true;
        target.ivShaixuan = Utils.castView(view, R.id.iv_shaixuan, "field 'ivShaixuan'", ImageView.class);
        this.view7f0901b6 = view;
        $jacocoInit[7] = true;
        // The debouncing listener ignores clicks that follow too closely on an earlier one, so a
        // quick double tap reaches onViewClicked only once.
        DebouncingOnClickListener ivShaixuanListener = new DebouncingOnClickListener() {
            private static transient /* synthetic */ boolean[] $jacocoData;

            {
                boolean[] $jacocoInit = $jacocoInit();
                $jacocoInit[0] = true;
            }

            @Override
            public void doClick(View p0) {
                boolean[] $jacocoInit = $jacocoInit();
                // All three listeners call the same onViewClicked and pass it the clicked view, so
                // the activity has to tell the sources apart by view id.
                target.onViewClicked(p0);
                $jacocoInit[1] = true;
            }

            private static /* synthetic */ boolean[] $jacocoInit() {
                boolean[] probes = $jacocoData;
                if (probes != null) {
                    return probes;
                }
                // Probe lookup for this anonymous listener class. It has two slots: one for its
                // initializer and one for doClick.
                probes = Offline.getProbes(2219176116266745556L, "com/android/talent/view/impl/score/ScoreDetailActivity_ViewBinding$1", 2);
                $jacocoData = probes;
                return probes;
            }
        };
        view.setOnClickListener(ivShaixuanListener);
        $jacocoInit[8] = true;
        // Same pattern as the image above: fetch untyped, cast for the field, keep the view,
        // attach a forwarding listener.
        View view2 = Utils.findRequiredView(source, R.id.tv_shaixuan, "field 'tvShaixuan' and method 'onViewClicked'");
        $jacocoInit[9] = true;
        target.tvShaixuan = Utils.castView(view2, R.id.tv_shaixuan, "field 'tvShaixuan'", TextView.class);
        this.view7f09043c = view2;
        $jacocoInit[10] = true;
        DebouncingOnClickListener tvShaixuanListener = new DebouncingOnClickListener() {
            private static transient /* synthetic */ boolean[] $jacocoData;

            {
                boolean[] $jacocoInit = $jacocoInit();
                $jacocoInit[0] = true;
            }

            @Override
            public void doClick(View p0) {
                boolean[] $jacocoInit = $jacocoInit();
                target.onViewClicked(p0);
                $jacocoInit[1] = true;
            }

            private static /* synthetic */ boolean[] $jacocoInit() {
                boolean[] probes = $jacocoData;
                if (probes != null) {
                    return probes;
                }
                probes = Offline.getProbes(-565262339148019906L, "com/android/talent/view/impl/score/ScoreDetailActivity_ViewBinding$2", 2);
                $jacocoData = probes;
                return probes;
            }
        };
        view2.setOnClickListener(tvShaixuanListener);
        $jacocoInit[11] = true;
        // The third clickable view follows the same pattern, and its field is typed as
        // QMUILinearLayout.
        View view3 = Utils.findRequiredView(source, R.id.ll_time, "field 'llTime' and method 'onViewClicked'");
        $jacocoInit[12] = true;
        target.llTime = Utils.castView(view3, R.id.ll_time, "field 'llTime'", QMUILinearLayout.class);
        this.view7f090223 = view3;
        $jacocoInit[13] = true;
        DebouncingOnClickListener llTimeListener = new DebouncingOnClickListener() {
            private static transient /* synthetic */ boolean[] $jacocoData;

            {
                boolean[] $jacocoInit = $jacocoInit();
                $jacocoInit[0] = true;
            }

            @Override
            public void doClick(View p0) {
                boolean[] $jacocoInit = $jacocoInit();
                target.onViewClicked(p0);
                $jacocoInit[1] = true;
            }

            private static /* synthetic */ boolean[] $jacocoInit() {
                boolean[] probes = $jacocoData;
                if (probes != null) {
                    return probes;
                }
                probes = Offline.getProbes(9200942455268702420L, "com/android/talent/view/impl/score/ScoreDetailActivity_ViewBinding$3", 2);
                $jacocoData = probes;
                return probes;
            }
        };
        view3.setOnClickListener(llTimeListener);
        $jacocoInit[14] = true;
        // The remaining views are plain typed lookups with no listeners, so unbind only nulls
        // their fields.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        $jacocoInit[15] = true;
        target.tvOut = Utils.findRequiredViewAsType(source, R.id.tv_out, "field 'tvOut'", TextView.class);
        $jacocoInit[16] = true;
        target.tvIn = Utils.findRequiredViewAsType(source, R.id.tv_in, "field 'tvIn'", TextView.class);
        $jacocoInit[17] = true;
        target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
        $jacocoInit[18] = true;
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        $jacocoInit[19] = true;
        target.ll_score_right = Utils.findRequiredViewAsType(source, R.id.ll_score_right, "field 'll_score_right'", LinearLayout.class);
        $jacocoInit[20] = true;
        target.tv_score_left = Utils.findRequiredViewAsType(source, R.id.tv_score_left, "field 'tv_score_left'", TextView.class);
        $jacocoInit[21] = true;
        target.tv_score_center = Utils.findRequiredViewAsType(source, R.id.tv_score_center, "field 'tv_score_center'", TextView.class);
        $jacocoInit[22] = true;
        target.tv_score_list_title = Utils.findRequiredViewAsType(source, R.id.tv_score_list_title, "field 'tv_score_list_title'", TextView.class);
        $jacocoInit[23] = true;
        // v_score is bound as a plain View with no cast, so any view type in the layout is
        // accepted.
        target.v_score = Utils.findRequiredView(source, R.id.v_score, "field 'v_score'");
        $jacocoInit[24] = true;
        target.ll_score_top1 = Utils.findRequiredViewAsType(source, R.id.ll_score_top1, "field 'll_score_top1'", LinearLayout.class);
        $jacocoInit[25] = true;
        target.ll_score_top2 = Utils.findRequiredViewAsType(source, R.id.ll_score_top2, "field 'll_score_top2'", LinearLayout.class);
        $jacocoInit[26] = true;
        target.tv_frozenScore2 = Utils.findRequiredViewAsType(source, R.id.tv_frozenScore2, "field 'tv_frozenScore2'", TextView.class);
        $jacocoInit[27] = true;
        target.tv_effectScore2 = Utils.findRequiredViewAsType(source, R.id.tv_effectScore2, "field 'tv_effectScore2'", TextView.class);
        $jacocoInit[28] = true;
    }

    @Override
    public void unbind() {
        boolean[] $jacocoInit = $jacocoInit();
        // The field is read into a local before being cleared, so the target's fields can still be
        // nulled after this.target is set to null.
        ScoreDetailActivity target = this.target;
        $jacocoInit[29] = true;
        // A null target means unbind already ran. Calling it twice throws instead of failing
        // silently.
        if (target == null) {
            IllegalStateException illegalStateException = new IllegalStateException("Bindings already cleared.");
            $jacocoInit[30] = true;
            throw illegalStateException;
        }
        // Clearing the reference first marks this binding as spent before any field is touched.
        this.target = null;
        target.topbar = null;
        target.tvFrozenScore = null;
        target.tvEffectScore = null;
        target.tvEclectic = null;
        target.ivShaixuan = null;
        target.tvShaixuan = null;
        target.llTime = null;
        target.recyclerView = null;
        target.tvOut = null;
        target.tvIn = null;
        target.mSmartRefreshLayout = null;
        target.tvTime = null;
        target.ll_score_right = null;
        target.tv_score_left = null;
        target.tv_score_center = null;
        target.tv_score_list_title = null;
        target.v_score = null;
        target.ll_score_top1 = null;
        target.ll_score_top2 = null;
        target.tv_frozenScore2 = null;
        target.tv_effectScore2 = null;
        $jacocoInit[31] = true;
        // Detaching the listeners matters because each anonymous listener holds the target
        // activity. Leaving them attached would keep the activity reachable from its views.
        this.view7f0901b6.setOnClickListener(null);
        this.view7f0901b6 = null;
        $jacocoInit[32] = true;
        this.view7f09043c.setOnClickListener(null);
        this.view7f09043c = null;
        $jacocoInit[33] = true;
        this.view7f090223.setOnClickListener(null);
        this.view7f090223 = null;
        $jacocoInit[34] = true;
    }

    /**
     * On the first call, fetches the 35-slot probe array and caches it in the static field. Later
     * calls return the cached array.
     */
    private static /* synthetic */ boolean[] $jacocoInit() {
        boolean[] probes = $jacocoData;
        if (probes != null) {
            return probes;
        }
        probes = Offline.getProbes(3635723705936135971L, "com/android/talent/view/impl/score/ScoreDetailActivity_ViewBinding", 35);
        $jacocoData = probes;
        return probes;
    }
}
