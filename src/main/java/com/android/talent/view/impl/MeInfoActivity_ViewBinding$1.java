package com.android.talent.view.impl;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

/**
 * Click listener for btn_me_top. The debouncing base class drops repeat clicks that arrive while
 * one is still being handled.
 */
class MeInfoActivity_ViewBinding$1 extends DebouncingOnClickListener {
    private static transient boolean[] $jacocoData;
    final MeInfoActivity_ViewBinding binding;
    final MeInfoActivity target;

    MeInfoActivity_ViewBinding$1(MeInfoActivity_ViewBinding meInfoActivity_ViewBinding, MeInfoActivity meInfoActivity) {
        boolean[] $jacocoInit = $jacocoInit();
        this.binding = meInfoActivity_ViewBinding;
        this.target = meInfoActivity;
        $jacocoInit[0] = true;
    }

    /**
     * Passes the clicked view through so onclick can tell which button fired.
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
            probes = Offline.getProbes(-4369238222128759251L, "com/android/talent/view/impl/MeInfoActivity_ViewBinding$1", 2);
            $jacocoData = probes;
        }
        return probes;
    }
}
