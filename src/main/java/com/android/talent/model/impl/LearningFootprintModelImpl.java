/*
 * Starts the footprint requests on the api and hands each reply, parsed with the shared
 * IModel.gson, to the caller's IModel.AsyncCallback. Each public method wraps the caller's
 * callback in a nested Callback subclass and enqueues it on the api call. On success, that
 * subclass logs the body, reads the "data" value through JSONUtil and calls onSuccess. The single
 * request yields one LearningFootprintResult, and the paged request yields a List of
 * LearningFootprintListResult.DataBean. Each class fills its own static probe array from the
 * JaCoCo runtime on first use.
 */
package com.android.talent.model.impl;

import android.util.Log;

import com.android.talent.bean.LearningFootprintListResult;
import com.android.talent.bean.LearningFootprintResult;
import com.android.talent.model.ILearningFootprintModel;
import com.android.talent.model.IModel;
import com.android.talent.model.util.Callback;
import com.android.talent.util.JSONUtil;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

/**
 * Sends footprint requests through the api and hands each reply to its own Callback subclass,
 * FootprintCallback or FootprintPageCallback.
 */
public class LearningFootprintModelImpl implements ILearningFootprintModel {
    /**
     * Null until the first $jacocoInit call stores the runtime's array there; being static, one
     * array serves every instance.
     */
    private static transient boolean[] $jacocoData;

    public LearningFootprintModelImpl() {
        boolean[] probes = $jacocoInit();
        probes[0] = true;
    }

    @Override
    public void getLearningFootprintResult(String tutorId, IModel.AsyncCallback callback) {
        boolean[] probes = $jacocoInit();
        // The callback goes both to the Callback base, with the error text, and to FootprintCallback's field used
        // on success.
        api.myFootprint(tutorId).enqueue(new FootprintCallback(this, callback, "获取数据失败", callback));
        probes[1] = true;
    }

    @Override
    public void getLearningFootprintListResult(String tutorId, String page, IModel.AsyncCallback callback) {
        boolean[] probes = $jacocoInit();
        // tutorId and page are forwarded unchanged, and FootprintPageCallback expects the "data"
        // value of the reply to be a JSON array.
        api.myFootprintLog(tutorId, page).enqueue(new FootprintPageCallback(this, callback, "获取数据失败", callback));
        probes[2] = true;
    }

    // Coverage probes for this class, fetched once from the JaCoCo runtime.
    private static boolean[] $jacocoInit() {
        boolean[] zArr = $jacocoData;
        if (zArr != null) {
            return zArr;
        }
        // The count 3 covers probe indices 0 to 2, which are set by the constructor and the two
        // request methods; a new index in this class needs a larger count.
        boolean[] zArr2 = Offline.getProbes(2687594573758097942L, "com/android/talent/model/impl/LearningFootprintModelImpl", 3);
        $jacocoData = zArr2;
        return zArr2;
    }

    /**
     * Success handler for the paged log request; whatever else happens on the reply is left to the
     * Callback base, which received the caller's callback and error text through super.
     */
    static class FootprintPageCallback extends Callback {
        private static transient boolean[] $jacocoData;
        final LearningFootprintModelImpl outer;
        final IModel.AsyncCallback callback;

        /**
         * callback feeds the base class and asyncCallback the field that getSuc uses; both callers
         * here pass the same object for both.
         */
        FootprintPageCallback(LearningFootprintModelImpl outer, IModel.AsyncCallback callback, String str, IModel.AsyncCallback asyncCallback) {
            super(callback, str);
            boolean[] probes = $jacocoInit();
            this.outer = outer;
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
            // A TypeToken subclass is needed because Gson reads the element type from its generic
            // superclass; parsing with a raw List would yield maps instead of DataBean objects.
            DataBeanListType typeToken = new DataBeanListType(this);
            probes[2] = true;
            Type type = typeToken.getType();
            probes[3] = true;
            // A null or empty "data" string makes Gson return null, so onSuccess can receive null,
            // while malformed JSON throws here and the callback never runs.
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
            boolean[] zArr2 = Offline.getProbes(-534454048753081516L, "com/android/talent/model/impl/LearningFootprintModelImpl$2", 6);
            $jacocoData = zArr2;
            return zArr2;
        }

        /**
         * Carries no data besides outer; what it provides is its type argument, which getType()
         * returns as List<LearningFootprintListResult.DataBean>.
         */
        static class DataBeanListType extends TypeToken<List<LearningFootprintListResult.DataBean>> {
            private static transient boolean[] $jacocoData;
            final FootprintPageCallback outer;

            DataBeanListType(FootprintPageCallback outer) {
                boolean[] probes = $jacocoInit();
                this.outer = outer;
                probes[0] = true;
            }

            // Coverage probes for this class, fetched once from the JaCoCo runtime.
            private static boolean[] $jacocoInit() {
                boolean[] zArr = $jacocoData;
                if (zArr != null) {
                    return zArr;
                }
                // Count 1 matches the single probe set by the constructor.
                boolean[] zArr2 = Offline.getProbes(-6382281817990612569L, "com/android/talent/model/impl/LearningFootprintModelImpl$2$1", 1);
                $jacocoData = zArr2;
                return zArr2;
            }
        }
    }

    /**
     * Success handler for the single-result request; it follows the same steps as
     * FootprintPageCallback but parses "data" into one LearningFootprintResult object.
     */
    static class FootprintCallback extends Callback {
        private static transient boolean[] $jacocoData;
        final LearningFootprintModelImpl outer;
        final IModel.AsyncCallback callback;

        FootprintCallback(LearningFootprintModelImpl outer, IModel.AsyncCallback callback, String str, IModel.AsyncCallback asyncCallback) {
            super(callback, str);
            boolean[] probes = $jacocoInit();
            this.outer = outer;
            this.callback = asyncCallback;
            probes[0] = true;
        }

        @Override
        public void getSuc(String body) {
            boolean[] probes = $jacocoInit();
            Log.d("llx", "LearningFootprintModelImpl1: " + body);
            Gson gson = IModel.gson;
            probes[1] = true;
            // Null, empty and malformed input behave as in the paged parse: an absent value
            // reaches onSuccess as null, and bad JSON throws before it.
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
            // Count 4 covers indices 0 to 3, which are set by the constructor and getSuc.
            boolean[] zArr2 = Offline.getProbes(4796514622482175975L, "com/android/talent/model/impl/LearningFootprintModelImpl$1", 4);
            $jacocoData = zArr2;
            return zArr2;
        }
    }
}
