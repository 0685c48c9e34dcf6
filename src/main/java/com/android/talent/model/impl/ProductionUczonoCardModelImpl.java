package com.android.talent.model.impl;

import com.android.talent.model.IModel;
import com.android.talent.model.IProductionUczonoCardModel;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

/**
 * Requests share creation for an id; ProductionUczonoCardModelImpl$1 handles the reply.
 */
public class ProductionUczonoCardModelImpl implements IProductionUczonoCardModel {
    private static transient boolean[] $jacocoData;

    public ProductionUczonoCardModelImpl() {
        boolean[] probes = $jacocoInit();
        probes[0] = true;
    }

    @Override
    public void createShare(String id, IModel.AsyncCallback asyncCallback) {
        boolean[] probes = $jacocoInit();
        // The id goes to the api unchanged, with no null or empty check here. The callback is also
        // given to the Callback base with the error text.
        api.createShare(id).enqueue(new ProductionUczonoCardModelImpl$1(this, asyncCallback, "网络错误,请重试", asyncCallback));
        probes[1] = true;
    }

    // Coverage probes for this class, fetched once from the JaCoCo runtime.
    private static boolean[] $jacocoInit() {
        boolean[] zArr = $jacocoData;
        if (zArr != null) {
            return zArr;
        }
        boolean[] zArr2 = Offline.getProbes(1764791569176118899L, "com/android/talent/model/impl/ProductionUczonoCardModelImpl", 2);
        $jacocoData = zArr2;
        return zArr2;
    }
}
