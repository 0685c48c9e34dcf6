package com.scwang.smart.drawable.paint;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

public final class R {
    private static transient boolean[] $jacocoData;

    private static boolean[] $jacocoInit() {
        boolean[] zs = $jacocoData;
        if (zs == null) {
            zs = Offline.getProbes(-368518524708920233L, "com/scwang/smart/drawable/paint/R", 1);
            $jacocoData = zs;
        }
        return zs;
    }

    private R() {
        $jacocoInit()[0] = true;
    }
}
