package com.android.talent.model.impl;

import com.android.talent.model.IModel;
import com.android.talent.model.IMyCollectingModel;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

/**
 * Requests reward score lists by type and page; MyCollectingModelImpl$1 parses the reply.
 */
public class MyCollectingModelImpl implements IMyCollectingModel {
    private static transient boolean[] $jacocoData;

    public MyCollectingModelImpl() {
        boolean[] probes = $jacocoInit();
        probes[0] = true;
    }

    @Override
    public void rewardScoreList(String type, String page, IModel.AsyncCallback asyncCallback) {
        boolean[] probes = $jacocoInit();
        // Appending "" leaves a String page unchanged. A null page, however, becomes the text
        // "null" in the request.
        api.rewardScoreList(type,page + "").enqueue(new MyCollectingModelImpl$1(this, asyncCallback, "网络错误,请重试", asyncCallback));
        probes[1] = true;
    }

    // Coverage probes for this class, fetched once from the JaCoCo runtime.
    private static boolean[] $jacocoInit() {
        boolean[] zArr = $jacocoData;
        if (zArr != null) {
            return zArr;
        }
        boolean[] zArr2 = Offline.getProbes(7592537025521105333L, "com/android/talent/model/impl/MyCollectingModelImpl", 2);
        $jacocoData = zArr2;
        return zArr2;
    }

}
