/*
 * Asks the api to create a share for an id and hands the parsed ProductionUczonoCardResult to the
 * caller's IModel.AsyncCallback. createShare enqueues the call with a CreateShareCallback, which
 * keeps the caller's callback both in the Callback base, with a network error text, and in its own
 * field. On success, it logs the body, parses the "data" value with IModel.gson and calls
 * onSuccess. Both classes fill a static probe array from the JaCoCo runtime on first use.
 */
package com.android.talent.model.impl;

import android.util.Log;

import com.android.talent.bean.ProductionUczonoCardResult;
import com.android.talent.model.IModel;
import com.android.talent.model.IProductionUczonoCardModel;
import com.android.talent.model.util.Callback;
import com.android.talent.util.JSONUtil;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

/**
 * Requests share creation for an id; CreateShareCallback handles the reply.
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
        // id is forwarded unchanged, and the same callback object is passed as both the base and
        // the success callback.
        api.createShare(id).enqueue(new CreateShareCallback(this, asyncCallback, "网络错误,请重试", asyncCallback));
        probes[1] = true;
    }

    // Coverage probes for this class, fetched once from the JaCoCo runtime.
    private static boolean[] $jacocoInit() {
        boolean[] zArr = $jacocoData;
        if (zArr != null) {
            return zArr;
        }
        // Count 2 covers the probes of the constructor and createShare.
        boolean[] zArr2 = Offline.getProbes(1764791569176118899L, "com/android/talent/model/impl/ProductionUczonoCardModelImpl", 2);
        $jacocoData = zArr2;
        return zArr2;
    }

    static class CreateShareCallback extends Callback {
        private static transient boolean[] $jacocoData;
        final ProductionUczonoCardModelImpl outer;
        final IModel.AsyncCallback asyncCallback;

        /**
         * The Callback base gets callback and the error text, while getSuc uses asyncCallback;
         * createShare passes one object for both.
         */
        CreateShareCallback(ProductionUczonoCardModelImpl outer, IModel.AsyncCallback callback, String str, IModel.AsyncCallback asyncCallback) {
            super(callback, str);
            boolean[] probes = $jacocoInit();
            this.outer = outer;
            this.asyncCallback = asyncCallback;
            probes[0] = true;
        }

        @Override
        public void getSuc(String body) {
            boolean[] probes = $jacocoInit();
            Log.d("llx", "ProductionUczonoCardModelImpl-List: " + body);
            probes[1] = true;
            // A null or empty "data" value gives onSuccess a null result, and malformed JSON
            // throws here so onSuccess is not reached.
            ProductionUczonoCardResult productionUczonoCardResult = IModel.gson.fromJson(JSONUtil.getValueToString(body, "data"), ProductionUczonoCardResult.class);
            probes[2] = true;
            this.asyncCallback.onSuccess(productionUczonoCardResult);
            probes[3] = true;
        }

        // Coverage probes for this class, fetched once from the JaCoCo runtime.
        private static boolean[] $jacocoInit() {
            boolean[] zArr = $jacocoData;
            if (zArr != null) {
                return zArr;
            }
            // Count 4 covers indices 0 to 3, which are set by the constructor and getSuc.
            boolean[] zArr2 = Offline.getProbes(-6661431659077535502L, "com/android/talent/model/impl/ProductionUczonoCardModelImpl$1", 4);
            $jacocoData = zArr2;
            return zArr2;
        }
    }
}
