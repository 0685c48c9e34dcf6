package com.android.talent.model.impl;

import com.android.talent.model.IMessageModel;
import com.android.talent.model.IModel;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

/**
 * Fetches the message count; MessageModelImpl$1 handles the reply.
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
        // asyncCallback is passed twice: to the Callback base with the retry text, and to $1's
        // field for the success path.
        api.getMsgCount().enqueue(new MessageModelImpl$1(this, asyncCallback, "网络错误,请重试", asyncCallback));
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
}
