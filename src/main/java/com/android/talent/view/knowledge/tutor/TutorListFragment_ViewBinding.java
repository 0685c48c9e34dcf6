/*
 * Fills the fragment's two view fields from a source view and clears them on unbind. Each id must
 * exist and have the stated type, or the lookup fails.
 */
package com.android.talent.view.knowledge.tutor;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.talent.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class TutorListFragment_ViewBinding implements Unbinder {
    private TutorListFragment target;

    public TutorListFragment_ViewBinding(TutorListFragment target, View source) {
        this.target = target;

        target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        TutorListFragment target = this.target;
        // target is cleared on the first unbind, so a second call throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.smartRefreshLayout = null;
        target.mRecyclerView = null;
    }
}
