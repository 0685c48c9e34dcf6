package com.android.talent.view.impl;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

/**
 * Click listener for btn_follow. The debouncing base class drops repeat clicks that arrive while
 * one is still being handled.
 */
class MeInfoActivity_ViewBinding$3 extends DebouncingOnClickListener {
    private static transient boolean[] $jacocoData;
    final MeInfoActivity_ViewBinding binding;
    final MeInfoActivity target;

    MeInfoActivity_ViewBinding$3(MeInfoActivity_ViewBinding meInfoActivity_ViewBinding, MeInfoActivity meInfoActivity) {
        boolean[] $jacocoInit = $jacocoInit();
        this.binding = meInfoActivity_ViewBinding;
        this.target = meInfoActivity;
        $jacocoInit[0] = true;
    }

    /**
     * Passes the clicked view through so the shared onclick can tell this button apart.
     */
    @Override // butterknife.internal.DebouncingOnClickListener
    public void doClick(View view) {
        boolean[] $jacocoInit = $jacocoInit();
        this.target.onclick(view);
        $jacocoInit[1] = true;
    }

    /**
     * Probe array with two slots, one for the constructor and one for doClick.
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
