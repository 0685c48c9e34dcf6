package com.android.talent.model.impl;

import com.android.talent.bean.MyCollectingBean;
import com.google.gson.reflect.TypeToken;

import java.util.List;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

/**
 * Captures List<MyCollectingBean> as a runtime Type, which a class literal cannot express because
 * of erasure. Gson then builds typed list elements.
 */
class MyCollectingModelImpl$1$1 extends TypeToken<List<MyCollectingBean>> {
   private static transient boolean[] $jacocoData;
   final MyCollectingModelImpl$1 outer;

   MyCollectingModelImpl$1$1(MyCollectingModelImpl$1 outer) {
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
      boolean[] zArr2 = Offline.getProbes(4594108664011117829L, "com/android/talent/model/impl/MyCollectingModelImpl$1$1", 1);
      $jacocoData = zArr2;
      return zArr2;
   }
}
