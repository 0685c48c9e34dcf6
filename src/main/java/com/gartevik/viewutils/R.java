package com.gartevik.viewutils;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

public final class R {
    private static transient boolean[] $jacocoData;

    private static boolean[] $jacocoInit() {
        boolean[] zs = $jacocoData;
        if (zs == null) {
            zs = Offline.getProbes(-2465691211594780505L, "com/gartevik/viewutils/R", 1);
            $jacocoData = zs;
        }
        return zs;
    }

    private R() {
        $jacocoInit()[0] = true;
    }
}
