package com.android.talent.model.impl;

import android.util.Log;

import com.android.talent.bean.LearningFootprintResult;
import com.android.talent.model.IModel;
import com.android.talent.model.util.Callback;
import com.android.talent.util.JSONUtil;
import com.google.gson.Gson;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

/**
 * Turns a successful footprint reply into one LearningFootprintResult and passes it to the
 * caller's callback.
 */
class LearningFootprintModelImpl$1 extends Callback {
   private static transient boolean[] $jacocoData;
   final LearningFootprintModelImpl outer;
   final IModel.AsyncCallback callback;

   LearningFootprintModelImpl$1(LearningFootprintModelImpl outer, IModel.AsyncCallback callback, String str, IModel.AsyncCallback asyncCallback) {
      super(callback, str);
      boolean[] probes = $jacocoInit()

;      this.outer = outer;
      this.callback = asyncCallback;
      probes[0] = true;
   }

   @Override
   public void getSuc(String body) {
      boolean[] probes = $jacocoInit();
      // Logs the whole reply body at debug level.
      Log.d("llx", "LearningFootprintModelImpl1: " + body);
      Gson gson = IModel.gson;
      probes[1] = true;
      // Only the "data" member is parsed. Gson gives null for a null or empty string, so onSuccess
      // may receive null. Malformed JSON throws here, and onSuccess is not reached.
      LearningFootprintResult learningFootprintResult = gson.fromJson(JSONUtil.getValueToString(body, "data"), LearningFootprintResult.class);
      probes[2] = true;
      this.callback.onSuccess(learningFootprintResult);
      probes[3] = true;
   }

   // Coverage probes for this class, fetched once from the JaCoCo runtime.
   private static boolean[] $jacocoInit() {
      boolean[] zArr = $jacocoData;
      if (zArr != null) {
         return zArr;
      }
      // The count 4 matches probe indices 0 to 3.
      boolean[] zArr2 = Offline.getProbes(4796514622482175975L, "com/android/talent/model/impl/LearningFootprintModelImpl$1", 4);
      $jacocoData = zArr2;
      return zArr2;
   }
}
