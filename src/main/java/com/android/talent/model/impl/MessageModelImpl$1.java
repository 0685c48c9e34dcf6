package com.android.talent.model.impl;

import android.util.Log;

import com.android.talent.bean.MessageResult;
import com.android.talent.model.IModel;
import com.android.talent.model.util.Callback;
import com.android.talent.util.JSONUtil;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

/**
 * Parses the message-count reply into a MessageResult and hands it to the caller.
 */
class MessageModelImpl$1 extends Callback {
   private static transient boolean[] $jacocoData;
   final MessageModelImpl outer;
   final IModel.AsyncCallback asyncCallback;

   MessageModelImpl$1(MessageModelImpl outer, IModel.AsyncCallback callback, String str, IModel.AsyncCallback asyncCallback) {
      super(callback, str);
      boolean[] probes = $jacocoInit()

;      this.outer = outer;
      this.asyncCallback = asyncCallback;
      probes[0] = true;
   }

   @Override
   public void getSuc(String body) {
      boolean[] probes = $jacocoInit();
      Log.d("llx", "MessageModelImpl-getMsgCount: " + body);
      probes[1] = true;
      // Only "data" is read. A null or empty value gives onSuccess null, and malformed JSON throws
      // before the callback runs. The local name does not match its MessageResult type.
      MessageResult courseIndexResults = IModel.gson.fromJson(JSONUtil.getValueToString(body, "data"), MessageResult.class);
      probes[2] = true;
      this.asyncCallback.onSuccess(courseIndexResults);
      probes[3] = true;
   }

   // Coverage probes for this class, fetched once from the JaCoCo runtime.
   private static boolean[] $jacocoInit() {
      boolean[] zArr = $jacocoData;
      if (zArr != null) {
         return zArr;
      }
      // The count 4 matches probe indices 0 to 3.
      boolean[] zArr2 = Offline.getProbes(-6226287275255879100L, "com/android/talent/model/impl/MessageModelImpl$1", 4);
      $jacocoData = zArr2;
      return zArr2;
   }
}
