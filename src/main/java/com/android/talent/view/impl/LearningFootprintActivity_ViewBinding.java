/*
 * Finds the activity's top bar, five text views, recycler view and refresh layout inside a view
 * tree and stores each in a field of the activity; unbind later sets those same fields back to
 * null. The one-argument constructor passes the window's decor view as that tree to the
 * two-argument one, which does all the lookups. Every lookup uses Utils.findRequiredViewAsType,
 * which fails when an id is absent or has the wrong type and names the field in its message.
 * Coverage flags are kept in one static boolean array shared by all instances.
 */
package com.android.talent.view.impl;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.talent.R;
import com.qmuiteam.qmui.widget.QMUITopBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

public class LearningFootprintActivity_ViewBinding implements Unbinder {
    /**
     * Null until the first $jacocoInit call, then holds 13 flags (indices 0 to 12) that every
     * method of the class sets.
     */
    private static transient boolean[] $jacocoData;
    /**
     * Set in the constructor and nulled by unbind, so null here means the bindings were already
     * cleared.
     */
    private LearningFootprintActivity target;

    public LearningFootprintActivity_ViewBinding(LearningFootprintActivity target) {
        // The lookups search the decor view, so the activity's layout must already be set on its
        // window or the first required view will not be found.
        this(target, target.getWindow().getDecorView());
        boolean[] probes = $jacocoInit();
        probes[0] = true;
    }

    public LearningFootprintActivity_ViewBinding(LearningFootprintActivity target, View source) {
        boolean[] probes = $jacocoInit();
        this.target = target;
        probes[1] = true;
        // The top bar is looked up by qmui_learning_foo_topbar, not by an id matching the field
        // name; if any lookup fails, the fields assigned before it stay set.
        target.mTopBar = Utils.findRequiredViewAsType(source, R.id.qmui_learning_foo_topbar, "field 'mTopBar'", QMUITopBar.class);
        probes[2] = true;
        target.tv_learning_foot1 = Utils.findRequiredViewAsType(source, R.id.tv_learning_foot1, "field 'tv_learning_foot1'", TextView.class);
        probes[3] = true;
        target.tv_learning_foot2 = Utils.findRequiredViewAsType(source, R.id.tv_learning_foot2, "field 'tv_learning_foot2'", TextView.class);
        probes[4] = true;
        target.tv_learning_foot3 = Utils.findRequiredViewAsType(source, R.id.tv_learning_foot3, "field 'tv_learning_foot3'", TextView.class);
        probes[5] = true;
        target.tv_learning_foot4 = Utils.findRequiredViewAsType(source, R.id.tv_learning_foot4, "field 'tv_learning_foot4'", TextView.class);
        probes[6] = true;
        target.tv_learning_foot5 = Utils.findRequiredViewAsType(source, R.id.tv_learning_foot5, "field 'tv_learning_foot5'", TextView.class);
        probes[7] = true;
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
        probes[8] = true;
        target.ll_smartrefreshLayout = Utils.findRequiredViewAsType(source, R.id.ll_smartrefreshLayout, "field 'll_smartrefreshLayout'", SmartRefreshLayout.class);
        probes[9] = true;
    }

    @Override
    public void unbind() {
        boolean[] probes = $jacocoInit();
        LearningFootprintActivity target = this.target;
        probes[10] = true;
        // A second unbind finds target already null and throws, so each binding can be cleared
        // only once.
        if (target == null) {
            IllegalStateException illegalStateException = new IllegalStateException("Bindings already cleared.");
            probes[11] = true;
            throw illegalStateException;
        }
        // The binding drops its own reference first, then nulls every view field it assigned, so
        // the activity keeps no views after unbind.
        this.target = null;
        target.mTopBar = null;
        target.tv_learning_foot1 = null;
        target.tv_learning_foot2 = null;
        target.tv_learning_foot3 = null;
        target.tv_learning_foot4 = null;
        target.tv_learning_foot5 = null;
        target.mRecyclerView = null;
        target.ll_smartrefreshLayout = null;
        probes[12] = true;
    }

    private static boolean[] $jacocoInit() {
        // Lazily fetches the array once by class id, class name and a size of 13, then returns the
        // cached copy on later calls.
        boolean[] cached = $jacocoData;
        if (cached != null) {
            return cached;
        }
        boolean[] probes = Offline.getProbes(-9066281255916157710L, "com/android/talent/view/impl/LearningFootprintActivity_ViewBinding", 13);
        $jacocoData = probes;
        return probes;
    }
}
