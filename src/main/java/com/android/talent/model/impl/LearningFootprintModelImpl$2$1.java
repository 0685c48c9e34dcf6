package com.android.talent.model.impl;

import com.android.talent.bean.LearningFootprintListResult;
import com.google.gson.reflect.TypeToken;

import java.util.List;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

/**
 * Subclassing TypeToken keeps List<LearningFootprintListResult.DataBean> as a runtime Type.
 * Erasure would drop the element type from a plain List class literal.
 */
class LearningFootprintModelImpl$2$1 extends TypeToken<List<LearningFootprintListResult.DataBean>> {
   private static transient boolean[] $jacocoData;
   final LearningFootprintModelImpl$2 outer;

   LearningFootprintModelImpl$2$1(LearningFootprintModelImpl$2 outer) {
      boolean[] probes = $jacocoInit()

;      this.outer = outer;
      probes[0] = true;
   }

   // Coverage probes for this class, fetched once from the JaCoCo runtime.
   private static boolean[] $jacocoInit() {
      boolean[] zArr = $jacocoData;
      if (zArr != null) {
         return zArr;
      }
      boolean[] zArr2 = Offline.getProbes(-6382281817990612569L, "com/android/talent/model/impl/LearningFootprintModelImpl$2$1", 1);
      $jacocoData = zArr2;
      return zArr2;
   }
}
