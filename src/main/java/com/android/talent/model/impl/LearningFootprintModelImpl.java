package com.android.talent.model.impl;

import com.android.talent.model.ILearningFootprintModel;
import com.android.talent.model.IModel;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

/**
 * Sends footprint requests through the api and hands each reply to its own Callback subclass, $1
 * or $2.
 */
public class LearningFootprintModelImpl implements ILearningFootprintModel {
    private static transient boolean[] $jacocoData;

    public LearningFootprintModelImpl() {
        boolean[] probes = $jacocoInit();
        probes[0] = true;
    }

    @Override
    public void getLearningFootprintResult(String tutorId, IModel.AsyncCallback callback) {
        boolean[] probes = $jacocoInit();
        // The callback goes both to the Callback base, with the error text, and to $1's field used
        // on success.
        api.myFootprint(tutorId).enqueue(new LearningFootprintModelImpl$1(this, callback, "获取数据失败", callback));
        probes[1] = true;
    }

    @Override
    public void getLearningFootprintListResult(String tutorId, String page, IModel.AsyncCallback callback) {
        boolean[] probes = $jacocoInit();
        api.myFootprintLog(tutorId, page).enqueue(new LearningFootprintModelImpl$2(this, callback, "获取数据失败", callback));
        probes[2] = true;
    }

    // Coverage probes for this class, fetched once from the JaCoCo runtime.
    private static boolean[] $jacocoInit() {
        boolean[] zArr = $jacocoData;
        if (zArr != null) {
            return zArr;
        }
        // The count 3 sizes the probe array for indices 0 to 2; a new probe index needs a larger
        // count.
        boolean[] zArr2 = Offline.getProbes(2687594573758097942L, "com/android/talent/model/impl/LearningFootprintModelImpl", 3);
        $jacocoData = zArr2;
        return zArr2;
    }
}
