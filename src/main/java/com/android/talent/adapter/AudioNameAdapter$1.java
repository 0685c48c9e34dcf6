package com.android.talent.adapter;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

/**
 * Empty class. Its only use in the shown code is as the parameter type of ViewHolder's package
 * constructor, and callers pass null.
 */
class AudioNameAdapter$1 {
    private static transient boolean[] $jacocoData;

    private static boolean[] $jacocoInit() {
        boolean[] existing = $jacocoData;
        if (existing != null) {
            return existing;
        }
        boolean[] probes = Offline.getProbes(8831220807627602946L, "com/android/talent/adapter/AudioNameAdapter$1", 0);
        $jacocoData = probes;
        return probes;
    }
}
