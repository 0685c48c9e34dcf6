package com.android.talent.view.impl.score;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

/**
 * Click listener for the ll_time view. The debouncing base class filters rapid repeat clicks
 * before doClick runs.
 */
class ScoreTimeActivity_ViewBinding$1 extends DebouncingOnClickListener {
      private static transient boolean[] $jacocoData;
      final ScoreTimeActivity_ViewBinding outer;
      final ScoreTimeActivity target;

      ScoreTimeActivity_ViewBinding$1(ScoreTimeActivity_ViewBinding binding, ScoreTimeActivity target) {
        boolean[] $jacocoInit = $jacocoInit();
        this.outer = binding;
        this.target = target;
        $jacocoInit[0] = true;
      }

      @Override
      public void doClick(View view) {
        boolean[] $jacocoInit = $jacocoInit();
        // Passes the clicked view on so onViewClicked can branch on its id.
        target.onViewClicked(view);
        $jacocoInit[1] = true;
      }

      private static boolean[] $jacocoInit() {
        boolean[] probes = $jacocoData;
        if (probes != null) {
          return probes;
        }
        // Two probes: index 0 for the constructor and index 1 for doClick.
        boolean[] jacocoInit = Offline.getProbes(5916124919986379424L, "com/android/talent/view/impl/score/ScoreTimeActivity_ViewBinding$1", 2);
        $jacocoData = jacocoInit;
        return jacocoInit;
      }
    }
