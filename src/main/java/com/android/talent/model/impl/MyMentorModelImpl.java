/*
 * Requests mentor data without parameters and hands the parsed MyMentorResult to the caller's
 * IModel.AsyncCallback. myMentor enqueues the api call with a MyMentorCallback. On success, it
 * logs the body, parses the "data" value with the shared IModel.gson and calls onSuccess. Both
 * classes fill a static probe array from the JaCoCo runtime on first use.
 */
package com.android.talent.model.impl;

import android.util.Log;

import com.android.talent.bean.MyMentorResult;
import com.android.talent.model.IModel;
import com.android.talent.model.IMyMentorModel;
import com.android.talent.model.util.Callback;
import com.android.talent.util.JSONUtil;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

/**
 * Requests the mentor data; MyMentorCallback parses the reply.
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
        // The callback goes both to the Callback base with the network error text and to
        // MyMentorCallback's field used on success.
        api.myMentor().enqueue(new MyMentorCallback(this, asyncCallback, "网络错误,请重试", asyncCallback));
        probes[1] = true;
    }

    // Coverage probes for this class, fetched once from the JaCoCo runtime.
    private static boolean[] $jacocoInit() {
        boolean[] zArr = $jacocoData;
        if (zArr != null) {
            return zArr;
        }
        // Count 2 covers the probes of the constructor and myMentor.
        boolean[] zArr2 = Offline.getProbes(4580937325660812708L, "com/android/talent/model/impl/MyMentorModelImpl", 2);
        $jacocoData = zArr2;
        return zArr2;
    }

    static class MyMentorCallback extends Callback {
        private static transient boolean[] $jacocoData;
        final MyMentorModelImpl outer;
        final IModel.AsyncCallback asyncCallback;

        /**
         * callback reaches the Callback base and asyncCallback the field read in getSuc; myMentor
         * passes the same object for both.
         */
        MyMentorCallback(MyMentorModelImpl outer, IModel.AsyncCallback callback, String str, IModel.AsyncCallback asyncCallback) {
            super(callback, str);
            boolean[] probes = $jacocoInit();
            this.outer = outer;
            this.asyncCallback = asyncCallback;
            probes[0] = true;
        }

        @Override
        public void getSuc(String body) {
            boolean[] probes = $jacocoInit();
            Log.d("llx", "MyMentorModelImpl-helpList: " + body);
            probes[1] = true;
            // A null or empty "data" value yields a null MyMentorResult for onSuccess, and
            // malformed JSON throws before onSuccess runs.
            MyMentorResult myMentorResult = IModel.gson.fromJson(JSONUtil.getValueToString(body, "data"), MyMentorResult.class);
            probes[2] = true;
            this.asyncCallback.onSuccess(myMentorResult);
            probes[3] = true;
        }

        // Coverage probes for this class, fetched once from the JaCoCo runtime.
        private static boolean[] $jacocoInit() {
            boolean[] zArr = $jacocoData;
            if (zArr != null) {
                return zArr;
            }
            // Count 4 covers indices 0 to 3, which are set by the constructor and getSuc.
            boolean[] zArr2 = Offline.getProbes(1331500141276064332L, "com/android/talent/model/impl/MyMentorModelImpl$1", 4);
            $jacocoData = zArr2;
            return zArr2;
        }
    }
}
