/*
 * Requests a page of reward score entries of a given type and returns them to the caller as a List
 * of MyCollectingBean. rewardScoreList enqueues the api call with a RewardScoreListCallback that
 * holds the caller's callback twice: once in the Callback base with a network error text, and once
 * in its own field. On success, that callback logs the body, reads the "data" value through
 * JSONUtil and parses it with IModel.gson, using a TypeToken subclass so the list elements are
 * typed. Each class fills its own static probe array from the JaCoCo runtime on first use.
 */
package com.android.talent.model.impl;

import android.util.Log;

import com.android.talent.bean.MyCollectingBean;
import com.android.talent.model.IModel;
import com.android.talent.model.IMyCollectingModel;
import com.android.talent.model.util.Callback;
import com.android.talent.util.JSONUtil;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

/**
 * Requests reward score lists by type and page; RewardScoreListCallback parses the reply.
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
        // page + "" leaves a non-null page as it is and turns a null page into the text "null", so
        // the api never receives null for page; type is forwarded unchanged.
        api.rewardScoreList(type,page + "").enqueue(new RewardScoreListCallback(this, asyncCallback, "网络错误,请重试", asyncCallback));
        probes[1] = true;
    }

    // Coverage probes for this class, fetched once from the JaCoCo runtime.
    private static boolean[] $jacocoInit() {
        boolean[] zArr = $jacocoData;
        if (zArr != null) {
            return zArr;
        }
        // Count 2 covers the probes of the constructor and rewardScoreList.
        boolean[] zArr2 = Offline.getProbes(7592537025521105333L, "com/android/talent/model/impl/MyCollectingModelImpl", 2);
        $jacocoData = zArr2;
        return zArr2;
    }

    static class RewardScoreListCallback extends Callback {
        private static transient boolean[] $jacocoData;
        final MyCollectingModelImpl outer;
        final IModel.AsyncCallback asyncCallback;

        /**
         * callback goes to the Callback base and asyncCallback to the field used by getSuc;
         * rewardScoreList passes the same object for both.
         */
        RewardScoreListCallback(MyCollectingModelImpl outer, IModel.AsyncCallback callback, String str, IModel.AsyncCallback asyncCallback) {
            super(callback, str);
            boolean[] probes = $jacocoInit();
            this.outer = outer;
            this.asyncCallback = asyncCallback;
            probes[0] = true;
        }

        @Override
        public void getSuc(String body) {
            boolean[] probes = $jacocoInit();
            Log.d("llx", "AboutAndHelpModelImpl-helpList: " + body);
            Gson gson = IModel.gson;
            probes[1] = true;
            String valueToString = JSONUtil.getValueToString(body, "data");
            // Gson takes the element type from this subclass's generic superclass; with a raw
            // List, the elements would come back as maps instead of MyCollectingBean.
            MyCollectingBeanListType typeToken = new MyCollectingBeanListType(this);
            probes[2] = true;
            Type type = typeToken.getType();
            probes[3] = true;
            // A null or empty "data" value yields null, which is passed on to onSuccess; malformed
            // JSON throws here, so onSuccess is skipped.
            List<MyCollectingBean> list = (List) gson.fromJson(valueToString, type);
            probes[4] = true;
            this.asyncCallback.onSuccess(list);
            probes[5] = true;
        }

        // Coverage probes for this class, fetched once from the JaCoCo runtime.
        private static boolean[] $jacocoInit() {
            boolean[] zArr = $jacocoData;
            if (zArr != null) {
                return zArr;
            }
            boolean[] zArr2 = Offline.getProbes(556305300155378149L, "com/android/talent/model/impl/MyCollectingModelImpl$1", 6);
            $jacocoData = zArr2;
            return zArr2;
        }

        /**
         * Its only role is the type argument, which getType() returns as List<MyCollectingBean>.
         */
        static class MyCollectingBeanListType extends TypeToken<List<MyCollectingBean>> {
            private static transient boolean[] $jacocoData;
            final RewardScoreListCallback outer;

            MyCollectingBeanListType(RewardScoreListCallback outer) {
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
                boolean[] zArr2 = Offline.getProbes(4594108664011117829L, "com/android/talent/model/impl/MyCollectingModelImpl$1$1", 1);
                $jacocoData = zArr2;
                return zArr2;
            }
        }
    }
}
