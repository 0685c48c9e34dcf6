package com.jakewharton.rxbinding3;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

public final class R {
    private static transient boolean[] $jacocoData;

    private static boolean[] $jacocoInit() {
        boolean[] zs = $jacocoData;
        if (zs == null) {
            zs = Offline.getProbes(6417532714809402989L, "com/jakewharton/rxbinding3/R", 1);
            $jacocoData = zs;
        }
        return zs;
    }

    private R() {
        $jacocoInit()[0] = true;
    }
}
