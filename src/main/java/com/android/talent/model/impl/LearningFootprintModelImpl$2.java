package com.android.talent.model.impl;

import android.util.Log;

import com.android.talent.bean.LearningFootprintListResult;
import com.android.talent.model.IModel;
import com.android.talent.model.util.Callback;
import com.android.talent.util.JSONUtil;
import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.util.List;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

/**
 * Parses a footprint page reply into a list of DataBean items for the caller.
 */
class LearningFootprintModelImpl$2 extends Callback {
   private static transient boolean[] $jacocoData;
   final LearningFootprintModelImpl outer;
   final IModel.AsyncCallback callback;

   LearningFootprintModelImpl$2(LearningFootprintModelImpl outer, IModel.AsyncCallback callback, String str, IModel.AsyncCallback asyncCallback) {
      super(callback, str);
      boolean[] probes = $jacocoInit()

;      this.outer = outer;
      this.callback = asyncCallback;
      probes[0] = true;
   }

   @Override
   public void getSuc(String body) {
      boolean[] probes = $jacocoInit();
      Log.d("llx", "LearningFootprintModelImpl2: " + body);
      Gson gson = IModel.gson;
      probes[1] = true;
      String valueToString = JSONUtil.getValueToString(body, "data");
      // A new token is built on each reply. Its Type tells Gson the element class, so the list
      // holds DataBean objects rather than generic maps.
      LearningFootprintModelImpl$2$1 typeToken = new LearningFootprintModelImpl$2$1(this);
      probes[2] = true;
      Type type = typeToken.getType();
      probes[3] = true;
      // A null or empty "data" string gives null, not an empty list. Malformed JSON throws before
      // onSuccess.
      List<LearningFootprintListResult.DataBean> list = (List) gson.fromJson(valueToString, type);
      probes[4] = true;
      this.callback.onSuccess(list);
      probes[5] = true;
   }

   // Coverage probes for this class, fetched once from the JaCoCo runtime.
   private static boolean[] $jacocoInit() {
      boolean[] zArr = $jacocoData;
      if (zArr != null) {
         return zArr;
      }
      // The count 6 covers probe indices 0 to 5.
      boolean[] zArr2 = Offline.getProbes(-534454048753081516L, "com/android/talent/model/impl/LearningFootprintModelImpl$2", 6);
      $jacocoData = zArr2;
      return zArr2;
   }
}
