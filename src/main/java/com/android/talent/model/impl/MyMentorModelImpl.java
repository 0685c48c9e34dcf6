package com.android.talent.model.impl;

import com.android.talent.model.IModel;
import com.android.talent.model.IMyMentorModel;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

/**
 * Requests the mentor data; MyMentorModelImpl$1 parses the reply.
 */
public class MyMentorModelImpl implements IMyMentorModel {
    private static transient boolean[] $jacocoData;

    public MyMentorModelImpl() {
        boolean[] probes = $jacocoInit();
        probes[0] = true;
    }

    @Override
    public void myMentor(IModel.AsyncCallback asyncCallback) {
        boolean[] probes = $jacocoInit();
        // The callback goes both to the Callback base with the network error text and to $1's
        // field used on success.
        api.myMentor().enqueue(new MyMentorModelImpl$1(this, asyncCallback, "网络错误,请重试", asyncCallback));
        probes[1] = true;
    }

    // Coverage probes for this class, fetched once from the JaCoCo runtime.
    private static boolean[] $jacocoInit() {
        boolean[] zArr = $jacocoData;
        if (zArr != null) {
            return zArr;
        }
        boolean[] zArr2 = Offline.getProbes(4580937325660812708L, "com/android/talent/model/impl/MyMentorModelImpl", 2);
        $jacocoData = zArr2;
        return zArr2;
    }
}
