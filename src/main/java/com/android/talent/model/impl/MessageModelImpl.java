package com.android.talent.model.impl;

import android.util.Log;

import com.android.talent.bean.MessageResult;
import com.android.talent.model.IMessageModel;
import com.android.talent.model.IModel;
import com.android.talent.model.util.Callback;
import com.android.talent.util.JSONUtil;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

/**
 * Fetches the message count; MsgCountCallback handles the reply.
 */
public class MessageModelImpl implements IMessageModel {
    private static transient boolean[] $jacocoData;

    public MessageModelImpl() {
        boolean[] probes = $jacocoInit();
        probes[0] = true;
    }

    @Override
    public void getMsgCount(IModel.AsyncCallback asyncCallback) {
        boolean[] probes = $jacocoInit();
        // asyncCallback is passed twice: to the Callback base with the retry text, and to
        // MsgCountCallback's field for the success path.
        api.getMsgCount().enqueue(new MsgCountCallback(this, asyncCallback, "网络错误,请重试", asyncCallback));
        probes[1] = true;
    }

    // Coverage probes for this class, fetched once from the JaCoCo runtime.
    private static boolean[] $jacocoInit() {
        boolean[] zArr = $jacocoData;
        if (zArr != null) {
            return zArr;
        }
        boolean[] zArr2 = Offline.getProbes(8940688650570002514L, "com/android/talent/model/impl/MessageModelImpl", 2);
        $jacocoData = zArr2;
        return zArr2;
    }

    /**
     * Parses the message-count reply into a MessageResult and hands it to the caller.
     */
    static class MsgCountCallback extends Callback {
        private static transient boolean[] $jacocoData;
        final MessageModelImpl outer;
        final IModel.AsyncCallback asyncCallback;

        MsgCountCallback(MessageModelImpl outer, IModel.AsyncCallback callback, String str, IModel.AsyncCallback asyncCallback) {
            super(callback, str);
            boolean[] probes = $jacocoInit();
            this.outer = outer;
            this.asyncCallback = asyncCallback;
            probes[0] = true;
        }

        @Override
        public void getSuc(String body) {
            boolean[] probes = $jacocoInit();
            Log.d("llx", "MessageModelImpl-getMsgCount: " + body);
            probes[1] = true;
            // Only "data" is read. A null or empty value gives onSuccess null, and malformed JSON throws
            // before the callback runs.
            MessageResult messageResult = IModel.gson.fromJson(JSONUtil.getValueToString(body, "data"), MessageResult.class);
            probes[2] = true;
            this.asyncCallback.onSuccess(messageResult);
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
}
