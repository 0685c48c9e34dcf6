/*
 * Click listener for a LearningFootpintAdapter2 row: on click it reports the clicked view and the
 * row's position through onItemChecked on the object that LearningFootpintAdapter2.access$200
 * returns for the adapter.
 */
package com.android.talent.adapter;

import android.view.View;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

class LearningFootpintAdapter2$1 implements View.OnClickListener {
    private static transient boolean[] $jacocoData;
    final LearningFootpintAdapter2 adapter;
    final LearningFootpintAdapter2.ViewHolder holder;

    LearningFootpintAdapter2$1(LearningFootpintAdapter2 adapter, LearningFootpintAdapter2.ViewHolder viewHolder) {
        boolean[] $jacocoInit = $jacocoInit();
        this.adapter = adapter;
        this.holder = viewHolder;
        $jacocoInit[0] = true;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View v) {
        boolean[] $jacocoInit = $jacocoInit();
        // The position is read from the holder at click time, not captured at bind time, so it
        // follows the row's current place in the layout.
        int position = this.holder.getLayoutPosition();
        $jacocoInit[1] = true;
        LearningFootpintAdapter2.access$200(this.adapter).onItemChecked(v, position);
        $jacocoInit[2] = true;
    }

    private static boolean[] $jacocoInit() {
        boolean[] zArr = $jacocoData;
        if (zArr != null) {
            return zArr;
        }
        boolean[] probes = Offline.getProbes(6516225163172011886L, "com/android/talent/adapter/LearningFootpintAdapter2$1", 3);
        $jacocoData = probes;
        return probes;
    }
}
